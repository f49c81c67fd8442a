/*
 * Holds wallet detail screen settings, shows joined validation errors as text, and defines fixed
 * lists of card and bank slots. WalletDetailConfig carries the slot order plus optional
 * composables and a nickname generator. Only the error component has a non-null default.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * T fixes the slot family of every entry in order, and U is the data type passed to the nickname
 * generator.
 */
open class WalletDetailConfig<T : WalletDetailSlot, U>(
    val order: List<WalletFormConfig<T>>,
    val _validationErrorComponent: (@Composable (FormValidationError) -> Unit)? = null,
    val _errorComponent: (@Composable (WrappedResponse<*>, List<ValidationError>, () -> Unit) -> Unit)? = WalletDetailDefaults.errorComponent,
    val _headerComponent: (@Composable (DetailType) -> Unit)? = null,
    val _nicknameGenerator: ((data: U, fundingMethod: WalletFundingAccount.FundingMethod?) -> String)? = null
)

@Composable
fun WalletDetailError(response: WrappedResponse<*>?) {
    /**
     * Shows nothing when the response is null or has no validation errors. Two errors with
     * descriptions A and B appear as A and B on separate lines.
     */
    val errorMessage =
        response?.getValidationErrors().takeIf { !it.isNullOrEmpty() }?.joinToString("\n") {
            it.description.toString()
        }
    errorMessage?.let {
        Text(text = it)
    }
}

val updateOnlyCardDetail = listOf(
    WalletCardDetailSlot.Nickname,
    WalletCardDetailSlot.ZipCode,
    WalletCardDetailSlot.Expiration
)

val updateOnlyBankDetail = listOf(
    WalletBankDetailSlot.Nickname,
    WalletBankDetailSlot.CheckAccountType
)
