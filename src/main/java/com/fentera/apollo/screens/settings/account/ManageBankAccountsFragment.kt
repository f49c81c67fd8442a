/*
 * Lists the user's saved bank accounts and lets them add, edit or delete one.
 * PaymentMethodsViewModel supplies the account list and messages as PublisherLiveData cached on
 * the view model, and successful lists fill the RecyclerView adapter. Row clicks reach the
 * fragment as a debounced stream, subscribed in onResume, and are routed by view id to the edit
 * screen or to a delete confirmation dialog. Whenever the add or edit activity returns RESULT_OK,
 * a new list request runs, and its result comes back through the same list subscription.
 */
package com.fentera.apollo.screens.settings.account

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentManageBankAccountsBinding
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.wrapFactory
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.uber.autodispose.autoDispose
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class ManageBankAccountsFragment :
    SoCoBaseMvvmFragment<FragmentManageBankAccountsBinding>(), DIAware {

    override fun DI.Builder.configureKodein() {
        // The view model is obtained through the fragment's ViewModelProvider so it survives configuration changes.
        bind<PaymentMethodsViewModel>() with provider {
            // If wrapFactory yields null, the fragment's default factory is used instead; the five
            // constructor arguments are resolved from the DI graph.
            val factory = wrapFactory {
                PaymentMethodsViewModel(instance(), instance(), instance(), instance(), instance())
            } ?: defaultViewModelProviderFactory
            ViewModelProvider(this@ManageBankAccountsFragment, factory).get(PaymentMethodsViewModel::class)
        }
    }

    /**
     * Resolved through the provider binding above on first access, so it is the instance held by
     * this fragment's ViewModelProvider.
     */
    override val viewModel: PaymentMethodsViewModel by instance()

    private val userSettings: UserSettings by di.instance()

    /**
     * Lazy so requireContext() is only called once the fragment is attached; the same adapter is
     * reused across view recreations.
     */
    private val paymentMethodListAdapter by lazy {
        PaymentMethodListAdapter(requireContext())
    }

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * starts. The add and edit launches share it, and any result other than RESULT_OK, such as a
     * cancel, leaves the current list untouched.
     */
    private val startActivityForResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getPaymentMethodList()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentManageBankAccountsBinding
        get() = FragmentManageBankAccountsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the stored selected-account text right away, before the list request completes.
        binding.selectedAccountLayout.paymentMethodText.text =
            userSettings.selectedAccountInfo
        // The response arrives through paymentMethodListLiveData subscribed below, not as a return
        // value.
        viewModel.getPaymentMethodList()

        binding.buttonAddABankAccount.setOnClickListener {
            AddEditPaymentMethodsActivity.start(
                requireContext(),
                true,
                startActivityForResultLauncher
            )
        }

        with(viewModel) {
            // Reuses the live data cached under this key, or creates it from the view model's stream.
            val messageLiveData = getOrPut("On Error Message") {
                // Flowable.defer postpones reading onMessage until something subscribes; the cast
                // is unchecked and relies on the key always mapping to this type.
                PublisherLiveData(Flowable.defer { onMessage })
            } as PublisherLiveData<Either<UIError, StringResource>>
            messageLiveData.subscribe {
                // A Right value is a string resource shown as a toast; a Left error goes to
                // onErrorSubmitted.
                when (it) {
                    is Either.Right -> {
                        it.b.showToastMessage(requireContext())
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            val paymentMethodListLiveData = getOrPut("On Payment Method List") {
                PublisherLiveData(Flowable.defer { paymentMethodList })
            } as PublisherLiveData<Either<UIError, ArrayList<PaymentMethodDataModel>>>
            paymentMethodListLiveData.subscribe {
                when (it) {
                    is Either.Right -> {
                        // Layout manager and adapter are attached on each successful emission, so
                        // the list stays unwired until data arrives; submitList then replaces the
                        // shown items.
                        binding.bankAccountsRecyclerView.layoutManager =
                            LinearLayoutManager(
                                activity
                            )
                        binding.bankAccountsRecyclerView.adapter =
                            paymentMethodListAdapter
                        paymentMethodListAdapter.submitList(it.b)
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With a 300 ms debounce on the main thread, taps closer together than that collapse into
        // the last one; for example, two taps 100 ms apart open one screen. autoDispose ties the
        // subscription to scopeProvider.
        paymentMethodListAdapter.getOnClickListener()
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider)
            .subscribe { view ->
                when (view.id) {
                    R.id.edit_account_button -> {
                        // Each row button carries its PaymentMethodDataModel in its tag; the cast
                        // fails if a tag holds anything else.
                        val model = view.tag as PaymentMethodDataModel
                        // Passes false where the add button passes true, plus the model to edit.
                        AddEditPaymentMethodsActivity.start(
                            requireContext(),
                            false,
                            startActivityForResultLauncher,
                            model
                        )
                    }
                    R.id.delete_account_button -> {
                        val model = view.tag as PaymentMethodDataModel
                        showDeleteAccountConfirmationDialog(model)
                    }
                }
            }
    }

    @SuppressLint("AutoDispose")
    private fun showDeleteAccountConfirmationDialog(paymentMethodsDataModel: PaymentMethodDataModel) {
        // Only an exact, case-sensitive "S" selects savings; every other value selects checking.
        val accountType =
            if (paymentMethodsDataModel.accountType.equals(
                    "S",
                    ignoreCase = false
                )
            ) {
                getString(R.string.savings_account_type)
            } else {
                getString(R.string.checking_account_type)
            }
        // A non-empty description takes priority over the bank name; Locale.ROOT keeps uppercasing
        // independent of the device locale.
        val title =
            if (!paymentMethodsDataModel.accountDescription.isNullOrEmpty()) {
                paymentMethodsDataModel.accountDescription.toString()
                    .uppercase(Locale.ROOT)
            } else {
                paymentMethodsDataModel.bankName.toString().uppercase(Locale.ROOT)
            }

        val confirmMessage =
            if (paymentMethodsDataModel.isAutoPayEnrolled == true) {
                getString(R.string.delete_auto_pay_account_dialog_message)
            } else {
                getString(R.string.delete_account_dialog_message)
            }
        // Three lines are produced: name, account type, masked number.
        val message = "$title \n$accountType \n${paymentMethodsDataModel.bankAccountNumberMasked}"

        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(confirmMessage)
            .setTopIcon(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_warning_red)
            )
            .setDescription(message)
            .isCancelable(false)
            .setPositiveButton(getString(R.string.add_payment_methods_confirm_button)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()

        // action is set to 2 on every answer, including a cancel. A confirmed answer for an
        // auto-pay account calls discontinueAutoPay, any other confirmed answer calls
        // deleteAccount, and a false answer changes nothing else. The subscription is kept in
        // disposables rather than autoDispose, which is why the method suppresses that lint check.
        val disposable = dialog.answer.subscribe { confirm: Boolean ->
            paymentMethodsDataModel.action = 2
            dialog.dismiss()
            if (confirm && paymentMethodsDataModel.isAutoPayEnrolled == true) {
                viewModel.discontinueAutoPay(paymentMethodsDataModel, true)
            } else if (confirm) {
                viewModel.deleteAccount(paymentMethodsDataModel)
            }
        }
        disposables += disposable

        // Shown with a null tag on the parent fragment manager.
        dialog.show(parentFragmentManager, null)
    }
}
