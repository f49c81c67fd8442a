/*
 * Collects a bank account's owner, bank, routing and account numbers, nickname and type,
 * optionally prefilled from a PaymentMethodDataModel in the arguments. Every edit sends all fields
 * to the view model's checkAllFields, whose buttonEnableState stream turns Confirm on or off.
 * Confirm runs the name, bank and nickname validations and then addBankAccount. When
 * isValidBankAccount emits true, the fragment builds a new PaymentMethodDataModel from the current
 * inputs, publishes it and dismisses itself. Every argument read goes through requireArguments, so
 * the sheet must be created through newInstance or those reads throw.
 */
package com.fentera.apollo.screens.paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.base.getUiModelUnit
import com.fentera.apollo.databinding.BottomSheetFragmentAddPaymentMethodBinding
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.screens.settings.account.AddEditPaymentMethodsViewModel
import com.fentera.apollo.screens.settings.account.AddEditPaymentMethodsViewModelBinding
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.utils.showToastMessage
import io.reactivex.processors.PublishProcessor
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * Adds a checking or savings account to pay a bill with. The account is checked by the gateway
 * (and saved to the profile when the box is ticked); the new method comes out on
 * [paymentDataModelProcessor]. When the sheet was opened with exitOnCancel, closing it leaves the
 * payment flow through [exitPayNowFlow].
 */
class AddPaymentMethodBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), DIAware, LiveDataOwner {

    /**
     * The container extends the closest parent container with the view model binding, and
     * viewModel below is resolved from it when first used.
     */
    override val di: DI = closestKodein(this) {
        bindViewModel<AddEditPaymentMethodsViewModel>(AddEditPaymentMethodsViewModelBinding)
    }
    private val viewModel: AddEditPaymentMethodsViewModel by instance()
    private lateinit var binding: BottomSheetFragmentAddPaymentMethodBinding
    /**
     * The fragment itself is the lifecycle owner that LiveDataOwner asks for.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Emits one Right with the built method each time the gateway accepts an account. A
     * PublishProcessor delivers only to subscribers already attached, so the host must subscribe
     * before the sheet can finish.
     */
    val paymentDataModelProcessor: PublishProcessor<Either<UIError, PaymentMethodDataModel>> = PublishProcessor.create()
    /**
     * Emits a Unit success only when the cancel icon closes a sheet opened with exitOnCancel. Like
     * the other processor, it replays nothing to late subscribers.
     */
    val exitPayNowFlow: PublishProcessor<Either<UIError, Unit>> = PublishProcessor.create()

