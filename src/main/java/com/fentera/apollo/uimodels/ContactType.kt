/*
 * Lists the contact kinds, with separate edit constants for email and phone.
 */
package com.fentera.apollo.uimodels

enum class ContactType {
    PHONE,
    EMAIL,
    EDIT_EMAIL,
    EDIT_PHONE
}
