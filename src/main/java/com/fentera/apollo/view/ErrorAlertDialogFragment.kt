/*
 * Shows an error alert whose title, message, button label, tag and try-again flag all come from
 * the arguments bundle that the companion invoke builds. onCreateView binds the views and, when
 * the tag contains "error_outages_lookup_", swaps the plain buttons for styled ones that can open
 * an outage map. Opening the map needs fine location permission, so handleViewMap may stop to ask
 * for it, and onRequestPermissionsResult picks the flow up again once the user answers. Callers
 * observe value: the try-again button emits success, and any dismissal completes it.
 */
package com.fentera.apollo.view

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseDialogFragment
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.setClickableSpan
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import kotlin.sequences.sequenceOf

class ErrorAlertDialogFragment : BaseDialogFragment(), DIAware {

    @BindView(R.id.alert_dialog_container)
    protected lateinit var alertDialogContainer: ConstraintLayout

    @BindView(R.id.alert_icon)
    protected lateinit var alertIconImageView: ImageView

    @BindView(R.id.alert_title)
    protected lateinit var errorTitle: TextView

    @BindView(R.id.alert_message)
    protected lateinit var errorMessage: TextView

    @BindView(R.id.alert_message_details)
    protected lateinit var errorMessageDetail: TextView

    @BindView(R.id.positive_action)
    protected lateinit var positiveButton: Button

    @BindView(R.id.negative_action)
    protected lateinit var negativeButton: TextView

    @BindView(R.id.styled_positive_button)
    protected lateinit var styledPositiveButton: Button

    @BindView(R.id.styled_negative_button)
    protected lateinit var styledNegativeButton: Button

    /**
     * Sent with the location permission request and checked in onRequestPermissionsResult, so
     * answers to other requests are ignored.
     */
    private val REQUEST_CODE_LOCATION = 10101

    /**
     * Set only when something subscribes to value, so it stays null before that and the safe calls
     * below drop any result. Because Maybe ends after its first terminal event, the onComplete
     * from onDismiss has no effect after negativeAction has already called onSuccess.
     */
    private var valueEmitter: MaybeEmitter<Unit>? = null
    /**
     * Each subscription overwrites valueEmitter, so only the most recent subscriber receives the
     * result.
     */
    val value: Maybe<Unit> = Maybe.create { emitter -> valueEmitter = emitter }

    override val di: DI = closestKodein(this) { configureKodein() }

    /**
     * Resolved lazily from di on first use, which here is inside handleViewMap.
     */
    private val userSettings: UserSettings by instance()

    fun configureKodein() { }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws when no bundle was set, so create this fragment through the
        // companion invoke.
        val args = requireArguments()

        val view = inflater.inflate(R.layout.alert_dialog_fragment, container, false)

        ButterKnife.bind(this, view)

        // set title
        if (args.getString(ERROR_TITLE).isNullOrEmpty()) {
            // A null or empty title removes the view entirely instead of leaving a blank line.
            errorTitle.visibility = View.GONE
        } else {
            this.errorTitle.text = args.getString(ERROR_TITLE)
        }

        // set main message
        this.errorMessage.text = args.getString(ERROR_MESSAGE)

        // set positive button message
        this.positiveButton.text = args.getString(ERROR_BUTTON_MESSAGE)

        // set negative button and show try again
        if (args.getBoolean(SHOW_TRY_AGAIN)) {
            negativeButton.visibility = View.VISIBLE
        } else {
            negativeButton.visibility = View.GONE
        }

        // When the message contains the downed-wire number string, setUpSpannableText turns parts
        // of it into links: the number opens the call-support dialog and the map-title text opens
        // the map.
        if (errorMessage.text.contains(getString(R.string.outage_downed_wire_number)))
            setUpSpannableText()

