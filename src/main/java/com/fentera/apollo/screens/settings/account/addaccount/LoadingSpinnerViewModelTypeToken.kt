/*
 * Captures the full LoadingSpinnerViewModel type for the Kodein lookup in
 * AddAccountViewModelProvider.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.utils.LoadingSpinnerViewModel

import org.kodein.type.TypeReference

class LoadingSpinnerViewModelTypeToken : TypeReference<LoadingSpinnerViewModel>()
