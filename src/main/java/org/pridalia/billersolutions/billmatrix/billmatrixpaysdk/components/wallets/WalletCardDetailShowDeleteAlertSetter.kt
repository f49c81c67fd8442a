/*
 * Writes each Boolean passed to it into showDeleteAlert, so it can serve as a (Boolean) -> Unit
 * callback.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

internal class WalletCardDetailShowDeleteAlertSetter(val showDeleteAlert: MutableState<Boolean>) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        showDeleteAlert.value = value
    }
}
