/*
 * Shows the address the user typed next to a validated suggestion and lets them edit, keep their
 * own address or adopt the suggestion. The addresses and the sheet to call back are held in
 * companion fields set by newInstance, so newInstance must run before the dialog is shown, and
 * every instance reads the same values. Both save buttons dismiss first and then pass the request
 * model to callSaveMailingAddress. The suggestion button first copies the suggested fields into
 * that same model.
 */
package com.fentera.apollo.screens.mailingaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentAddressValidationDailogBinding
import com.fentera.apollo.models.AccountAddressModel
import com.fentera.apollo.models.ValidationAddressModel
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class AddressValidationDialogFragment : SoCoBaseMvvmDialogFragment<FragmentAddressValidationDailogBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it ends only through one of
        // the three buttons.
        isCancelable = false

    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentAddressValidationDailogBinding = FragmentAddressValidationDailogBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        binding.userEnteredAddress.text =
            StringBuilder().append(requestAddressModel?.addressLine1).append(formatAddLine2(requestAddressModel?.addressLine2))
                .append(requestAddressModel?.city).append(", ").append(requestAddressModel?.state)
                .append("  ").append(requestAddressModel?.zip).toString()
        // The suggestion section is shown only when the suggestion has a first address line.
        binding.suggestedGroup.isVisible = suggestedAddressModel?.address1 != null
        binding.userSuggestedAddress.text = StringBuilder().append(suggestedAddressModel?.address1)
            .append(formatAddLine2(suggestedAddressModel?.address2)).append(suggestedAddressModel?.city)
            .append(", ").append(suggestedAddressModel?.state).append(' ').append(suggestedAddressModel?.zip).toString()
    }

    private fun setListener() {
        binding.buttonEditAddress.setOnClickListener {
            dismiss()
        }
        binding.buttonEnteredAddress.setOnClickListener {
            dismiss()
            editMailingAddressFragment?.callSaveMailingAddress(requestAddressModel)
        }
        binding.buttonSuggestedAddress.setOnClickListener {
            // Overwrites the shared request model in place. A missing address2 becomes empty,
            // while address1, city, state and zip must be non-null.
            suggestedAddressModel?.let { suggest ->
                requestAddressModel?.addressLine1 = suggest.address1!!
                requestAddressModel?.addressLine2 = suggest.address2.orEmpty()
                requestAddressModel?.city = suggest.city!!
                requestAddressModel?.state = suggest.state!!
                requestAddressModel?.zip = suggest.zip!!
            }

            dismiss()
            editMailingAddressFragment?.callSaveMailingAddress(requestAddressModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion reference outlives this instance, so it is kept through a rotation and
        // cleared only when the dialog is really finished.
        if (activity?.isChangingConfigurations != true) {
            editMailingAddressFragment = null
        }
    }

    private fun formatAddLine2(data: String?): String {
        return if (data.isNullOrEmpty()) ", " else ", ${data.trim()}, "
    }

    companion object {
        private var requestAddressModel: AccountAddressModel? = null
        private var suggestedAddressModel: ValidationAddressModel? = null
        private var editMailingAddressFragment: EditMailingAddressBottomSheet? = null

        /**
         * The values go into companion fields rather than fragment arguments, so each call
         * replaces what any instance displays.
         */
        fun newInstance(
            saveEmailAddress: AccountAddressModel?,
            suggestedAddressModel: ValidationAddressModel,
            editMailingAddressFragment: EditMailingAddressBottomSheet
        ): AddressValidationDialogFragment {
            this.editMailingAddressFragment = editMailingAddressFragment
            this.requestAddressModel = saveEmailAddress
            this.suggestedAddressModel = suggestedAddressModel
            return AddressValidationDialogFragment()
        }
    }

    override val viewModel: EditMailingAddressViewModel by instance()

    override fun DI.Builder.configureKodein() {
        val viewModelFactory: DirectDIAware.() -> EditMailingAddressViewModel = {
            EditMailingAddressViewModel(instance(), instance(), instance())
        }
        // The ViewModel is scoped to this dialog through ViewModelProvider, so repeated lookups
        // return the same object while the dialog lives.
        bind<EditMailingAddressViewModel>() with provider {
            // Falls back to the fragment's default factory when no wrapped factory is available
            val factory = wrapFactory(viewModelFactory) ?: defaultViewModelProviderFactory
            ViewModelProvider(this@AddressValidationDialogFragment, factory)[EditMailingAddressViewModel::class]
        }
    }
}
