/*
 * Shows the account search results passed in its arguments and lets the user pick and edit
 * accounts through AddAccountResultAdapter. It then registers the picked accounts through
 * AddAccountViewModel. The adapter is given the same searchResults list, so the items it edits in
 * place are the ones this fragment reads when it counts, clears or submits them. onViewCreated
 * loads the list and observes the view model's message and registration streams, while onResume
 * wires every click and adapter stream through setListener. A successful registration reopens
 * ManageAccountsActivity and finishes the current activity.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentAddAccountResultBinding
import com.fentera.apollo.datastore.ManageAccountsDataStore
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SearchAccountInfo
import com.fentera.apollo.screens.paynow.AddEmailBottomSheet
import com.fentera.apollo.screens.settings.account.manageaccount.ManageAccountsActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.wrapFactory
import com.uber.autodispose.AutoDispose
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

private const val SEARCHED_ACCOUNT_RESULT = "account_search_result"

class AddAccountResultFragment : SoCoBaseMvvmFragment<FragmentAddAccountResultBinding>(),
    DIAware {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddAccountResultBinding =
        FragmentAddAccountResultBinding::inflate

    /**
     * Email list of the account whose add-email button was tapped last; updateEmailList inserts
     * new emails at its front.
     */
    private var emailList: ArrayList<EmailDataModel>? = null

    override val viewModel: AddAccountViewModel by instance()

    private val userSettings: UserSettings by di.instance()

    /**
     * Holds the same instances as the adapter's items, so edits made in rows show up here without
     * copying.
     */
    private var searchResults: List<SearchAccountInfo>? = null

    private val addAccountResultAdapter by lazy {
        AddAccountResultAdapter()
    }

    /**
     * Set by the add-email click; updateEmailList needs it to be non-null.
     */
    private var selectedSearchAccountInfo: SearchAccountInfo? = null

    /**
     * Maps account number to email validity; every entry starts true, and the add button is
     * enabled only while no entry is false.
     */
    private val accountsHasValidEmail = HashMap<String, Boolean>()

    companion object {
        @JvmStatic
        fun newInstance(accounts: ArrayList<SearchAccountInfo>) =
            AddAccountResultFragment().apply {
                arguments = Bundle().apply {
                    // The key matches the one read back in onViewCreated.
                    putParcelableArrayList("account_search_result", accounts)
                }
            }
    }

    override fun DI.Builder.configureKodein() {
        // Builds the view model from the data store, spinner view model and user settings provided
        // by DI.
        val factory: DirectDIAware.() -> AddAccountViewModel = {
            AddAccountViewModel(
                instance<ManageAccountsDataStore>(),
                instance<LoadingSpinnerViewModel>(),
                instance<UserSettings>()
            )
        }
        // The view model is scoped to this fragment; the default factory is used when none is wrapped
        bind<AddAccountViewModel>() with provider {
            val owner = this@AddAccountResultFragment
            // ViewModelProvider returns the instance already stored for this fragment and class on
            // later lookups, so repeated injections share one view model.
            ViewModelProvider(owner, wrapFactory(factory) ?: owner.defaultViewModelProviderFactory)
                .get(AddAccountViewModel::class)
        }
    }

    /**
     * Each stream is wrapped once under its key through getOrPut, and Flowable.defer reads the
     * view model property only when the live data subscribes.
     */
    private fun setObserver() {
        (viewModel.getOrPut("Network Call Error") {
            PublisherLiveData(Flowable.defer { viewModel.messageData })
        } as PublisherLiveData<Either<UIError, StringResource>>).subscribe { either ->
            when (either) {
                is Either.Right -> either.b.showToastMessage(requireContext())
                is Either.Left -> onErrorSubmitted(either.a)
            }
        }
        (viewModel.getOrPut("success Call ") {
            PublisherLiveData(Flowable.defer { viewModel.registerAccount })
        } as PublisherLiveData<Either<UIError, ResponseModel<Boolean>>>).subscribe { either ->
            when (either) {
                is Either.Right -> {
                    // On a successful registration, shows the response message and then moves to
                    // ManageAccountsActivity.
                    Toast.makeText(requireContext(), either.b.message, Toast.LENGTH_SHORT).show()
                    val intent = Intent(context, ManageAccountsActivity::class.java)
                    // CLEAR_TOP together with SINGLE_TOP removes the activities above an existing
                    // ManageAccountsActivity and hands this intent to that instance instead of
                    // creating a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(Intent.EXTRA_USER, true)
                    startActivity(intent)
                    // Finishes the activity that hosts this fragment after the launch.
                    requireActivity().finish()
                }

                is Either.Left -> onErrorSubmitted(either.a)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Reads the list stored by newInstance; without arguments searchResults stays null and
            // the submitted list is empty.
            searchResults = it.getParcelableArrayList("account_search_result")
        }
        searchResults?.let {
            // A single result is selected up front, so the adapter hides its select button;
            // select-all is hidden just below.
            if (it.size == 1)
                it[0].isSelected = true
            // The plural resource picks its form from the count and also formats the count into
            // the text.
            binding.textviewAddAccountSearchTitle.text = resources.getQuantityString(
                R.plurals.add_account_search_result_num,
                it.size,
                it.size
            )

            if(it.size == 1){
                binding.checkBoxSelectAll.visibility = View.GONE
                binding.selectAll.visibility = View.GONE
            }

        }
        // Every account starts valid, so the add button stays enabled until a row reports an
        // invalid email.
        searchResults?.forEach {
            accountsHasValidEmail[it.accountNumber] = true
        }
        binding.recyclerViewAccResult.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAccResult.adapter = addAccountResultAdapter
        // The adapter now holds these same items, so later edits from either side change the same
        // objects.
        addAccountResultAdapter.submitList(searchResults)
        setObserver()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        // Returning true consumes touches that reach the root instead of letting them pass on.
        binding.root.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.buttonCancel.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.checkBoxSelectAll.setOnClickListener {
            // Copies the select-all state into every item, then rebinds all rows with nickname
            // re-apply off.
            searchResults?.forEach {
                it.isSelected = binding.checkBoxSelectAll.isChecked
            }
            addAccountResultAdapter.selectAll()
        }
        // For each account, only the last validity event within each 300 ms window is delivered,
        // and it arrives on the main thread.
        addAccountResultAdapter.isAccountEmailValid.groupBy { it.first }
            .flatMap { group -> group.debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()) }
            .`as`(AutoDispose.autoDisposable<Pair<String, Boolean>>(scopeProvider)).subscribe {
                setButtonEnableState(it)
            }

        // One debounce covers all row views: of clicks less than 300 ms apart, only the last is
        // handled, whichever view sent it.
        addAccountResultAdapter.onClickListener.debounce(
            300,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        ).`as`(AutoDispose.autoDisposable<View>(scopeProvider)).subscribe {
            when (it.id) {
                R.id.textview_terms_of_service -> {
                    (activity as AddAccountActivity).navigationBrowserOrWebView(
                        NavigationData(
                            urlType = userSettings.getUAUrls(
                                "SOCO_TERMS_AND_CONDITIONS_PAPERLESS_URL",
                                WebLocalUrls.SOCO_TERMS_AND_CONDITIONS_PAPERLESS_URL.url
                            ),
                            webViewTitle = getString(R.string.terms_title)
                        )
                    )
                }

                R.id.btn_add_email -> {
                    // The tag is the list item itself, and the item's emailContacts list object is
                    // kept so that new emails can be inserted into it.
                    selectedSearchAccountInfo = it.tag as SearchAccountInfo
                    emailList = selectedSearchAccountInfo?.emailContacts as ArrayList<EmailDataModel>?
                    activity?.supportFragmentManager?.let { fm ->
                        AddEmailBottomSheet(emailList, null).show(
                            fm,
                            AddEmailBottomSheet::class.java.simpleName
                        )
                    }
                }

                R.id.button_select_account -> {
                    val position = it.tag as SearchAccountInfo
                    // indexOf finds the tapped item in searchResults; select-all is checked only
                    // when every item is selected.
                    val index = searchResults?.indexOf(position)
                    binding.checkBoxSelectAll.isChecked = searchResults?.all {it.isSelected} ?: false
                    // Falls back to position 0 when searchResults is null.
                    addAccountResultAdapter.notifyItemChanged(index ?:0)
                }

                R.id.check_box_primary -> {
                    val position = it.tag as SearchAccountInfo
                    val index = searchResults?.indexOf(position)
                    // Leaves only the tapped item as primary. With three rows and row 1 tapped,
                    // rows 0 and 2 get isPrimary false and row 1 takes the tag's values.
                    searchResults?.forEachIndexed { i, searchAccountInfo ->
                        if (index == null || i != index) {
                            searchAccountInfo.isPrimary = false
                        }else{
                            searchAccountInfo.nickNameValue = position.nickNameValue
                            searchAccountInfo.isPrimary = position.isPrimary
                        }
                    }

                    // Rebinds every row, because other rows' primary boxes may have changed.
                    addAccountResultAdapter.notifyDataSetChanged()
                }

            }
        }


        binding.buttonAddAccount.setOnClickListener {
            hideKeyboard()
            val index = arrayListOf<Int>()
            // Collects the selected items together with their positions; with rows 0 and 2
            // selected, index becomes [0, 2].
            val searchResultAccountsList = searchResults?.mapIndexedNotNull { i, searchAccountInfo ->
                if(searchAccountInfo.isSelected){
                    index.add(i)
                    searchAccountInfo
                }else null
            }
            // If nothing is selected, shows an error toast and registers nothing.
            if (searchResultAccountsList.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_edit_account_selection),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // Any selected item without a nickname blocks registration; rebinding the selected
                // rows with re-apply on makes each empty nickname show its error.
                if(searchResultAccountsList.any { it.nickNameValue.isNullOrEmpty() }){
                    addAccountResultAdapter.addAccount(index)
                }else{
                    viewModel.registerAccount(searchResultAccountsList)
                }
            }
        }
    }

    /**
     * Records one account's validity and enables the add button only if no entry is false. For
     * example, {A: true, B: false} disables it until B reports true.
     */
    private fun setButtonEnableState(isValidEmail: Pair<String, Boolean>) {
        accountsHasValidEmail[isValidEmail.first] = isValidEmail.second
        var isValid = true
        for ((_, value) in accountsHasValidEmail) {
            isValid = value
            if(!isValid){
                break
            }
        }
        binding.buttonAddAccount.isEnabled = isValid
    }

    override fun onResume() {
        super.onResume()
        setListener()
    }

    /**
     * Needs selectedSearchAccountInfo, which the add-email click sets; the !! throws when it is
     * null.
     */
    fun updateEmailList(newEmail: String) {
        // The ?: 0 applies only when searchResults is null.
        val index = searchResults?.indexOf(selectedSearchAccountInfo!!) ?: 0
        if (emailList == null) {
            emailList = arrayListOf()
        }
        // The new address fills several string fields of EmailDataModel, and the remaining fields
        // get empty, false, zero or null values.
        val emailData = EmailDataModel(
            "",
            newEmail,
            newEmail,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            0,
            newEmail,
            emptyList(),
            null,
            0,
            null,
            null,
            null
        )
        // Inserted first, so bind's fallback to the first email picks this one when no other
        // choice applies.
        emailList?.add(0, emailData)
        // Validity is set at once here, without the 300 ms debounce used in setListener.
        if (emailData.email.contains(getString(R.string.special_char_plus))) {
            setButtonEnableState(Pair( selectedSearchAccountInfo?.accountNumber ?: "",false))
        }else{
            setButtonEnableState(Pair(selectedSearchAccountInfo?.accountNumber ?:"", true))
        }
        // Storing the new email as the chosen one lets bind keep it while paperless is checked.
        selectedSearchAccountInfo?.emailContacts = emailList
        selectedSearchAccountInfo?.selectedEmailDataModel = emailData
        addAccountResultAdapter.notifyItemChanged(index)
        // ListAdapter ignores a list instance it already holds, so the row rebind comes from
        // notifyItemChanged above.
        addAccountResultAdapter.submitList(searchResults)
    }
}
