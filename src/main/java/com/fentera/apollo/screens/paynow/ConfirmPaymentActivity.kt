/*
 * Shows the confirmation screen after a payment. It reads a PayNowDataModel and several enrollment
 * flags from the launching Intent, then fills amounts, payment method, contact details and
 * enrollment notes into the view binding. onCreate runs its steps in a fixed order: initViews, the
 * click listeners, an optional survey intercept, setUpBestOfferData, and then the prepay show/hide
 * pass. Later steps overwrite visibility set by earlier ones, so the prepay pass decides the final
 * state of shared views such as textviewPrepayNote and cardNotification. The expandable rows keep
 * no state of their own; each tap reads the description's current visibility.
 */
package com.fentera.apollo.screens.paynow

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.qualtrics.digital.Qualtrics
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityConfirmPaymentBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.OfferType
import com.fentera.apollo.models.PayNowDataModel
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.user.alerts.AlertsAndNotificationActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.QualtricsExtensions
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.setClickableSpanBoldText
import com.fentera.apollo.utils.setSpanBoldText
import com.fentera.apollo.view.ConfirmationDialogFragment
import org.kodein.di.instance

/**
 * Needs a PayNowDataModel under PAY_NOW_DATA_MODEL. If it is launched without that extra, onCreate
 * throws before any view is filled.
 */
class ConfirmPaymentActivity : SoCoBaseActivity<ActivityConfirmPaymentBinding>() {
    companion object {
        /**
         * These extra keys are shared by start() and the getters below. If a key is renamed in
         * only one place, the getter falls back to its default of false or 0.
         */
        private const val PAY_NOW_DATA_MODEL = "pay_now_data_model"
        private const val APC_FLAT_BILL_ENROLL = "apcFlatBillEnroll"
        private const val GPC_FLAT_BILL_ENROLL = "gpcFlatBillEnroll"
        private const val BUDGET_BILL_ENROLL = "budgetBillEnroll"
        private const val PAYMENT_ARRANGEMENT = "isPaymentArrangement"
        private const val BUDGET_STATUS = "billStatus"
        /**
         * Packs the model and all flags into one Intent. billStatus has no default, so every
         * caller must pass it; the boolean flags default to false and only need passing when true.
         * The model travels as a Parcelable extra.
         */
        fun start(
            context: Context,
            payNowDataModel: PayNowDataModel,
            apcFlatBillEnroll: Boolean = false,
            gpcFlatBillEnroll: Boolean = false,
            isBudgetBillEnrolled: Boolean = false,
            billStatus: Int,
            isPaymentArrangement: Boolean = false
        ) =
            context.startActivity(
                Intent(context, ConfirmPaymentActivity::class.java)
                    .putExtra(PAY_NOW_DATA_MODEL, payNowDataModel)
                    .putExtra(APC_FLAT_BILL_ENROLL, apcFlatBillEnroll)
                    .putExtra(GPC_FLAT_BILL_ENROLL, gpcFlatBillEnroll)
                    .putExtra(BUDGET_BILL_ENROLL, isBudgetBillEnrolled)
                    .putExtra(BUDGET_STATUS, billStatus)
                    .putExtra(PAYMENT_ARRANGEMENT, isPaymentArrangement)
            )
    }

    /**
     * Resolved through Kodein on first access and used only for screen tracking in onStart.
     */
    private val analyticsReporter: AnalyticsReporter by instance()
    /**
     * Used as the screen name passed to trackScreen.
     */
    private val logTag = "ConfirmPayment"

