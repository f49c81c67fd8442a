/*
 * Names the add, update and delete detail modes, which kotlinx.serialization can encode.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import kotlinx.serialization.Serializable

@Serializable
enum class DetailType {
    ADD,
    UPDATE,
    DELETE
}
