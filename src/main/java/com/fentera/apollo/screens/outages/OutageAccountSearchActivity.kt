/*
 * Hosts the signed-out outage search. The search fragment is shown first, and the view model's
 * navigator events swap in a result fragment, open web pages, show the exit warning or finish.
 * Choosing a result through onSearchResultSelected stores it in selected and requests its outage
 * status. The status response then either starts the report screen or toasts the status, depending
 * on the IS_REPORT_OUTAGE extra.
 */
package com.fentera.apollo.screens.outages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityOutageAccountSearchBinding
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.models.SearchResult
import com.fentera.apollo.screens.outages.search.OutageSearchAddressResultFragment
import com.fentera.apollo.utils.wrapFactory
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxkotlin.plusAssign
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.instance

/**
 * Finds the account for an outage without signing in (by address, account, phone, meter or SSN)
 * and lists what was found; the chosen result is reported, or its outage status shown.
 */
class OutageAccountSearchActivity :
    SoCoBaseMvvmActivity<ActivityOutageAccountSearchBinding, OutageAccountSearchViewModel>(false) {

    override val bindingInflater: (LayoutInflater) -> ActivityOutageAccountSearchBinding
        get() = ActivityOutageAccountSearchBinding::inflate

    override val viewModel: OutageAccountSearchViewModel by instance()

    /**
     * Each provider call goes to ViewModelProvider, which hands back the instance it keeps for
     * this activity, so repeated lookups do not build new view models.
     */
    override fun DI.Builder.configureKodein() {
        val owner = this@OutageAccountSearchActivity
        // Scoped to this activity through a ViewModelProvider, so the search fragments share it
        bind<OutageAccountSearchViewModel>() with provider {
            ViewModelProvider(owner, wrapFactory { OutageAccountSearchViewModel(instance(), instance(), instance()) })
                .get(OutageAccountSearchViewModel::class.java)
        }
    }

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * activity is started; the returned result is not used.
     */
    private val reportLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * The result whose outage status is being fetched before it is reported.
     */
    private var selected: SearchResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the fragment manager restores the shown
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) showFragment(SEARCH_TAG) { OutageAccountSearchFragment() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hideKeyboard()
                // Back first pops fragments off the back stack; with none left, the view model's
                // onBackPressed handles it.
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
                else viewModel.onBackPressed()
            }
        })
        val navigator = viewModel.navigator
        subscribe(navigator.live { launchSearchResultScreen }) {
            // A null data list becomes an empty list before it reaches the result fragment.
            if (it is Either.Right) showFragment(RESULT_TAG) { OutageSearchResultFragment.newInstance(ArrayList(it.b.data.orEmpty())) }
        }
        subscribe(navigator.live { launchAddressSearchResultScreen }) {
            if (it is Either.Right) {
                // The address results are written to JSON with Gson and passed to parseArray with
                // a List<SearchResult> type, so the fragment gets typed results; null data becomes
                // an empty list.
                val results: List<SearchResult> = viewModel.parseArray(Gson().toJson(it.b.data ?: emptyList<Any>()),
                    object : TypeToken<List<SearchResult>>() {}.type)
                showFragment(RESULT_TAG) { OutageSearchAddressResultFragment.newInstance(ArrayList(results)) }
            }
        }
        subscribe(navigator.live { exitScreen }) { finish() }
        subscribe(navigator.live { showExitWarning }) { showConfirmExitDialog() }
        subscribe(navigator.live { launchWebScreen }) {
            if (it is Either.Right) navigationBrowserOrWebView(NavigationData(urlType = it.b.first, webViewTitle = getString(it.b.second)))
        }
        subscribe(viewModel.live("Network Call Error") { networkCallError }) {
            if (it is Either.Right) it.b.showToastMessage(this)
        }
        subscribe(viewModel.live("Outage Status") { outageStatusResponse }) {
            // Status responses are ignored unless a result is pending; a Left leaves selected set,
            // so the next Right response still reports that result.
            val result = selected ?: return@subscribe
            if (it !is Either.Right) return@subscribe
            selected = null
            // When the extra is missing, the default is true, so the report screen opens; with
            // false, only the status description is toasted, and nothing shows if it is null.
            if (intent.getBooleanExtra(IS_REPORT_OUTAGE, true))
                ReportOutagesActivity.startSearchResultOutage(this, reportLauncher, result, viewModel.searchType.label(), it.b.data?.lastUpdated)
            else
                it.b.data?.statusDescription?.let { status -> android.widget.Toast.makeText(this, status, android.widget.Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * A result was chosen: its outage status comes first.
     */
    fun onSearchResultSelected(result: SearchResult) {
        // selected is set before the request so the status handler finds it when the response
        // arrives; a second pick before then replaces it.
        selected = result
        viewModel.getOutageStatus(result.accountNumber.orEmpty())
    }

    /**
     * The when covers every SearchType without an else, so a new constant needs a label here
     * before it compiles.
     */
    private fun OutageAccountSearchViewModel.SearchType.label() = getString(when (this) {
        OutageAccountSearchViewModel.SearchType.ADDRESS -> R.string.outage_search_by_address
        OutageAccountSearchViewModel.SearchType.ACCOUNT_NUMBER -> R.string.outage_search_by_account_number
        OutageAccountSearchViewModel.SearchType.PHONE_NUMBER -> R.string.outage_search_by_phone_number
        OutageAccountSearchViewModel.SearchType.METER -> R.string.outage_search_by_meter_number
        OutageAccountSearchViewModel.SearchType.SSN_TAX_ID -> R.string.outage_search_by_ssn_tax_id
    })

    private fun showConfirmExitDialog() {
        // Both buttons only close the dialog; the choice is read from dialog.answer below and
        // handed to handleConfirmExit.
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.discard_title))
            .setTopIcon(ContextCompat.getDrawable(this, R.drawable.ic_warning_red))
            .setDescription(getString(R.string.discard_message))
            .isCancelable(false)
            .setPositiveButton(getString(R.string.general_continue)) { d, _ -> d.dismiss() }
            .setNegativeButton(getString(R.string.general_cancel)) { d, _ -> d.dismiss() }
            .build()
        disposables += dialog.answer.subscribe {
            viewModel.handleConfirmExit(it)
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, null)
    }

    companion object {
        private const val SEARCH_TAG = "OutageAccountSearch"
        private const val RESULT_TAG = "OutageSearchResult"
        private const val IS_REPORT_OUTAGE = "isReportOutage"

        fun start(context: Context, startActivityForResult: ActivityResultLauncher<Intent>, isReportOutage: Boolean) {
            // The intent carries isReportOutage, which the status handler in onCreate reads to
            // choose between reporting and toasting.
            startActivityForResult.launch(
                Intent(context, OutageAccountSearchActivity::class.java).putExtra(IS_REPORT_OUTAGE, isReportOutage)
            )
        }
    }
}
