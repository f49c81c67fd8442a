/*
 * Shows a non-cancelable bottom-sheet payment summary driven by PaymentDialogViewModel, which is
 * built from the arguments that newInstance packs into a Bundle. On first creation the fragment
 * starts profile loading and a Google Pay client-token request. The view model pushes
 * PaymentDialogModel snapshots through dataModelLive, and refreshUIContent copies them into the
 * views. Rows open the payment method and schedule screens through one result launcher, and the
 * returned extras go back to the view model. Payment success, failures and exceptions end in
 * throwResult, which passes a Response to the static completionHandler and dismisses the sheet.
 */
package com.cydedex.sdk.ui.screens

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydedex.sdk.Accounts
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.controllers.parseForErrorKeys
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.BrandedPaymentsEnum
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.databinding.CydedexSkdDialogBinding
import com.cydedex.sdk.ui.models.PaymentDialogModel
import com.cydedex.sdk.ui.respository.PaymentDialogRepository
import com.cydedex.sdk.ui.viewmodels.PaymentDialogViewModel
import com.cydedex.sdk.ui.viewmodels.PaymentDialogViewModelFactory
import com.cydedex.sdk.ui.viewmodels.PaymentDuration
import com.cydedex.sdk.ui.viewmodels.ProfilesList
import com.cydedex.sdk.utils.checkNetworkConnectionAndDisplayError
import com.cydedex.sdk.utils.log
import com.cydedex.sdk.utils.setAgreementTextHtml
import com.cydedex.sdk.utils.PAYMENTS_METHOD_RESPONSE_CODE
import com.cydedex.sdk.utils.PAYMENTS_SCHEDULE_RESPONSE_CODE
import org.json.JSONObject
import java.util.Date

/**
 * Because isCancelable is false, touching outside the sheet or pressing back does not dismiss it.
 * The header cancel button and throwResult are the ways it closes.
 */
class PaymentBottomDialogFragment: BottomSheetDialogFragment() {

    lateinit var binding: CydedexSkdDialogBinding
    /**
     * Holds the service-fee error message from the last refreshUIContent, or empty while that
     * error is hidden. A non-blank value stops onPayNowClick before validation.
     */
    var errorText = ""
    /**
     * Shared by the payment method and schedule screens. It stays null until setResultListener
     * runs, so the navigation calls use ?.launch and do nothing before then.
     */
    private var getResult: ActivityResultLauncher<Intent>? = null
    val repository = PaymentDialogRepository()
    /**
     * The factory receives the fragment's arguments, so the view model reads the Bundle built by
     * newInstance.
     */
    private val viewModel by viewModels<PaymentDialogViewModel> {
        PaymentDialogViewModelFactory(this, arguments, repository)
    }

