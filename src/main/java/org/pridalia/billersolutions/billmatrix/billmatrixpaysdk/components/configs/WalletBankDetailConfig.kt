package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * Every parameter has a default, so WalletBankDetailConfig() takes bankFormOrder and the shared
 * components from WalletDetailDefaults. Each value is overridden here and also passed to
 * WalletDetailConfig, typed to bank slots and CheckDetail. nicknameGenerator defaults to null.
 */
data class WalletBankDetailConfig(
    override val formOrder: List<WalletFormConfig<WalletBankDetailSlot>> = WalletDetailDefaults.bankFormOrder,
    override val validationErrorComponent: @Composable ((FormValidationError) -> Unit)? = WalletDetailDefaults.validationErrorComponent,
    override val errorComponent: @Composable ((WrappedResponse<*>, List<ValidationError>, () -> Unit) -> Unit)? = WalletDetailDefaults.errorComponent,
    override val headerComponent: @Composable ((DetailType) -> Unit)? = WalletDetailDefaults.headerComponent,
    override val nicknameGenerator: ((CheckDetail, WalletFundingAccount.FundingMethod) -> String)? = null,
) : WalletDetailConfig<WalletBankDetailSlot, CheckDetail>(
    formOrder,
    validationErrorComponent,
    errorComponent,
    headerComponent,
    nicknameGenerator,
)