    /**
     * Assigned at the start of onCreate, before every other step reads it. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var payNowDataModel: PayNowDataModel

    /**
     * Loaded on the first tap and shared by all four expandable rows: the up arrow marks an open
     * row and the down arrow a closed one. getDrawable can return null, and setDrawableIcon then
     * just clears the row's end icon.
     */
    private val imageExpandDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_history_up)
    }
    private val imageCollapseDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_history_down)
    }

    /**
     * The base activity calls this to create the binding that every method here writes into.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityConfirmPaymentBinding
        get() = ActivityConfirmPaymentBinding::inflate

    /**
     * Supplies the display account number, the offer type and the operating company used by
     * initViews and setUpBestOfferData.
     */
    private val userSettings: UserSettings by instance()

    /**
     * These getters read the Intent on every access instead of caching the value. A missing extra
     * reads as false, so an Intent built without start() shows no enrollment notes.
     */
    private val isAPCFlatBillEnroll
        get() = intent.getBooleanExtra(APC_FLAT_BILL_ENROLL, false)
    private val isBudgetBillEnroll
        get() = intent.getBooleanExtra(BUDGET_BILL_ENROLL, false)
    private val isGPCFlatBillEnroll
        get() = intent.getBooleanExtra(GPC_FLAT_BILL_ENROLL, false)

    private val isPaymentArrangement
        get() = intent.getBooleanExtra(PAYMENT_ARRANGEMENT, false)

    /**
     * A missing extra reads as 0, which matches neither 9 nor 18. The manage-notifications link
     * then depends only on whether a contact exists.
     */
    private val billStatus
        get() = intent.getIntExtra(BUDGET_STATUS, 0)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The getParcelableExtra overload that takes a class only exists from API 33, so older
        // versions use the untyped call plus a safe cast. On either path, a missing or mistyped
        // extra reaches !! and throws NullPointerException.
        payNowDataModel =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    PAY_NOW_DATA_MODEL,
                    PayNowDataModel::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(PAY_NOW_DATA_MODEL) as? PayNowDataModel
            }!!

        // Must run before the steps below, because they overwrite visibility that initViews sets.
        // For example, initViews shows paymentReflectionMsg and setGPCPrepayViews hides it again
        // for prepay accounts.
        initViews()

        setOnClickListener()

        // The survey intercept is evaluated only for ACH payments.
        if (payNowDataModel.isACHPayment) {
            qualtricsIntercept()
        }

        // setUpBestOfferData sets textviewPrepayNote, but both prepay branches below set it again.
        // Its final visibility therefore follows isGPCPrePayAccount alone.
        setUpBestOfferData()

        // Back opens the dashboard and finishes this screen instead of doing the default back
        // navigation. Because the callback is registered with this activity as lifecycle owner, it
        // is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    SoCoDashboardActivity.start(this@ConfirmPaymentActivity)
                    finish()
                }
            },
        )

        if (payNowDataModel.isGPCPrePayAccount) {
            setGPCPrepayViews()
        } else {
            // Also hides cardNotification, overriding what setEmailAndPhoneNumberVisibility gave
            // it. As a result, non-prepay accounts never show that card.
            hideGPCPrepayViews()
        }

        if (payNowDataModel.enrollInPaperLessBilling) {
            // A '+' in the email for paperless enrollment raises an alert over the screen that is
            // already filled. The confirmation views stay as they are.
            if (payNowDataModel.emailAddress.contains("+")) {
                showErrorDialog()
            }
        }
    }

    /**
     * Runs every time the screen returns to the foreground, so it is tracked on each visit, not
     * once per launch.
     */
    override fun onStart() {
        super.onStart()
        analyticsReporter.trackScreen(
            logTag,
            ConfirmPaymentActivity::class.java.name
        )
    }

    /**
     * An alert with a single OK button, shown without a fragment tag. No callback is passed from
     * here, so this screen's contents are not changed by it.
     */
    private fun showErrorDialog() {
        ConfirmationDialogFragment.newInstance(
            this,
            StringResource(R.string.alert),
            StringResource(R.string.error_no_plus_allowed),
            StringResource(R.string.general_ok)
        ).show(supportFragmentManager, null)
    }

    private fun setOnClickListener() {
        // Opens the dashboard. Unlike the back callback, it does not call finish() here.
        binding.buttonGoToHome.setOnClickListener {
            SoCoDashboardActivity.start(this)
        }

        // Each expandable row uses its description's current visibility as its only state. A
        // visible description is collapsed, with the down arrow and an "expand" content
        // description; a hidden one is opened, with the up arrow and a "collapse" content
        // description. The content description names the action the next tap performs and is built
        // from the title's own text.
        binding.textviewDeferredPaymentTitle.setOnClickListener {
            if (binding.textviewDeferredPaymentDescription.visibility == View.VISIBLE) {
                setDrawableIcon(binding.textviewDeferredPaymentTitle, imageCollapseDrawable)
                binding.textviewDeferredPaymentDescription.visibility = View.GONE
                binding.textviewDeferredPaymentTitle.contentDescription =
                    getString(
                        R.string.content_desc_expand_button,
                        binding.textviewDeferredPaymentTitle.text.toString()
                    )
            } else {
                setDrawableIcon(binding.textviewDeferredPaymentTitle, imageExpandDrawable)
                binding.textviewDeferredPaymentDescription.visibility = View.VISIBLE
                binding.textviewDeferredPaymentTitle.contentDescription =
                    getString(
                        R.string.content_desc_collapse_button,
                        binding.textviewDeferredPaymentTitle.text.toString()
                    )
            }
        }

        // Same toggle as the deferred payment row, applied to the electric service payment row.
        binding.textviewElectricServicePaymentTitle.setOnClickListener {
            if (binding.textviewElectricServicePaymentDescription.visibility == View.VISIBLE) {
                setDrawableIcon(binding.textviewElectricServicePaymentTitle, imageCollapseDrawable)
                binding.textviewElectricServicePaymentDescription.visibility = View.GONE
                binding.textviewElectricServicePaymentTitle.contentDescription =
                    getString(
                        R.string.content_desc_expand_button,
                        binding.textviewElectricServicePaymentTitle.text.toString()
                    )
            } else {
                setDrawableIcon(binding.textviewElectricServicePaymentTitle, imageExpandDrawable)
                binding.textviewElectricServicePaymentDescription.visibility = View.VISIBLE
                binding.textviewElectricServicePaymentTitle.contentDescription =
                    getString(
                        R.string.content_desc_collapse_button,
                        binding.textviewElectricServicePaymentTitle.text.toString()
                    )
            }
        }

        // Same toggle for the dollars-remaining row. The title here is textviewDollarsRemaining
        // and its description is textviewDollarsRemainingDescription.
        binding.textviewDollarsRemaining.setOnClickListener {
            if (binding.textviewDollarsRemainingDescription.visibility == View.VISIBLE) {
                setDrawableIcon(binding.textviewDollarsRemaining, imageCollapseDrawable)
                binding.textviewDollarsRemainingDescription.visibility = View.GONE
                binding.textviewDollarsRemaining.contentDescription =
                    getString(
                        R.string.content_desc_expand_button,
                        binding.textviewDollarsRemaining.text.toString()
                    )
            } else {
                setDrawableIcon(binding.textviewDollarsRemaining, imageExpandDrawable)
                binding.textviewDollarsRemainingDescription.visibility = View.VISIBLE
                binding.textviewDollarsRemaining.contentDescription =
                    getString(
                        R.string.content_desc_collapse_button,
                        binding.textviewDollarsRemaining.text.toString()
                    )
            }
        }

        // Same toggle again. The title textviewEstimatedDaysRemaining pairs with
        // textviewDaysRemainingDescription, so their names do not share a stem; check both when
        // renaming.
        binding.textviewEstimatedDaysRemaining.setOnClickListener {
            if (binding.textviewDaysRemainingDescription.visibility == View.VISIBLE) {
                setDrawableIcon(binding.textviewEstimatedDaysRemaining, imageCollapseDrawable)
                binding.textviewDaysRemainingDescription.visibility = View.GONE
                binding.textviewEstimatedDaysRemaining.contentDescription =
                    getString(
                        R.string.content_desc_expand_button,
                        binding.textviewEstimatedDaysRemaining.text.toString()
                    )
            } else {
                setDrawableIcon(binding.textviewEstimatedDaysRemaining, imageExpandDrawable)
                binding.textviewDaysRemainingDescription.visibility = View.VISIBLE
                binding.textviewEstimatedDaysRemaining.contentDescription =
                    getString(
                        R.string.content_desc_collapse_button,
                        binding.textviewEstimatedDaysRemaining.text.toString()
                    )
            }
        }

        val txtManageMyNotification = binding.txtManageNotification

        // Turns the manage-notifications text into a bold clickable span that opens the alerts and
        // notification settings. How the false flag and the color are applied is decided inside
        // setClickableSpanBoldText.
        txtManageMyNotification.setClickableSpanBoldText(
            getString(R.string.manage_my_notifications),
            { AlertsAndNotificationActivity.start(this) },
            false,
            R.color.soco_primary_blue,
        )
    }

    /**
     * The first call sizes the drawable to its intrinsic bounds and attaches it; the second
     * attaches the same drawable again with those bounds. Only the right slot receives a drawable,
     * so any left, top or bottom drawable on the view is cleared. A null drawable clears the right
     * icon.
     */
    private fun setDrawableIcon(textView: TextView, drawable: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Hides every prepay-only view, including the payment-details header and cardNotification.
     * Non-prepay accounts show none of them, whatever earlier steps set.
     */
    private fun hideGPCPrepayViews() {
        binding.run {
            textviewPaymentDetails.visibility = View.GONE
            groupDeferredPaymentOptions.visibility = View.GONE
            textviewDeferredPaymentDescription.visibility = View.GONE
            groupElectricServicePaymentOptions.visibility = View.GONE
            textviewElectricServicePaymentDescription.visibility = View.GONE
            groupDollarsRemaining.visibility = View.GONE
            textviewDollarsRemainingDescription.visibility = View.GONE
            groupDaysRemaining.visibility = View.GONE
            textviewDaysRemainingDescription.visibility = View.GONE
            cardNotification.visibility = View.GONE
            textviewPrepayNote.visibility = View.GONE
            viewContinueButtonDivider.visibility = View.GONE
        }
    }

    /**
     * Shows the prepay dollars and days rows and copies the model's prepay strings into them as
     * given, without parsing. Every description starts hidden, so the first tap on a row expands
     * it. The deferred and electric service rows appear only when their availability flags are
     * true.
     */
    private fun setGPCPrepayViews() {
        binding.run {
            textviewPrepayNote.visibility = View.VISIBLE
            viewContinueButtonDivider.visibility = View.VISIBLE
            groupDollarsRemaining.visibility = View.VISIBLE
            textviewDollarsRemainingDescription.visibility = View.GONE
            textviewDollarsRemainingAmount.text = payNowDataModel.prepayDollarsRemaining
            groupDaysRemaining.visibility = View.VISIBLE
            textviewDaysRemainingDescription.visibility = View.GONE
            textviewEstimatedRemainingDays.text = payNowDataModel.prepayEstimatedDaysRemaining
            if (payNowDataModel.isPrepayDeferredBalancePaymentAvailable) {
                textviewDeferredPaymentAmount.text =
                    payNowDataModel.prepayDeferredPaymentAmount
                groupDeferredPaymentOptions.visibility = View.VISIBLE
                textviewDeferredPaymentDescription.visibility = View.GONE
            } else {
                groupDeferredPaymentOptions.visibility = View.GONE
                textviewDeferredPaymentDescription.visibility = View.GONE
            }
            if (payNowDataModel.isPrepayElectricServicePaymentAvailable) {
                textviewElectricServicePaymentAmount.text =
                    payNowDataModel.prepayElectricServicePaymentAmount
                groupElectricServicePaymentOptions.visibility = View.VISIBLE
                textviewElectricServicePaymentDescription.visibility = View.GONE
            } else {
                groupElectricServicePaymentOptions.visibility = View.GONE
                textviewElectricServicePaymentDescription.visibility = View.GONE
            }
            // Hides the remaining balance and reflection message that initViews showed, since
            // prepay confirmations show neither.
            remainingBalance.visibility = View.GONE
            paymentReflectionMsg.visibility = View.GONE
            // Replaces the title initViews chose from the posting category: wallet payments read
            // as amount paid, and all others as plain amount.
            if (payNowDataModel.isDigitalWallet)
                cardAmount.cardTitle = getString(R.string.confirmation_amount_paid)
            else
                cardAmount.cardTitle = getString(R.string.amount)

            // For prepay accounts, cardNotification follows only whether an email exists; the
            // phone number plays no part.
            if (payNowDataModel.emailAddress.isNotEmpty()) {
                cardNotification.visibility = View.VISIBLE
            } else {
                cardNotification.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the views shared by every payment type. The posting category and the arrangement flag
     * decide the amount card titles and the totalPayment string, which is then passed to
     * getRemainingBalanceText.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Card payments show the display account number and an icon taken from
        // PaymentMethod.fromString(selectedPaymentMethod).imageResId. Other payments hide both,
        // though the digital wallet paths further down can show cardTypeImage again.
        if (payNowDataModel.isCard) {
            binding.cardMessageAccountNumber.text = userSettings.accountNumberForDisplay
            binding.accountNumberGroup.visibility = View.VISIBLE
            val cardType = PaymentMethod.fromString(payNowDataModel.selectedPaymentMethod)
            binding.cardTypeImage.setImageResource(cardType.imageResId)
            binding.cardTypeImage.visibility = View.VISIBLE
        } else {
            binding.accountNumberGroup.visibility = View.GONE
            binding.cardTypeImage.visibility = View.GONE
        }

        // Assigned exactly once on every path below. Only the category 1 branch gives it a value
        // from the model; every other path sets it to an empty string.
        val totalPayment: String

        // A payment arrangement skips the category switch and takes the same layout as an unknown
        // category.
        if (!isPaymentArrangement) {
            when (payNowDataModel.paymentPostingCategory) {
                1 -> {
                    if (payNowDataModel.payAmount.isNotEmpty() &&
                        payNowDataModel.merchandisePayAmount.isNotEmpty()
                    ) {
                        val payAmount = payNowDataModel.payAmount.replace(",", "").toDouble()
                        val merchandiseAmount =
                            payNowDataModel.merchandisePayAmount.replace(",", "").toDouble()
                        totalPayment = (payAmount + merchandiseAmount).amountFormatter()
                    } else if (payNowDataModel.payAmount.isNotEmpty()) {
                        totalPayment = payNowDataModel.payAmount
                    } else {
                        totalPayment = payNowDataModel.merchandisePayAmount
                    }

                    // Category 1 titles the amount card as the electric service amount and shows
                    // both the combined total card and the merchandise card.
                    binding.cardAmount.cardTitle = getString(R.string.electric_service_amount)
                    binding.cardTotalAmount.let {
                        it.cardMessage = (
                            getString(
                                R.string.amount_with_dollar,
                                totalPayment
                            )
                        )
                        it.visibility = View.VISIBLE
                    }
                    binding.cardMerchandiseAmount.let {
                        it.cardMessage = (
                            getString(
                                R.string.amount_with_dollar,
                                payNowDataModel.merchandisePayAmount
                            )
                        )
                        it.visibility = View.VISIBLE
                    }
                }
                // Category 3 titles the amount card as merchandise, puts payAmount on the total
                // card and hides the merchandise card.
                3 -> {
                    totalPayment = ""
                    binding.cardAmount.cardTitle = getString(R.string.merchandise_amount)
                    binding.cardTotalAmount.let {
                        it.cardMessage = (
                            getString(
                                R.string.amount_with_dollar,
                                payNowDataModel.payAmount
                            )
                        )
                        it.visibility = View.VISIBLE
                    }
                    binding.cardMerchandiseAmount.visibility = View.GONE
                }
                else -> {
                    // Any other category value shows only the amount card, titled as amount paid.
                    totalPayment = ""
                    binding.cardAmount.cardTitle = getString(R.string.confirmation_amount_paid)
                    binding.cardTotalAmount.visibility = View.GONE
                    binding.cardMerchandiseAmount.visibility = View.GONE
                }
            }
        } else {
            totalPayment = ""
            binding.cardAmount.cardTitle = getString(R.string.confirmation_amount_paid)
            binding.cardTotalAmount.visibility = View.GONE
            binding.cardMerchandiseAmount.visibility = View.GONE
        }

        // Whatever the category, the amount card always shows payAmount after the currency prefix;
        // only its title differs.
        binding.cardAmount.cardMessage = (
            getString(R.string.bill_details_total_currency) + payNowDataModel.payAmount
        )
        binding.cardDate.cardMessage = payNowDataModel.effectiveDate

        binding.emailId.text = payNowDataModel.emailAddress
        // The leading space separates the number from the label. The same string, space included,
        // goes to setSpanBoldText, so the bold range matches exactly the text that was appended.
        val confirmationNo = " ${payNowDataModel.confirmationNumber}"
        binding.confirmationMsg.text = SpannableStringBuilder()
            .append(getString(R.string.confirmation_text))
            .append(confirmationNo)
        binding.confirmationMsg.setSpanBoldText(confirmationNo)

        // Four cases. With both contacts, both views are shown; with a phone only, the phone is
        // shown and the email views hidden; with an email only, the reverse; with neither,
        // everything is hidden, including the confirmationSentTo label.
        if (payNowDataModel.phoneNumber.isNotEmpty() && payNowDataModel.emailAddress.isNotEmpty()
        ) {
            setEmailAndPhoneNumberVisibility(
                payNowDataModel.emailAddress,
                View.VISIBLE,
                payNowDataModel.phoneNumber,
                View.VISIBLE
            )
        } else if (payNowDataModel.phoneNumber.isNotEmpty()) {
            setEmailAndPhoneNumberVisibility(
                payNowDataModel.emailAddress,
                View.GONE,
                payNowDataModel.phoneNumber,
                View.VISIBLE
            )
        } else if (payNowDataModel.emailAddress.isNotEmpty()) {
            setEmailAndPhoneNumberVisibility(
                payNowDataModel.emailAddress,
                View.VISIBLE,
                payNowDataModel.phoneNumber,
                View.GONE
            )
        } else {
            setEmailAndPhoneNumberVisibility(
                payNowDataModel.emailAddress,
                View.GONE,
                payNowDataModel.phoneNumber,
                View.GONE
            )
        }

        if (payNowDataModel.phoneNumber.isNotEmpty()) {
            binding.phoneNumber.visibility = View.VISIBLE
            binding.phoneNumber.text = payNowDataModel.phoneNumber
        }

        // Computed here for the default container. A wallet payment without a prepay account
        // computes it again for the digital container.
        binding.remainingBalance.cardMessage = getRemainingBalanceText(totalPayment)

        // Past-due payments get the scheduled message; all others get the reflection message.
        if (payNowDataModel.isPastDue) {
            binding.paymentReflectionMsg.text =
                getString(R.string.confirmation_payment_scheduled_msg)
        } else {
            binding.paymentReflectionMsg.text =
                getString(R.string.confirmation_payment_reflection_msg)
        }
        binding.paymentReflectionMsg.visibility = View.VISIBLE

        // A wallet payment on a prepay account keeps the default container. cardNotification is
        // hidden here, but setGPCPrepayViews runs later in onCreate and sets it again from whether
        // an email exists.
        if (payNowDataModel.isDigitalWallet && payNowDataModel.isGPCPrePayAccount) {
            setDigitalWalletPaymentMethod()

            binding.remainingBalance.visibility = View.GONE
            binding.cardNotification.visibility = View.GONE
        } else if (payNowDataModel.isDigitalWallet) {
            // A wallet payment without a prepay account replaces the default container with the
            // digital one.
            setConfirmDigitalPaymentLayout(totalPayment)
        } else {
            // Non-wallet payments show the payment method name as plain text.
            binding.cardMessage.text = payNowDataModel.selectedPaymentMethod
        }

        // The link is hidden for bill statuses 9 and 18 or when there is no contact to notify
        if (billStatus == 9 ||
            billStatus == 18 ||
            (
                payNowDataModel.phoneNumber.isEmpty() &&
                    payNowDataModel.emailAddress.isEmpty()
                )
        ) {
            binding.txtManageNotification.visibility = View.GONE
        } else {
            binding.txtManageNotification.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the wallet's primary email in place of a method name. The icon and content description
     * are chosen by comparing selectedPaymentMethod with the localized wallet name resources. When
     * nothing matches, no icon is set and cardTypeImage keeps the visibility initViews gave it.
     */
    private fun setDigitalWalletPaymentMethod() {
        binding.cardMessage.text = payNowDataModel.primaryEmailAddress

        when (payNowDataModel.selectedPaymentMethod) {
            getString(R.string.digital_wallet_amazon_pay) -> {
                setDigitalWalletIcon(R.drawable.ic_processor_amazon_pay)
                // The wallet name is put before the email so a screen reader announces which
                // wallet the email belongs to.
                binding.cardMessage.contentDescription =
                    "${getString(R.string.digital_wallet_amazon_pay)} ${binding.cardMessage.text}"
            }

            getString(R.string.digital_wallet_google_pay) -> {
                setDigitalWalletIcon(R.drawable.ic_payment_processor_google_pay)
                binding.cardMessage.contentDescription =
                    "${getString(R.string.digital_wallet_google_pay)} ${binding.cardMessage.text}"
            }

            getString(R.string.digital_wallet_venmo) -> {
                setDigitalWalletIcon(R.drawable.ic_processor_venmo)
                binding.cardMessage.contentDescription =
                    "${getString(R.string.digital_wallet_venmo)} ${binding.cardMessage.text}"
            }

            getString(R.string.digital_wallet_paypal) -> {
                setDigitalWalletIcon(R.drawable.ic_processor_paypal)
                binding.cardMessage.contentDescription =
                    "${getString(R.string.digital_wallet_paypal)} ${binding.cardMessage.text}"
            }
        }
    }

    /**
     * Makes cardTypeImage visible even though initViews hid it for non-card payments.
     */
    private fun setDigitalWalletIcon(drawable: Int) {
        binding.cardTypeImage.visibility = View.VISIBLE
        binding.cardTypeImage.setImageResource(drawable)
    }

    /**
     * Sets text and visibility for the email and phone views together. Text is set even on views
     * that end up hidden. The confirmationSentTo label is hidden only when both contacts are
     * hidden.
     */
    private fun setEmailAndPhoneNumberVisibility(
        emailAddress: String,
        emailVisibility: Int,
        phoneNumber: String,
        phoneNumberVisibility: Int
    ) {
        binding.emailId.text = emailAddress
        binding.cardNotification.cardMessage = emailAddress
        binding.phoneNumber.text = phoneNumber
        binding.phoneNumber.visibility = phoneNumberVisibility
        binding.emailId.visibility = emailVisibility
        binding.cardNotification.visibility = emailVisibility
        binding.cardNotification.visibility = emailVisibility
        if (emailVisibility == View.GONE && phoneNumberVisibility == View.GONE) {
            binding.confirmationSentTo.visibility = View.GONE
        } else {
            binding.confirmationSentTo.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the default container, shows the digital wallet one and fills it. Unlike
     * setDigitalWalletPaymentMethod, it compares selectedPaymentMethod with fixed literal names. A
     * method string that differs in case or spacing leaves the processor image and its content
     * description unset.
     */
    private fun setConfirmDigitalPaymentLayout(totalPayment: String) {
        binding.defaultConfirmPaymentContainer.visibility = View.GONE
        binding.confirmDigitalPaymentContainer.root.visibility = View.VISIBLE

        binding.imgStart.setImageResource(R.drawable.ic_success_green_filled)

        when (payNowDataModel.selectedPaymentMethod) {
            "PayPal" -> {
                binding.confirmDigitalPaymentContainer.imgPaymentProcessor.setImageResource(
                    R.drawable.ic_processor_paypal
                )
                binding.confirmDigitalPaymentContainer.imgPaymentProcessor.contentDescription =
                    getString(R.string.digital_wallet_paypal)
            }

            "Venmo" -> {
                binding.confirmDigitalPaymentContainer.imgPaymentProcessor.setImageResource(
                    R.drawable.ic_processor_venmo
                )
                binding.confirmDigitalPaymentContainer.imgPaymentProcessor.contentDescription =
                    getString(R.string.digital_wallet_venmo)
            }

            "Google Pay" -> {
                binding.confirmDigitalPaymentContainer.imgPaymentProcessor.setImageResource(
                    R.drawable.ic_payment_processor_google_pay
                )
                binding.confirmDigitalPaymentContainer.imgPaymentProcessor.contentDescription =
                    getString(R.string.digital_wallet_google_pay)
            }

            "Amazon Pay" -> {
                binding.confirmDigitalPaymentContainer.imgPaymentProcessor.setImageResource(
                    R.drawable.ic_processor_amazon_pay
                )
                binding.confirmDigitalPaymentContainer.imgPaymentProcessor.contentDescription =
                    getString(R.string.digital_wallet_amazon_pay)
            }
        }

        // Here the method name, not the wallet email, is shown as the payment method text.
        binding.confirmDigitalPaymentContainer.cardMessage.text =
            payNowDataModel.selectedPaymentMethod
        binding.confirmDigitalPaymentContainer.cardDate.cardMessage = payNowDataModel.effectiveDate

        binding.confirmDigitalPaymentContainer.cardAmount.cardMessage = (
            getString(R.string.bill_details_total_currency) + payNowDataModel.payAmount
        )

        // Uses the same calculation as the default container's remaining balance card.
        binding.confirmDigitalPaymentContainer.remainingBalance.cardMessage = (
            getRemainingBalanceText(totalPayment)
        )
    }

    /**
     * For category 1 payments outside a wallet, the amount due includes totalNonServiceAmount and
     * the amount paid is the combined totalPayment. Otherwise payAmount is compared with dueAmount
     * alone. Example: dueAmount "120.00" plus totalNonServiceAmount "30.00" is 150.0; totalPayment
     * "100.00" leaves 50.0, shown as the prefix plus "50.00". dueAmount is parsed without removing
     * commas, so it must be a plain number.
     */
    @SuppressLint("StringFormatMatches")
    private fun getRemainingBalanceText(totalPayment: String): String {
        val amountDue: Double
        val amountPaid: Double
        if (payNowDataModel.paymentPostingCategory == 1 &&
            !payNowDataModel.isDigitalWallet
        ) {
            var totalAmount = payNowDataModel.dueAmount.toDouble()
            totalAmount += payNowDataModel.totalNonServiceAmount.toDouble()
            amountDue = totalAmount
            amountPaid = totalPayment.replace(",", "").toDouble()
        } else {
            amountDue = payNowDataModel.dueAmount.toDouble()
            amountPaid = payNowDataModel.payAmount.replace(",", "").toDouble()
        }

        val remainingBalance: Double = amountDue - amountPaid
        // Zero and negative results both show 0.00, so an overpayment (payAmount 200 against 150
        // due gives -50) never shows below zero. %.2f rounds to two decimals, so 49.999 shows as
        // 50.00.
        return if (remainingBalance > 0) {
            getString(R.string.bill_details_total_currency) + String.format(
                "%.2f",
                remainingBalance
            )
        } else {
            getString(R.string.bill_details_total_currency) + "0.00"
        }
    }

    /**
     * Asks the Qualtrics SDK to evaluate an intercept, with a callback built for this activity by
     * QualtricsExtensions. Whether anything is displayed is decided by the SDK and that callback.
     */
    private fun qualtricsIntercept() {
        val qualtricsInterceptCallback = QualtricsExtensions.getDisplayInterceptCallback(this)
        Qualtrics.instance()
            .evaluateIntercept(
                "YOUR_QUALTRICS_INTERCEPT_ID",
                qualtricsInterceptCallback
            )
    }

    /**
     * Fills the enrollment note block (title, "expect next" text, two arrow rows and the view1
     * divider) based on the user's offer type and operating company name. A branch whose
     * conditions are not met changes nothing, so those views keep their layout state.
     */
    private fun setUpBestOfferData() {
        when (userSettings.offerType) {
            OfferType.BUDGET_BILL -> {
                // Both budget bill branches require isBudgetBillEnroll. They differ only in the
                // second line's text: GPC gets one message and every other company gets the other.
                if (OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    isBudgetBillEnroll
                ) {
                    binding.run {
                        titleEnrolledInBestOffer.run {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_in_budget_billing)
                        }
                        txtExpectNext.visibility = View.VISIBLE

                        imgArrow1.visibility = View.VISIBLE
                        imgArrow2.visibility = View.VISIBLE

                        txtLine1.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_budget_bill_email_confirmation)
                        }

                        txtLine2.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_budget_billing)
                        }

                        view1.visibility = View.VISIBLE
                        textviewPrepayNote.visibility = View.GONE
                    }
                } else if (OperatingCompany.opCoName(userSettings.opCo) != "GPC" &&
                    isBudgetBillEnroll
                ) {
                    binding.run {
                        titleEnrolledInBestOffer.run {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_in_budget_billing)
                        }
                        txtExpectNext.visibility = View.VISIBLE

                        imgArrow1.visibility = View.VISIBLE
                        imgArrow2.visibility = View.VISIBLE

                        txtLine1.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_budget_bill_email_confirmation)
                        }

                        txtLine2.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_budget_bill_next_month_apc)
                        }

                        view1.visibility = View.VISIBLE
                        textviewPrepayNote.visibility = View.GONE
                    }
                }
            }
            // Hides the whole note block and shows textviewPrepayNote. The prepay pass in onCreate
            // later sets textviewPrepayNote again.
            OfferType.NONE -> {
                hideBillingViews()
            }
            OfferType.CURRENT_OFFER -> {
                // Current offers show only the first arrow and line. MPC and APC share the same
                // message; any other company name leaves the block unchanged.
                if (OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    isBudgetBillEnroll
                ) {
                    binding.run {
                        titleEnrolledInBestOffer.run {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_in_budget_billing)
                        }
                        txtExpectNext.visibility = View.VISIBLE

                        imgArrow1.visibility = View.VISIBLE

                        txtLine1.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_budget_billing_current_month)
                        }

                        view1.visibility = View.VISIBLE
                        textviewPrepayNote.visibility = View.GONE
                    }
                } else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC" &&
                    isBudgetBillEnroll
                ) {
                    binding.run {
                        titleEnrolledInBestOffer.run {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_in_budget_billing)
                        }
                        txtExpectNext.visibility = View.VISIBLE

                        imgArrow1.visibility = View.VISIBLE

                        txtLine1.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_budget_bill_current_month_apc)
                        }

                        view1.visibility = View.VISIBLE
                        textviewPrepayNote.visibility = View.GONE
                    }
                } else if (OperatingCompany.opCoName(userSettings.opCo) == "APC" &&
                    isBudgetBillEnroll
                ) {
                    binding.run {
                        titleEnrolledInBestOffer.run {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_in_budget_billing)
                        }
                        txtExpectNext.visibility = View.VISIBLE

                        imgArrow1.visibility = View.VISIBLE

                        txtLine1.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.enrolled_budget_bill_current_month_apc)
                        }

                        view1.visibility = View.VISIBLE
                        textviewPrepayNote.visibility = View.GONE
                    }
                }
            }
            OfferType.FLAT_BILL -> {
                // Each company checks its own flat bill flag. No text is set here, so the layout's
                // text is shown. The first arrow row appears only when the model carries an
                // emailDataModel.
                if (OperatingCompany.opCoName(userSettings.opCo) == "GPC" &&
                    isGPCFlatBillEnroll
                ) {
                    binding.run {
                        titleEnrolledInBestOffer.visibility = View.VISIBLE
                        txtExpectNext.visibility = View.VISIBLE

                        imgArrow2.visibility = View.VISIBLE

                        txtLine2.visibility = View.VISIBLE

                        view1.visibility = View.VISIBLE
                        textviewPrepayNote.visibility = View.GONE

                        if (payNowDataModel.emailDataModel != null) {
                            imgArrow1.visibility = View.VISIBLE
                            txtLine1.visibility = View.VISIBLE
                        } else {
                            imgArrow1.visibility = View.GONE
                            txtLine1.visibility = View.GONE
                        }
                    }
                } else if (OperatingCompany.opCoName(userSettings.opCo) == "APC" &&
                    isAPCFlatBillEnroll
                ) {
                    binding.run {
                        titleEnrolledInBestOffer.visibility = View.VISIBLE
                        txtExpectNext.visibility = View.VISIBLE

                        imgArrow2.visibility = View.VISIBLE

                        txtLine2.visibility = View.VISIBLE

                        view1.visibility = View.VISIBLE
                        textviewPrepayNote.visibility = View.GONE

                        if (payNowDataModel.emailDataModel != null) {
                            imgArrow1.visibility = View.VISIBLE
                            txtLine1.visibility = View.VISIBLE
                        } else {
                            imgArrow1.visibility = View.GONE
                            txtLine1.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {}
        }
        // Runs after every branch, so card payments never show view1, even when a branch has just
        // made it visible.
        if (payNowDataModel.isCard) {
            binding.view1.visibility = View.GONE
        }
    }

    /**
     * Hides every view in the note block and shows textviewPrepayNote in their place.
     */
    private fun hideBillingViews() = binding.run {
        titleEnrolledInBestOffer.visibility = View.GONE
        txtExpectNext.visibility = View.GONE
        imgArrow1.visibility = View.GONE
        txtLine1.visibility = View.GONE
        imgArrow2.visibility = View.GONE
        txtLine2.visibility = View.GONE
        view1.visibility = View.GONE
        textviewPrepayNote.visibility = View.VISIBLE
    }
}
