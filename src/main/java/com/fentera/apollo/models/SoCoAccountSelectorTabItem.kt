/*
 * Holds one tab of an account selector, with a mutable selection flag and its account.
 */
package com.fentera.apollo.models

data class SoCoAccountSelectorTabItem(
    val displayName : String,
    val id : String,
    val isScrollable : Boolean,
    val isTruncated : Boolean,
    var isSelected : Boolean,
    var accountModel: AccountModel,
)
