/*
 * Base for tappable profile rows. Each subclass supplies its display text, a style, and an action
 * lambda that runs with EditProfileActions as its receiver.
 */
package com.fentera.apollo.uimodels

import com.fentera.apollo.utils.StringResource

sealed class ClickableListItem : EditProfileListItem() {

    enum class Style {
        CONTACT,
        LINK
    }

    abstract val label: StringResource
    abstract val detail: StringResource
    abstract val description: StringResource
    abstract val style: Style
    abstract val action: EditProfileActions.() -> Unit
    abstract val simpleField: Boolean
}
