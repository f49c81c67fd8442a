/*
 * Shows the confirmation screen for a senior citizen discount enrollment. Callers open it through
 * start, which puts a confirmation number and a parcelled enrollment request into the intent.
 * initViews copies the request's name, address, county, email and account number into cards. The
 * back action and the home button both open the dashboard, but only the back handler also finishes
 * this activity.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivitySeniorCitizenConfirmationBinding
import com.fentera.apollo.models.SeniorCitizenEnrollmentRequest
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.setSpanBoldText
import org.kodein.di.instance

class SeniorCitizenConfirmationActivity :
    SoCoBaseActivity<ActivitySeniorCitizenConfirmationBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivitySeniorCitizenConfirmationBinding
        get() = ActivitySeniorCitizenConfirmationBinding::inflate
    private val confirmationNumber: String? by lazy {
        intent.getStringExtra(CONFIRMATION_NUMBER)
    }
    private val userSettings: UserSettings by di.instance()
    /**
     * This is a getter with no cache, so each access unparcels the extra again, and initViews
     * reads it many times.
     */
    private val seniorCitizenDetails: SeniorCitizenEnrollmentRequest?
        get() =
            intent.getParcelableExtra(SENIOR_CITIZEN_DETAILS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        // The callback is enabled with true, so back opens the dashboard and then closes this
        // screen instead of only popping it.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    SoCoDashboardActivity.start(
                        this@SeniorCitizenConfirmationActivity
                    )
                    finish()
                }
            }
        )

        // Unlike the back callback, this handler does not call finish().
        binding.buttonGoToHome.setOnClickListener {
            SoCoDashboardActivity.start(
                this@SeniorCitizenConfirmationActivity
            )

        }
    }

    private fun initViews() {
        // Each field is null when the extra is missing. For accountDetails, line1 "1 Main St" with
        // addressline2 "Apt 4" gives three lines: "1 Main St", "Apt 4" and "Springfield, IL
        // 62701". With an empty addressline2 it gives two lines.
        val personEnrolling = seniorCitizenDetails?.fullName
        val accountNumber = seniorCitizenDetails?.accountNumber
        // A null object or field renders as the text null inside a template. An empty or missing
        // addressline2 is left out, so no blank second line is shown for it.
        val accountDetails =
            "${seniorCitizenDetails?.addressline1}${seniorCitizenDetails?.addressline2?.takeIf { it.isNotEmpty() }?.let { "\n$it" } ?: ""}" +
                    "\n${seniorCitizenDetails?.city}, ${seniorCitizenDetails?.state} ${seniorCitizenDetails?.zip}"
        val county = seniorCitizenDetails?.county
        val emailAddress = seniorCitizenDetails?.email

        binding.toolbar.title =
            getString(R.string.income_qualified_senior_citizen_discount)

        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        binding.textviewConfirmationNumber.text =
            getString(R.string.confirmation_number_text, confirmationNumber)
        // The number is bolded inside the formatted text. If it is null, this step is skipped and
        // the template shows the text null.
        confirmationNumber?.let { binding.textviewConfirmationNumber.setSpanBoldText(it) }
        // A null value from a missing request is passed straight to the card.
        binding.cardPersonEnrolling.cardMessage = personEnrolling
        binding.cardAccountDetails.cardMessage = accountDetails
        binding.cardCounty.cardMessage = county
        binding.cardEmailAddress.cardMessage = emailAddress
        binding.cardAccountNumber.cardMessage = accountNumber
    }

    companion object {
        private const val CONFIRMATION_NUMBER = "confirmation_number"
        private const val SENIOR_CITIZEN_DETAILS = "senior_citizen_details"


        /**
         * The confirmation number is nullable. Passing null stores a null extra, so
         * confirmationNumber reads back as null. The enrollment request has no default and is
         * always put into the intent.
         */
        fun start(
            context: Context, confirmationNumber: String? = "",
            seniorCitizenDetails: SeniorCitizenEnrollmentRequest
        ) {
            context.startActivity(
                Intent(context, SeniorCitizenConfirmationActivity::class.java)
                    .putExtra(CONFIRMATION_NUMBER, confirmationNumber)
                    .putExtra(SENIOR_CITIZEN_DETAILS, seniorCitizenDetails)
            )
        }
    }

}
