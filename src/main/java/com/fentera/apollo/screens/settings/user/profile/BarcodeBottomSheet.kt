/*
 * Shows the user's payment barcode in a bottom sheet, along with its number, account number and
 * street, and links to checkout terms and an add-to-wallet web page. onCreateView inflates the
 * binding and wires the close button. onViewCreated then fills the views from UserSettings and
 * expands the sheet. Every URL is chosen by the operating company's name: "APC", "GPC" and "MPC"
 * each get their own keys, and any other name falls back to the APC keys.
 */
package com.fentera.apollo.screens.settings.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentera.apollo.GlideApp
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.BottomSheetBarcodeBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.account.waytopay.FindAnotherLocationActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.utils.setClickableSpan
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class BarcodeBottomSheet : BaseBottomSheetDialogFragment(), DIAware, LiveDataOwner {

    /**
     * Built from the closest Kodein container; the lambda adds configureKodein's bindings, which
     * are currently none.
     */
    override val di: DI = closestKodein(this) { configureKodein() }

    /**
     * The fragment itself is the lifecycle that LiveDataOwner observes against.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetBarcodeBinding

    /**
     * Resolved lazily from di on first access, which happens in onViewCreated.
     */
    private val userSettings: UserSettings by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBarcodeBinding.inflate(inflater, container, false)
        // This sets the soft-input mode on the host activity's window, not on the dialog's window.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Called only after binding is assigned, because the listener setup reads binding.
        setOnClickListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getUAUrls is given a key and a local default URL and returns a pair; only its first
        // element is loaded here as the barcode image. For example, an opCo named "GPC" uses the
        // key "GPC_BARCODE_URL".
        GlideApp.with(this).load(
            if (OperatingCompany.opCoName(userSettings.opCo) == "APC")
                userSettings.getUAUrls(
                    "APC_BARCODE_URL",
                    WebLocalUrls.APC_BARCODE_URL.url
                ).first
            else if (OperatingCompany.opCoName(userSettings.opCo) == "GPC")
                userSettings.getUAUrls(
                    "GPC_BARCODE_URL",
                    WebLocalUrls.GPC_BARCODE_URL.url
                ).first
            else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC")
                userSettings.getUAUrls(
                    "MPC_BARCODE_URL",
                    WebLocalUrls.MPC_BARCODE_URL.url
                ).first
            else
                userSettings.getUAUrls(
                    "APC_BARCODE_URL",
                    WebLocalUrls.APC_BARCODE_URL.url
                ).first
        ).into(binding.imgBarcode);
        binding.barcodeNumber.text = userSettings.barcodeNumber
        binding.accountNumber.text =
            getString(R.string.barcode_account, userSettings.accountNumberForDisplay.replace("-", ""))
        binding.textviewStreet.text = getString(R.string.barcode_street, userSettings.streetNumber)
        binding.textBarcodeTermsInfo.text = getString(R.string.barcode_terms_info, getString(R.string.barcode_terms)).replace("ua.","www.")
        binding.textBarcodeTermsInfo.setClickableSpan(getString(R.string.barcode_terms).replace("ua.","www."), {
            // The host must be SoCoDashboardActivity or FindAnotherLocationActivity; any other
            // activity makes the second cast throw ClassCastException.
            val hostActivity = if (activity is SoCoDashboardActivity) activity as SoCoDashboardActivity else
                activity as FindAnotherLocationActivity
            // Unlike the image load, the whole pair from getUAUrls is passed as urlType, together
            // with the check-out title.
            hostActivity.navigationBrowserOrWebView(
                NavigationData(
                    urlType = if (OperatingCompany.opCoName(userSettings.opCo) == "APC")
                        userSettings.getUAUrls(
                            "APC_BARCODE_CHECKOUT_URL",
                            WebLocalUrls.APC_BARCODE_CHECKOUT_URL.url
                        )
                    else if (OperatingCompany.opCoName(userSettings.opCo) == "GPC")
                        userSettings.getUAUrls(
                            "GPC_BARCODE_CHECKOUT_URL",
                            WebLocalUrls.GPC_BARCODE_CHECKOUT_URL.url
                        )
                    else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC")
                        userSettings.getUAUrls(
                            "MPC_BARCODE_CHECKOUT_URL",
                            WebLocalUrls.MPC_BARCODE_CHECKOUT_URL.url
                        )
                    else
                        userSettings.getUAUrls(
                            "APC_BARCODE_CHECKOUT_URL",
                            WebLocalUrls.APC_BARCODE_CHECKOUT_URL.url
                        ), webViewTitle = getString(R.string.check_out)
                )
            )
        })
        binding.addToWalletButton.setOnClickListener {
            // This button accepts any SoCoBaseActivity host, so it is less strict than the terms
            // link above.
            val hostActivity = requireActivity() as SoCoBaseActivity<*>
            hostActivity.navigationBrowserOrWebView(
                NavigationData(
                    urlType = if (OperatingCompany.opCoName(userSettings.opCo) == "APC")
                        userSettings.getUAUrls(
                            "APC_PAYGO_BARCODE_WEB_URL",
                            WebLocalUrls.APC_PAYGO_BARCODE_WEB_URL.url
                        )
                    else if (OperatingCompany.opCoName(userSettings.opCo) == "GPC")
                        userSettings.getUAUrls(
                            "GPC_PAYGO_BARCODE_WEB_URL",
                            WebLocalUrls.GPC_PAYGO_BARCODE_WEB_URL.url
                        )
                    else if (OperatingCompany.opCoName(userSettings.opCo) == "MPC")
                        userSettings.getUAUrls(
                            "MPC_PAYGO_BARCODE_WEB_URL",
                            WebLocalUrls.MPC_PAYGO_BARCODE_WEB_URL.url
                        )
                    else
                        userSettings.getUAUrls(
                            "APC_PAYGO_BARCODE_WEB_URL",
                            WebLocalUrls.APC_PAYGO_BARCODE_WEB_URL.url
                        )
                )
            )
        }

        // Runs after the view exists, when the fragment's dialog has already been created.
        setupFullHeight()
    }

    private fun setOnClickListener() {
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setupFullHeight() {
        // The cast requires the dialog to be a BottomSheetDialog. skipCollapsed makes the sheet
        // skip the collapsed peek state when it is dragged down, and STATE_EXPANDED opens it
        // fully.
        val bottomSheet = dialog as BottomSheetDialog
        bottomSheet.behavior.skipCollapsed = true
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * Left empty, so di resolves everything, including UserSettings, from the enclosing container.
     */
    fun configureKodein() {}

}
