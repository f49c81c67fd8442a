/*
 * Records every edit of the nickname field verbatim in shared state. When allowed, it replaces the
 * field's validation result with the validator's output.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class NickNameChangeHandler(
    private val allConfig: AllWalletDetailConfig,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val validator: (String) -> FormValidationError,
    private val nickName: MutableState<String>,
    private val nickNameValidation: MutableState<FormValidationError?>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>,
): (String) -> Unit {
    override fun invoke(change: String) {
        nickName.value = change
        // A non-null result keeps validation live on each keystroke even with input-time checking
        // off. Otherwise checking happens only when verifyOnInput is set.
        if (nickNameValidation.value != null || allConfig.verifyOnInput) {
            // Slots absent from the dirty map, or mapped to false, are skipped and keep their
            // previous result.
            if (dirtyFields.value[formValue.form] == true) {
                nickNameValidation.value = validator(nickName.value)
            }
        }

    }

}
