/*
 * Configures the wallet bank-account detail form. The data class takes a form order and optional
 * composables, which default to shared WalletDetailDefaults values, and hands them to
 * WalletDetailConfig. That base is typed by WalletBankDetailSlot for form positions and
 * CheckDetail for the nickname generator's input.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * Arguments go to the base constructor positionally, in declaration order. Only nicknameGenerator
 * defaults to null. Callers may also pass null for any composable, and the generator gets a
 * possibly null funding method.
 */
data class WalletBankDetailConfig(
    val formOrder: List<WalletFormConfig<WalletBankDetailSlot>> = WalletDetailDefaults.bankFormOrder,
    val validationErrorComponent: @Composable ((FormValidationError) -> Unit)? = WalletDetailDefaults.validationErrorComponent,
    val errorComponent: @Composable ((WrappedResponse<*>, List<ValidationError>, () -> Unit) -> Unit)? = WalletDetailDefaults.errorComponent,
    val headerComponent: @Composable ((DetailType) -> Unit)? = WalletDetailDefaults.headerComponent,
    val nicknameGenerator: ((CheckDetail, WalletFundingAccount.FundingMethod?) -> String)? = null,
) : WalletDetailConfig<WalletBankDetailSlot, CheckDetail>(
    formOrder,
    validationErrorComponent,
    errorComponent,
    headerComponent,
    nicknameGenerator,
)
