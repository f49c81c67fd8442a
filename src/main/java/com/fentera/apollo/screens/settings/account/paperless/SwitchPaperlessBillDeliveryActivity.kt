/*
 * Hosts the screen for switching to paperless bill delivery. It registers two view models with
 * Kodein, fills in the toolbar and selected-account text, attaches the screen's fragment on first
 * creation, and exposes a mailing-list refresh. Both view models come from this activity's
 * ViewModelProvider, so repeated lookups return the same activity-scoped instance.
 */
package com.fentera.apollo.screens.settings.account.paperless

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivitySwitchPaperlessBillDeliveryBinding
import com.fentera.apollo.screens.settings.user.alerts.BillDeliveryViewModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.wrapFactory
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class SwitchPaperlessBillDeliveryActivity : SoCoBaseMvvmActivity<ActivitySwitchPaperlessBillDeliveryBinding, SwitchPaperlessBillDeliveryViewModel>() {

    override val viewModel: SwitchPaperlessBillDeliveryViewModel by instance()
    /**
     * Constructed with the activity, but bind() is called only at the end of onCreate, after the
     * binding and fragment exist.
     */
    private val loadingSpinner = LoadingSpinnerDecorator(this)
    private val userSettings :UserSettings by instance()
    override val bindingInflater: (LayoutInflater) -> ActivitySwitchPaperlessBillDeliveryBinding
        get() = ActivitySwitchPaperlessBillDeliveryBinding::inflate

    override fun DI.Builder.configureKodein() {
        // Each constructor argument is resolved from the DI container when the ViewModelProvider
        // asks the factory to build the view model.
        val switchPaperlessFactory: DirectDIAware.() -> SwitchPaperlessBillDeliveryViewModel = {
            SwitchPaperlessBillDeliveryViewModel(
                instance(),
                instance(),
                instance()
            )
        }
        // View models are resolved through the activity's ViewModelProvider so they survive configuration changes
        bind<SwitchPaperlessBillDeliveryViewModel>() with provider {
            ViewModelProvider(
                this@SwitchPaperlessBillDeliveryActivity,
                wrapFactory(switchPaperlessFactory)
                    ?: this@SwitchPaperlessBillDeliveryActivity.defaultViewModelProviderFactory
            ).get(SwitchPaperlessBillDeliveryViewModel::class)
        }
        val billDeliveryFactory: DirectDIAware.() -> BillDeliveryViewModel = {
            BillDeliveryViewModel(
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
        // Same activity-scoped pattern, with five constructor dependencies.
        bind<BillDeliveryViewModel>() with provider {
            ViewModelProvider(
                this@SwitchPaperlessBillDeliveryActivity,
                wrapFactory(billDeliveryFactory)
                    ?: this@SwitchPaperlessBillDeliveryActivity.defaultViewModelProviderFactory
            ).get(BillDeliveryViewModel::class)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.selectedAccountLayout.paymentMethodText.setText(userSettings.selectedAccountInfo)
        // The title is replaced only when the caller passes EXTRA_TEXT; otherwise the layout's
        // title stays.
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
            binding.toolbar.title = it
        }
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard its state. commitNow attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SwitchPaperlessBillDeliveryFragment.newInstance())
                .commitNow()
        }
        binding.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // first.
            onBackPressedDispatcher.onBackPressed()
        }
        loadingSpinner.bind()
    }

    /**
     * Public entry point that only delegates to the view model, which performs the fetch.
     */
    fun updateEmailList() {

        viewModel.fetchMailingList()
    }

}
