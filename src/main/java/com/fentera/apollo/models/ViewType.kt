/*
 * Lists the three input kinds that a ViewDataModel can describe.
 */
package com.fentera.apollo.models

enum class ViewType() {
    EDITTEXT,
    CHECKBOX,
    DROPDOWN
}
