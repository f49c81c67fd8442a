/*
 * Shows the confirmation screen for a project share request. Callers open it through start, which
 * puts the confirmation number and amount into intent extras. The activity reads those extras
 * lazily and fills the views in initViews. The back action and the home button both open the
 * dashboard, but only the back handler also finishes this activity.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityProjectShareConfirmationBinding
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.setClickableSpan
import com.fentera.apollo.utils.setSpanBoldText
import org.kodein.di.instance

class ProjectShareConfirmationActivity :
    SoCoBaseActivity<ActivityProjectShareConfirmationBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityProjectShareConfirmationBinding
        get() = ActivityProjectShareConfirmationBinding::inflate
    /**
     * Read from the intent on first access. This is null only if the extra is missing, because
     * start always puts a value, with a default of "".
     */
    private val confirmationNumber: String? by lazy {
        intent.getStringExtra(CONFIRMATION_NUMBER)
    }
    private val projectShareAmount: String? by lazy {
        intent.getStringExtra(PROJECT_SHARE_AMOUNT)
    }

    /**
     * Resolved from the Kodein container supplied by the base activity's di.
     */
    private val userSettings: UserSettings by di.instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The callback is enabled with true, so it replaces the default back behaviour: it opens
        // the dashboard and then closes this screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    SoCoDashboardActivity.start(
                        this@ProjectShareConfirmationActivity
                    )
                    finish()
                }
            }
        )
        // Unlike the back callback, this handler does not call finish().
        binding.buttonGoToHome.setOnClickListener {
            SoCoDashboardActivity.start(
                this@ProjectShareConfirmationActivity
            )

        }
    }

    private fun initViews() {
        binding.toolbar.title = getString(R.string.project_share)

        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        binding.textviewConfirmationNumber.text =
            getString(R.string.confirmation_number_text, confirmationNumber)
        // The confirmation number is bolded where it appears in the formatted text. If it is null,
        // this step is skipped and the template shows the text null.
        confirmationNumber?.let { binding.textviewConfirmationNumber.setSpanBoldText(it) }
        binding.cardAmount.cardMessage =
            getString(
                R.string.amount_with_dollar,
                projectShareAmount
            )
        binding.cardAccountNumber.cardMessage = userSettings.accountNumberForDisplay
        setUpSpannableText()
    }

    /**
     * The span's start and end arguments are evaluated left to right. The start is the length
     * before the append, and the end is the length after it. For example, with a 40-character info
     * text and a 16-character customer service string, the bold span covers 40 to 57, including
     * the leading space.
     */
    private fun setUpSpannableText() {
        val spannableText = SpannableStringBuilder()
        spannableText.append(getString(R.string.project_share_confirmation_info))

        // Bold the appended customer service text
        spannableText.setSpan(

            StyleSpan(Typeface.BOLD),
            spannableText.length,
            spannableText.append(" " + getString(R.string.customer_service)).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.textviewInfo.text = spannableText

        // The clickable span is added after the text is assigned, and the customer service string
        // is passed as its target. A tap opens PlaceHolderActivity with the contact_us string.
        getString(R.string.customer_service).apply {
            binding.textviewInfo.setClickableSpan(this, handler = {
                PlaceHolderActivity.start(
                    this@ProjectShareConfirmationActivity,
                    getString(R.string.contact_us)
                )
            })
        }
    }

    companion object {
        private const val CONFIRMATION_NUMBER = "confirmation_number"
        private const val PROJECT_SHARE_AMOUNT = "project_share_amount"


        /**
         * Both parameters default to "", so both extras are always written.
         */
        fun start(
            context: Context, confirmationNumber: String = "", billAmount: String = "",


            ) {
            context.startActivity(
                Intent(context, ProjectShareConfirmationActivity::class.java)
                    .putExtra(CONFIRMATION_NUMBER, confirmationNumber)
                    .putExtra(PROJECT_SHARE_AMOUNT, billAmount)
            )

        }
    }

}
