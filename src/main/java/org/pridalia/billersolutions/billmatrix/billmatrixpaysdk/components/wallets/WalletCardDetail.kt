/*
 * Renders the add and update form for a credit card wallet entry, with its bottom controls for
 * set-as-default, save-to-wallet, delete, submit and cancel. It also provides Luhn and
 * expiration-date checks. WalletCardDetail keeps all form, response and error state in remembered
 * values and recomputes submit eligibility on every recomposition. It hands that state, plus
 * setters and action closures, to WalletDetailBottomLayoutC, which draws one row per configured
 * bottom-layout group. Submitting or deleting calls the SDK through GlobalBPManager.sdkInstance
 * inside a coroutine; navBack is called with true only after a Created or Success response, or
 * after a successful removal. Completion handlers reset the submitting and host loading flags.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.parseRemoveWalletItemErrors
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.toWfa
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.SerializableWalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayout
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayoutType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPButton
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPText
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material.MatTheme
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.findCardNetwork

/**
 * Serves both ADD and UPDATE modes, chosen by detailType. setLoading drives the host's loading
 * indicator and is switched on and off together with the local submitting flag around each API
 * call. navBack receives the detail type and true after a successful add, update or delete, and
 * the detail type and false when the user cancels.
 */
@Composable
fun WalletCardDetail(
    detailType: DetailType,
    config: WalletDetailConfig<WalletCardDetailSlot, CardDetail>,
    allConfig: AllWalletDetailConfig,
    deleteConfig: DeleteConfig,
    style: WalletDetailStyle,
    setLoading: (Boolean) -> Unit,
    navBack: (DetailType, Boolean) -> Unit,
){
    // Coroutines launched from this scope are cancelled when the composable leaves the
    // composition, so a submit or delete started here does not outlive the screen.
    val scope = rememberCoroutineScope()

    // Retrieve passed card, if updating
    val canGetToken = GlobalBPManager.currentlyEditingToken != null && detailType == DetailType.UPDATE
    // The edited card is looked up once, on first composition, by matching currentlyEditingToken.
    // In ADD mode, or with no token being edited, it stays null. Then isCardSuspended is false,
    // the CUSTOM bottom component receives a conversion of null, and deleteWallet reports error 4.
    var editedFundingToken by remember { mutableStateOf(
        if(canGetToken) GlobalBPManager.retrieveFundingToken { wallet -> wallet.fundingAccountToken == GlobalBPManager.currentlyEditingToken } else null
    ) }

    // Set Loading & Submitting booleans
    var loading by rememberSaveable { mutableStateOf<Boolean>(false) }
    // rememberSaveable keeps both flags across configuration changes. loading replaces the whole
    // form with allConfig.loadingComponent. submitting only disables inputs and buttons and swaps
    // the submit label for submitLoadingComponent.
    var submitting by rememberSaveable { mutableStateOf<Boolean>(false) }

    // Current field
    var currentFocus by remember { mutableStateOf<WalletCardDetailSlot?>(null) }
    var currentFocusSplit by remember { mutableStateOf<String?>(null) }

    
    /*** Form Fields ***/
    var nickName by rememberSaveable { mutableStateOf<String>(
        if(canGetToken) GlobalBPManager.retrieveFundingToken { wallet -> wallet.fundingAccountToken == GlobalBPManager.currentlyEditingToken }?.nickName ?: ""
        else ""
    ) }
    // Each validation slot holds a FormValidationError while its field is invalid. A non-null
    // entry in any of the eight slots makes noValidationErrors false, which disables the submit
    // button, and marks the matching field with isError.
    var nickNameValidation by remember { mutableStateOf<FormValidationError?>(null) }
    
    var name by rememberSaveable { mutableStateOf<String>("") }
    var nameValidation by remember { mutableStateOf<FormValidationError?>(null) }
    
    var cardNumber by rememberSaveable { mutableStateOf<String>("") }
    var cardNumberValidation by remember { mutableStateOf<FormValidationError?>(null) }
    
    var securityCode by rememberSaveable { mutableStateOf<String>("") }
    var securityCodeValidation by remember { mutableStateOf<FormValidationError?>(null) }
    
    var expiration by rememberSaveable { mutableStateOf<String>("") }
    // The expiration can come from the combined expiration string or from the split month and year
    // fields. Only the split fields are rendered below, and expirationDate falls back to month
    // followed by year whenever the combined value is empty.
    var combinedExpirationValidation by remember { mutableStateOf<FormValidationError?>(null) }
    var expMonth by rememberSaveable { mutableStateOf<String>("") }
    // The month is re-validated on every change of either the month or the year field, because
    // whether a month is in the past depends on the year entered.
    var splitExpMonthValidation by remember { mutableStateOf<FormValidationError?>(null) }
    var expYear by rememberSaveable { mutableStateOf<String>("") }
    var splitExpYearValidation by remember { mutableStateOf<FormValidationError?>(null) }
    
    var zipCode by rememberSaveable { mutableStateOf<String>("") }
    // Sent as typed on add. On update, an empty value is sent as null.
    var zipCodeValidation by remember { mutableStateOf<FormValidationError?>(null) }
    
    // In UPDATE mode this starts from the edited card's defaultFundingSourceFlag, and a failed
    // lookup or a null flag gives false. In ADD mode it starts from
    // allConfig.defaultForSetAsDefault.
    var isDefault by rememberSaveable { mutableStateOf<Boolean>(
        if(canGetToken) {
            GlobalBPManager.retrieveFundingToken { wallet -> wallet.fundingAccountToken == GlobalBPManager.currentlyEditingToken }?.defaultFundingSourceFlag ?: false
        } else {
            allConfig.defaultForSetAsDefault
        }
    ) }
    // Not shown on update
    var shouldSave by rememberSaveable { mutableStateOf<Boolean>(allConfig.defaultForSaveToWallet) }

    // Touched or not
    var dirtyFields by remember { mutableStateOf<MutableMap<WalletCardDetailSlot, Boolean>>(mutableMapOf(
        WalletCardDetailSlot.Nickname to false,
        WalletCardDetailSlot.Name to false,
        WalletCardDetailSlot.CardNumber to false,
        WalletCardDetailSlot.SecurityCode to false,
        WalletCardDetailSlot.Expiration to false,
        WalletCardDetailSlot.ZipCode to false
    )) }
    var addAttempted by remember { mutableStateOf(false) }
    var updateAttempted by remember { mutableStateOf(false) }

    /*** Calls ***/
    // Response & code from calling API - add
    var addResponseCode by remember { mutableStateOf<ResponseBase.StatusCode?>(null) }
    // Holds the whole response wrapper, not just the status code, because the error component is
    // given the full response. It uses a star projection because submitAdd stores either the
    // payment-token response or the wallet-insert response here, depending on shouldSave.
    var addResponse by remember { mutableStateOf<WrappedResponse<*>?>(null) }

    // Response & Code from calling API - update
    var updateResponseCode by remember { mutableStateOf<ResponseBase.StatusCode?>(null) }
    // Set by submitUpdate and read by the UPDATE error branch, which requires it to be non-null
    // before showing the error component.
    var updateResponse by remember { mutableStateOf<WrappedResponse<OnlyResponseBase>?>(null) }

    // Updated Wallet
    var newOrUpdatedWalletFundingAccount by remember { mutableStateOf<WalletFundingAccount?>(null) }

    // Errors
    var errors: List<ValidationError>? by remember { mutableStateOf<List<ValidationError>?>(null) }

    // Deletion
    val showDeleteAlert = remember { mutableStateOf(false) }
    // A snapshot state list, so adding or clearing entries recomposes the deletion error area.
    // deleteWallet clears it at the start of every attempt, so errors from an earlier attempt are
    // not shown alongside new ones.
    val deletionErrors = remember { mutableStateListOf<UIError>() }

    /*** Side-effects ***/
    LaunchedEffect(GlobalBPManager.currentlyEditingToken, config) {
        // Re-runs whenever currentlyEditingToken or config changes. It repeats the lookup only
        // when the first lookup in remember produced null, and shows the loading view while it
        // runs. invokeOnCompletion turns loading off whether the lookup finishes, throws or is
        // cancelled.
        if(canGetToken && editedFundingToken == null) {
            loading = true
            scope.launch {
                editedFundingToken = GlobalBPManager.retrieveFundingToken { wallet -> wallet.fundingAccountToken == GlobalBPManager.currentlyEditingToken }
            }.invokeOnCompletion { loading = false }
        }
    }

    // Determine the combined expiration value from the 2 fields
    val expirationDate = expiration.ifEmpty { expMonth + expYear }
    // Passes once the expiration has at least three characters, taken from the combined value or
    // the split fields. Example: month "4" and year "27" give expirationDate "427" (length 3),
    // which passes and is later padded to "0427". Month "4" and year "2" give "42", which fails.
    val expValidationPasses = ((expirationDate.length < 3 && (expYear.length + expMonth.length >= 3)) || expirationDate.length >= 3)
    // Determine if the form fields pass local validations
    var noValidationErrors = listOf<FormValidationError?>(
        nickNameValidation,
        nameValidation,
        cardNumberValidation,
        securityCodeValidation,
        combinedExpirationValidation,
        zipCodeValidation,
        splitExpMonthValidation,
        splitExpYearValidation
    ).all { it == null }
    // A blank nickname is acceptable for add when a nickname generator is configured, because
    // submitAdd then takes the nickname from the generator.
    var actualNickNameExists = (nickName.isNotBlank() || config._nicknameGenerator != null)
    // These are length checks only. A card number of 15 or 16 characters passes and one of 14 does
    // not. The zip code needs at least 4 characters and the security code at least 3.
    var canSubmitForAdd = (
            (actualNickNameExists) &&
                    (cardNumber.length == 16 || cardNumber.length == 15) &&
                    expValidationPasses &&
                    (zipCode.length > 3) && (securityCode.length > 2)
            )
    // Update needs a non-blank nickname. Expiration is optional: an empty expirationDate passes,
    // but a partly typed one must reach three characters.
    var canSubmitForUpdate = (
            (nickName.isNotBlank()) &&
                    (expirationDate.isNullOrEmpty() || expValidationPasses)
            )

    // Determine if card is suspended
    val isCardSuspended = editedFundingToken?.status == "Suspended"

    /*** Actions ***/
    fun deleteWallet() {
        // Each delete starts from an empty error list. Delete guards are checked before any
        // removal, in this priority: a custom disableDeleteOn callback, then disableDeleteDefault,
        // then disableDeleteOnly. Only the first configured guard decides. A non-null UIError
        // stops the delete and is shown through deletionErrorComponent.
        deletionErrors.clear()
        val fat = editedFundingToken?.fundingAccountToken
        // With no loaded card there is no token to remove, so error code 4 is shown and nothing is
        // called.
        if(fat == null) {
            deletionErrors.add(UIError(4, "There was an issue deleting this wallet. It may have been deleted already. If you believe this is a mistake, please contact support."))
            return
        }
        // A missing session wallet counts as an empty list. The disableDeleteOnly size check then
        // sees 0 accounts rather than 1 and lets the delete proceed.
        val walletFundingAccounts = GlobalBPManager.getSessionWallet()?.walletFundingAccounts ?: emptyList()
        val deleteError: UIError? = if(deleteConfig.disableDeleteOn != null) {
            // The custom predicate receives every session account and this card's token, and
            // returns the error to show or null to allow the delete.
            deleteConfig.disableDeleteOn?.invoke(walletFundingAccounts, editedFundingToken?.fundingAccountToken ?: "")
        } else if(deleteConfig.disableDeleteDefault) {
            // Blocks deleting the card whose defaultFundingSourceFlag is true. A null flag counts
            // as not default.
            if(walletFundingAccounts.first { it.fundingAccountToken == fat }.defaultFundingSourceFlag == true) {
                UIError(3, "Please set a new default payment method before deleting this one.")
            } else {
                null
            }
        } else if(deleteConfig.disableDeleteOnly && walletFundingAccounts.size == 1) {
            // Blocks only when the wallet holds exactly one account. Example: 1 account gives
            // error 3; 2 accounts lets the delete proceed.
            UIError(3, "Please add a new payment method before deleting this one.")
        } else {
            null
        }
        if(deleteError != null) {
            deletionErrors.add(deleteError)
            return
        }
        // From here on, the host loading flag and submitting stay on until the removal ends, which
        // disables the bottom buttons and stops a second delete.
        setLoading(true)
        submitting = true
        // Wallets that only exist locally are removed without calling the API
        if(GlobalBPManager.ephemeralWallets.find { it.fundingAccountToken == fat } != null) {
            // Rebuilds the ephemeral list without any entry carrying this token. The selected
            // token is cleared when it pointed at that entry, and navigation happens at once
            // because no API call is made.
            GlobalBPManager.ephemeralWallets = GlobalBPManager.ephemeralWallets.filter { it.fundingAccountToken != fat }
            if(GlobalBPManager.selectedToken.value == fat) {
                GlobalBPManager.selectedToken.value = null
            }
            submitting = false
            setLoading(false)
            navBack(DetailType.DELETE, true)
        } else {
            // removed is written inside the coroutine and read by the completion handler. This way
            // the selected-token and last-deleted-token updates happen only after the API reported
            // no errors.
            var removed = false
            scope.launch {
                // The remove response is turned into a list of UIError. The code treats a null or
                // empty list as success.
                val removeErrors = parseRemoveWalletItemErrors(GlobalBPManager.sdkInstance.wallets.removeWalletItem(fat))
                if(!removeErrors.isNullOrEmpty()) {
                    // Every returned error is appended, so deletionErrorComponent shows all of
                    // them at once.
                    removeErrors.map { deletionErrors.add(it) }
                } else {
                    removed = true
                    // navBack runs inside the coroutine, before the completion handler clears the
                    // selected token and records lastDeletedToken.
                    navBack(DetailType.DELETE, true)
                }
            }.invokeOnCompletion {
                // This handler runs whether the removal succeeded, failed or was cancelled, so
                // submitting and the host loading flag are reset in every case. The token cleanup
                // depends on removed.
                if(removed && GlobalBPManager.selectedToken.value == editedFundingToken?.fundingAccountToken) {
                    Log.d("BP_LOG_UI", "Wallet Detail UI: Currently selected funding account token deleted, clearing selected token")
                    GlobalBPManager.selectedToken.value = null
                }
                if(removed) {
                    // Publishes the removed token through lastDeletedToken, but only after a
                    // successful API removal. Ephemeral removals above do not set it.
                    GlobalBPManager.lastDeletedToken.value = editedFundingToken?.fundingAccountToken
                }
                submitting = false
                setLoading(false)
            }
        }
    }

    // Receives the answer from the verify-delete component. A false answer does nothing here.
    fun onVerifyDelete(shouldDelete: Boolean) {
        if(shouldDelete) {
            deleteWallet()
        }
    }

    // Clears the previous errors, response and code first, so an error component from an earlier
    // attempt is dismissed. The coroutine then creates either a one-time payment token (shouldSave
    // false) or a wallet item (shouldSave true). The completion handler navigates back only on
    // Created or Success, and resets submitting and loading every time.
    fun submitAdd() {
        submitting = true
        setLoading(true)
        errors = null
        addResponseCode = null
        addResponse = null
        scope.launch {
            // The first space-separated word becomes the first name and the remaining words,
            // joined with spaces, become the last name. Example: "Ana Maria Lopez" gives "Ana" and
            // "Maria Lopez"; "Ana" gives "Ana" and "". An empty name sends null for all three name
            // fields in each CardDetail.
            val nameIsEmpty = name == ""
            val nameParts = name.split(' ')
            val lastName = nameParts.slice(1 until nameParts.size).joinToString(" ")
            // Left-pads with zeros to four characters. Example: "427" becomes "0427". padStart
            // does not shorten, so a longer value is passed unchanged.
            val paddedExpiration = if(expirationDate.length == 4) expirationDate else expirationDate.padStart(4, '0')
            // The generator receives a CardDetail carrying only the last four card digits and an
            // empty security code, together with the network that findCardNetwork derives from the
            // full number.
            val generatedNickName = config._nicknameGenerator?.invoke(
                CardDetail(
                    cardNumber.takeLast(4),
                    paddedExpiration,
                    "",
                    if(nameIsEmpty) null else nameParts[0],
                    zipCode,
                    if(nameIsEmpty) null else lastName,
                    if(nameIsEmpty) null else name
                ),
                findCardNetwork(cardNumber)
            )
            // Precedence: the typed nickname, then the generated one, then the typed value again,
            // which is empty at that point. Example: empty input with a generator returning "X"
            // gives "X"; empty input with no generator gives "".
            val finalNickName = nickName.ifEmpty { null } ?: generatedNickName ?: nickName
            // shouldSave chooses between two endpoints with different argument shapes. The token
            // call takes the name parts as separate strings; the wallet insert takes a CardDetail
            // plus isDefault.
            if(!shouldSave) {
                // One-time payment account, not saved to the wallet
                val response = GlobalBPManager.sdkInstance.fundingAccounts.createPaymentAccountToken(
                    cardNumber,
                    paddedExpiration,
                    securityCode,
                    nameParts[0],
                    lastName,
                    zipCode,
                    name,
                    finalNickName
                )
                addResponse = response
                // The status code is read through null-safe calls. A missing response or result
                // leaves addResponseCode null, and the completion handler then does not navigate.
                addResponseCode = response.response?.result?.statusCode
                if(response.response?.fundingAccountValidationResult?.fundingAccount != null) {
                    // The funding account from the token response is converted with toWfa, so
                    // newOrUpdatedWalletFundingAccount holds a WalletFundingAccount in both
                    // branches.
                    newOrUpdatedWalletFundingAccount = toWfa(response.response.fundingAccountValidationResult.fundingAccount, nickName)
                }
            } else {
                // Unlike the generator call, this CardDetail carries the full card number and the
                // security code, and the default flag is sent along with it.
                val response = GlobalBPManager.sdkInstance.wallets.insertWalletItem(
                    finalNickName,
                    CardDetail(
                        cardNumber,
                        paddedExpiration,
                        securityCode,
                        if(nameIsEmpty) null else nameParts[0],
                        zipCode,
                        if(nameIsEmpty) null else lastName,
                        if(nameIsEmpty) null else name
                    ),
                    isDefault
                )
                addResponse = response
                addResponseCode = response.response?.result?.statusCode
                if(response.response?.walletFundingAccount != null) {
                    newOrUpdatedWalletFundingAccount = response.response.walletFundingAccount
                }
            }
        }.invokeOnCompletion {
            // Both Created and Success count as success. Any other code, including null, leaves
            // the form open so the error branch can show the response.
            if(addResponseCode == ResponseBase.StatusCode.Created || addResponseCode == ResponseBase.StatusCode.Success) {
                navBack(detailType, true)
            }
            submitting = false
            setLoading(false)
        }
    }

    // Validates the nickname locally before any network call. On failure it sets errors to a
    // single Nickname ValidationError and returns with submitting and loading already reset, so
    // the coroutine never starts.
    fun submitUpdate() {
        submitting = true
        setLoading(true)
        errors = null
        updateResponse = null
        updateResponseCode = null
        // Every character must be a letter, digit, space, period, comma, underscore or hyphen. The
        // negative lookahead rejects any position that starts a run of 14 or more digits. Example:
        // "Work card 1" passes; "Card 12345678901234" fails because of the 14-digit run.
        if(!Regex("^((?!\\d{14,})[a-zA-Z0-9 .,_-])*$").matches(nickName)) {
            errors = listOf(ValidationError(1, "Nickname", "Nickname is invalid. Please use only letters, numbers, and the following special characters: . , _ -"))
            submitting = false
            setLoading(false)
            return
        }
        scope.launch {
            // An empty expiration becomes null. Otherwise it is zero-padded to four characters,
            // the same way as in submitAdd.
            val formattedExpiration = if(expirationDate.isEmpty()) {
                null
            } else if(expirationDate.length == 4) {
                expirationDate
            } else {
                expirationDate.padStart(4, '0')
            }
            // Empty nickname and zip code are sent as null, and the expiration is passed only when
            // it has exactly four characters. With no loaded card, an empty token string is sent.
            val response = GlobalBPManager.sdkInstance.wallets.updateWalletItem(
                editedFundingToken?.fundingAccountToken ?: "",
                nickName.ifEmpty { null },
                isDefault,
                if(!formattedExpiration.isNullOrEmpty() && formattedExpiration.length == 4) formattedExpiration else null,
                zipCode.ifEmpty { null }
            )
            updateResponse = response
            updateResponseCode = response.response?.result?.statusCode
        }.invokeOnCompletion {
            // Uses the same success rule as submitAdd: only Created or Success navigates back, and
            // the flags are reset regardless.
            if(updateResponseCode == ResponseBase.StatusCode.Created || updateResponseCode == ResponseBase.StatusCode.Success) {
                navBack(detailType, true)
            }
            submitting = false
            setLoading(false)
        }
    }

    // The bottom controls render in the bottomBar when useStickyBottomLayout is on, and as
    // trailing items of the form list otherwise, so they appear in exactly one place.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MatTheme.scheme.background),
        // Bottom Bar - CTAs to navigate away / set-as-default, save-to-wallet, and submit forms
        bottomBar = {
            // Only shown when using the sticky bottom layout
            if(allConfig.useStickyBottomLayout) {
                // Each element returned by bottomLayout for this mode and the Credit category
                // becomes one row. Its key is the '-'-joined string form of that row's layout
                // items.
                LazyColumn {
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    itemsIndexed(
                        allConfig.bottomLayout(detailType, WalletFundingAccount.FundingCategory.Credit),
                        key = { _, item -> item.joinToString("-") { it.toString() } }
                    ) { _, item ->
                        WalletDetailBottomLayoutC(
                            allConfig = allConfig,
                            deleteConfig = deleteConfig,
                            detailType = detailType,
                            style = style,
                            deleteWallet = { deleteWallet() },
                            isDefault = isDefault,
                            setIsDefault = { isDefault = it },
                            shouldSave = shouldSave,
                            setShouldSave = { shouldSave = it },
                            setShowDeleteAlert = { showDeleteAlert.value = it },
                            loading = loading,
                            submitting = submitting,
                            noValidationErrors = noValidationErrors,
                            addingFormValidationPasses = canSubmitForAdd,
                            updatingFormValidationPasses = canSubmitForUpdate,
                            submitAdd = { submitAdd() },
                            submitUpdate = { submitUpdate() },
                            navBack = navBack,
                            item = item,
                            editedFundingToken = editedFundingToken,
                        )
                    }
                }
            }
        },
        containerColor = MatTheme.scheme.background,
        // content - Forms for add / updating cards
        content = { innerPadding ->
            if(loading) {
                // While loading, only allConfig.loadingComponent is composed. The form, error
                // components and verify-delete component are left out until loading turns off.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    allConfig.loadingComponent()
                }
            } else {
                // Determine if add response has any errors
                var hasAddErrors = responseErrorsExist(addResponseCode, errors)
                // Determine if update response has any errors
                var hasUpdateErrors = responseErrorsExist(updateResponseCode, errors)


                // At most one error component shows: add errors in ADD mode, otherwise update
                // errors in UPDATE mode, otherwise deletion errors. The dismiss lambda sets errors
                // to an empty list and clears the stored response and code, which lets the form
                // return.
                if(detailType == DetailType.ADD && hasAddErrors) {
                    // Show an error component
                    config._errorComponent?.let {
                        it(
                        addResponse!!,
                        errors ?: emptyList(),
                        {
                            errors = emptyList()
                            addResponseCode = null
                            addResponse = null
                        }
                        )
                    }
                } else if (detailType == DetailType.UPDATE && hasUpdateErrors && updateResponse != null) {
                    // Show an error component
                    config._errorComponent?.let {
                        it(
                            updateResponse!!,
                            errors ?: emptyList(),
                            {
                                errors = emptyList()
                                updateResponseCode = null
                                updateResponse = null
                            }
                        )
                    }
                } else if (deletionErrors.isNotEmpty()) {
                    // Show the deletion errors
                    deleteConfig.deletionErrorComponent(deletionErrors.toList()) {
                        // Clearing the snapshot list removes the deletion error component on the
                        // next recomposition.
                        deletionErrors.clear()
                    }
                }
                
                // Show verify delete, if turned on
                if(deleteConfig.verifyOnDelete) {
                    // Receives the showDeleteAlert state that the delete button sets to true, plus
                    // this card's token. Its answer goes through onVerifyDelete, and the token it
                    // passes back is not used here.
                    deleteConfig.verifyDeleteComponent(
                        showDeleteAlert,
                        editedFundingToken?.fundingAccountToken ?: ""
                    ) { fat, shouldDelete ->
                        onVerifyDelete(shouldDelete)
                    }
                }

                // Form body
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    content = {
                        if(config._headerComponent != null) {
                            item {
                                // The header receives detailType so one header can adapt to add
                                // and update.
                                config._headerComponent?.invoke(detailType)
                            }
                        }
                        itemsIndexed(
                            config.order,
                            key = { index, item -> "$index${item.form}" }
                        ) { _, item ->
                            val fieldsEnabled = !loading && !submitting && !isCardSuspended
                            // config.order decides which fields appear and in what order, with
                            // keys built from index and slot. Name, CardNumber and SecurityCode
                            // render only in ADD mode, matching the fact that submitUpdate sends
                            // none of them; Nickname, Expiration and ZipCode render in both modes.
                            // Other slots render nothing. Every input is disabled while loading,
                            // submitting or suspended.
                            when(item.form) {
                                // Typing stores the value and marks the slot in dirtyFields.
                                // Gaining focus records the slot in currentFocus.
                                WalletCardDetailSlot.Nickname -> OutlinedTextField(
                                    value = nickName,
                                    onValueChange = {
                                        nickName = it
                                        dirtyFields[WalletCardDetailSlot.Nickname] = true
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .onFocusChanged { if(it.isFocused) currentFocus = WalletCardDetailSlot.Nickname },
                                    enabled = fieldsEnabled,
                                    isError = nickNameValidation != null
                                )
                                WalletCardDetailSlot.Name -> if(detailType == DetailType.ADD) {
                                    OutlinedTextField(
                                        value = name,
                                        onValueChange = {
                                            name = it
                                            dirtyFields[WalletCardDetailSlot.Name] = true
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .onFocusChanged { if(it.isFocused) currentFocus = WalletCardDetailSlot.Name },
                                        enabled = fieldsEnabled,
                                        isError = nameValidation != null
                                    )
                                }
                                WalletCardDetailSlot.CardNumber -> if(detailType == DetailType.ADD) {
                                    OutlinedTextField(
                                        value = cardNumber,
                                        onValueChange = {
                                            cardNumber = it
                                            dirtyFields[WalletCardDetailSlot.CardNumber] = true
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .onFocusChanged { if(it.isFocused) currentFocus = WalletCardDetailSlot.CardNumber },
                                        enabled = fieldsEnabled,
                                        isError = cardNumberValidation != null
                                    )
                                }
                                WalletCardDetailSlot.SecurityCode -> if(detailType == DetailType.ADD) {
                                    OutlinedTextField(
                                        value = securityCode,
                                        onValueChange = {
                                            securityCode = it
                                            dirtyFields[WalletCardDetailSlot.SecurityCode] = true
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .onFocusChanged { if(it.isFocused) currentFocus = WalletCardDetailSlot.SecurityCode },
                                        enabled = fieldsEnabled,
                                        isError = securityCodeValidation != null
                                    )
                                }
                                // Month and year share the row equally and both count as the
                                // Expiration slot for dirtiness and focus.
                                WalletCardDetailSlot.Expiration -> Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    // A month change is checked against the current year field.
                                    // Example: if the current month is 6, month "3" with the
                                    // current two-digit year fails as "Month must be in the
                                    // future", while "3" with a later year passes.
                                    OutlinedTextField(
                                        value = expMonth,
                                        onValueChange = {
                                            expMonth = it
                                            splitExpMonthValidation = validateExpirationMonth(it, expYear)
                                            dirtyFields[WalletCardDetailSlot.Expiration] = true
                                        },
                                        modifier = Modifier
                                            .weight(1f)
                                            .onFocusChanged { if(it.isFocused) currentFocus = WalletCardDetailSlot.Expiration },
                                        enabled = fieldsEnabled,
                                        isError = splitExpMonthValidation != null
                                    )
                                    // The year is validated first, then the month is re-checked
                                    // against the new year. Without this, a month that became past
                                    // or valid through a year change would keep a stale error.
                                    OutlinedTextField(
                                        value = expYear,
                                        onValueChange = {
                                            expYear = it
                                            splitExpYearValidation = validateExpirationYear(it)
                                            splitExpMonthValidation = validateExpirationMonth(expMonth, it)
                                            dirtyFields[WalletCardDetailSlot.Expiration] = true
                                        },
                                        modifier = Modifier
                                            .weight(1f)
                                            .onFocusChanged { if(it.isFocused) currentFocus = WalletCardDetailSlot.Expiration },
                                        enabled = fieldsEnabled,
                                        isError = splitExpYearValidation != null
                                    )
                                }
                                // Shown in both modes. The add check needs at least 4 characters,
                                // while update sends an empty value as null.
                                WalletCardDetailSlot.ZipCode -> OutlinedTextField(
                                    value = zipCode,
                                    onValueChange = {
                                        zipCode = it
                                        dirtyFields[WalletCardDetailSlot.ZipCode] = true
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .onFocusChanged { if(it.isFocused) currentFocus = WalletCardDetailSlot.ZipCode },
                                    enabled = fieldsEnabled,
                                    isError = zipCodeValidation != null
                                )
                                else -> {}
                            }
                        }
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        if(!allConfig.useStickyBottomLayout) {
                            // Non-sticky mode places the same bottom rows inside the scrolling
                            // list, after the fields and spacer, with the same keys as in the
                            // bottomBar.
                            itemsIndexed(
                                allConfig.bottomLayout(detailType, WalletFundingAccount.FundingCategory.Credit),
                                key = { _, item -> item.joinToString("-") { it.toString() } }
                            ) { _, item ->
                                WalletDetailBottomLayoutC(
                                    allConfig = allConfig,
                                    deleteConfig = deleteConfig,
                                    detailType = detailType,
                                    style = style,
                                    deleteWallet = { deleteWallet() },
                                    isDefault = isDefault,
                                    setIsDefault = { isDefault = it },
                                    shouldSave = shouldSave,
                                    setShouldSave = { shouldSave = it },
                                    setShowDeleteAlert = { showDeleteAlert.value = it },
                                    loading = loading,
                                    submitting = submitting,
                                    noValidationErrors = noValidationErrors,
                                    addingFormValidationPasses = canSubmitForAdd,
                                    updatingFormValidationPasses = canSubmitForUpdate,
                                    submitAdd = { submitAdd() },
                                    submitUpdate = { submitUpdate() },
                                    navBack = navBack,
                                    item = item,
                                    editedFundingToken = editedFundingToken,
                                )
                            }
                        } else {
                            item {
                                // In sticky mode the controls live in the bottomBar, so only extra
                                // spacing ends the list.
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                )
            }
        }
    )
}


/**
 * Draws one row of bottom controls for a single layout group, placing each configured control in
 * order with SpaceBetween spacing. WalletCardDetail owns all state and passes it in as values plus
 * setters. A component supplied by allConfig replaces the default checkbox or button for its type.
 * Controls are disabled while loading or submitting, and all except delete and cancel also while
 * the card is suspended.
 */
@Composable
fun WalletDetailBottomLayoutC(
    allConfig: AllWalletDetailConfig,
    deleteConfig: DeleteConfig,
    detailType: DetailType,
    style: WalletDetailStyle,
    deleteWallet: () -> Unit,
    isDefault: Boolean,
    setIsDefault: (Boolean) -> Unit,
    shouldSave: Boolean,
    setShouldSave: (Boolean) -> Unit,
    setShowDeleteAlert: (Boolean) -> Unit,
    loading: Boolean,
    submitting: Boolean,
    noValidationErrors: Boolean,
    addingFormValidationPasses: Boolean,
    updatingFormValidationPasses: Boolean,
    submitAdd: () -> Unit,
    submitUpdate: () -> Unit,
    navBack: (DetailType, Boolean) -> Unit,
    item: List<WalletDetailBottomLayout>,
    editedFundingToken: WalletFundingAccount?,
){
    // Uses the same suspension test as WalletCardDetail, recomputed from the account passed in. A
    // null account counts as not suspended.
    val isCardSuspended = editedFundingToken?.status == "Suspended"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(style.bottomLayoutRowModifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item.forEach { configItem ->
            when(configItem.type) {
                // A custom set-as-default component gets the current value and a setter that
                // ignores changes while loading, submitting or suspended. The default checkbox
                // enforces the same rule through enabled instead.
                WalletDetailBottomLayoutType.SET_DEFAULT -> {
                    if(allConfig.setAsDefaultComponent != null) {
                        allConfig.setAsDefaultComponent.invoke(
                            detailType,
                            WalletFundingAccount.FundingCategory.Credit,
                            isDefault,
                            { checked ->
                                if(!loading && !submitting && !isCardSuspended) {
                                    setIsDefault(checked)
                                }
                            }
                        )
                    } else {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            // Checkbox to set as default
                            Checkbox(
                                checked = isDefault,
                                onCheckedChange = { checked ->
                                    // A default payment method is always saved to the wallet
                                    if(checked && !shouldSave) {
                                        // Turning save on first keeps a default card from being
                                        // left unsaved. The save-to-wallet checkbox is disabled
                                        // while isDefault is true, so it could not be checked
                                        // afterwards.
                                        setShouldSave(true)
                                    }
                                    setIsDefault(!isDefault)
                                },
                                modifier = style.saveAsDefaultModifier,
                                colors = style.saveAsDefaultCheckboxColors ?: CheckboxDefaults.colors(),
                                enabled = (!loading && !submitting && !isCardSuspended)
                            )

                            // Text saying "Set as default payment method"
                            BPText(
                                text = "Set as default payment method?"
                            )
                        }
                    }
                }
                // Shown only in ADD mode, since update never reads shouldSave. Saving cannot be
                // changed while isDefault is true, so a card marked default stays saved.
                WalletDetailBottomLayoutType.SAVE_TO_WALLET -> {
                    if(detailType == DetailType.ADD) {
                        if(allConfig.saveToWalletComponent == null) {
                            // Save to wallet box
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ){
                                // Checkbox to save to wallet
                                Checkbox(
                                    checked = shouldSave,
                                    onCheckedChange = setShouldSave,
                                    modifier = style.saveToWalletModifier,
                                    enabled = (!isDefault && !loading && !submitting && !isCardSuspended),
                                    colors = style.saveToWalletCheckboxColors ?: CheckboxDefaults.colors()
                                )

                                // Text saying "Save to wallet"
                                BPText(
                                    text = "Save to wallet?"
                                )
                            }
                        } else {
                            // The custom component's setter applies the same guards that disable
                            // the default checkbox, including the isDefault lock.
                            allConfig.saveToWalletComponent.invoke(
                                detailType,
                                WalletFundingAccount.FundingCategory.Credit,
                                shouldSave,
                                { checked ->
                                    if(!isDefault && !loading && !submitting && !isCardSuspended) {
                                        setShouldSave(checked)
                                    }
                                },
                            )
                        }
                    }
                }
                // Shown only in UPDATE mode. With verifyOnDelete, pressing it only opens the
                // alert; otherwise deleteWallet runs at once. The default button's enabled check
                // omits suspension, so a suspended card can still be deleted.
                WalletDetailBottomLayoutType.DELETE_WALLET -> {
                    if(detailType == DetailType.UPDATE) {
                        if(allConfig.deleteWalletComponent != null) {
                            allConfig.deleteWalletComponent.invoke(
                                detailType,
                                WalletFundingAccount.FundingCategory.Credit,
                                {
                                    if(deleteConfig.verifyOnDelete) {
                                        setShowDeleteAlert(true)
                                    } else {
                                        deleteWallet()
                                    }
                                },
                            )
                        } else {
                            BPButton(
                                modifier = style.deleteButtonModifier,
                                onClick = {
                                    if(deleteConfig.verifyOnDelete) {
                                        setShowDeleteAlert(true)
                                    } else {
                                        deleteWallet()
                                    }
                                },
                                enabled = (!loading && !submitting),
                                colors = style.deleteButtonColors,
                                contentPadding = style.deleteButtonPadding,
                                shape = style.deleteButtonShape ?: ButtonDefaults.shape
                            ) {
                                Text(
                                    text = style.deleteButtonText,
                                    style = style.buttonTextStyle + style.deleteButtonTextStyle,
                                )
                            }
                        }
                    }
                }
                // Any mode other than ADD submits as an update. The button needs an idle,
                // non-suspended form with no validation errors, plus the eligibility flag for the
                // current mode.
                WalletDetailBottomLayoutType.SAVE -> {
                    // Submit button
                    BPButton(
                        modifier = style.submitButtonModifier,
                        onClick = {
                            if(detailType == DetailType.ADD) {
                                submitAdd()
                            } else {
                                submitUpdate()
                            }
                        },
                        enabled = (!isCardSuspended && !loading && !submitting && noValidationErrors &&
                                ((detailType == DetailType.ADD && addingFormValidationPasses) || (detailType == DetailType.UPDATE && updatingFormValidationPasses))),
                        colors = style.submitButtonColors,
                        contentPadding = style.submitButtonPadding,
                        shape = style.submitButtonShape ?: ButtonDefaults.shape
                    ) {
                        val submitText = if(detailType == DetailType.ADD) style.submitButtonAddText else style.submitButtonUpdateText
                        // While submitting, the label is replaced by submitLoadingComponent inside
                        // the disabled button.
                        if(submitting) {
                            allConfig.submitLoadingComponent()
                        } else {
                            Text(
                                text = submitText,
                                style = style.buttonTextStyle + style.submitButtonTextStyle,
                            )
                        }
                    }
                }
                WalletDetailBottomLayoutType.CANCEL -> {
                    // Arguments are positional: modifier, click handler, enabled, colors, padding
                    // and shape. Cancel passes false to navBack and stays enabled for suspended
                    // cards.
                    BPButton(
                        style.cancelButtonModifier,
                        {navBack(detailType, false)},
                        (!loading && !submitting),
                        style.cancelButtonColors,
                        style.cancelButtonPadding,
                        style.cancelButtonShape ?: ButtonDefaults.shape
                    )  {
                        Text(
                            text = if(detailType == DetailType.ADD) style.cancelButtonAddText else style.cancelButtonUpdateText,
                            style = style.buttonTextStyle + style.cancelButtonTextStyle,
                        )
                    }
                }
                WalletDetailBottomLayoutType.CUSTOM -> {
                    // Receives the edited account converted by
                    // SerializableWalletFundingAccount.fromWalletFundingAccount. In ADD mode the
                    // account passed in is null.
                    configItem.customComponent?.invoke(SerializableWalletFundingAccount.fromWalletFundingAccount(editedFundingToken))
                }
            }
            
        }
    }
}

// Luhn checksum over the digits of the number; non-digit characters are skipped
fun isValidLuhn(number: String): Boolean {
    // Walks from the rightmost digit, doubling every second digit and subtracting 9 from any
    // product above 9. Example: "79927398713" sums to 70, and 70 % 10 == 0, so the result is true.
    var sum = 0
    var alternate = false
    for (index in number.length - 1 downTo 0) {
        val character = number[index]
        if (character.isDigit()) {
            var digit = character - '0'
            if (alternate) {
                digit *= 2
                if (digit > 9) {
                    digit -= 9
                }
            }
            sum += digit
            // alternate flips only on digits, so spaces or dashes inside the number do not shift
            // which digits get doubled.
            alternate = !alternate
        }
    }
    // A string with no digits, including an empty one, sums to 0 and returns true.
    return sum % 10 == 0
}

/**
 * Returns null for an empty month and for a month that does not parse as an integer. The
 * past-month check runs before the 1–12 range check and applies only when the year equals the
 * current two-digit year. Example: with current month 6 and the current year, month 0 gives "Month
 * must be in the future" with range 6..12, while month 13 gives "Month must be between 1-12".
 */
fun validateExpirationMonth(expMonth: String, expYear: String): FormValidationError? {
    if (expMonth.isNotEmpty()) {
        val now = LocalDate.now()
        val month = expMonth.toIntOrNull()
        val currentMonth = now.month.value
        val year = expYear.toIntOrNull()
        // year % 100 yields the two-digit year, so the past-month check applies only when the year
        // field holds exactly that two-digit number. A four-digit entry never matches.
        val currentYear = now.year % 100
        if (year != null && year == currentYear && month != null && month < currentMonth) {
            return FormValidationError(
                FormValidationError.ValidationErrorType.RANGE,
                "Month must be in the future",
                null,
                null,
                IntRange(currentMonth, 12)
            )
        }
        if (month != null && (month < 1 || month > 12)) {
            return FormValidationError(
                FormValidationError.ValidationErrorType.RANGE,
                "Month must be between 1-12",
                null,
                null,
                IntRange(1, 12)
            )
        }
    }
    return null
}

/**
 * Empty input returns null, non-numeric input returns INVALID, and a year below the current
 * two-digit year returns RANGE with currentYear..99. A four-digit year is never below the
 * two-digit value, so it passes.
 */
fun validateExpirationYear(expYear: String): FormValidationError? {
    if (expYear.isNotEmpty()) {
        val year = expYear.toIntOrNull()
            ?: return FormValidationError(FormValidationError.ValidationErrorType.INVALID, "Year must be a number")
        val currentYear = LocalDate.now().year % 100
        if (year < currentYear) {
            return FormValidationError(
                FormValidationError.ValidationErrorType.RANGE,
                "Invalid year",
                null,
                null,
                IntRange(currentYear, 99)
            )
        }
    }
    return null
}
