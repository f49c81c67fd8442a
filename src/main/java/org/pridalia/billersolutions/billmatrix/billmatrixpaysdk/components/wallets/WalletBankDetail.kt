/*
 * A Compose screen for adding or updating a bank account in the wallet, plus the helpers that
 * delete, add and update that account. WalletBankDetail keeps every form field and every server
 * result in remembered state holders. It hands them to config-supplied components: the header, one
 * form item per configured slot, and the bottom layout rows. The delete, add and update helpers
 * write their results back into those same holders, and the screen reads them to decide which
 * error component to show. GlobalBPManager is shared throughout: it supplies the token being
 * edited, the ephemeral wallet list and the SDK calls. Each helper clears its earlier results
 * before it launches, and its completion handler resets the loading flags.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.parseRemoveWalletItemErrors
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.toWfa
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletBankDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase.StatusCode
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CheckType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.FundingAccountType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * Renders the bank account form in ADD or UPDATE mode. While loading is true, the whole content is
 * swapped for allConfig.loadingComponent. Otherwise it shows any pending error components, then a
 * lazy list made of an optional header, the ordered form items, a spacer and, unless the layout is
 * sticky, the bottom action rows.
 */
@Composable
fun WalletBankDetail(
    detailType: DetailType,
    config: WalletDetailConfig<WalletBankDetailSlot, CheckDetail>,
    allConfig: AllWalletDetailConfig,
    deleteConfig: DeleteConfig,
    style: WalletDetailStyle,
    setLoading: (Boolean) -> Unit,
    navBack: (DetailType, Boolean) -> Unit
) {
    // The scope is tied to this composition, so jobs launched from it by the effect and by
    // deleteWallet are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // An existing account can be prefilled only in UPDATE mode with an editing token set; in ADD
    // mode every field starts blank or at its default.
    val canGetToken = GlobalBPManager.currentlyEditingToken != null
            && (detailType == DetailType.UPDATE)

    // Looks up the stored account whose token equals the editing token. It stays null in ADD mode
    // or when no match is found, and a null here makes the effect below fetch the account.
    val editedFundingToken = remember {
        mutableStateOf(
            if (canGetToken)
                GlobalBPManager.retrieveFundingToken { token ->
                    token.fundingAccountToken == GlobalBPManager.currentlyEditingToken
                }
            else null
        )
    }

    val loading = rememberSaveable {
        mutableStateOf(
            false
        )
    }

    val submitting = rememberSaveable {
        mutableStateOf(
            false
        )
    }
    // Keyed on canGetToken, so the nickname is reinitialised whenever that flag flips. It is
    // prefilled from the stored account's nickname, falling back to an empty string.
    val nickName = rememberSaveable(canGetToken) {
        mutableStateOf(
            if (canGetToken)
                GlobalBPManager.retrieveFundingToken { token ->
                    token.fundingAccountToken == GlobalBPManager.currentlyEditingToken
                }?.nickName ?: ""
            else ""
        )
    }
    // Name, routing number and account number start empty even when updating, so only the
    // nickname, type and default flag carry over from the stored account.
    val name = rememberSaveable {
        mutableStateOf(
            ""
        )
    }
    val routingNumber = rememberSaveable {
        mutableStateOf(
            ""
        )
    }
    val checkAccountNumber = rememberSaveable {
        mutableStateOf(
            ""
        )
    }
    // Plain remember, unlike the text fields, so this choice and the dropdown flags are not kept
    // across activity recreation.
    val checkAccountType = remember {
        mutableStateOf(CheckType.Personal)
    }
    val checkAccountDropdownExpanded = remember {
        mutableStateOf(false)
    }

    // Evaluated once at first composition. If the account is only found later by the effect, this
    // stays Checking. FundingAccountType.valueOf throws IllegalArgumentException when the stored
    // string matches no enum name.
    val fundingAccountType = remember {
        mutableStateOf(
            if (canGetToken && editedFundingToken.value != null)
                FundingAccountType.valueOf(
                    editedFundingToken.value?.fundingAccountType ?: FundingAccountType.Checking.value
                )
            else FundingAccountType.Checking
        )
    }
    val fundingAccountDropdownExpanded = remember {
        mutableStateOf(false)
    }

    // Keyed on canGetToken like the nickname; it takes the stored defaultFundingSourceFlag and
    // treats a missing flag as false.
    val isDefault = rememberSaveable(canGetToken) {
        mutableStateOf(
            if (canGetToken)
                GlobalBPManager.retrieveFundingToken { token ->
                    token.fundingAccountToken == GlobalBPManager.currentlyEditingToken
                }?.defaultFundingSourceFlag ?: false
            else false
        )
    }


    // should save information to wallet or not
    val shouldSave = rememberSaveable {
        mutableStateOf(
            false
        )
    }


    // add response code
    val addResponseCode =
        remember {
            mutableStateOf<ResponseBase.StatusCode?>(
                null
            )
        }

    // add response entire wrapped
    val addResponse =
        remember {
            mutableStateOf<WrappedResponse<*>?>(
                null
            )
        }

    // update response status code
    val updateResponseCode =
        remember {
            mutableStateOf<ResponseBase.StatusCode?>(
                null
            )
        }

    // update response entire response
    val updateResponse =
        remember {
            mutableStateOf<WrappedResponse<OnlyResponseBase>?>(
                null
            )
        }

    // Receives the account built from an add response; it is filled only when that response
    // carries one.
    val newOrUpdatedWalletFundingAccount =
        remember {
            mutableStateOf<WalletFundingAccount?>(
                null
            )
        }

    // Null means no validation result yet. Dismissing an error component sets it to an empty list
    // instead.
    val errors =
        remember {
            mutableStateOf<List<ValidationError>?>(
                null
            )
        }

    // Shared with the verify-delete component, which reads and changes it to show or hide its
    // prompt.
    val showDeleteAlert = remember {
        mutableStateOf(false)
    }

    // A snapshot list, so adding or clearing deletion errors recomposes the screen and shows or
    // hides the deletion error component.
    val deletionErrors =
        remember {
            mutableStateListOf<UIError>()
        }

    // Reruns whenever the editing token or config changes. It fetches the account only when
    // prefilling is allowed and the local lookup found nothing.
    LaunchedEffect(GlobalBPManager.currentlyEditingToken, config) {


        if (!canGetToken || editedFundingToken.value != null) return@LaunchedEffect
        loading.value = true

        // Launched in the remembered scope rather than the effect's own scope, so a key change
        // does not cancel a fetch already in progress. invokeOnCompletion clears loading whether
        // the job ends normally, fails or is cancelled.
        val fetchEditedTokenJob = coroutineScope.launch {
            loadEditedFundingAccount(editedFundingToken)
        }
        fetchEditedTokenJob.invokeOnCompletion {
            loading.value = false
        }
    }

    // achValid can only become true when a nickname is typed or a generator is configured. It
    // checks lengths, not digits. For example, a 4-character account number, the name "Jo" and a
    // 9-character routing number pass, but an 18-character account number fails.
    val inferNickName = !nickName.value.isBlank() || config._nicknameGenerator != null
    val nickNameValid = nickName.value.isNotBlank()
    var achValid = false
    if (inferNickName) {
        achValid =
            checkAccountNumber.value.length in 4..17 && name.value.isNotEmpty() && routingNumber.value.length == 9
    }

    // A rejected verification does nothing; only a confirmed one reaches deleteWallet.
    val onVerifyDelete = { isVerified : Boolean ->
        if (isVerified) {
            deleteWallet(deletionErrors, deleteConfig, coroutineScope, editedFundingToken, loading, navBack)
        }
    }


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()
    ) {
        if (loading.value) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                allConfig.loadingComponent()
            }

        } else {
            // A response whose status code is null also counts as a failure here. Dismissing
            // empties errors but keeps the response, so the component is still invoked, now with
            // an empty list.
            if (detailType == DetailType.ADD && addResponse.value != null && (addResponseCode.value != StatusCode.Success && addResponseCode.value != StatusCode.Created)) {
                config._errorComponent?.invoke(
                    addResponse.value!!,
                    errors.value ?: emptyList(),
                    { errors.value = emptyList() })
            }
            // Same rule as for adding, applied to the update response.
            if (detailType == DetailType.UPDATE && (updateResponse.value != null) && (updateResponseCode.value != StatusCode.Success && updateResponseCode.value != StatusCode.Created)) {
                config._errorComponent?.invoke(
                    updateResponse.value!!,
                    errors.value ?: emptyList(),
                    { errors.value = emptyList() })
            }

            // The dismiss callback clears the list, which removes the component on the next
            // recomposition.
            if (deletionErrors.isNotEmpty()) {
                deleteConfig.deletionErrorComponent.invoke(
                    deletionErrors.toList(),
                    {
                        deletionErrors.clear()
                    }
                )
            }

            // The component gets the shared visibility state and the edited token, or an empty
            // string when none is loaded. The string passed back to the callback is ignored.
            if (deleteConfig.verifyOnDelete) {
                deleteConfig.verifyDeleteComponent.invoke(
                    showDeleteAlert,
                    editedFundingToken.value?.fundingAccountToken ?: "",
                    { _: String, isVerified: Boolean ->
                        onVerifyDelete(isVerified)
                    })
            }

            // weight with fill false lets the list take at most the space left in the column
            // without forcing it to fill that space.
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f, false)) {

                if (config._headerComponent != null) {
                    item {
                        walletBankDetailHeader(
                            config, detailType
                        )
                    }
                }

                // The index prefix keeps keys distinct when the same form slot appears twice in
                // config.order, since LazyColumn requires unique keys.
                itemsIndexed(config.order,
                    key = { index, it -> "$index${it.form}" }) { index, layoutItem ->
                    walletFormItem(
                        index,
                        layoutItem,
                        detailType,
                        nickName,
                        name,
                        routingNumber,
                        checkAccountNumber,
                        style,
                        config,
                        checkAccountType,
                        fundingAccountType,
                        checkAccountDropdownExpanded,
                        fundingAccountDropdownExpanded
                    )
                }

                item {
                    Spacer(modifier = Modifier.fillMaxWidth())
                }

                // Every state holder is passed down to each row; the row components decide which
                // actions and values they use.
                if (!allConfig.useStickyBottomLayout) {
                    val bottomLayout = allConfig.bottomLayout(detailType, WalletFundingAccount.FundingCategory.Credit)
                    itemsIndexed(
                        bottomLayout,
                        key = { _, it -> it.joinToString(separator = "-") { slot -> slot.toString() } }) { _, slotRow ->
                        walletBottomLayoutRow(slotRow, style, allConfig, detailType, isDefault, shouldSave, achValid,
                            nickNameValid, navBack, deleteConfig, showDeleteAlert, deletionErrors, coroutineScope,
                            editedFundingToken, loading, submitting, setLoading, errors, addResponseCode, addResponse,
                            name, nickName, routingNumber, checkAccountNumber, checkAccountType, fundingAccountType,
                            newOrUpdatedWalletFundingAccount, updateResponse, updateResponseCode)
                    }
                }


            }
        }


    }
}

