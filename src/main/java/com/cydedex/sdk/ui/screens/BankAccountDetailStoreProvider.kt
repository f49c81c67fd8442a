/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time instead of at
 * construction.
 */
package com.cydedex.sdk.ui.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BankAccountDetailStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
