package com.fentera.apollo.screens.mailingaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fentera.apollo.databinding.FragmentNoSuggestionAddressDailogBinding
import com.fentera.apollo.models.AccountAddressModel
import com.fentera.apollo.models.ValidationAddressModel

/**
 * The address check found no suggestion: the user saves the address as entered or goes back to
 * edit it.
 */
class NoSuggestionAddressDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentNoSuggestionAddressDailogBinding

    // The address travels in the arguments, so the system can rebuild the dialog on restore.
    private val accountAddress: AccountAddressModel? by lazy { arguments?.getParcelable("accountAddress") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNoSuggestionAddressDailogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userEnteredAddress.text = accountAddress?.run {
            listOf(addressLine1, addressLine2.trim(), city).filter { it.isNotEmpty() }.joinToString(", ") + ", $state  $zip"
        }
        binding.buttonEditAddress.setOnClickListener { dismiss() }
        binding.buttonConfirmAddress.setOnClickListener {
            dismiss()
            // The sheet that showed the dialog is its parent, and is rebuilt with it on restore
            (parentFragment as? EditMailingAddressBottomSheet)?.callSaveMailingAddress(accountAddress)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            requestAddressModel = null
        }
    }

    companion object {
        private var requestAddressModel: ValidationAddressModel? = null

        /** mListener is the sheet that shows the dialog among its own fragments, where the dialog finds it. */
        fun newInstance(
            accountAddress: AccountAddressModel?,
            requestAddressModel: ValidationAddressModel,
            mListener: EditMailingAddressBottomSheet
        ): NoSuggestionAddressDialogFragment {
            this.requestAddressModel = requestAddressModel
            return NoSuggestionAddressDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("accountAddress", accountAddress) }
            }
        }
    }
}
