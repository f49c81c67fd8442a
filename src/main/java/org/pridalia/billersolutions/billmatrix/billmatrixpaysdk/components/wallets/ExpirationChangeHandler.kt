/*
 * Turns each edit of a combined expiry field into a digit string, stores it, and checks the month
 * and then the year. The first two stored digits are treated as the month and the rest as the
 * year, both read from the stored value. Checks run only for a dirty slot, and only when an error
 * is already shown or input-time checking is on.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class ExpirationChangeHandler(
    private val allConfig: AllWalletDetailConfig,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val expiration: MutableState<String>,
    private val combinedExpirationValidation: MutableState<FormValidationError?>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>,
    private val expMonth: MutableState<String>,
    private val expYear: MutableState<String>
): (String) -> Unit {
    override fun invoke(change: String) {
                            // Keep digits only, at most 4 of them (MMYY)
                            val filtered = change.filter { it.isDigit() }
                            if (filtered.count() <= 4 || expiration.value.slice(expiration.value.indices) == filtered) {
                                expiration.value = change.filter {it.isDigit()}
                            }
                            if (combinedExpirationValidation.value != null || allConfig.verifyOnInput) {
                                if (dirtyFields.value[formValue.form] == true) {
                                    // For "1225" the month check gets "12" and "25", while a
                                    // 3-digit value such as "122" gives "12" and "2".
                                    combinedExpirationValidation.value = validateExpirationMonth(expiration.value.take(2), expiration.value.drop(2))
                                    // The year check runs only when the month check returns null,
                                    // so at most one of the two errors is set.
                                    if (combinedExpirationValidation.value == null) {
                                        combinedExpirationValidation.value = validateExpirationYear(expiration.value.drop(2))
                                    }
                                }
                            }

    }

}