    companion object {
        const val EXTRA_CUSTOMER_DETAIL = "customerdetail"
        const val EXTRA_ACCOUNTS = "accounts"
        const val EXTRA_OPTIONAL_WALLET_ID = "walletId"
        const val EXTRA_OPTIONAL_ENCRYPTED_WALLET_ID = "encryptedWalletId"
        const val EXTRA_DUE_DATE = "dueDate"
        const val EXTRA_PROFILE_TOKEN = "profileToken"

        /**
         * Stored on the companion rather than in the Bundle, so all instances share it and each
         * newInstance call overwrites it. Reading it before any newInstance call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var completionHandler: (Response) -> Unit

        /**
         * The inputs go into arguments so they survive fragment recreation. paymentMethodToken
         * defaults to an empty string and is stored with putString; the others use putSerializable
         * and may be null.
         */
        fun newInstance(customerDetails: CustomerDetail, accountInfoArr: Accounts, walletId: String?=null, dueDate:Date?=null,  paymentMethodToken:String?="", encryptedWalletId:String?=null, completionHandler: (Response) -> Unit): PaymentBottomDialogFragment {
            val args = Bundle()
            this.completionHandler = completionHandler
            args.putSerializable(EXTRA_CUSTOMER_DETAIL, customerDetails)
            args.putSerializable(EXTRA_ACCOUNTS, accountInfoArr)
            args.putSerializable(EXTRA_OPTIONAL_WALLET_ID, walletId)
            args.putSerializable(EXTRA_OPTIONAL_ENCRYPTED_WALLET_ID, encryptedWalletId)
            args.putSerializable(EXTRA_DUE_DATE, dueDate)
            args.putString(EXTRA_PROFILE_TOKEN, paymentMethodToken)
            return PaymentBottomDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.cydedex_dialog)
        isCancelable = false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View{
        binding = CydedexSkdDialogBinding.inflate(layoutInflater, container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (requireView().getParent()as View).let {
            // The sheet's container is the parent of the fragment view. Expanding it and skipping
            // the collapsed state shows the whole summary rather than a peek height.
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        val paymentDialogBG = CydedexKit.uiKit.paymentDialogBG
        // The theme override is optional; when it is null, the layout's own background stays.
        if(paymentDialogBG!=null){
            binding.root.setBackgroundColor(paymentDialogBG.getCurrentThemeColorInt(activity!!))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and observers are attached before the loading calls, so the loading state and
        // model updates those calls trigger are shown.
        initClickListeners()
        initObservers()
        setHyperLinks(this)
        // Loading runs only on first creation. On recreation, restoredState and onResume rebuild
        // the UI from the view model. The launcher is registered on every creation, before the
        // fragment is STARTED, as registerForActivityResult requires.
        if(savedInstanceState==null){
            setPayTextFromConfig()
            fetchProfileList()
            fetchClientTokenForGpay()
        }
        setResultListener()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs on every view creation, the first included, and asks the view model to restore what
        // saveState stored.
        viewModel.restoredState()
    }

    override fun onResume() {
        super.onResume()
       // A non-empty profile list means data is already loaded, for example after returning from
       // another activity. The overlay is then hidden and the current model redrawn without
       // waiting for dataModelLive.
       if(viewModel.profileList.list.isNotEmpty()){
           hideLoading()
           refreshUIContent(viewModel.paymentDialogModel)
       }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Runs whenever the fragment's own state is saved, so the view model state is saved
        // alongside it.
        viewModel.saveState()
    }

    private fun fetchProfileList() {
        viewModel.fetchProfileList()
            .observe(this){
                // Success and Loading need no action in this observer; only failures are acted on.
                when(it){
                    is ResultWrapper.Success -> {
                    }
                    is ResultWrapper.Exception->{
                       // Error 10016 falls back to loading the profile by its token
                       if(it.cydedexSdkException.errorCode== 10016){
                            fetchProfile()
                       }else{
                           // Any other error ends the flow: the response goes to the caller and
                           // the sheet closes.
                           throwResult(it.cydedexSdkException.responseInfo)
                       }
                    }
                    is ResultWrapper.Loading -> {}
                }
            }
    }


    private fun fetchClientTokenForGpay() {
        // Observing subscribes to the returned LiveData. The result is not used here;
        // navigateToPaymentMethodPage reads the token later through getGpayClientToken.
        viewModel.getClientTokenApi(BrandedPaymentsEnum.GP.name).observe(this){
        }
    }

    private fun fetchProfile() {
        val profileToken = viewModel.getProfileToken()
        // A null token is sent as an empty string, so the request is still made.
        viewModel.getProfileDetails(profileToken ?: "")
            .observe(this){
                when(it){
                    is ResultWrapper.Success -> {
                    }
                    is ResultWrapper.Exception-> {
                        throwResult(it.cydedexSdkException.responseInfo)
                    }
                    is ResultWrapper.Loading -> {}
                }
        }
    }

    private fun setPayTextFromConfig() {
        CydedexKit.uiKit.let {
            // Only a non-blank configured label replaces the layout's default pay button text.
            if (it.payButtonText != null && it.payButtonText!!.isNotBlank()) {
                binding.btPayNow.text = it.payButtonText
            }
        }
    }

    private fun initClickListeners() {
        binding.scrollContent.rlPaymentMethod.setOnClickListener {
            navigateToPaymentMethodPage()
        }

        binding.scrollContent.rlPayOn.setOnClickListener {
            // The row stays clickable, but taps are ignored while pay-later is off.
            // refreshUIContent also hides its arrow in that case.
            if (viewModel.isPayLaterEnabled ) {
                navigateToPayLaterPage()
            }
        }

        binding.scrollContent.rlTotalAmount.setOnClickListener(View.OnClickListener {
                navigateToAmountDetailsPage()
            })
        binding.btPayNow.setOnClickListener{
            onPayNowClick()
        }

        // Each toggle is reported to the view model; the switch itself is not read anywhere else
        // in this class.
        binding.scrollContent.swTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.termsAndConditionSelectionChange(isChecked)
        }

        binding.llHeader.tvCancel.setOnClickListener {
            // Closes without calling completionHandler, so the caller gets no Response for a
            // cancel from the header.
            dismiss()
        }
    }

    private fun initObservers() {
        viewModel.dataModelLive.observe(this) {
            refreshUIContent(it)
        }
        viewModel.loading.observe(this) {
            if(it.isLoading){
                // The loading text gets a " ..." suffix; for example, "Fetching" becomes "Fetching
                // ...". The content, header and pay button are hidden, so nothing can be tapped
                // while loading.
                binding.tvLoadingText.text = "${it.loadingText} ..."
                binding.llLoading.visibility = View.VISIBLE
                binding.scrollContent.lvPaymentContent!!.visibility = View.GONE
                binding.llHeader.main.visibility = View.GONE
                binding.btPayNow.visibility= View.GONE
            }else{
                hideLoading()
            }
        }
      // Observed with no action, so serviceFeeLoading has no visible effect in this fragment.
      viewModel.serviceFeeLoading.observe(this) {
        }
        viewModel.exception.observe(this) {
            // Any exception posted by the view model ends the flow, the same way a failed fetch
            // does.
            throwResult(it.responseInfo)
        }
    }

    private fun hideLoading(){
        binding.llLoading.visibility = View.GONE
        binding.scrollContent.lvPaymentContent?.visibility = View.VISIBLE
        binding.llHeader.main.visibility = View.VISIBLE
        binding.btPayNow.visibility= View.VISIBLE
    }

    /**
     * Runs for every model from dataModelLive and from onResume, so each field is set from the
     * model. The pay-later arrow is the exception: this method only ever makes it INVISIBLE and
     * never shows it again.
     */
    private fun refreshUIContent(data: PaymentDialogModel) {

        binding.scrollContent.ivNext.visibility = View.VISIBLE
        binding.scrollContent.tvPaymentAmount.text = data.paymentAmount
        binding.scrollContent.tvTotalDue.text = data.totalAmount

        binding.scrollContent.tvPayUsing.text = data.paymentMethod
        binding.scrollContent.tvPayUsing.contentDescription = data.paymentMethodContentDescription

        binding.scrollContent.tvPaymentConvenienceFees.text = data.convenienceFees
        // The accessibility label is set only for a real value; a blank or "- -" fee keeps the
        // previous description.
        if(data.convenienceFees.isNotBlank() && data.convenienceFees!="- -"){
            binding.scrollContent.tvPaymentConvenienceFees.contentDescription = data.convenienceFees
        }

        binding.scrollContent.tvPayOn.text = data.paymentDuration

        val bottomButtonBGColor =
            if (data.payNowButtonEnabled) R.color.cydedex_primaryThemeColor else R.color.cydedex_bottomButtonDisableBGColor
        // Only the color changes. The button stays clickable, and onPayNowClick's validation
        // decides what a tap does.
        binding.btPayNow.setBackgroundColor(resources.getColor(bottomButtonBGColor))
        log("Processingfee=", data.convenienceFees)
        val isProcessingFeeZero = data.convenienceFees == "- -" || data.convenienceFees=="$0.00"
        // The fee row is hidden only when BillerConfig.hideProcessingFee() is true and the fee is
        // "- -" or "$0.00". For example, hiding enabled with "$1.50" keeps the row visible, and
        // hiding disabled always shows it.
        binding.scrollContent.rlProcessingFee.visibility = if(BillerConfig.hideProcessingFee() && (!BillerConfig.hideProcessingFee() || isProcessingFeeZero)) View.GONE else View.VISIBLE
        // Rerun after the fee row's visibility is set, because setHyperLinks reads that
        // visibility.
        setHyperLinks(this)
        binding.scrollContent.viewProcessingSeparator.visibility = if(binding.scrollContent.rlProcessingFee.visibility==View.VISIBLE) View.VISIBLE else View.GONE
        binding.scrollContent.tvServiceFeeError.visibility = data.serviceFeeErrorVisibility
        if(!viewModel.isPayLaterEnabled){
            binding.scrollContent.ivNextPayLater.visibility = View.INVISIBLE
        }
        binding.scrollContent.tvServiceFeeError.text = data.serviceFeeErrorMessage
            // Keeps the blocking message only while the error is shown, so a hidden error never
            // stops payment.
            errorText =  if(data.serviceFeeErrorVisibility != View.GONE) data.serviceFeeErrorMessage else ""

    }

    /**
     * Checks run in order: network, then the service-fee error, then view-model validation, and
     * makePayment is observed only when all pass. The duplicate-payment dialog reenters this
     * method with the override flag set.
     */
    private fun onPayNowClick(){
        if(!checkNetworkConnectionAndDisplayError(requireActivity().applicationContext, binding.root)){
            return
        }
        if(errorText.isNotBlank()){
           showDialog(errorText)
            return
        }
        val (isValid, error) = viewModel.isDataValid()
        if(!isValid){
            // When isValid is false, error is a string resource id; a null id throws here.
            showDialog(getString(error!!))
        }else {
            viewModel.makePayment().observe(this) {
                when (it) {
                    is ResultWrapper.Exception -> {
                        checkIfDuplicatePaymentFailed(it.cydedexSdkException.responseInfo)
                    }
                    is ResultWrapper.Success -> {
                        // Clears the duplicate override so the next payment is checked again.
                        BillerConfig.shouldSkipCheckDuppllicateCheck = false
                        // The success payload is cast to String before it goes to the caller.
                        throwResult(Response(success = true, data = it.response as String))
                    }
                    is ResultWrapper.Loading -> {}
                }
            }
        }
    }

    /**
     * Fills the payment_terms_url placeholder in the agreement string with the terms URL resource
     * and renders the result as HTML. The text is the same whether or not the fee row is visible.
     * It needs binding, so it can only run after onCreateView.
     */
    private fun setHyperLinks(paymentDialogFragment:PaymentBottomDialogFragment) {
        val agreeTandcTextPrefix = paymentDialogFragment.getString(R.string.cydedex_i_agree_to_terms)
        val agreeTandcTextStr = if (paymentDialogFragment.binding.scrollContent.rlProcessingFee.visibility == View.VISIBLE) {
            val replaceWith = paymentDialogFragment.getString(R.string.cydedex_payment_terms_url)
            agreeTandcTextPrefix.replace("payment_terms_url", replaceWith)
        } else {
            val replaceWith = paymentDialogFragment.getString(R.string.cydedex_payment_terms_url)
            agreeTandcTextPrefix.replace("payment_terms_url", replaceWith)
        }
            setAgreementTextHtml(
                paymentDialogFragment.requireActivity(),
                paymentDialogFragment.binding.scrollContent.tvTermsText,
                agreeTandcTextStr
            )

    }
    private fun navigateToPaymentMethodPage() {
        val intent = Intent(activity, PaymentMethodsActivity::class.java)
        intent.putExtra("Profile List", viewModel.profileList)
        intent.putExtra("customerinfo", viewModel.customerDetail)
        // isMultipleAccounts is true only for more than one account; two accounts give true and
        // one gives false.
        intent.putExtra("isMultipleAccounts", viewModel.accounts.accountArr.size>1)
        intent.putExtra("accounts", viewModel.accounts)
        intent.putExtra("paymentModal", viewModel.paymentDialogModel)
        // The token and wallet ids are added only when non-null, so these extras may be absent
        // from the intent.
        viewModel.getGpayClientToken()?.let {
            intent.putExtra("gpayclientToken", it)
        }
        viewModel.getWalletId()?.let {
            intent.putExtra("walletid", it)
        }
        viewModel.getEncryptedWalletId()?.let {
            intent.putExtra("encryptedWalletid", it)
        }
        // The result comes back through getResult with PAYMENTS_METHOD_RESPONSE_CODE.
        getResult?.launch(intent)
    }

    private fun navigateToAmountDetailsPage() {
        val intent = Intent(activity, TotalAmountDetailsActivity::class.java)
        intent.putExtra("amount_details", viewModel.amountInfoArray)
        // A plain start, because no result is read from this screen.
        startActivity(intent)
    }

    private fun navigateToPayLaterPage() {
        val intent = Intent(activity, SchedulePaymentActivity::class.java)
        intent.putExtra("date", viewModel.date)
        intent.putExtra("dueDate", viewModel.dueDate)
        // Any chosen duration returns through getResult with PAYMENTS_SCHEDULE_RESPONSE_CODE.
        getResult?.launch(intent)
    }

    private fun setResultListener() {
        getResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            // Other result codes, including RESULT_CANCELED, are ignored and leave the view model
            // unchanged.
            when (result.resultCode) {
                // Returned from the payment method screen
                PAYMENTS_METHOD_RESPONSE_CODE -> {
                    if (data != null) {
                        // SelectedProfile is cast with as? and may be null; the profile list and
                        // accounts are required extras.
                        val selectedProfileData = data.getSerializableExtra("SelectedProfile") as? ProfileData
                        val profileList = data.getSerializableExtra("Profile List") as ProfilesList
                        viewModel.updateProfileList(profileList)
                        // The model extra is optional; without it, the view model keeps its
                        // current model.
                        if (data.hasExtra("paymentModal")) {
                            val paymentDialogModel = data.getSerializableExtra("paymentModal") as PaymentDialogModel
                            viewModel.updatePaymentDialogModel(paymentDialogModel)
                        }
                        val accounts = data.getSerializableExtra(EXTRA_ACCOUNTS) as Accounts
                        // Runs after the list and model updates, so the selection is applied on
                        // top of them.
                        setSelectedPaymentMethod(selectedProfileData, accounts)
                    }
                }

                // Returned from the schedule payment screen
                PAYMENTS_SCHEDULE_RESPONSE_CODE -> {
                    if (data != null) {
                        // The duration extra is required whenever the result carries this code.
                        val duration = data.getSerializableExtra("paymentDuration") as PaymentDuration
                        viewModel.setPaymentDuration(duration)
                    }
                }
            }
        }
    }

    private fun setSelectedPaymentMethod(selectedProfileData: ProfileData?, accounts: Accounts) {
        // isLongRunningHashCall is passed as false. The empty observer only subscribes to the
        // returned LiveData.
        viewModel.setSelectedProfile(selectedProfileData, isLongRunningHashCall = false, accounts).observe(this){
        }
    }

    /**
     * Gives only a duplicate-payment failure a second chance. When duplicate checking is on and
     * the "payment-response" object in the error data has the key xmlPayment.duplicate, the user
     * may cancel or resubmit. A JSON parse error, any other key or a disabled check passes the
     * original response to the caller.
     */
    private fun checkIfDuplicatePaymentFailed(responseObject: Response){
        if(BillerConfig.isCheckDupicateEnabled()){
            try {
                val jsonObject = JSONObject(responseObject.data)
                val paymentTxnObj = jsonObject.getJSONObject("payment-response")
                val errorKeyList = parseForErrorKeys(paymentTxnObj)
                if(errorKeyList.contains("xmlPayment.duplicate")) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(BillerConfig.getDuplicatePaymentMethodErrorTitle())
                        .setMessage(BillerConfig.getDuplicatePaymentMethodErrorMessage())
                        .setNegativeButton(R.string.cydedex_cancel) { dialog, which ->
                            dialog.dismiss()
                            // Cancel closes without calling completionHandler, because throwResult
                            // skips a null response.
                            throwResult(null)
                        }
                        .setPositiveButton(R.string.cydedex_continue) { dialog, which ->
                            dialog.dismiss()
                            // Sets the global override before resubmitting, so the next
                            // makePayment skips the duplicate check; the success branch clears it
                            // again.
                            BillerConfig.shouldSkipCheckDuppllicateCheck = true
                            onPayNowClick()
                        }
                        .show()
                }else{
                    throwResult(responseObject)
                }
            }catch (e:Exception){
                throwResult(responseObject)
            }
        }else{
            throwResult(responseObject)
        }
    }

    /**
     * The sheet stays open behind this dialog, so the user can correct input and tap pay again.
     */
    private fun showDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.cydedex_error_dialog_heading)) // Title of the dialog
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun throwResult(response: Response?){
        // completionHandler runs before dismiss, and only for a non-null response.
        response?.let{ completionHandler(it)}
        dismiss()
            this.onDestroy()
    }
}
