/*
 * Shows an editable detail form for one branded payment method, built from a
 * BrandedPaymentMethodsModel passed in the fragment arguments. newInstance stores the model,
 * onCreateView inflates the binding with a themed inflater, and onViewCreated combines the model
 * with the screen mode of the activity-scoped view model to decide each control's visibility and
 * enabled state before wiring listeners. Done runs saveProfile, which forwards the form values to
 * the view model and, on success, hands the result to the host activity. The toolbar arrow instead
 * reports a cancellation through the static completion handler, and every host call casts
 * requireActivity() to BrandedPaymentMethodDetailActivity.
 */
package com.cydedex.sdk.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.databinding.CydedexActivityBrandedPaymentMethodsBinding
import com.cydedex.sdk.ui.models.BrandedPaymentMethodsModel
import com.cydedex.sdk.ui.viewmodels.BrandedPaymentsEmptyActivityViewModel
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.setAgreementTextHtml
import com.cydedex.sdk.utils.visible

class NickNameFragment : Fragment() {

    /**
     * Shared with the host activity, so screenMode and profileData reflect whatever the activity
     * set before this fragment was shown.
     */
    internal val viewmodel: BrandedPaymentsEmptyActivityViewModel by activityViewModels()
    lateinit var binding: CydedexActivityBrandedPaymentMethodsBinding


    companion object {
        @JvmStatic
        fun newInstance(brandedData: BrandedPaymentMethodsModel) =
            NickNameFragment().apply {
                arguments = Bundle().apply {
                    // The key "data" must match the lookup in onViewCreated.
                    putSerializable("data", brandedData)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CydedexActivityBrandedPaymentMethodsBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Wraps the inflater in the SDK theme so the inflated views use cydedex_MyLibTheme instead
        // of the host app's theme; onCreateView picks this up through layoutInflater.
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), R.style.cydedex_MyLibTheme))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.llContent.visibility=View.VISIBLE
        // The non-null cast throws if the fragment was not created through newInstance.
        val data = arguments?.get("data") as BrandedPaymentMethodsModel

        binding.content.tvType.text = data.type
        binding.content.tvCardHolderName.text=data.cardHolderName
        binding.content.textInputNickName.setText(data.nickName)
        binding.content.swPrimaryPaymentMethod.isChecked =
               data.primaryToggleDefaultValue
        binding.content.swSave.isChecked =
               data.saveForFutureDefaultValue
        // In edit mode the primary switch needs an existing default on the profile; in add mode it
        // needs save-for-future on by default, matching the swSave listener that hides it whenever
        // saving is off.
        binding.content.swPrimaryPaymentMethod.visible(if (viewmodel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD) {
                data.primaryToggleVisibility && viewmodel.profileData.default != null
            } else {
                data.primaryToggleVisibility && data.saveForFutureDefaultValue
            }
        )
        binding.content.swSave.visible(data.saveForFutureToggleVisibility
        )
        binding.content.btRemove.visible(data.removeButtonVisibility
        )

        // Editing needs no agreement, so Done is enabled at once; when adding, Done waits for
        // cbAgreement (see setClickListener) unless terms are disabled below.
        if (viewmodel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD)  {
            binding.content.btDone.isEnabled = true
            binding.content.llAgreement.visibility = View.GONE
        } else {
            binding.content.llAgreement.visible(data.tcVisibility
            )
        }

        // With terms switched off globally, adding does not wait for the agreement checkbox.
        if (!CydedexKit.uiKit.termsAndConditionsEnabled && viewmodel.screenMode == ScreenMode.ADD_PAYMENT_METHOD) {
            binding.content.btDone.isEnabled = true
        }

        binding.content.btDone.visible(data.doneButtonVisibility
        )

        binding.content.tvSubHeading.visible(data.subHeadingVisibility
        )

        binding.tvBrandedHeading.text = data.screenHeading
        binding.tvBrandedHeading.contentDescription = data.screenHeading

        // Agreement text with the payment terms and privacy policy links
        val agreementWithLinks: String = getString(R.string.cydedex_card_payment_method_agreement_html)
            .replace("payment_terms_url", getString(R.string.cydedex_payment_terms_url))
            .replace("privacy_url", getString(R.string.cydedex_privacy_policy))
        // The placeholders are replaced before the HTML is rendered so the links point at the
        // configured URLs.
        setAgreementTextHtml(requireActivity(), binding.content.tvAgreement, agreementWithLinks)


        setClickListener()
        binding.toolbar.setNavigationIcon(R.drawable.cydedex_ic_arrow_back)
        binding.toolbar.navigationContentDescription = getString(R.string.cydedex_navigator)

        // Going back both closes the screen and tells the caller the request was canceled.
        binding.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
                sendResponseToCompletionHandler(CydedexSdkException.BrandedPaymentsCustomErrorMessage(
                    getString(R.string.cydedex_request_canceled)
                ).responseInfo)
            }
       }


    fun saveProfile() {
        // A hidden switch yields null rather than false, so the view model can tell "not offered"
        // from "turned off".
        val swefunPaymentMethod = if (binding.content.swPrimaryPaymentMethod.visibility == View.VISIBLE) {
                binding.content.swPrimaryPaymentMethod.isChecked
            } else null

        val nickName = binding.content.textInputNickName.text.toString()

        // Editing has no visible save switch, so the stored flag is reused, with null counting as
        // false.
        val saveForFuture = when (viewmodel.screenMode) {
            ScreenMode.ADD_PAYMENT_METHOD -> binding.content.swSave.isChecked
            ScreenMode.EDIT_PAYMENT_METHOD -> {
                (viewmodel.profileData.isSaveForFutureEnabled) ?: false
            }
        }

        // Only a Success result leads anywhere: it closes the host with the response tagged
        // "edit". Other results are not handled here.
        viewmodel.saveProfile(saveForFuture = saveForFuture,primaryPaymentMethod = swefunPaymentMethod,nickName = nickName).observe(requireActivity()) { result ->
            if (result is ResultWrapper.Success) {
                (requireActivity() as BrandedPaymentMethodDetailActivity).exitAndSendData(
                    result.response,
                    "edit"
                )
            }
        }
    }


    /**
     * The handler is cleared right after it runs, so a later call finds null and sends nothing.
     */
    fun sendResponseToCompletionHandler(response: Response) {
        ProfileDetailsBaseActivity.profileDetailsCompletionHandler?.invoke(response)
        ProfileDetailsBaseActivity.profileDetailsCompletionHandler = null
    }


    fun setClickListener() {
        binding.content.btDone.setOnClickListener {
            saveProfile()
        }
        binding.content.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.content.btDone.isEnabled = isChecked
        }

        binding.content.btRemove.setOnClickListener {
            (requireActivity() as BrandedPaymentMethodDetailActivity).showRemoveConfirmationDialog {
                (requireActivity() as BrandedPaymentMethodDetailActivity).deleteProfile()
            }

        }
        // Turning save off also unchecks primary, so a hidden primary switch cannot stay on;
        // primary reappears only when save is on and the biller config allows it.
        binding.content.swSave.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.content.swPrimaryPaymentMethod.isChecked = false
            }
            binding.content.swPrimaryPaymentMethod.visible(isChecked && BillerConfig.isPrimaryPaymentMethodEnabled()
            )
        }

        binding.content.textInputNickName.setOnFocusChangeListener { _, hasFocus -> // to make cursor move at the end of text
            if (hasFocus) {
                binding.content.textInputNickName .setSelection(binding.content.textInputNickName.text.toString().length)
            }
        }
    }


}