/**
 * Deletes the wallet item being edited: an ephemeral one locally, a saved one through the wallet
 * service; a refusal (default or only payment method, or the service's) lands in deletionErrors.
 */
internal fun deleteWallet(
    deletionErrors: SnapshotStateList<UIError>,
    deleteConfig: DeleteConfig,
    coroutineScope: CoroutineScope,
    editedFundingToken: MutableState<WalletFundingAccount?>,
    loading: MutableState<Boolean>,
    navBack: (DetailType, Boolean) -> Unit
) {
        // Clears the previous refusals first so that errors from earlier attempts do not pile up.
        deletionErrors.clear()

        // With no loaded token there is nothing to delete. It records error code 4 and returns
        // before any check or call.
        val tokenToDelete =
            editedFundingToken.value?.fundingAccountToken ?: run {
                deletionErrors.add(UIError(4, "There was an issue deleting this wallet. It may have been deleted already. If you believe this is a mistake, please contact support."))
                return
            }

        // A missing session wallet is treated as an empty list of accounts.
        val wallets =
            GlobalBPManager.getSessionWallet()?.walletFundingAccounts ?: listOf()
        var deletionError: UIError? = null

        // The checks are exclusive. A custom disableDeleteOn wins, then disableDeleteDefault, then
        // disableDeleteOnly, so only the first one configured is applied.
        if(deleteConfig.disableDeleteOn != null) {
           deletionError = deleteConfig.disableDeleteOn(wallets, editedFundingToken.value?.fundingAccountToken ?: "")
        } else if (deleteConfig.disableDeleteDefault) {
            // first throws NoSuchElementException when no session account carries the token.
            val tokenDefault =
                wallets.first { it.fundingAccountToken == tokenToDelete }

            if (tokenDefault.defaultFundingSourceFlag == true)
                deletionError = UIError(3, "Please set a new default payment method before deleting this one.")
        } else if (deleteConfig.disableDeleteOnly) {
            // This refuses only when exactly one account remains; an empty list passes.
            if (wallets.size == 1)
                deletionError = UIError(3, "Please add a new payment method before deleting this one.")
        }

        // A refusal stops the deletion before any local or remote removal.
        if(deletionError != null) {
            deletionErrors.add(deletionError)
            return
        }

        // check if its an ephemeral token
        val isEphemeralToken =
            GlobalBPManager.ephemeralWallets.any { t -> t.fundingAccountToken == tokenToDelete }

        // ephemeral tokens are only removed locally, others through the wallet service
        lateinit var deleteJob: Job
        // Both branches assign the job and the handler before invokeOnCompletion runs at the end.
        val completionFunc: (Throwable?) -> Unit
        // Ephemeral accounts exist only in GlobalBPManager, so reassigning the filtered list is
        // the whole deletion, and navigation follows at once.
        if (isEphemeralToken) {
            GlobalBPManager.ephemeralWallets =
                GlobalBPManager.ephemeralWallets.filter { t -> t.fundingAccountToken != tokenToDelete }

            loading.value = true
            // call after delete
            deleteJob = coroutineScope.launch {
                navBack(
                    DetailType.DELETE, true
                )
            }
            completionFunc = {
                loading.value = false
            }
        } else {
            // The remote removal runs inside the job. Parsed errors are added to deletionErrors
            // and keep the user on the screen; with no errors it navigates back.
            loading.value = true
            deleteJob = coroutineScope.launch {
                val deleteResult =
                    GlobalBPManager.sdkInstance.wallets.removeWalletItem(tokenToDelete)
                val errors = parseRemoveWalletItemErrors(deleteResult)
                if (errors != null && errors.isNotEmpty()) {
                    deletionErrors.addAll(errors)
                } else {
                    navBack(DetailType.DELETE, true)
                }

            }
            completionFunc = {
                loading.value = false
            }

        }
        // The handler clears loading after either branch, including on failure or cancellation.
        deleteJob.invokeOnCompletion(completionFunc)
    }

