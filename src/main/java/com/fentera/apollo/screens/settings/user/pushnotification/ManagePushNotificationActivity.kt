/*
 * Hosts the push-notification settings screen. start() launches it and puts the given account
 * address under Intent.EXTRA_TEXT. onCreate binds the loading spinner, sets up the fragment
 * manager for accessibility, and places ManageNotificationFragment in fragment_container. The
 * toolbar's navigation button closes the activity.
 */
package com.fentera.apollo.screens.settings.user.pushnotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityManagePushnotificaitonBinding
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.setupForAccessibility

class ManagePushNotificationActivity : SoCoBaseActivity<ActivityManagePushnotificaitonBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityManagePushnotificaitonBinding =
        ActivityManagePushnotificaitonBinding::inflate

    /**
     * Built together with the activity and bound in onCreate after super.onCreate.
     */
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    companion object {
        fun start(context: Context, accAddress: String) {
            val intent = Intent(context, ManagePushNotificationActivity::class.java).putExtra(
                Intent.EXTRA_TEXT,
                accAddress
            )
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        supportFragmentManager.setupForAccessibility()
        // Runs only on a fresh launch; after recreation the fragment manager restores the existing
        // fragment, and skipping this keeps that fragment and its state instead of replacing it
        // with a new instance.
        if (savedInstanceState == null) {
            // commitNow applies the transaction synchronously, so the fragment is attached before
            // onCreate goes on to set the toolbar listener.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ManageNotificationFragment.newInstance()
                )
                .commitNow()
        }
        setonWidgetClickListener()
    }

    private fun setonWidgetClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