        // Outage-lookup layout: the icon and plain buttons are hidden. If the button label equals
        // the Close string, only a styled Close button shows. With any other label, a visit-map
        // and back-to-map pair shows instead. For example, tag "error_outages_lookup_x" with label
        // Close gives a single button that only dismisses.
        if (args.getString(ERROR_TAG).orEmpty().contains("error_outages_lookup_")) {
            alertIconImageView.visibility = View.GONE
            positiveButton.visibility = View.GONE
            negativeButton.visibility = View.GONE

            if (args.getString(ERROR_BUTTON_MESSAGE) == getString(R.string.toolbar_close)) {
                styledPositiveButton.visibility = View.VISIBLE
                styledPositiveButton.text = getString(R.string.toolbar_close)
            } else {
                styledPositiveButton.visibility = View.VISIBLE
                styledPositiveButton.text = getString(R.string.outages_visit_map)

                styledNegativeButton.visibility = View.VISIBLE
                styledNegativeButton.text = getString(R.string.outages_back_map)
                alertDialogContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.login_failed_card_background)
            }

            alertDialogContainer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.login_failed_card_background)
        }

        return view
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The transparent window background lets the container's own drawable form the visible
        // card.
        val dialog = Dialog(requireActivity(), theme)

        dialog.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    /**
     * Both buttons only dismiss, so value completes without a success.
     */
    @OnClick(R.id.positive_action, R.id.styled_negative_button)
    fun positiveAction() {
        dismiss()
    }

    /**
     * If location permission is missing, this only requests it, returns false and does not open
     * the map in this call; the answer opens it once granted.
     */
    private fun handleViewMap (): Boolean {
        val locationAccessPermissionStatus = ContextCompat.checkSelfPermission(
            requireActivity().baseContext, Manifest.permission.ACCESS_FINE_LOCATION)
        // An operating-company name other than APC, GPC or MPC falls back to the APC settings key
        // and default URL.
        if (locationAccessPermissionStatus == PackageManager.PERMISSION_GRANTED) {
            // App already has permission. Continue
            // Open outage map  in webview
            val opCoUrl = if (OperatingCompany.opCoName(userSettings.opCo) == "APC") {
                userSettings.getWebUrls("APC_OUTAGE_MAP_URL", WebLocalUrls.APC_OUTAGE_MAP_URL.url)
            } else if (OperatingCompany.opCoName(userSettings.opCo) == "GPC") {
                userSettings.getWebUrls("GPC_OUTAGE_MAP_URL", WebLocalUrls.GPC_OUTAGE_MAP_URL.url)
            } else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC") {
                userSettings.getWebUrls("MPC_OUTAGE_MAP_URL", WebLocalUrls.MPC_OUTAGE_MAP_URL.url)
            } else {
                userSettings.getWebUrls("APC_OUTAGE_MAP_URL", WebLocalUrls.APC_OUTAGE_MAP_URL.url)
            }
            val url = opCoUrl.first
            val resId = opCoUrl.second

            // A second pair value of 0 opens the map in WebActivity with the outages layout and a
            // script that hides several page elements. Any other value goes through the
            // external-browser confirmation instead.
            if (resId == 0) {
                WebActivity.start(
                    requireContext(),
                    url,
                    getString(R.string.outages_view_map_toolbar_title),
                    R.layout.activity_web_outages,
                    """
                    (function() {
                        javascript: document.getElementById('goToOutageCenter').style.visibility = 'hidden';
                        var logo = document.getElementsByClassName('ce-header__image')[0].style.visibility = 'hidden';
                        var map = document.getElementsByClassName('text-container')[0].style.visibility = 'hidden';
                        let removeOutageAlertBanner = document.getElementsByClassName('esri-view-user-storage')[0].style.display = 'none';
                    })()
                    """.trimIndent(),
                    true)
            } else {
                this.showWebBrowserRedirectDialog(url = url)
            }
        } else {
            // App does not have permission yet
            // Ask for permission
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_LOCATION)
            return false
        }
        // True tells styledPositiveButtonAction it can dismiss right away.
        return true
    }

    /**
     * An empty grantResults, as when the request is interrupted, counts as denied through
     * firstOrNull. When permission is granted, handleViewMap runs again, passes its check this
     * time and launches the map before the dialog is dismissed; on denial the dialog just closes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_LOCATION) return
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) handleViewMap()
        dismiss()
    }

    @OnClick(R.id.negative_action)
    fun negativeAction() {
        // Emits success before dismissing, so the subscriber sees a retry rather than only the
        // completion that onDismiss sends.
        this.valueEmitter?.onSuccess(Unit)
        dismiss()
    }

    @OnClick(R.id.styled_positive_button)
    fun styledPositiveButtonAction() {
        // Opens the map only for outage-lookup errors whose button label is not Close. The dialog
        // is dismissed in every case, once the location answer is in when one was asked for.
        if (requireArguments().getString(ERROR_TAG).orEmpty().contains("error_outages_lookup_")) {
            if (arguments?.getString(ERROR_BUTTON_MESSAGE) != getString(R.string.toolbar_close)) {
                if (!handleViewMap()) return
            }
        }
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called for every dismissal path, so a subscriber always receives a terminal event.
        this.valueEmitter?.onComplete()
        super.onDismiss(dialog)
    }

    private fun setUpSpannableText() {
        // Each Triple holds a string resource, a colour resource and a click action for
        // setClickableSpan. The map action ends in Unit to discard handleViewMap's Boolean so both
        // lambdas have the same type, and unlike the styled button it never dismisses this dialog.
        val commonIDNumberLink = Triple(R.string.outage_downed_wire_number, R.color.clickable_text_link) { this.callSupport() }
        val privacyPolicyLink = Triple(R.string.outages_view_map_toolbar_title, R.color.gray) { this.handleViewMap(); Unit }

        errorMessage.setClickableSpan(
            R.string.make_payment_agree_tos_message,
            this.errorMessage.text.toString(),
            false,
            sequenceOf(commonIDNumberLink, privacyPolicyLink)
        )
    }

    private fun callSupport() {
        val serviceDisconnectedSupportPhone =
            getString(R.string.service_disconnected_support_phone)
        // Shown through the same parent manager as this dialog, which stays open underneath it.
        CallSupportDialogFragment(serviceDisconnectedSupportPhone).show(
            parentFragmentManager,
            null
        )
    }

    private fun showWebBrowserRedirectDialog(
        title: String = getString(R.string.redirect_dialog_title),
        description: String = getString(R.string.redirect_dialog_desc),
        @DrawableRes topIcon: Int = R.drawable.ic_info_billing_program,
        url: String,
    ) {

        // The dialog cannot be cancelled, so the user must pick a button. Both button callbacks
        // only dismiss; the answer subscription below decides whether the browser opens.
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(title)
            .setTopIcon(ContextCompat.getDrawable(requireActivity(), topIcon))
            .setDescription(description)
            .isCancelable(false)
            .setPositiveButton(getString(R.string.continue_to_website)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.general_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()

        // isContinue is true for the continue-to-website button, which opens the URL externally;
        // cancel only closes the dialog.
        dialog.answer.subscribe { isContinue ->
            dialog.dismiss()
            if (isContinue) {
                openExternalBrowser(url)
            }
        }

        dialog.show(requireActivity().supportFragmentManager, null)
    }

    internal fun openExternalBrowser(url: String) {
        // startActivity throws ActivityNotFoundException if no installed app handles ACTION_VIEW
        // for the parsed URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /**
         * Bundle keys shared by invoke, which writes them, and onCreateView and the click
         * handlers, which read them.
         */
        const val ERROR_TITLE = "error_title"
        const val ERROR_MESSAGE = "error_message"
        const val ERROR_MESSAGE_DETAIL = "error_message_detail"
        const val ERROR_BUTTON_MESSAGE = "error_button_message"
        const val ERROR_TAG = "error_tag"
        const val SHOW_TRY_AGAIN = "try_again"


        /**
         * Lets callers write ErrorAlertDialogFragment(...) and get an instance whose values live
         * in the arguments bundle. The system restores that bundle when it recreates the fragment,
         * which it would not do for constructor parameters.
         */
        operator fun invoke(
            errorTitle: String?,
            errorMessage: String,
            errorMessageDetail: String,
            errorButtonMessage: String,
            errorTag: String,
            showTryAgainButton: Boolean = false,
        ): ErrorAlertDialogFragment {
            return ErrorAlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ERROR_TITLE, errorTitle)
                    putString(ERROR_MESSAGE, errorMessage)
                    putString(ERROR_MESSAGE_DETAIL, errorMessageDetail)
                    putString(ERROR_BUTTON_MESSAGE, errorButtonMessage)
                    putString(ERROR_TAG, errorTag)
                    putBoolean(SHOW_TRY_AGAIN, showTryAgainButton)
                }
            }
        }
    }
}
