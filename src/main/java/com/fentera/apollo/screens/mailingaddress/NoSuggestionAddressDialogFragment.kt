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
            mListener?.callSaveMailingAddress(accountAddress)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            accountAddress = null
            requestAddressModel = null
            mListener = null
        }
    }

    companion object {
        /** As in AddressValidationDialogFragment, newInstance hands the dialog what it shows. */
        private var accountAddress: AccountAddressModel? = null
        private var requestAddressModel: ValidationAddressModel? = null
        private var mListener: EditMailingAddressBottomSheet? = null

        fun newInstance(
            accountAddress: AccountAddressModel?,
            requestAddressModel: ValidationAddressModel,
            mListener: EditMailingAddressBottomSheet
        ): NoSuggestionAddressDialogFragment {
            this.accountAddress = accountAddress
            this.requestAddressModel = requestAddressModel
            this.mListener = mListener
            return NoSuggestionAddressDialogFragment()
        }
    }
}
