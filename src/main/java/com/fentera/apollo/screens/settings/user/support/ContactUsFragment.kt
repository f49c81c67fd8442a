/*
 * Shows support contact options and sends each tap to FAQ search, a phone support screen or an FAQ
 * web page, working inside either of two host activities. When the view is created it asks the
 * shared dashboard view model for the ContactUs banners, but only under the dashboard host, and
 * shows the email card only for the "APC" operating company. Each click handler checks the host
 * type at tap time and calls the matching navigation method on the lazily cast host.
 */
package com.fentera.apollo.screens.settings.user.support

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentContactusBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.settings.faq.FAQSearchActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.view.GeneralStyledDialogFragment
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DIAware
import org.kodein.di.instance

class ContactUsFragment :
    SoCoBaseMvvmFragment<FragmentContactusBinding>(), DIAware {

    private val userSettings: UserSettings by instance()
    /**
     * Being lazy, the cast runs only on first read, and every read sits behind an is-check for the
     * dashboard host.
     */
    private val dashboardActivity by lazy { activity as SoCoDashboardActivity }
    private val dashboardViewModel: SoCoDashboardViewModel by instance()
    /**
     * Read only in the else branches, that is, when the host is not SoCoDashboardActivity.
     */
    private val placeHolderActivity by lazy { activity as PlaceHolderActivity }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContactusBinding =
        FragmentContactusBinding::inflate

    /**
     * Views are set up before the listeners are attached, and both use the binding, so they must
     * run after super has inflated it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setOnClickListener()
    }

    private fun initViews() {
        if (activity is SoCoDashboardActivity) {
            // The page id is set on the shared view model first, then banners are requested with
            // the same "ContactUs" key.
            dashboardViewModel.pageIdBanner = "ContactUs"
            dashboardViewModel.getBannerList("ContactUs")
        }
        // For example, a name of "APC" makes the card VISIBLE, while any other value, null
        // included, gives GONE, so the card never keeps the layout's default.
        binding.emailAddressCard.visibility = if (OperatingCompany.opCoName(userSettings.opCo) == "APC") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setOnClickListener() {
        binding.btnFaq.setOnClickListener {
            FAQSearchActivity.start(
                requireContext(),
                getString(R.string.settings_faq_card_title)
            )
        }
        // Both branches open a new SocoSupportFragment under the phone title; only the host method
        // that shows it differs.
        binding.btnPhone.setOnClickListener {
            if (activity is SoCoDashboardActivity) {
                dashboardActivity.showBaseFragment(
                    getString(R.string.edit_profile_phone_title),
                    SocoSupportFragment()
                )
            } else {
                placeHolderActivity.navigateToNextFragment(
                    getString(R.string.edit_profile_phone_title),
                    SocoSupportFragment()
                )
            }
        }
        binding.btnEditContactInfoPaperBill.setOnClickListener {
            if (activity is SoCoDashboardActivity) {
                // The URL comes from getUAUrls with the "FAQ_URL" key, with the bundled
                // WebLocalUrls FAQ address passed as the second argument.
                dashboardActivity.navigationBrowserOrWebView(
                    NavigationData(
                        userSettings.getUAUrls("FAQ_URL", WebLocalUrls.FAQ_URL.url),
                        getString(R.string.working_on_email_title),
                        getString(R.string.faq_redirect_dialog_description)

                    )
                )
            } else {
                // Builds the same NavigationData as the dashboard branch, so both hosts get the
                // same URL, title and dialog text.
                placeHolderActivity.navigationBrowserOrWebView(NavigationData(
                    userSettings.getUAUrls("FAQ_URL", WebLocalUrls.FAQ_URL.url),
                    getString(R.string.working_on_email_title),
                    getString(R.string.faq_redirect_dialog_description)
                ))
            }
        }
    }

    @SuppressLint("AutoDispose")
    private fun showExternalRedirectDialog(title: String, redirectUrl: String) {
        val dialogFragment = GeneralStyledDialogFragment
            .Builder<Unit>()
            .setTitle(title)
            .setTopIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_blue))
            .setDescription(getString(R.string.faq_redirect_dialog_description))
            .isCancelable(false)
            .setPositiveButton(getString(R.string.continue_to_website)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.general_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()

        disposables += dialogFragment.answer.subscribe {
            dialogFragment.dismiss()
            if (it) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
            }
        }
        dialogFragment.show(parentFragmentManager, null)
    }

}
