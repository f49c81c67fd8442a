/*
 * Destructive list action; as a data class, equality follows its textResource.
 */
package com.fentera.apollo.view

import com.fentera.apollo.utils.StringResource

data class UiDestructiveListAction(override val textResource: StringResource) : UiListAction()