/**
 * Starts an add. It raises submitting and loading, clears the old errors and response, then
 * launches either a one-time payment token request (when shouldSave is false) or a wallet insert.
 * On completion it navigates back only for Created or Success, and it always lowers both flags.
 */
internal fun submitAdd(
    setLoading: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    submitting: MutableState<Boolean>,
    errors: MutableState<List<ValidationError>?>,
    addResponseCode: MutableState<StatusCode?>,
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
    type: DetailType
) {
    submitting.value = true
    setLoading.invoke(true)

    errors.value = null
    addResponseCode.value =
        null
    addResponse.value = null

    coroutineScope.launch launch@{
        if (!shouldSave.value) {

            // The name is split on single spaces: the first word becomes the first name and the
            // rest the last name. For example, "Ana Maria Cruz" gives "Ana" and "Maria Cruz",
            // while "Ana" gives an empty last name because the slice 1..0 is empty.
            val splitValue = name.value.split(' ')
            val last = splitValue.slice(IntRange(1, splitValue.size - 1)).joinToString(" ")
            val wrappedFunc = GlobalBPManager.sdkInstance.fundingAccounts
                .createPaymentAccountToken(
                    routingNumber = routingNumber.value,
                    checkAccountNumber = checkAccountNumber.value,
                    lastName = last,
                    firstName = splitValue[0],
                    fundingAccountType = fundingAccountType.value,
                    checkAccountType = checkAccountType.value,
                    nickName = nickName.value
                )

            addResponse.value = wrappedFunc
            addResponseCode.value = wrappedFunc.response?.result?.statusCode

            val fundingAccount = wrappedFunc.response?.fundingAccountValidationResult?.fundingAccount
            if (fundingAccount != null) {
                // Only a response that includes a validated funding account produces a local
                // account, built with the typed nickname.
                newOrUpdatedWalletFundingAccount.value = toWfa(fundingAccount, nickName.value)
            }

        } else {
            // Unlike the token branch, a one-word name here sends the last name "NONE". For
            // example, "Ana" gives first "Ana" and last "NONE".
            val splitValue = name.value.split(' ')

            val first = splitValue[0]
            val last =
                if (splitValue.size > 1) splitValue.slice(1 until splitValue.size).joinToString(" ") else "NONE"

            // Both enums are mapped by their string value through valueOf, which throws when the
            // value names no CheckDetail constant. The default flag is sent with the insert.
            val wrappedFunc = GlobalBPManager.sdkInstance.wallets.insertWalletItem(
                nickName = nickName.value,
                checkDetail = CheckDetail(
                    routingNumber.value, checkAccountNumber.value,
                    last,
                    CheckDetail.FundingAccountType.valueOf(fundingAccountType.value.value),
                    checkAccountType = CheckDetail.CheckAccountType.valueOf(checkAccountType.value.value),
                    first
                ),
                isDefault.value
            )

            addResponse.value = wrappedFunc
            addResponseCode.value = wrappedFunc.response?.result?.statusCode

            val wallet = wrappedFunc.response?.walletFundingAccount
            if (wallet != null) {
                newOrUpdatedWalletFundingAccount.value = wallet
            }
        }
    }.invokeOnCompletion {
        // If the coroutine threw, the code is still null from the reset above, so there is no
        // navigation, but the flags are still lowered.
        if (addResponseCode.value == StatusCode.Created || addResponseCode.value == StatusCode.Success) {
            navBack(
                type, true
            )
        }
        submitting.value = false
        setLoading.invoke(false)
    }
}

