/*
 * Kodein type reference for looking up LoadingSpinnerViewModel by its full type.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.utils.LoadingSpinnerViewModel
import org.kodein.type.TypeReference

internal class LoadingSpinnerViewModelTypeRef : TypeReference<LoadingSpinnerViewModel>()
