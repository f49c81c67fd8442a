/*
 * Configures the wallet card detail form. It mirrors the bank config, but its form order defaults
 * to WalletDetailDefaults.cardFormOrder. The base WalletDetailConfig is typed by
 * WalletCardDetailSlot for form positions and CardDetail for the nickname generator's input.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * Arguments go to the base constructor positionally, in declaration order. Only nicknameGenerator
 * defaults to null. Callers may also pass null for any composable, and the generator gets a
 * possibly null funding method.
 */
data class WalletCardDetailConfig(
    val formOrder: List<WalletFormConfig<WalletCardDetailSlot>> = WalletDetailDefaults.cardFormOrder,
    val validationErrorComponent: @Composable ((FormValidationError) -> Unit)? = WalletDetailDefaults.validationErrorComponent,
    val errorComponent: @Composable ((WrappedResponse<*>, List<ValidationError>, () -> Unit) -> Unit)? = WalletDetailDefaults.errorComponent,
    val headerComponent: @Composable ((DetailType) -> Unit)? = WalletDetailDefaults.headerComponent,
    val nicknameGenerator: ((CardDetail, WalletFundingAccount.FundingMethod?) -> String)? = null,
) : WalletDetailConfig<WalletCardDetailSlot, CardDetail>(
    formOrder,
    validationErrorComponent,
    errorComponent,
    headerComponent,
    nicknameGenerator,
)
