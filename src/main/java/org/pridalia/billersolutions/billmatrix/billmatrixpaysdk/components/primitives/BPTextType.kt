/*
 * Names four text roles, each carrying a display string that toString returns instead of the
 * constant's name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

enum class BPTextType (val value: String) {
    HEADER ("Header"),
    SUBHEADER ("Subheader"),
    LABEL ("Label"),
    SUBLABEL ("Sublabel");
    override fun toString(): String {
        return value
    }
}
