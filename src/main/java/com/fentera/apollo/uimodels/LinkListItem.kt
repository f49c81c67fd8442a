/*
 * Profile row drawn in the LINK style whose click behaviour comes from the caller's action.
 */
package com.fentera.apollo.uimodels

import androidx.annotation.StringRes
import com.fentera.apollo.utils.StringResource

data class LinkListItem(@StringRes val linkText: Int, override val action: EditProfileActions.() -> Unit) : ClickableListItem() {
    override val label: StringResource = StringResource(linkText)
    override val detail: StringResource = StringResource.EMPTY
    /**
     * The same linkText resource fills both the label and the description. The detail is always
     * empty.
     */
    override val description: StringResource = StringResource(linkText)
    override val style = Style.LINK
    override val simpleField = false
}
