/*
 * Callbacks that ClickableListItem action lambdas call, with this interface as their receiver.
 */
package com.fentera.apollo.uimodels

interface EditProfileActions {
    fun editName()
    fun editPassword()
    fun addAccount()
    fun editEmail(email: EmailListItem)
    fun addEmail()
    fun editPhone(phone: PhoneListItem)
    fun addPhone()

}
