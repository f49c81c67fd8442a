/*
 * Mutable profile entry; displayName and type have no defaults, so every construction must supply
 * them.
 */
package com.cydedex.sdk.ui.models

data class ProfileClone(
    var displayName: String,
    var isSelected: Boolean = false,
    var type: String?,
    var displayNameContentDesc: String? = null,
    var nickName: String? = null,
    var isCardExpired: Boolean = false
)
