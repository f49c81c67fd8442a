/*
 * Shows the outcome of paying several bills at once, from a MultipleBillPayNowDataModel passed in
 * the launching intent. onCreate reads that model, then initView fills the heading, message,
 * total, per-account list and email section from it, using a failure layout when no payment
 * succeeded. setOnClickListener makes the home button, the notification link and the back gesture
 * each leave for another screen. A bill status passed alongside the model is read from the intent
 * on demand and, with the email, decides whether the manage-notifications link shows.
 */
package com.fentera.apollo.screens.multiplebills

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityMultipleBillConfirmPaymentBinding
import com.fentera.apollo.models.MultipleBillPayNowDataModel
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.user.alerts.AlertsAndNotificationActivity
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.setClickableSpanBoldText
import com.fentera.apollo.utils.setSpanBoldText

class MultipleBillConfirmPaymentActivity :
    SoCoBaseActivity<ActivityMultipleBillConfirmPaymentBinding>() {
    /**
     * Null when the extra is absent or not this type; initView then leaves every model-driven view
     * at its layout default.
     */
    private var multipleBillPayNowDataModel: MultipleBillPayNowDataModel? = null
    private val multipleBillsConfirmationScreenAdapter by lazy {
        MultipleBillsConfirmationScreenAdapter(this@MultipleBillConfirmPaymentActivity)
    }
    override val bindingInflater: (LayoutInflater) -> ActivityMultipleBillConfirmPaymentBinding
        get() = ActivityMultipleBillConfirmPaymentBinding::inflate
    /**
     * Loaded only on first use, which happens only in the failure branch of initView.
     */
    private val imgAlert: Drawable? by lazy {
        ContextCompat.getDrawable(
            this@MultipleBillConfirmPaymentActivity,
            R.drawable.ic_alert_emergancy_banner
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and above use the typed overload; older versions use the untyped call with a safe
        // cast, so a wrong type gives null instead of an exception.
        multipleBillPayNowDataModel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(MULTIPLE_BILL_PAY_NOW_DATA_MODEL, MultipleBillPayNowDataModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(MULTIPLE_BILL_PAY_NOW_DATA_MODEL) as? MultipleBillPayNowDataModel
        }
        // Must run after the model is read, because initView reads the field once and does not
        // refresh later.
        initView()
        setOnClickListener()
    }

    private fun setOnClickListener() {

        binding.buttonGoToHome.setOnClickListener {
            SoCoDashboardActivity.start(this@MultipleBillConfirmPaymentActivity)
        }

        binding.txtManageNotification.setClickableSpanBoldText(getString(R.string.manage_my_notifications), {
            AlertsAndNotificationActivity.start(this@MultipleBillConfirmPaymentActivity)
        }, false, R.color.soco_primary_blue)

        // Owned by this activity and enabled from the start, so it replaces the default back
        // behaviour: it opens the dashboard, then finish closes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                SoCoDashboardActivity.start(this@MultipleBillConfirmPaymentActivity)
                finish()
            }
        })
    }

    private fun initView() {
        binding.recyclerViewAccounts.layoutManager =
            LinearLayoutManager(this@MultipleBillConfirmPaymentActivity)
        binding.recyclerViewAccounts.adapter = multipleBillsConfirmationScreenAdapter
        multipleBillPayNowDataModel?.let { multipleBillPayNowDataModel ->
            val confirmationNumber =
                multipleBillPayNowDataModel.confirmationNumber ?: getString(R.string.multiple_bill_not_available)
            // Failure layout when no payment succeeded. Example: "Payment failed. Try again
            // later." splits into "Payment failed", " Try again later" and "", so the heading is
            // the dot string with "Payment failed" and the message is "Try again later". With no
            // second sentence the message is empty; a null errorMessage changes nothing.
            if (multipleBillPayNowDataModel.totalSuccessCount <= 0) {
                // The first sentence of the error becomes the heading, the second the message
                multipleBillPayNowDataModel.errorMessage?.split(".")
                    ?.let {
                        if (it.isNotEmpty()){
                            binding.paymentSubmittedSuccessfully.text = getString(R.string.dot, it[0].trim().toString())
                            binding.paymentSubmittedSuccessfully.contentDescription = getString(R.string.dot, it[0].trim().toString())
                            binding.confirmationMsg.text = it.getOrElse(1) { "" }.trim().toString()
                            binding.confirmationMsg.contentDescription = it.getOrElse(1) { "" }.trim().toString()
                            binding.imgStart.setImageDrawable(imgAlert)

                        }
                    }
            } else {
                // Only the heading's content description is set here; its visible text stays as
                // the layout defines it.
                binding.paymentSubmittedSuccessfully.contentDescription = getString(R.string.payment_submitted_successfully)
                binding.confirmationMsg.text =
                    getString(R.string.multiple_bill_confirmation_number_is, confirmationNumber)
                binding.confirmationMsg.contentDescription =
                    getString(R.string.multiple_bill_confirmation_number_is, confirmationNumber)
                // Bolds the confirmation number, or the not-available fallback, inside the message
                // just set.
                confirmationNumber?.let {
                    binding.confirmationMsg.setSpanBoldText(
                        it
                    )
                }
            }

            // Needs at least one account; only the first account's success decides whether the
            // separator is hidden.
            if (!multipleBillPayNowDataModel.accounts[0].success) {
                binding.viewPaymentMethodSeparator.visibility = View.GONE}

            // A null total sets null text, so the total shows empty.
            binding.textviewPaymentTotal.text =
                multipleBillPayNowDataModel.totalAmount?.amountFormatter(
                    true
                )
            multipleBillsConfirmationScreenAdapter.submitList(multipleBillPayNowDataModel.accounts)

            // A blank but non-empty address still counts as present and is shown.
            if (multipleBillPayNowDataModel.emailAddress.isNotEmpty())
                setEmailVisibility(multipleBillPayNowDataModel.emailAddress, View.VISIBLE)
             else setEmailVisibility(multipleBillPayNowDataModel.emailAddress, View.GONE)
        }
        // The link is hidden for status 9 or 18, or an empty email. A null model or null email
        // makes the comparison false, so it does not hide the link.
        if (billStatus == 9 || billStatus == 18 || multipleBillPayNowDataModel?.emailAddress?.isEmpty() == true) {
            binding.txtManageNotification.visibility =
                View.GONE
        } else binding.txtManageNotification.visibility =
            View.VISIBLE

    }

    /**
     * viewSpace and the "sent to" label always take opposite visibilities; the space fills the gap
     * when no email is shown.
     */
    private fun setEmailVisibility(emailAddress: String, emailVisibility: Int) {
        binding.emailId.text = emailAddress
        binding.emailId.visibility = emailVisibility
        if (emailVisibility == View.GONE) {
            binding.viewSpace.visibility = View.VISIBLE
            binding.confirmationSentTo.visibility = View.GONE
        } else {
            binding.viewSpace.visibility = View.GONE
            binding.confirmationSentTo.visibility = View.VISIBLE
        }
    }
    /**
     * Re-read from the intent on each access; 0 when the extra was not supplied.
     */
    private val billStatus: Int
        get() = intent.getIntExtra(BILL_STATUS, 0)

    companion object {
        private const val MULTIPLE_BILL_PAY_NOW_DATA_MODEL = "multiple_bill_pay_now_data_model"
        private const val BILL_STATUS = "billStatus"

        // The extra keys here must match those read in onCreate and billStatus; both values are
        // always supplied.
        fun start(context: Context, multipleBillPayNowDataModel: MultipleBillPayNowDataModel, billStatus: Int) {
            context.startActivity(
                Intent(
                    context,
                    MultipleBillConfirmPaymentActivity::class.java
                ).putExtra(MULTIPLE_BILL_PAY_NOW_DATA_MODEL, multipleBillPayNowDataModel).putExtra(BILL_STATUS, billStatus)
            )
        }
    }

}
