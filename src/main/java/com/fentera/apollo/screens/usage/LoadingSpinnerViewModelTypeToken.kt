/*
 * Captures LoadingSpinnerViewModel's generic type; the view-model binding reads its superType for
 * the second dependency.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.fentera.apollo.screens.usage

import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.type.TypeReference

class LoadingSpinnerViewModelTypeToken: TypeReference<LoadingSpinnerViewModel>()
