/*
 * Filters each edit of a card number field down to its digits and stores the result in shared
 * Compose state. It can then re-run the field's validator. Validation waits until this slot is
 * marked dirty. After that it runs on every edit once an error is showing or input-time checking
 * is on.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class CardNumberChangeHandler(
    private val allConfig: AllWalletDetailConfig,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val validator: (String) -> FormValidationError,
    private val cardNumber: MutableState<String>,
    private val cardNumberValidation: MutableState<FormValidationError?>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>,
): (String) -> Unit {
    override fun invoke(change: String) {
        // Keep digits only, at most 16 of them
        val filtered = change.filter { it.isDigit() }
        // For "4111 1111" the filtered "41111111" has 8 digits and is stored. A 17-digit edit
        // fails the length test and is stored only when the current value already equals the raw
        // edit.
        if (filtered.count() <= 16 || cardNumber.value.slice(cardNumber.value.indices) == change) {
            cardNumber.value = filtered
        }
        if (cardNumberValidation.value != null || allConfig.verifyOnInput) {
            if (dirtyFields.value[formValue.form] == true) {
                cardNumberValidation.value = validator(cardNumber.value)
            }
        }
    }
}
