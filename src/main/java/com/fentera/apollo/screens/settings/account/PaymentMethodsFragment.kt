/*
 * Drives the payment-methods settings screen: it shows the selected account, fetches the
 * payment-method list and hands card management to the wallet SDK reached through BPSdkManager.
 * onViewCreated wires everything together. A successful list result sets the buttons and then
 * requests account details, and the account's billStatus can hide the auto-pay button again.
 * Messages become toasts, and every Left result goes to onErrorSubmitted. The card button and the
 * activity-scoped dashboardViewModel share three private flags, which decide whether the SDK
 * launches straight from a tap or later, when the session stream reports true.
 * launchEditCardsBillMatrixSdk only builds configuration: Compose slots, form fields and styles
 * that the SDK renders inside its own activity.
 */
package com.fentera.apollo.screens.settings.account

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BasicTooltipBox
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberBasicTooltipState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPaymentMethodsBinding
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.service.billMatrix.BPSdkManager
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.ui.theme.DarkBlueColor
import com.fentera.apollo.ui.theme.SocoNeutral01
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import kotlinx.coroutines.launch
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayout
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayoutType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletItemConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletItemStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListStyle
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.WalletItemSlotConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.WalletItemSlotType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class PaymentMethodsFragment : SoCoBaseMvvmFragment<FragmentPaymentMethodsBinding>(), DIAware{

    /**
     * Registers PaymentMethodsViewModel with this fragment's Kodein container through
     * PaymentMethodsViewModelBinding. The viewModel property below resolves that type with
     * instance(), so Kodein cannot supply it without this binding.
     */
    override fun DI.Builder.configureKodein() {
        bindViewModel<PaymentMethodsViewModel>(PaymentMethodsViewModelBinding)
    }

    /**
     * Runs once the view exists, so binding is usable for the whole body. The first list request
     * goes out before the subscriptions below. Every observer writes into binding, and both
     * card-launch paths share the session flags declared after this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Shows userSettings.selectedAccountInfo as given, with no formatting applied here.
            selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
            // Starts the list fetch. Its result arrives through the Payment Method List
            // subscription, which in turn triggers the account-details request.
            viewModel.getPaymentMethodList()

            // The two branches amount to manageDebitCreditCard.isVisible =
            // userSettings.useBillMatrixSDK: the view is shown only when the flag is true and
            // hidden otherwise.
            if (userSettings.useBillMatrixSDK) {
                manageDebitCreditCard.isVisible = true
            } else {
                manageDebitCreditCard.isVisible = false
            }
        }


        // Watches the activity-scoped session state. A true value on its own does nothing: the SDK
        // launches here only after the card button has set isContinueForPaymentButtonClicked and
        // before the direct-launch branch has run. A session that already exists when the screen
        // opens therefore does not open the wallet by itself.
        dashboardViewModel.live("Session For Sdk") { isSessionAlreadyCreated }.subscribe { result ->
            when (result){
                is Either.Left -> onErrorSubmitted(result.a)

                is Either.Right -> {
                    // Example: on the first tap isSessionCreateAtClickTime is false, so the click
                    // handler only calls callSession. When the stream then emits true, the check
                    // (true && true && !false) holds and the wallet opens here.
                    if (result.b && isContinueForPaymentButtonClicked && !bMSdkAlreadyLaunched){
                        (activity as SoCoDashboardActivity).loadingSpinner.toggleOff()
                        launchEditCardsBillMatrixSdk()
                        // Clearing the click flag stops later true emissions from this stream from
                        // reopening the wallet without a new tap.
                        isContinueForPaymentButtonClicked = false
                        // Records that a session exists, so the next tap takes the direct launch
                        // in the click handler instead of waiting for this observer.
                        isSessionCreateAtClickTime = true
                    }
                }
            }
        }
        // Account details are requested only from the list handler below. This result therefore
        // comes after the list result has already set manageAutoPayButton visibility, and it can
        // override that setting.
        viewModel.live("Account Details") { accountDetails }.subscribe { result ->
            when(result){
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    // billStatus is read from the nested accountDetails object inside the
                    // response.
                    val billStatus = result.b.accountDetails.billStatus
                    // The range is inclusive: a billStatus of 7, 8 or 9 hides the auto-pay button,
                    // while 6 or 10 leaves whatever the list handler set. Nothing in this handler
                    // shows the button again.
                    if(billStatus in 7..9){
                        binding.manageAutoPayButton.isVisible = false
                    }
                }
            }
        }
        // Messages from the view model are displayed as toasts. Failures on this stream go to
        // onErrorSubmitted, like every other stream here.
        viewModel.live("On Message") { onMessage }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    // showToastMessage is an extension on the message value and needs a Context.
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // the message arrives.
                    result.b.showToastMessage(requireContext())
                }
            }
        }

        // Each successful list result resets this screen's button state and starts the
        // account-details request. A refresh of the list therefore also repeats the billStatus
        // check.
        viewModel.live("Payment Method List") { paymentMethodList }.subscribe { result ->
            when(result){
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> {
                    // Only whether the list is empty is used here; its items are not inspected.
                    val paymentMethods = result.b
                    (activity as SoCoDashboardActivity).reloadPaymentMethods = true
                    // An empty list hides auto-pay and a non-empty one shows it. The
                    // account-details result that follows may still hide it.
                    if (paymentMethods.isEmpty()) {
                        binding.manageAutoPayButton.isVisible = false
                    } else {
                        binding.manageAutoPayButton.isVisible = true
                    }
                    // The bank-accounts card is shown for any successful list, including an empty
                    // one.
                    binding.manageBankAccountsCard.isVisible = true

                    // The description is set from R.string.auto_pay_message each time a list
                    // arrives, regardless of its contents.
                    binding.autoPayDescription.text = getString(R.string.auto_pay_message)
                    // Chains the account-details request using the stored account number. Its
                    // result reaches the Account Details subscription above.
                    viewModel.getAccountDetails(userSettings.accountNumber)
                }
            }
        }

        // Opens ManageBankAccountsFragment through the host activity's showBaseFragment, titled
        // with R.string.view_bank_accounts. A new fragment instance is created on every tap.
        binding.viewBankAccountButton.setOnClickListener {
            (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.view_bank_accounts), ManageBankAccountsFragment())
        }

        // Two launch paths share this handler. If a session was recorded at an earlier tap, the
        // SDK opens immediately and bMSdkAlreadyLaunched stops the session observer from opening
        // it again. Otherwise the tap only asks for a session, and the observer launches once the
        // session stream reports true.
        binding.manageDebitCreditCardButton.setOnClickListener {
            (activity as SoCoDashboardActivity).loadingSpinner.toggleOn()
            // isSessionCreateAtClickTime becomes true only in the session observer, after its own
            // launch. This branch is therefore never taken on the first tap of a fragment
            // instance.
            if (isSessionCreateAtClickTime){
                (activity as SoCoDashboardActivity).loadingSpinner.toggleOff()
                // The spinner was switched on just above and is switched off again before the
                // wallet opens on this direct path.
                launchEditCardsBillMatrixSdk()
                // This flag is not cleared anywhere in this class. Every later session emission
                // fails the observer's check, so all further launches from this instance come from
                // this branch.
                bMSdkAlreadyLaunched = true
            }

            // The flag and callSession run on both paths. After a direct launch the observer still
            // sees the flag set but does nothing, because bMSdkAlreadyLaunched is true.
            isContinueForPaymentButtonClicked = true
            (activity as SoCoDashboardActivity).callSession()


        }

        // Opens ManageAutoPayAccountsFragment the same way as the bank-accounts button. This
        // button's visibility is controlled by the list and account-details handlers.
        binding.manageAutoPayButton.setOnClickListener {
            (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.auto_pay), ManageAutoPayAccountsFragment())
        }


    }

    /**
     * Set by a tap on the card button and cleared only when the session observer launches the SDK.
     * Without it, a true session value alone would open the wallet.
     */
    private var isContinueForPaymentButtonClicked = false
    /**
     * Stays false until the session observer has launched the wallet once. After that, taps launch
     * directly without waiting for the session stream.
     */
    private var isSessionCreateAtClickTime = false
    /**
     * Set only by the direct-launch branch of the click handler. While it is true, the session
     * observer never launches the wallet.
     */
    private var bMSdkAlreadyLaunched = false
    /**
     * Supplies the generated binding's inflate reference, which matches the (inflater, parent,
     * attachToParent) function type.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentMethodsBinding
        get() = FragmentPaymentMethodsBinding::inflate

    /**
     * Resolved from Kodein through the binding added in configureKodein.
     */
    override val viewModel: PaymentMethodsViewModel by instance()
    /**
     * User settings from the DI container. They supply the account label and number, the SDK flag
     * and the card-count limit used by the wallet configuration.
     */
    private val userSettings: UserSettings by di.instance()
    /**
     * Obtained with activityViewModels, so it is scoped to the host activity rather than recreated
     * with this fragment. Anything else in that activity that requests the same type gets the same
     * instance.
     */
    private val dashboardViewModel: SoCoDashboardViewModel by activityViewModels()

    /**
     * Registered in the field initializer, which meets the AndroidX requirement that
     * registerForActivityResult is called before the fragment is created. Only RESULT_OK refreshes
     * the list; a cancelled or failed result leaves the screen unchanged.
     */
    private val startActivityForResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Refreshing here re-runs the whole list chain, including the account-details
                // request and the button updates.
                viewModel.getPaymentMethodList()
            }
        }


    /**
     * The opt-ins cover the experimental tooltip APIs used in the card form: BasicTooltipBox and
     * rememberBasicTooltipState from foundation, and the plain tooltip position provider from
     * material3.
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    private fun launchEditCardsBillMatrixSdk() {
        // Builds the three configuration objects and starts the SDK's wallet activity from the
        // host activity. Every slot below is a composable lambda that the SDK invokes inside its
        // own screens. They read colours through the fragment's resources, which Fragment resolves
        // via requireContext, so the fragment must still be attached when they compose. One
        // argument is the predicate it.size < userSettings.billMatrixMaximumNumberOfCards: with a
        // limit of 5 it returns true for 4 items and false for 5.
        BPSdkManager.getSdk().ui.launchWalletActivity(
            requireActivity(),
            WalletListConfig(
                listOf(
                    WalletFundingAccount.FundingCategory.Credit,
                    WalletFundingAccount.FundingCategory.Debit
                ),
                false,
                true,
                false,
                WalletItemConfig(
                    walletItemTopRow = listOf(
                        WalletItemSlotConfig(
                            slot = WalletItemSlotType.Nickname,
                            style = TextStyle(
                                color = Color(resources.getColor(R.color.soco_primary_blue)),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.bernina_sans_semibold
                                    )
                                )
                            ),
                        ),
                    ),
                    walletItemBotRow = listOf(
                        WalletItemSlotConfig(
                            slot = WalletItemSlotType.FundingMethod,
                            style = TextStyle(
                                color = Color(resources.getColor(R.color.soco_primary_gray)),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.bernina_sans_regular
                                    )
                                )
                            )
                        ),
                        WalletItemSlotConfig(
                            slot = WalletItemSlotType.LastFour,
                            modifier = Modifier.padding(start = 4.dp),
                            style = TextStyle(
                                color = Color(resources.getColor(R.color.soco_primary_gray)),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.bernina_sans_regular
                                    )
                                )
                            )
                        ),
                    ),

                    statusComponent = { status, isDefault ->
                        when (status) {
                            "Expired" -> {
                                // Status strings are matched exactly, and any other value falls to
                                // the else branch. Because the Default label lives in that branch,
                                // a default card whose status is Expired shows only "Expired".
                                Text(
                                    "Expired",
                                    modifier = Modifier.padding(end = 4.dp),
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.primary_red)),
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                                    )
                                )
                            }

                            "Suspended" -> {
                                // Suspended uses the same red semibold style and padding as
                                // Expired; only the label differs.
                                Text(
                                    "Suspended",
                                    modifier = Modifier.padding(end = 4.dp),
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.primary_red)),
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                                    )
                                )
                            }

                            else -> {
                                // The == true comparison also covers a nullable value if the SDK
                                // passes one. Anything other than true draws nothing, leaving the
                                // status slot empty.
                                if (isDefault == true) {
                                    // Shown only for cards whose status is neither Expired nor
                                    // Suspended, in primary blue instead of red.
                                    Text(
                                        "Default",
                                        modifier = Modifier.padding(end = 4.dp),
                                        style = TextStyle(
                                            color = Color(resources.getColor(R.color.soco_primary_blue)),
                                            fontSize = 14.sp,
                                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                                        )
                                    )
                                }
                            }
                        }
                    },

                    updateIcon = {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.cydedex_ic_edit_24px),
                            contentDescription = "Edit Payment Method",
                            modifier = Modifier
                                .size(24.dp)
                                .padding(end = 4.dp),
                            tint = Color(resources.getColor(R.color.secondary_button_disabled_text_color)),
                        )
                    },
                    style = WalletItemStyle(
                        cardImageSize = Pair(48.dp, 34.dp),
                    ),
                ),
                { enabled, onNavigateBack ->
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_icon),
                        contentDescription = "Back to checkout",
                        modifier = Modifier
                            .clickable(enabled = enabled, onClick = onNavigateBack)
                            .offset(x = 16.dp),
                        colorFilter = ColorFilter.tint(Color(resources.getColor(R.color.soco_primary_blue)))
                    )
                },
                {
                    // Title slot of the wallet list: R.string.debit_credit_card in dark blue
                    // semibold at 16.sp.
                    Text(
                        getString(R.string.debit_credit_card),
                        style = TextStyle(
                            color = Color(resources.getColor(R.color.dark_blue_color)),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                        )
                    )
                },
                { },
                {
                    // The argument is the collection the SDK passes. Bottom padding is 0.dp when
                    // it is empty and 16.dp otherwise, so two saved cards give 16.dp below the
                    // header and none gives 0.dp.
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = if(it.isEmpty()) 0.dp else 16.dp),
                    ) {
                        // The header text is a fixed English string rather than a resource, unlike
                        // the title slot above.
                        Text(
                            "Payment Method",
                            style = TextStyle(
                                color = Color(resources.getColor(R.color.dark_blue_color)),
                                fontSize = 18.sp,
                                fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                            )
                        )
                    }

                },
                { walletList, category ->
                    val accountType =
                        if (category == WalletFundingAccount.FundingCategory.Check) "Bank Account" else "Payment Method"
                    // Check gives "+ Add a Bank Account" and every other category gives "+ Add a
                    // Payment Method". Bottom padding is 0.dp below API level 35
                    // (VANILLA_ICE_CREAM) and 40.dp from 35 up, so API 34 gets 0.dp and API 35
                    // gets 40.dp.
                    Text(
                        "${if (walletList.isEmpty()) "" else ""}+ Add a $accountType",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) 0.dp else 40.dp),
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            color = Color(resources.getColor(R.color.soco_primary_blue)),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                        )
                    )
                },
                { it.size < userSettings.billMatrixMaximumNumberOfCards },
                { },
                { detailType ->
                    val action = when (detailType) {
                        // The when is used as a value with no else branch. It compiles only while
                        // ADD, UPDATE and DELETE cover every DetailType, so a new constant would
                        // need its own word here.
                        DetailType.ADD -> "Added"
                        DetailType.UPDATE -> "Updated"
                        DetailType.DELETE -> "Deleted"
                    }
                    // Success banner: a full-width green box with 16.dp of inner padding. DELETE,
                    // for example, yields "Card Successfully Deleted".
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.green_banner_background))
                            .padding(16.dp)
                    ) {
                        // The checkmark and the text end up 9.dp apart: 4.dp from spacedBy plus
                        // the text's own 5.dp start padding. Both are centred vertically.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The checkmark vector is tinted with green_banner_icon through
                            // ColorFilter.tint, which replaces its own fill colour.
                            Image(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_checkmark),
                                contentDescription = "Success!",
                                modifier = Modifier.size(24.dp),
                                colorFilter = ColorFilter.tint(colorResource(R.color.green_banner_icon))
                            )
                            // Only the action word comes from detailType; the rest of the sentence
                            // is fixed.
                            Text(
                                "Card Successfully $action",
                                modifier = Modifier.padding(start = 5.dp),
                                style = TextStyle(
                                    color = Color(resources.getColor(R.color.green_banner_text)),
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                                )
                            )
                        }
                    }
                },
                WalletListStyle(
                    54.dp,
                    Modifier.drawBehind {
                        // Draws a bottom rule behind the list header, from (0, height) to (width,
                        // height). The 2.dp stroke is converted with toPx, giving 4px at density
                        // 2. The line is centred on the bottom edge, so half of its thickness lies
                        // below the bounds.
                        drawLine(
                            color = Color(resources.getColor(R.color.soco_neutral_01)),
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 2.dp.toPx()
                        )
                    },
                    Modifier
                        .padding(end = 12.dp)
                        .padding(start = 4.dp)
                        .padding(vertical = 12.dp),
                    ButtonColors(
                        Color.Transparent,
                        DarkBlueColor,
                        Color.Transparent,
                        DarkBlueColor.copy(alpha = 0.5f)
                    ),
                    RoundedCornerShape(8.dp),
                    dividerThickness = 1.dp,
                    dividerColor = SocoNeutral01,
                )
            ),
            AllWalletDetailConfig(
                { isEnable, onNavigateBack ->
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_icon),
                        contentDescription = "Back to checkout",
                        modifier = Modifier
                            .clickable(enabled = isEnable, onClick = onNavigateBack)
                            .offset(x = 16.dp),
                        colorFilter = ColorFilter.tint(Color(resources.getColor(R.color.soco_primary_blue)))
                    )
                },
                { detailType, fundingCategory, wallet ->
                    Text(
                        if (detailType == DetailType.ADD) "Add Payment Method" else "Edit Card",
                        style = TextStyle(
                            color = Color(resources.getColor(R.color.dark_blue_color)),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                        )
                    )
                },
                { _, _, _ -> },
                WalletCardDetailConfig(
                    listOf(
                        WalletFormConfig(
                            headerComponent = { _, _ ->
                                Text(
                                    getString(R.string.nickname),
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.dark_blue_color)),
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                                    )
                                )
                            },
                            placeholderText = getString(R.string.nickname),
                            showOnEdit = true,
                            showOnAdd = false,
                            form = WalletCardDetailSlot.Nickname
                        ),
                        WalletFormConfig(
                            leftIcon = { _, _ -> },
                            rightIcon = { _, type ->
                                if (type == DetailType.ADD) {
                                    // These remember calls run only while type is ADD. In UPDATE
                                    // mode the icon, its tooltip state and its scope are never
                                    // created.
                                    val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
                                    // The tooltip state lives only while this branch stays in
                                    // composition; switching to UPDATE drops it.
                                    val tooltipState = rememberBasicTooltipState()
                                    // show() is a suspend function, so the click needs a
                                    // composition-bound scope to launch it. The scope is cancelled
                                    // when this branch leaves composition.
                                    val coroutineScope = rememberCoroutineScope()
                                    // Wraps the info icon and supplies the "Card Number" text as
                                    // its tooltip, placed by the plain tooltip position provider.
                                    BasicTooltipBox(
                                        positionProvider = positionProvider,
                                        tooltip = {
                                            Text(
                                                "Card Number",
                                                modifier = Modifier
                                                    .background(Color(resources.getColor(R.color.white)))
                                                    .padding(8.dp),
                                                style = TextStyle(
                                                    color = Color(resources.getColor(R.color.soco_primary_gray)),
                                                    fontSize = 14.sp,
                                                    fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                                                )
                                            )
                                        },
                                        state = tooltipState
                                    ) {
                                        // A tap launches tooltipState.show() in the remembered
                                        // scope, opening only this field's tooltip.
                                        Icon(
                                            imageVector = Icons.Outlined.Info,
                                            contentDescription = null,
                                            modifier = Modifier.clickable { coroutineScope.launch { tooltipState.show() } },
                                            tint = Color(resources.getColor(R.color.soco_primary_blue))
                                        )
                                    }
                                }
                            },
                            placeholderText = "Card Number",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            form = WalletCardDetailSlot.CardNumber
                        ),
                        WalletFormConfig(
                            headerComponent = { _, _ ->
                                Text(
                                    "Expiration Date",
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.dark_blue_color)),
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                                    )
                                )
                            },
                            split = true,
                            splitTextFieldModifier = Modifier
                                .padding(horizontal = 8.dp)
                                .background(Color(resources.getColor(R.color.white)))
                                .border(1.dp, Color(resources.getColor(R.color.soco_neutral_01)), RoundedCornerShape(4.dp))
                                .padding(16.dp),
                            errorSplitTextFieldModifier = Modifier
                                .padding(horizontal = 8.dp)
                                .background(Color(resources.getColor(R.color.white)))
                                .border(1.dp, Color(resources.getColor(R.color.colorRed)), RoundedCornerShape(4.dp))
                                .padding(16.dp),
                            splitTextFieldContainerModifier = Modifier.padding(8.dp),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            form = WalletCardDetailSlot.Expiration
                        ),
                        WalletFormConfig(
                            rightIcon = { _, type ->
                                if (type == DetailType.ADD) {
                                    // Uses the same ADD-only tooltip pattern as the card-number
                                    // field, with separately remembered state so each field's
                                    // tooltip opens independently.
                                    val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
                                    val tooltipState = rememberBasicTooltipState()
                                    val coroutineScope = rememberCoroutineScope()
                                    // The tooltip text "Security Code" matches this field's
                                    // placeholder. The field itself asks for a NumberPassword
                                    // keyboard.
                                    BasicTooltipBox(
                                        positionProvider = positionProvider,
                                        tooltip = {
                                            Text(
                                                "Security Code",
                                                modifier = Modifier
                                                    .background(Color(resources.getColor(R.color.white)))
                                                    .padding(8.dp),
                                                style = TextStyle(
                                                    color = Color(resources.getColor(R.color.soco_primary_gray)),
                                                    fontSize = 14.sp,
                                                    fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                                                )
                                            )
                                        },
                                        state = tooltipState
                                    ) {
                                        // Tapping this icon shows only the security-code tooltip;
                                        // the other fields keep their own states.
                                        Icon(
                                            imageVector = Icons.Outlined.Info,
                                            contentDescription = null,
                                            modifier = Modifier.clickable { coroutineScope.launch { tooltipState.show() } },
                                            tint = Color(resources.getColor(R.color.soco_primary_blue))
                                        )
                                    }
                                }
                            },
                            placeholderText = "Security Code",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                            form = WalletCardDetailSlot.SecurityCode
                        ),
                        WalletFormConfig(
                            headerComponent = { _, type ->
                                if (type == DetailType.UPDATE) Text(
                                    "Zip Code",
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.dark_blue_color)),
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                                    )
                                )
                            },
                            rightIcon = { _, type ->
                                if (type == DetailType.ADD) {
                                    // On ADD the zip field gets this info icon and no header,
                                    // because the header lambda above draws only for UPDATE. On
                                    // UPDATE it is the reverse: a "Zip Code" header and no icon.
                                    val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
                                    val tooltipState = rememberBasicTooltipState()
                                    val coroutineScope = rememberCoroutineScope()
                                    // Same tooltip wiring as the other ADD-only fields, with the
                                    // text "Zip Code".
                                    BasicTooltipBox(
                                        positionProvider = positionProvider,
                                        tooltip = {
                                            Text(
                                                "Zip Code",
                                                modifier = Modifier
                                                    .background(Color(resources.getColor(R.color.white)))
                                                    .padding(8.dp),
                                                style = TextStyle(
                                                    color = Color(resources.getColor(R.color.soco_primary_gray)),
                                                    fontSize = 14.sp,
                                                    fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                                                )
                                            )
                                        },
                                        state = tooltipState
                                    ) {
                                        // Clicking launches show() on the scope remembered at the
                                        // top of this branch.
                                        Icon(
                                            imageVector = Icons.Outlined.Info,
                                            contentDescription = null,
                                            modifier = Modifier.clickable { coroutineScope.launch { tooltipState.show() } },
                                            tint = Color(resources.getColor(R.color.soco_primary_blue))
                                        )
                                    }
                                }
                            },
                            placeholderText = "Zip Code",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            form = WalletCardDetailSlot.ZipCode
                        ),
                        WalletFormConfig(
                            headerComponent = { _, _ ->
                                Text(
                                    getString(R.string.nickname_optional),
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.dark_blue_color)),
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                                    )
                                )
                            },
                            placeholderText = getString(R.string.nickname),
                            showOnEdit = false,
                            showOnAdd = true,
                            form = WalletCardDetailSlot.Nickname
                        ),
                    ),
                    { error ->
                        Text(
                            error.displayText,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            style = TextStyle(
                                color = Color(resources.getColor(R.color.primary_red)),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                            )
                        )
                    },
                    { response, otherErrors, onDismiss ->
                        Log.d("BP_SAMPLE", "Validation errors: ${response?.getValidationErrors()}, Other errors: $otherErrors")
                        // Null lists become empty before concatenation, and validation errors come
                        // before other errors. Two validation errors with otherErrors null give
                        // two lines; both null give an empty dialog.
                        val allErrors = (response?.getValidationErrors() ?: emptyList()) + (otherErrors ?: emptyList())
                        // onDismissRequest is an empty lambda, so a back press or outside tap does
                        // nothing. Only a tap on the content below reaches onDismiss.
                        Dialog(onDismissRequest = { }) {
                            // The whole column is clickable and invokes onDismiss through ?., so a
                            // null callback turns the tap into a no-op.
                            Column(
                                modifier = Modifier
                                    .background(Color(resources.getColor(R.color.white)))
                                    .clickable { onDismiss?.invoke() }
                                    .padding(16.dp)
                            ) {
                                // The response's validation errors are listed, followed by any
                                // other errors.
                                allErrors.forEach { error ->
                                    Text(
                                        error.toString(),
                                        style = TextStyle(
                                            color = Color(resources.getColor(R.color.primary_red)),
                                            fontSize = 14.sp,
                                            fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                                        )
                                    )
                                }
                            }
                        }
                    },
                    { type ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 30.dp, bottom = 8.dp)
                                .padding(horizontal = 16.dp)
                        ) {
                            // Full-width title row at the top of the card form, 30.dp below the
                            // preceding content.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                // ADD shows "Enter Card Information"; any other type, such as
                                // UPDATE, shows "Card Details".
                                Text(
                                    if (type == DetailType.ADD) "Enter Card Information" else "Card Details",
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.dark_blue_color)),
                                        fontSize = 18.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                                    )
                                )
                            }
                            // A fixed 24.dp gap under the title, present in both modes even when
                            // the paragraph below is omitted.
                            Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
                            // The explanatory paragraph appears only when a card is being added.
                            if (type == DetailType.ADD) {
                                // An 18.sp line height on 14.sp text sets the spacing between the
                                // wrapped lines of this long paragraph.
                                Text(
                                    "You can use any other card information to pay the amount. Save your new card in your wallet to quickly pay in the future.",
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.soco_primary_gray)),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular)),
                                        lineHeight = 18.sp
                                    )
                                )
                            }
                        }
                    },
                    null,
                ),
                setAsDefaultComponent = { _, _, checked, onCheckedChange ->
                    val checkboxIcon =
                        if (checked) R.drawable.ic_checkbox_checked_blue else R.drawable.ic_checkbox_unchecked
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.clickable { onCheckedChange(!checked) }
                            .padding(horizontal = 22.dp, vertical = 8.dp)
                    ) {
                        // The drawable follows checked: ic_checkbox_checked_blue when true and
                        // ic_checkbox_unchecked when false. The content description makes the same
                        // choice.
                        Image(
                            painter = painterResource(checkboxIcon),
                            contentDescription = if (checked) "Checked" else "Unchecked",
                            modifier = Modifier.size(18.dp),
                        )
                        // This 8.dp spacer plus the label's 4.dp start padding leaves 12.dp
                        // between the box and the label.
                        Spacer(modifier = Modifier.width(8.dp))
                        // The row's click passes the negated value to onCheckedChange, so an
                        // unchecked box passes true. The slot keeps no state of its own; it draws
                        // whatever checked value it is given.
                        Text(
                            text = "Set Card as Default",
                            modifier = Modifier.padding(start = 4.dp),
                            style = TextStyle(
                                color = Color(resources.getColor(R.color.soco_primary_gray)),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                            )
                        )
                    }
                },
                deleteWalletComponent = { _, _, backHandler ->
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clickable { backHandler() },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tapping the icon or the text calls the SDK's backHandler. Because
                        // padding comes before clickable in the row's modifier, the 16.dp side
                        // padding lies outside the clickable area.
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_delete_blue),
                            contentDescription = "Delete this card",
                            colorFilter = ColorFilter.tint(Color(resources.getColor(R.color.ic_closed_color)))
                        )
                        // The label shares ic_closed_color with the icon and uses FontWeight(400)
                        // with the regular font file.
                        Text(
                            "Delete",
                            style = TextStyle(
                                color = Color(resources.getColor(R.color.ic_closed_color)),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                            )
                        )
                    }
                },
                submitLoadingComponent = {
                    CircularProgressIndicator(
                        modifier = Modifier.width(24.dp),
                        color = Color(resources.getColor(R.color.soco_primary_blue)),
                        trackColor = Color(resources.getColor(R.color.white))
                    )
                },
                bottomLayout = { detailType, _ ->
                    if (detailType == DetailType.ADD) {
                        // For ADD the SDK gets four groups in this order: SET_DEFAULT, a CUSTOM
                        // entry whose component draws nothing, SAVE, then CANCEL. Reordering the
                        // outer list changes the order in which the SDK receives them.
                        listOf(
                            // Main action buttons
                            listOf(
                                WalletDetailBottomLayout(
                                    type = WalletDetailBottomLayoutType.SET_DEFAULT,
                                ),
                            ),
                            listOf(
                                WalletDetailBottomLayout(
                                    type = WalletDetailBottomLayoutType.CUSTOM,
                                    customComponent = {

                                    }
                                ),
                            ),
                            listOf(
                                WalletDetailBottomLayout(
                                    type = WalletDetailBottomLayoutType.SAVE,
                                ),
                            ),
                            // Secondary action
                            listOf(
                                WalletDetailBottomLayout(
                                    type = WalletDetailBottomLayoutType.CANCEL,
                                ),
                            ),
                        )
                    } else {
                        // Any type other than ADD gets two groups: SET_DEFAULT together with
                        // DELETE_WALLET, then SAVE. No CANCEL entry is supplied in this case.
                        listOf(
                            // Main action buttons
                            listOf(
                                WalletDetailBottomLayout(
                                    type = WalletDetailBottomLayoutType.SET_DEFAULT,
                                ),
                                WalletDetailBottomLayout(
                                    type = WalletDetailBottomLayoutType.DELETE_WALLET,
                                ),
                            ),
                            // Secondary action
                            listOf(
                                WalletDetailBottomLayout(
                                    type = WalletDetailBottomLayoutType.SAVE,
                                ),
                            )
                        )
                    }
                },
                style = WalletDetailStyle(
                    54.dp,
                    Modifier
                        .background(Color(resources.getColor(R.color.white)))
                        .drawBehind {
                            // Uses the same bottom-rule technique as the list header, here on a
                            // white detail header. The background comes before drawBehind in the
                            // chain, so the line is drawn over the white fill.
                            drawLine(
                                color = Color(resources.getColor(R.color.soco_neutral_01)),
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = 2.dp.toPx()
                            )
                        },
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .background(Color(resources.getColor(R.color.white)))
                        .border(1.dp, Color(resources.getColor(R.color.soco_neutral_01)), RoundedCornerShape(4.dp))
                        .padding(16.dp),
                    TextStyle(
                        color = Color(resources.getColor(R.color.soco_primary_gray)),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                    ),
                    textFieldPlaceholderTextStyle = TextStyle(
                        color = Color(resources.getColor(R.color.soco_primary_gray)),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                    ),
                    errorTextFieldModifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .background(Color(resources.getColor(R.color.white)))
                        .border(1.dp, Color(resources.getColor(R.color.colorRed)), RoundedCornerShape(4.dp))
                        .padding(16.dp),
                    errorTextFieldTextStyle = TextStyle(
                        color = Color(resources.getColor(R.color.soco_primary_gray)),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                    ),
                    errorTextFieldPlaceholderTextStyle = TextStyle(
                        color = Color(resources.getColor(R.color.soco_primary_gray)),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                    ),
                    disabledTextFieldModifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .background(Color(resources.getColor(R.color.soco_neutral_01)))
                        .border(1.dp, Color(resources.getColor(R.color.soco_neutral_01)), RoundedCornerShape(4.dp))
                        .padding(16.dp),
                    disabledTextFieldTextStyle = TextStyle(
                        color = Color(resources.getColor(R.color.soco_primary_gray)),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                    ),
                    disabledTextFieldPlaceholderTextStyle = TextStyle(
                        color = Color(resources.getColor(R.color.soco_primary_gray)),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                    ),
                    submitButtonModifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .height(42.dp)
                        .fillMaxWidth(),
                    submitButtonColors = ButtonColors(
                        Color(resources.getColor(R.color.primary_red)),
                        Color(resources.getColor(R.color.primary_button_text_white)),
                        Color(resources.getColor(R.color.disabled_fill_after_dark_mode_intro)),
                        Color(resources.getColor(R.color.disabled_primary_button_text))
                    ),
                    submitButtonShape = RoundedCornerShape(8.dp),
                    submitButtonPadding = PaddingValues(vertical = 10.dp),
                    cancelButtonModifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                        .height(40.dp)
                        .border(2.dp, Color(resources.getColor(R.color.soco_primary_blue)), RoundedCornerShape(8.dp))
                        .fillMaxWidth(),
                    cancelButtonColors = ButtonColors(
                        Color(resources.getColor(R.color.transparent)),
                        Color(resources.getColor(R.color.soco_primary_blue)),
                        Color(resources.getColor(R.color.transparent)),
                        Color(resources.getColor(R.color.soco_primary_blue))
                    ),
                    submitButtonTextStyle = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                    ),
                    submitButtonAddText = "Save",
                    submitButtonUpdateText = "Save",
                    cancelButtonTextStyle = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                    ),
                    saveAsDefaultModifier = Modifier.padding(horizontal = 8.dp),
                    saveAsDefaultCheckboxColors = CheckboxColors(
                        Color(resources.getColor(R.color.soco_primary_blue)),
                        Color(resources.getColor(R.color.soco_primary_gray)),
                        Color(resources.getColor(R.color.white)),
                        Color(resources.getColor(R.color.white)),
                        Color(resources.getColor(R.color.soco_neutral_01)),
                        Color(resources.getColor(R.color.soco_neutral_01)),
                        Color(resources.getColor(R.color.soco_neutral_01)),
                        Color(resources.getColor(R.color.soco_primary_blue)),
                        Color(resources.getColor(R.color.soco_primary_gray)),
                        Color(resources.getColor(R.color.soco_neutral_01)),
                        Color(resources.getColor(R.color.soco_neutral_01)),
                        Color(resources.getColor(R.color.soco_neutral_01))
                    ),
                ),
            ),
            DeleteConfig(
                deletionErrorComponent = { errors, onDismiss ->
                    Dialog(onDismissRequest = { onDismiss?.invoke() }) {
                        // Unlike the form-error dialog, this one forwards onDismissRequest to
                        // onDismiss. A back press or outside tap therefore closes it, as well as a
                        // tap on the content.
                        Column(
                            modifier = Modifier
                                .background(Color(resources.getColor(R.color.white)))
                                .clickable { onDismiss?.invoke() }
                                .padding(16.dp)
                        ) {
                            // Each error is rendered through toString as one Text per entry; an
                            // empty list leaves a blank padded box.
                            errors.forEach { error ->
                                Text(
                                    error.toString(),
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.primary_red)),
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                                    )
                                )
                            }
                        }
                    }
                },
                verifyDeleteComponent = { isShowState, stings, onClickListener ->
                    if (isShowState.value) {
                        // The dialog is composed only while isShowState.value is true, and
                        // dismissing it by back or outside tap sets that to false without calling
                        // onClickListener. usePlatformDefaultWidth = false lets fillMaxWidth(0.9f)
                        // size it to 90% of the available width instead of the platform's default
                        // dialog width.
                        AlertDialog(
                            onDismissRequest = { isShowState.value = false },
                            modifier = Modifier.fillMaxWidth(0.9f), // Adjust width to 90% of screen
                            properties = DialogProperties(
                                usePlatformDefaultWidth = false
                            )
                        ) {
                            // A white padded body with no cancel control, so declining is possible
                            // only through dismissal.
                            Column(
                                modifier = Modifier
                                    .background(Color(resources.getColor(R.color.white)))
                                    .padding(16.dp)
                            ) {
                                // Shows the string the SDK passes in as the confirmation message.
                                Text(
                                    text = stings,
                                )
                                // The only action in the dialog is this clickable "Delete" text,
                                // styled like the delete row in the detail screen.
                                Text(
                                    "Delete",
                                    modifier = Modifier.clickable {
                                        // Hiding the dialog first means it is already marked
                                        // closed when onClickListener runs.
                                        isShowState.value = false
                                        // The listener always receives the shown string and true
                                        // from this view. The dismissal path never calls it, so
                                        // false is never sent.
                                        onClickListener(stings, true)
                                    },
                                    style = TextStyle(
                                        color = Color(resources.getColor(R.color.ic_closed_color)),
                                        fontSize = 14.sp,
                                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                                    )
                                )
                            }
                        }
                    }
                }
            )
        )
    }
}
