/*
 * Shows one of two outage-report forms, picked from the launch intent's extras, and routes the
 * system back button to whichever form is showing. The three companion launchers each put a
 * different set of string or parcelable extras into the intent. onCreate copies those extras into
 * fields and, on a first launch only, builds a ReportStreetlightOutageFragment when
 * "streetlightOutage" is non-empty, or otherwise a ReportOutageFragment. fragmentTag records which
 * form is showing, and the back callback uses it to decide which lateinit fragment field it may
 * touch.
 */
package com.fentera.apollo.screens.outages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityReportOutagesBinding
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.SearchResult
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.get
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.Provider
import org.kodein.di.instance
import org.kodein.type.generic

class ReportOutagesActivity :
    SoCoBaseMvvmActivity<ActivityReportOutagesBinding, ReportOutagesViewModel>(false) {
    override val bindingInflater: (LayoutInflater) -> ActivityReportOutagesBinding
        get() = ActivityReportOutagesBinding::inflate
    override val viewModel: ReportOutagesViewModel by instance()
    lateinit var reportOutageFragment: ReportOutageFragment
    lateinit var reportStreetlightOutageFragment: ReportStreetlightOutageFragment
    /**
     * Set from the "searchResult" parcelable extra in onCreate, and null when the launch did not
     * include it.
     */
    var searchResult: SearchResult? = null
    /**
     * Stays empty until a fragment is shown or found again after recreation. While it is empty,
     * back skips both forms and goes to navigateToOutagesLanding.
     */
    var fragmentTag: String = ""
    private val analyticsReporter: AnalyticsReporter by instance()
    /**
     * For this class this gives "ReportOutages". "???" is used only if the class has no simple
     * name.
     */
    private val screenName: String by lazy {
        this@ReportOutagesActivity::class.simpleName?.removeSuffix("Activity")
            ?: "???"
    }

    var outageStatus: String? = ""
    var lastUpdatedTime: String? = ""
    var restoreTime: String? = ""
    var restoreTimeText: String? = ""
    var statusDescription: String? = ""
    var searchType: String? = ""
    /**
     * Created at field initialisation with this activity. It is bound in onCreate.
     */
    val loadingSpinner = LoadingSpinnerDecorator(this)

    companion object {
        // Sends the five status strings but no "searchResult", so the ReportOutageFragment is
        // built with null newReportOutageDataModel and newReportOutageDataType.
        fun startActivityForResult(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            outageStatus: String,
            lastUpdatedTime: String,
            restoreTime: String,
            restoreTimeText: String,
            statusDescription: String
        ) {
            startActivityForResult.launch(
                Intent(context, ReportOutagesActivity::class.java)
                    .putExtra("outageStatus", outageStatus)
                    .putExtra("lastUpdatedTime", lastUpdatedTime)
                    .putExtra("restoreTime", restoreTime)
                    .putExtra("restoreTimeText", restoreTimeText)
                    .putExtra("statusDescription", statusDescription)
            )
        }

        // lastUpdatedTime may be passed as null. In that case getStringExtra in onCreate returns
        // null and the field stays null.
        fun startSearchResultOutage(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            searchResult: SearchResult,
            searchType: String,
            lastUpdatedTime : String? = ""
        ) {
            startActivityForResult.launch(
                Intent(context, ReportOutagesActivity::class.java)
                    .putExtra("searchResult", searchResult)
                    .putExtra("searchType", searchType)
                    .putExtra("lastUpdatedTime", lastUpdatedTime)
            )
        }

        // Only the "streetlightOutage" extra is sent. onCreate picks the streetlight form when
        // this value is non-empty, so an empty string here would open the general report form.
        fun startStreetLightOutage(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            streetlightOutage: String
        ) {
            startActivityForResult.launch(
                Intent(
                    context,
                    ReportOutagesActivity::class.java
                ).putExtra("streetlightOutage", streetlightOutage)
            )
        }
    }

    /**
     * The binding resolves the view model through ViewModelProvider scoped to this activity, so
     * configuration changes reuse the same instance. When wrapFactory returns null, the activity's
     * default factory is used.
     */
    override fun DI.Builder.configureKodein() {
        val viewModelFactory: DirectDIAware.() -> ReportOutagesViewModel = {
            ReportOutagesViewModel(instance(), instance(), instance(), instance(), instance())
        }
        val owner = this@ReportOutagesActivity
        // The view model is scoped to this activity through a ViewModelProvider
        Bind(generic<ReportOutagesViewModel>()) with Provider(contextType, generic<ReportOutagesViewModel>()) {
            val factory = wrapFactory(viewModelFactory) ?: owner.defaultViewModelProviderFactory
            ViewModelProvider(owner, factory).get(ReportOutagesViewModel::class)
        }
    }

    /**
     * The tag is recorded before the fragment is shown. It is also the tag that onCreate later
     * looks up with findFragmentByTag after recreation.
     */
    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        fragmentTag = tagName
        showFragment(tag = tagName) {
            fragment
        }
    }

    /**
     * With no accountDetail in the report model, this opens the dashboard at index 2. Otherwise it
     * only finishes, which returns to the caller.
     */
    fun navigateToOutagesLanding() {
        if (viewModel.reportOutageDataModel.accountDetail == null)
            SoCoDashboardActivity.startForIndex(this@ReportOutagesActivity, index = 2)
        else
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        // This runs on every onCreate, including recreation after a configuration change.
        analyticsReporter.trackScreen(screenName, ReportOutagesActivity::class.java.name)
        // Any extra the launching method did not set is read back as null.
        searchResult =
            intent.getParcelableExtra("searchResult")
        searchType =
            intent.getStringExtra("searchType")
        outageStatus =
            intent.getStringExtra("outageStatus")
        lastUpdatedTime =
            intent.getStringExtra("lastUpdatedTime")
        restoreTime =
            intent.getStringExtra("restoreTime")
        restoreTimeText =
            intent.getStringExtra("restoreTimeText")
        statusDescription =
            intent.getStringExtra("statusDescription")
        val streetlightOutage =
            intent.getStringExtra("streetlightOutage")
        // Fragments are created only on a first launch. After recreation the restored fragment is
        // found by its tag, and its field and fragmentTag are set from it.
        if (savedInstanceState == null) {
            // isNullOrEmpty treats both a missing extra and "" as a request for the general report
            // form.
            if (!streetlightOutage.isNullOrEmpty()) {
                reportStreetlightOutageFragment = ReportStreetlightOutageFragment()
                navigateToNextFragment(
                    getString(R.string.report_streetlight_outage),
                    reportStreetlightOutageFragment
                )
            }else{
                reportOutageFragment =
                    ReportOutageFragment(
                        outageStatus = outageStatus,
                        lastUpdatedTime = lastUpdatedTime,
                        statusDescription = statusDescription,
                        restoreTime = restoreTime,
                        restoreTimeText = restoreTimeText,
                        newReportOutageDataModel = searchResult,
                        newReportOutageDataType = searchType
                    )
                navigateToNextFragment(
                    getString(R.string.report_outage),
                    reportOutageFragment
                )
            }
        } else {
            (supportFragmentManager.findFragmentByTag(getString(R.string.report_outage)) as? ReportOutageFragment)?.let {
                reportOutageFragment = it
                fragmentTag = getString(R.string.report_outage)
            }
            (supportFragmentManager.findFragmentByTag(getString(R.string.report_streetlight_outage)) as? ReportStreetlightOutageFragment)?.let {
                reportStreetlightOutageFragment = it
                fragmentTag = getString(R.string.report_streetlight_outage)
            }
        }
        // Registered with this activity as lifecycle owner and enabled from the start. Because of
        // that, the default finish-on-back never runs unless this code calls finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hideKeyboard()
                // For the general form, back finishes when isExitScreen is true. Otherwise it goes
                // to checkUnsavedTextField. The streetlight branch below follows the same pattern.
                if (fragmentTag == getString(R.string.report_outage)) {
                    if (reportOutageFragment.isExitScreen()) {
                        finish()
                        return
                    }
                }
                if (fragmentTag == getString(R.string.report_outage))
                    reportOutageFragment.checkUnsavedTextField()
                else {
                    if (fragmentTag == getString(R.string.report_streetlight_outage)) {
                        if (reportStreetlightOutageFragment.isExitScreen()) {
                            finish()
                            return
                        }
                    }
                    if (fragmentTag == getString(R.string.report_streetlight_outage))
                        reportStreetlightOutageFragment.checkUnsavedTextField()
                    else
                        navigateToOutagesLanding()
                }
            }
        })
    }

}