    /**
     * Read from the arguments on every access, not cached. A missing key gives false.
     */
    private val showSaveOption get() = requireArguments().getBoolean(SHOW_SAVE_OPTION)
    private val exitOnCancel get() = requireArguments().getBoolean(EXIT_ON_CANCEL)
    private val accountNumber get() = requireArguments().getString(ACCOUNT_NUMBER).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentAddPaymentMethodBinding.inflate(inflater, container, false)
        // When the caller did not ask for the save option, the checkbox is hidden, not just
        // disabled. Its checked state is still read on Confirm and on success.
        binding.checkBoxSavePaymentMethod.visibility = if (showSaveOption) View.VISIBLE else View.GONE
        (binding.bankAccountTypeDropDown.editText as? AutoCompleteTextView)?.setAdapter(
            ArrayAdapter(requireContext(), R.layout.drop_down_state_list_item, resources.getStringArray(R.array.bank_account_type))
        )
        // Prefill runs before the text watchers are attached below, so it does not call
        // checkFields. Confirm stays disabled until the user edits a field.
        requireArguments().getParcelable<PaymentMethodDataModel>(PAYMENT_METHOD)?.let {
            binding.nameOnBankAccountInput.setText(it.owner)
            binding.nameOfBankInput.setText(it.bankName)
            binding.routingNumberInput.setText(it.routingNumber)
            binding.bankAccountNumberInput.setText(it.bankAccountNumber)
            binding.paymentMethodNicknameInput.setText(it.accountDescription)
        }
        // Starts disabled; only a Right from buttonEnableState changes it.
        binding.buttonConfirm.isEnabled = false
        // An edit in any of the six fields, including the type drop-down's text, re-sends the
        // whole form to checkAllFields.
        listOf(binding.nameOnBankAccountInput, binding.nameOfBankInput, binding.routingNumberInput,
            binding.bankAccountNumberInput, binding.paymentMethodNicknameInput, binding.bankAccountTypeInput
        ).forEach { it.doAfterTextChanged { checkFields() } }
        // Sends the account number from the arguments, the one-letter type, the routing and
        // account numbers and the save checkbox state. The field validations are called first,
        // then addBankAccount.
        binding.buttonConfirm.setOnClickListener {
            viewModel.performAccountNameValidation(binding.nameOnBankAccountInput.text.toString())
            viewModel.performBankNameValidation(binding.nameOfBankInput.text.toString())
            viewModel.performNickNameValidation(binding.paymentMethodNicknameInput.text.toString())
            viewModel.addBankAccount(accountNumber, accountType(), binding.routingNumberInput.text.toString(),
                binding.bankAccountNumberInput.text.toString(), "", binding.checkBoxSavePaymentMethod.isChecked)
        }
        // Closing always dismisses. The exit signal is sent only when the sheet was opened with
        // exitOnCancel; otherwise the screen beneath stays in the flow.
        binding.imgCancel.setOnClickListener {
            dismiss()
            if (exitOnCancel) exitPayNowFlow.onNext(getUiModelUnit())
        }
        setObserver()
        return binding.root
    }

    /** The first letter of the chosen type ("C" or "S"), as the gateway takes it. */
    private fun accountType() = binding.bankAccountTypeInput.text.toString().take(1)

    /**
     * Sends the type, owner, bank and nickname texts, plus the routing and account numbers as one
     * pair. The view model answers through buttonEnableState.
     */
    private fun checkFields() {
        viewModel.checkAllFields(
            binding.bankAccountTypeInput.text.toString(), binding.nameOnBankAccountInput.text.toString(),
            binding.nameOfBankInput.text.toString(), binding.paymentMethodNicknameInput.text.toString(),
            binding.routingNumberInput.text.toString() to binding.bankAccountNumberInput.text.toString()
        )
    }

    /**
     * On every stream except network errors, a Left is ignored. Only the network-error stream
     * passes its Left to onErrorSubmitted.
     */
    private fun setObserver() {
        viewModel.live<Boolean>("Button Enable State") { buttonEnableState }.subscribe {
            if (it is Either.Right) binding.buttonConfirm.isEnabled = it.b
        }
        viewModel.live<Boolean>("Loader") { shouldShowLoader }.subscribe {
            if (it is Either.Right) binding.loadingSpinnerLayout.visibility = if (it.b) View.VISIBLE else View.GONE
        }
        // The gateway's message is written under the account number field and made visible.
        viewModel.live<String>("Validate Account Call Error") { validateAccountError }.subscribe {
            if (it is Either.Right) {
                binding.invalidAccountNumber.text = it.b
                binding.invalidAccountNumber.visibility = View.VISIBLE
            }
        }
        // A Right carries a message that is shown as a toast; a Left goes to the shared error
        // handler.
        viewModel.live("Network Call Error") { networkCallError }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(requireContext())
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // Only a Right true builds and publishes a method; false or a Left leaves the sheet open
        // for edits.
        viewModel.live<Boolean>("Validate Bank Account") { isValidBankAccount }.subscribe {
            if (it is Either.Right && it.b) {
                // Read once, so the saved field and tempFlag always agree.
                val saved = binding.checkBoxSavePaymentMethod.isChecked
                // The full number is stored as typed, and its last four characters become the
                // masked form: 123456789 gives 6789.
                val number = binding.bankAccountNumberInput.text.toString()
                // accountNumber goes through toLong, so it must be parseable as a number or this
                // throws. The one-letter type and the nickname each fill two positions in the
                // constructor order.
                paymentDataModelProcessor.onNext(
                    PaymentMethodDataModel(
                        accountNumber.toLong(), accountType(), binding.paymentMethodNicknameInput.text.toString(),
                        binding.nameOfBankInput.text.toString(), null, number, number.takeLast(4),
                        binding.routingNumberInput.text.toString(), null, binding.nameOnBankAccountInput.text.toString(),
                        null, null, accountType(), null, saved, binding.paymentMethodNicknameInput.text.toString(), 1,
                        null, null, false, false, false, false, false, false, null, null, null, false, false, tempFlag = saved
                    ).getUiModelSuccess()
                )
                dismiss()
            }
        }
    }

    /**
     * These keys are shared by newInstance and the argument getters above, so both sides must use
     * the same constants.
     */
    companion object {
        private const val SHOW_SAVE_OPTION = "show_save_option"
        private const val PAYMENT_METHOD = "payment_method"
        private const val EXIT_ON_CANCEL = "exit_on_cancel"
        private const val ACCOUNT_NUMBER = "account_number"

        /**
         * The only place the arguments are set. paymentMethod may be null, and then the form
         * starts empty.
         */
        fun newInstance(
            showSaveOption: Boolean,
            paymentMethod: PaymentMethodDataModel?,
            exitOnCancel: Boolean,
            accountNumber: String
        ) = AddPaymentMethodBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                SHOW_SAVE_OPTION to showSaveOption, PAYMENT_METHOD to paymentMethod,
                EXIT_ON_CANCEL to exitOnCancel, ACCOUNT_NUMBER to accountNumber
            )
        }
    }
}
