/*
 * Hands out the activity's default ViewModelProvider.Factory, read from the activity each time
 * this is invoked.
 */
package com.cydedex.sdk.ui.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class BankAccountDetailFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