/**
 * Starts an update of the edited account. It validates the nickname locally and then sends the new
 * nickname, default flag, check type and funding type. Navigation back happens only for Created or
 * Success, and the flags are always reset.
 */
internal fun submitUpdate(
    setLoading: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    submitting: MutableState<Boolean>,
    errors: MutableState<List<ValidationError>?>,
    updateResponse: MutableState<WrappedResponse<OnlyResponseBase>?>,
    updateResponseCode: MutableState<StatusCode?>,
    nickName: MutableState<String>,
    editedFundingToken: MutableState<WalletFundingAccount?>,
    isDefault: MutableState<Boolean>,
    checkAccountType: MutableState<CheckType>,
    fundingAccountType: MutableState<FundingAccountType>,
    navBack: (DetailType, Boolean) -> Unit,
    type: DetailType
) {
    submitting.value = true
    setLoading.invoke(true)

    errors.value = null
    updateResponse.value = null
    updateResponseCode.value = null

    // Each character must be a letter, a digit, a space or one of . , _ - and no position may
    // begin a run of 14 or more digits. "Card 1234" matches, "12345678901234" does not, and an
    // empty string matches.
    val nickNameRegex = Regex("^((?!\\d{14,})[a-zA-Z0-9 .,_-])*$")

    // A failed match records a code 1 error for the Nickname field and returns before any network
    // call, lowering both flags itself because no completion handler will run.
    if (!nickNameRegex.matches(nickName.value)) {
        errors.value = listOf(
            ValidationError(
                1,
                "Nickname",
                "Nickname is invalid. Please use only letters, numbers, and the following special characters: . , _ -"
            )
        )
        submitting.value = false
        setLoading.invoke(false)
        return
    }

    // An empty nickname is sent as null. A missing edited token is sent as an empty string.
    coroutineScope.launch {
        val wrappedFunc = GlobalBPManager.sdkInstance.wallets.updateWalletItem(
            editedFundingToken.value?.fundingAccountToken ?: "",
            if (nickName.value.isEmpty()) null else nickName.value,
            isDefault.value, updatedCheckType = checkAccountType.value,
            updatedFundingAccountType = fundingAccountType.value
        )

        updateResponse.value = wrappedFunc
        updateResponseCode.value = wrappedFunc.response?.result?.statusCode
    }.invokeOnCompletion {
        // A failed or cancelled call leaves the code null, so the user stays on the screen while
        // the flags are lowered.
        if (updateResponseCode.value == StatusCode.Created || updateResponseCode.value == StatusCode.Success) {
            navBack(
                type, true
            )
        }
        submitting.value = false
        setLoading.invoke(false)


    }
}
