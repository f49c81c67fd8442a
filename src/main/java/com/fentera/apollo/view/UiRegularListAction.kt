/*
 * Regular list action; as a data class, equality follows its textResource.
 */
package com.fentera.apollo.view

import com.fentera.apollo.utils.StringResource

data class UiRegularListAction(override val textResource: StringResource) : UiListAction()
