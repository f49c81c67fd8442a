/*
 * Shows the profile's emails, phone numbers and mailing address from ContactInformationViewModel's
 * streams; one generic RecyclerView adapter draws both lists. getContactInformation is called at
 * the end of onViewCreated, after every subscription is in place. It is called again whenever the
 * edit screen returns RESULT_OK. The address alone is reloaded when the mailing address sheet is
 * destroyed. The latest lists are kept in fields because the edit screen is given the whole list
 * along with the item being edited.
 */
package com.fentera.apollo.screens.settings.account

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentContactInformationBinding
import com.fentera.apollo.databinding.ListItemEmailBinding
import com.fentera.apollo.databinding.ListItemPhoneNumberBinding
import com.fentera.apollo.models.AccountAddressModel
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.screens.mailingaddress.EditMailingAddressBottomSheet
import com.fentera.apollo.screens.settings.user.profile.EditProfileActivity
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The contact information of the profile: the sign-in email and the other email addresses, the
 * phone numbers and the account's mailing address. Each opens its edit screen, and the buttons add
 * an email or a phone number; the lists reload after a change.
 */
class ContactInformationFragment : SoCoBaseMvvmFragment<FragmentContactInformationBinding>() {

    /**
     * Binds this screen's view model in its own DI, built from two injected instances.
     */
    override fun DI.Builder.configureKodein() {
        bindViewModel { ContactInformationViewModel(instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContactInformationBinding
        get() = FragmentContactInformationBinding::inflate

    override val viewModel: ContactInformationViewModel by instance()

    private var emails = arrayListOf<EmailDataModel>()
    private var phones = arrayListOf<PhoneNumberDataModel>()
    private var address: AccountAddressModel? = null

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val editProfile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled edit or any other result code reloads nothing.
        if (it.resultCode == Activity.RESULT_OK) viewModel.getContactInformation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.phoneNumberRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Only a Right updates the screen; a Left leaves the previous list shown.
        viewModel.live("emails") { emailList }.subscribe { result ->
            if (result !is Either.Right) return@subscribe
            emails = result.b
            // The web-auth email is shown on top as the sign-in address and left out of the list
            // below. If there is no such email, the top line is empty.
            binding.txtPrimaryEmailAddress.text = emails.firstOrNull { it.isWebAuth }?.email.orEmpty()
            binding.emailRecyclerView.adapter = ContactAdapter(emails.filterNot { it.isWebAuth }, ListItemEmailBinding::inflate) { email ->
                txtEmailAddress.text = email.email
                root.setOnClickListener { openEmail(EditProfileActivity.EDIT_EMAIL, email) }
            }
        }
        viewModel.live("phones") { phoneList }.subscribe { result ->
            if (result !is Either.Right) return@subscribe
            phones = result.b
            // A new adapter is set on each emission, so the whole list is redrawn rather than
            // diffed.
            binding.phoneNumberRecyclerView.adapter = ContactAdapter(phones, ListItemPhoneNumberBinding::inflate) { phone ->
                txtPhoneNumber.text = phone.phoneNumber
                txtNickname.text = phone.phoneDescription
                txtPrimaryPhone.visibility = if (phone.isCSSPrimary) View.VISIBLE else View.GONE
                root.setOnClickListener { openPhone(EditProfileActivity.EDIT_PHONE, phone) }
            }
        }
        viewModel.live("mailing address") { accountAddress }.subscribe { result ->
            if (result !is Either.Right) return@subscribe
            address = result.b.accountAddress
            // A null address leaves the text empty.
            binding.txtUserAddress.text = address?.run {
                // Blank lines are dropped. For example, lines "Line A" and "" with city C, state S
                // and zip Z show as "Line A\nC, S Z".
                listOf(addressLine1, addressLine2).filter { it.isNotBlank() }.joinToString("\n") + "\n$city, $state $zip"
            }
        }
        // Gateway messages from the view model appear as toasts.
        viewModel.live("Network Call Error") { messageData }.subscribe { result ->
            if (result is Either.Right) result.b.showToastMessage(requireContext())
        }
        binding.btnAddEmail.setOnClickListener { openEmail(EditProfileActivity.ADD_EMAIL, null) }
        binding.btnAddPhone.setOnClickListener { openPhone(EditProfileActivity.ADD_PHONE, null) }
        binding.imgArrow.setOnClickListener { editMailingAddress() }
        binding.txtUserAddress.setOnClickListener { editMailingAddress() }
        viewModel.getContactInformation()
    }

    /**
     * Passes the whole current list with the single item, which is null when adding.
     */
    private fun openEmail(mode: String, email: EmailDataModel?) =
        EditProfileActivity.startActivityForResultApi(editProfile, mode, requireContext(), email, emails)

    private fun openPhone(mode: String, phone: PhoneNumberDataModel?) =
        EditProfileActivity.startActivityForPhoneNumberResult(editProfile, mode, requireContext(), phone, phones)

    private fun editMailingAddress() {
        // The sheet gets the address loaded so far, which is null before the first load.
        val sheet = EditMailingAddressBottomSheet(address)
        // The sheet tells the dashboard when the address is saved; this screen reloads it as well.
        sheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewModel.getMailingAddress()
        })
        // Shown on the child fragment manager, so the sheet belongs to this fragment.
        sheet.show(childFragmentManager, EditMailingAddressBottomSheet::class.java.simpleName)
    }

    /**
     * Holds a fixed list; a change in the data means building a new adapter.
     */
    private class ContactAdapter<T, B : ViewBinding>(
        private val items: List<T>,
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        private val bind: B.(T) -> Unit
    ) : RecyclerView.Adapter<ContactAdapter.Holder<B>>() {
        class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        /**
         * bind is an extension lambda on the row binding, so the caller's block reaches the row's
         * views directly.
         */
        override fun onBindViewHolder(holder: Holder<B>, position: Int) = holder.binding.bind(items[position])
    }
}
