package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

// helper to handle security code changes
internal class SecurityCodeChangeHandler(
    private val allConfig: AllWalletDetailConfig,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val validator: (String) -> FormValidationError?,
    private val securityCode: MutableState<String>,
    private val securityCodeValidation: MutableState<FormValidationError?>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>
) : (String) -> Unit {
    /**
     * Keeps only digits, then stores the result only if it is at most 4 digits or equals the
     * current value; otherwise the previous value stays. For example, "12a3" becomes "123", and
     * with "1234" stored, "12345" leaves "1234".
     */
    override operator fun invoke(change: String) {
        var filteredString = ""
        for (i in change.indices) {
            val char = change[i]
            if (char.isDigit()) {
                filteredString += char
            }
        }
        // Accept the digits-only input when it is at most 4 digits long or equals the
        // current security code.
        if (filteredString.length <= 4 || // allow up to 4 digits
                securityCode.value.slice(securityCode.value.indices) == filteredString
            ) {
            securityCode.value = filteredString
        }
        // only re-validate if there was a previous validation
        // or if verify on input is set to true; in any event
        // do not validate the security code if the field is untouched
        if ((securityCodeValidation.value != null || allConfig.verifyOnInput == true) &&
            dirtyFields.value[formValue.form] == true
        ) {
            // Validates the stored value, not the filtered input, so a rejected entry re-validates
            // the old code.
            securityCodeValidation.value = validator(securityCode.value)
        }
    }
}
