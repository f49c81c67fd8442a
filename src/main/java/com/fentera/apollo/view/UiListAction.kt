/*
 * Sealed base for list actions, each exposing the StringResource for its text.
 */
package com.fentera.apollo.view

import com.fentera.apollo.utils.StringResource

sealed class UiListAction {
    abstract val textResource: StringResource
}
