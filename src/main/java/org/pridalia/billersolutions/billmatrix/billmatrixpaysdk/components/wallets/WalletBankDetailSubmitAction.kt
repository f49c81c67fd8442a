/*
 * Builds the submit button's click handler for the wallet bank detail form, choosing between
 * creating and updating a funding account each time it runs. Form values stay in MutableState
 * holders and are passed by reference, so submitAdd and submitUpdate read whatever the fields hold
 * at click time rather than when the handler was built. Both paths share the loading setter,
 * scope, submitting flag, error holder, nickname, default flag, check and funding account types
 * and the navigation callback. Each path has its own response holders.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CheckType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.FundingAccountType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

internal fun walletBankDetailSubmitAction(detailType: DetailType,
                                          setLoading: (Boolean) -> Unit,
                                          scope: CoroutineScope,
                                          submitting: MutableState<Boolean>,
                                          errors: MutableState<List<ValidationError>?>,
                                          addResponseCode: MutableState<ResponseBase.StatusCode?>,
                                          addResponse: MutableState<WrappedResponse<*>?>,
                                          shouldSave: MutableState<Boolean>,
                                          name: MutableState<String>,
                                          nickName: MutableState<String>,
                                          routingNumber: MutableState<String>,
                                          checkAccountNumber: MutableState<String>,
                                          checkAccountType: MutableState<CheckType>,
                                          fundingAccountType: MutableState<FundingAccountType>,
                                          isDefault: MutableState<Boolean>,
                                          newOrUpdatedWalletFundingAccount: MutableState<WalletFundingAccount?>,
                                          navBack: (DetailType, Boolean) -> Unit,
                                          updateResponse: MutableState<WrappedResponse<OnlyResponseBase>?>,
                                          updateResponseCode: MutableState<ResponseBase.StatusCode?>,
                                          editedFundingToken: MutableState<WalletFundingAccount?>): () -> Unit =
    { // add
        if (detailType == DetailType.ADD) {
            // Only ADD is given the full entry fields (name, routing number, account number and
            // the save flag) along with addResponse, addResponseCode and
            // newOrUpdatedWalletFundingAccount.
            submitAdd(setLoading, scope, submitting, errors, addResponseCode, addResponse, shouldSave, name,
                    nickName, routingNumber, checkAccountNumber, checkAccountType, fundingAccountType,
                    isDefault, newOrUpdatedWalletFundingAccount, navBack, detailType)
        } else {         // update
            // Any other detail type counts as an update aimed at editedFundingToken. Name, routing
            // number, account number and the save flag are not given to submitUpdate.
            submitUpdate(setLoading, scope, submitting, errors, updateResponse, updateResponseCode, nickName,
                    editedFundingToken, isDefault, checkAccountType, fundingAccountType, navBack, detailType)
        }
    }
