/*
 * Drives the notification step of the multiple-bill flow, where the user picks which email, if
 * any, gets the payment notice. It tells the host activity it is on step 2 and hides the phone,
 * paperless and review controls of the shared pay-now layout. It then wires the buttons and
 * subscribes to the view model's email list. Each successful list is copied into emailListData
 * behind a leading opt-out row, and the dropdown is filled with the saved choice or the first real
 * address. The chosen text is written to the view model's emailAddress before moving on to the
 * review screen.
 */
package com.fentera.apollo.screens.multiplebills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentPayNowNotificationBinding
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.screens.paynow.AddEmailBottomSheet
import com.fentera.apollo.screens.paynow.EmailDropDownAdapter
import com.fentera.apollo.utils.toPx
import com.fentera.apollo.utils.livedata.PublisherLiveData
import io.reactivex.Flowable
import org.kodein.di.instance

/**
 * Height in dp, converted to pixels by toPx and used only for lists longer than four entries.
 */
private const val DROPDOWN_MAX_HEIGHT = 172

class MultipleBillNotificationFragment :
    SoCoBaseMvvmFragment<FragmentPayNowNotificationBinding>() {

    private val multiBillViewModel by instance<MultipleBillsViewModel>()
    /**
     * Cleared and refilled in place on each emission rather than replaced, and passed to both the
     * dropdown adapter and the add-email sheet.
     */
    private val emailListData: ArrayList<EmailDataModel> = arrayListOf()

    override val bindingInflater: (
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
        ) -> FragmentPayNowNotificationBinding =
     FragmentPayNowNotificationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MultipleBillsActivity).updateSteps(2)
        initViews()
        setOnClickListener()
        setObserver()
    }

    private fun initViews() {
        binding.selectANumber.visibility = View.GONE
        binding.phoneListDropDown.visibility = View.GONE
        binding.buttonAddPhone.visibility = View.GONE
        binding.buttonReviewPayment.visibility = View.GONE
        binding.enrollPaperlessBilling.visibility = View.GONE
        binding.btnTermsOfPaperless.visibility = View.GONE
        binding.buttonContinue.visibility = View.VISIBLE
        binding.buttonCancel.visibility = View.VISIBLE
    }

    private fun setObserver() {
        (multiBillViewModel.getOrPut("Emails") {
            PublisherLiveData(
                Flowable.defer<Either<UIError, ArrayList<EmailDataModel>>> {
                    multiBillViewModel.emailList
                }
            )
        } as PublisherLiveData<Either<UIError, ArrayList<EmailDataModel>>>).subscribe { emailDropdownList ->
            when (emailDropdownList) {
                is Either.Left -> {
                    // Errors go to the base handler and leave the current list and dropdown as
                    // they were.
                    onErrorSubmitted(emailDropdownList.a)
                }
                is Either.Right -> {
                    val emailList = emailDropdownList.b
                    emailListData.clear()
                    emailListData.addAll(emailList)
                    // The opt-out row is inserted at index 0 after the refill, so a size above 1
                    // means at least one real address; two fetched emails give a list of three
                    // with the first real one at index 1.
                    addDoNotSendEmailStaticText()
                    if (emailListData.size > 1) {
                        // With no earlier choice the first real address is preselected; otherwise
                        // the stored choice is restored. A list holding only the opt-out row
                        // leaves the dropdown unset.
                        val dataModel = multiBillViewModel.multipleBillPayNowDataModel.emailDataModel
                            ?: return@subscribe setUpEmailDropDown(emailListData[1])
                        setUpEmailDropDown(dataModel)
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.buttonAddEmail.setOnClickListener {
            activity?.supportFragmentManager?.let { fragmentManager ->
                AddEmailBottomSheet(emailListData, null).show(
                    fragmentManager,
                    AddEmailBottomSheet::class.java.simpleName
                )
            }
        }

        binding.buttonContinue.setOnClickListener {
            navigateToReviewFragment()
        }

        binding.buttonCancel.setOnClickListener {
            (activity as MultipleBillsActivity).showConfirmExitDialog()
        }
    }

    private fun navigateToReviewFragment() {
        val dataModel = multiBillViewModel.multipleBillPayNowDataModel
        // Runs before navigation so the review screen sees the text currently in the input.
        updateSelectedEmail()
        (activity as MultipleBillsActivity).navigateToNextFragment(
            MultipleBillsReviewFragment::class.java.simpleName,
            MultipleBillsReviewFragment()
        )
    }

    private fun updateSelectedEmail() {
        // The opt-out label is stored as an empty address; any other text is stored as shown.
        multiBillViewModel.multipleBillPayNowDataModel.emailAddress =
            if (binding.emailInput.text.toString() == getString(R.string.do_not_send_email)) "" else
                binding.emailInput.text.toString()
    }

    // Leading entry that lets the user opt out of the email notification
    private fun addDoNotSendEmailStaticText() {
        emailListData.add(
            0, EmailDataModel(
                "0", getString(R.string.do_not_send_email), null, false, false, false, false, false, false,
                false, 0, null, emptyList(), null, 0, null, null, null
            )
        )
    }

    private fun setUpEmailDropDown(emailData: EmailDataModel) {
        binding.emailInput.setText(emailData.email)
        // Must be set before the adapter is built, which reads it back with !! as the selected
        // item.
        multiBillViewModel.multipleBillPayNowDataModel.emailDataModel = emailData
        // For example, the opt-out row plus four addresses makes five entries and caps the height
        // at 172 dp.
        if (emailListData.size > 4) {
            binding.emailInput.dropDownHeight = DROPDOWN_MAX_HEIGHT.toPx
        }
        val dropdownAdapter = EmailDropDownAdapter(
            requireContext(),
            R.layout.item_drop_down_outages,
            emailListData,
            multiBillViewModel.multipleBillPayNowDataModel.emailDataModel!!
        ) { item: EmailDataModel ->
            binding.emailInput.setText(item.email)
            binding.emailInput.dismissDropDown()
            // A pick updates both the stored model and the derived address, keeping the two in
            // step.
            multiBillViewModel.multipleBillPayNowDataModel.emailDataModel = item
            updateSelectedEmail()
        }
        // Syncs the address at once so a preselected entry counts even if the dropdown is never
        // opened.
        updateSelectedEmail()
        binding.emailInput.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)
        (binding.emailListDropDown.editText as? AutoCompleteTextView)?.setAdapter(dropdownAdapter)
    }
}
