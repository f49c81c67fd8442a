package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError.ValidationErrorType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail

// helper function to validate nickname
internal class NicknameValidator(
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val detailType: DetailType,
    private val config: WalletDetailConfig<WalletCardDetailSlot, CardDetail>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>
) : (String) -> FormValidationError? {
    /**
     * Empty on UPDATE is an error only once the field is dirty, and empty on ADD is an error only
     * when no nickname generator is set; every other empty value returns null. Non-empty values go
     * to the regex, where every character must be a letter, digit, space, or one of . , _ -.
     */
    override operator fun invoke(nickName: String): FormValidationError? {
        return when {
            // if this is an edit and the nickname is empty and the field is dirty, return required error
            nickName.isEmpty() && dirtyFields.value[formValue.form] == true && detailType == DetailType.UPDATE ->
                FormValidationError(
                    ValidationErrorType.REQUIRED, "Nickname is required"
                )
            // if this is new and the nickname is empty and no nickname generator is set, return required error
            nickName.isEmpty() && config._nicknameGenerator == null && detailType == DetailType.ADD ->
                FormValidationError(
                    ValidationErrorType.REQUIRED, "Nickname is required"
                )

            // if nickname length is > 0 and does not match the regex, return invalid error
            nickName.isNotEmpty() && !nickName.matches(Regex("^((?!\\d{14,})[a-zA-Z0-9 .,_-])*$")) ->
                FormValidationError(
                    ValidationErrorType.INVALID,
                    "Nickname is invalid. Please use only letters, numbers, and the following special characters: . , _ -"
                )
            // return no error if validation passes
            else -> null
        }
    }
}
