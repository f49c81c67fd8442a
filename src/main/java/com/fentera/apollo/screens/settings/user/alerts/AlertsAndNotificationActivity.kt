/*
 * Hosts the alerts screen: it provides SocoSupportViewModel through Kodein, opens
 * AlertsLandingFragment on a fresh start and shows a list of dismissible banners. setBanner stores
 * the banners, drops those already in BannerTempData.cancelledBannerList, then wires up and fills
 * the RecyclerView. A debounced banner tap moves that banner to the cancelled list and resubmits
 * the rest. Back pops the fragment stack, or opens the dashboard and finishes once nothing is
 * left.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityAlertsNotificationBinding
import com.fentera.apollo.datastore.AppConstantsDataStore
import com.fentera.apollo.models.BannerDataModel
import com.fentera.apollo.screens.dashboard.BannerListAdapter
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.user.support.SocoSupportViewModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.storage.BannerTempData
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.wrapFactory
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class AlertsAndNotificationActivity : SoCoBaseActivity<ActivityAlertsNotificationBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityAlertsNotificationBinding
        get() = ActivityAlertsNotificationBinding::inflate

    /**
     * Going through ViewModelProvider means each provider call returns the one activity-scoped
     * instance, not a new view model.
     */
    override fun DI.Builder.configureKodein() {
        val factory: DirectDIAware.() -> SocoSupportViewModel = {
            SocoSupportViewModel(
                instance<AppConstantsDataStore>(),
                instance<LoadingSpinnerViewModel>(),
                instance<UserSettings>()
            )
        }
        // Falls back to the activity's default factory when no wrapped factory is available
        bind<SocoSupportViewModel>() with provider {
            ViewModelProvider(
                this@AlertsAndNotificationActivity,
                wrapFactory(factory)
                    ?: this@AlertsAndNotificationActivity.defaultViewModelProviderFactory
            ).get(SocoSupportViewModel::class)
        }
    }

    /**
     * Set by setBanner and changed in place by banner taps; it is lateinit, so reading it before
     * setBanner throws.
     */
    private lateinit var bannerList: ArrayList<BannerDataModel>

    private val loadingSpinner = LoadingSpinnerDecorator(this)

    private val bannerListAdapter: BannerListAdapter by lazy {
        BannerListAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        setOnWidgetClickListener()
        // Only a fresh start adds the landing fragment, because after recreation the fragment
        // manager restores the existing fragments and adding it again would duplicate it.
        when (savedInstanceState) {
            null -> {
                navigateToNextFragment(
                    AlertsLandingFragment::class.java.simpleName, AlertsLandingFragment()
                )
            }
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStackImmediate returns false when the back stack is empty, so back
                    // from the first screen goes to the dashboard.
                    when (supportFragmentManager.popBackStackImmediate()) {
                        false -> {
                            SoCoDashboardActivity.start(this@AlertsAndNotificationActivity)
                            finish()
                        }

                        else -> {
                            // After a pop the title goes back to the alerts title, undoing any
                            // title set by navigateToNextFragment.
                            binding.toolbar.title =
                                getString(R.string.alerts_title)
                        }
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        // Debounce passes only the last tap within 300 ms, so a quick double tap removes one
        // banner, not two.
        bannerListAdapter.onClickListener
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider)
            .subscribe { position ->
                if (bannerList.isNotEmpty()) {
                    val bannerItems = bannerList
                    // Recording the banner lets later setBanner calls filter it out; position must
                    // be non-null and in range.
                    BannerTempData.cancelledBannerList.add(bannerItems[position!!])
                    // bannerItems is the same list as bannerList, so this shrinks the activity's
                    // list too. Example: with three banners, a tap at 1 adds banner 1 to the
                    // cancelled list and two remain.
                    bannerItems.removeAt(position)
                    setBannerList(bannerItems)
                }
            }
    }

    fun setBanner(banners: ArrayList<BannerDataModel>) {
        bannerList = banners
        // Each cancelled banner is matched by equals, and remove drops only the first equal entry.
        if (bannerList.isNotEmpty()) {
            for (item in BannerTempData.cancelledBannerList) {
                if (bannerList.contains(item)) {
                    bannerList.remove(item)
                }
            }
        }
        setUpBannerList()
    }

    private fun setUpBannerList() {
        // Inside apply, bannerList means the binding's RecyclerView, so the qualified this is
        // needed to reach the data list.
        binding.apply {
            bannerList.layoutManager = LinearLayoutManager(this@AlertsAndNotificationActivity)
            bannerList.adapter = bannerListAdapter
            setBannerList(this@AlertsAndNotificationActivity.bannerList)
        }
    }

    private fun setBannerList(records: ArrayList<BannerDataModel>) {
        // Copying gives the adapter a new list each time instead of the mutable list that taps
        // change in place.
        val bannerList = records.toList()
        bannerListAdapter.submitList(bannerList)
    }

    private fun setOnWidgetClickListener() {
        // Sends the toolbar's navigation click through the dispatcher, so it follows the same back
        // logic as the system back button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun navigateToNextFragment(tagName: String, fragment: Fragment) {
        // Only the contact-us and phone-edit tags change the toolbar title; any other tag leaves
        // it unchanged.
        when (tagName) {
            this@AlertsAndNotificationActivity.getString(R.string.contact_us) -> {
                binding.toolbar.title =
                    this@AlertsAndNotificationActivity.getString(R.string.contact_us)
            }

            this@AlertsAndNotificationActivity.getString(R.string.edit_profile_phone_title) -> {
                binding.toolbar.title =
                    this@AlertsAndNotificationActivity.getString(R.string.edit_profile_phone_title)
            }
        }
        showFragment(tagName) { fragment }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AlertsAndNotificationActivity::class.java)
            context.startActivity(starter)
        }
    }
}
