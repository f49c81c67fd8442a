/*
 * Hosts FAQSearchFragment under a toolbar whose navigation button closes the screen, and binds a
 * loading spinner when the activity is created. start() builds and launches the intent for this
 * screen.
 */
package com.fentera.apollo.screens.settings.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityFaqSearchBinding
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.setupForAccessibility

class FAQSearchActivity : SoCoBaseActivity<ActivityFaqSearchBinding>() {
    /**
     * Built with this activity at construction, and bound in onCreate after super.onCreate.
     */
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override val bindingInflater: (LayoutInflater) -> ActivityFaqSearchBinding
        get() = ActivityFaqSearchBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        this.supportFragmentManager.setupForAccessibility()
        // Runs only on a fresh start. After recreation, the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FAQSearchFragment.newInstance())
                .commitNow()
        }
        setonWidgetClickListener()
    }

    private fun setonWidgetClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * The account address travels in the intent under Intent.EXTRA_TEXT.
         */
        fun start(context: Context, accAddress: String) {
            val starter = Intent(context, FAQSearchActivity::class.java)
                .putExtra(Intent.EXTRA_TEXT, accAddress)
            context.startActivity(starter)
        }
    }
}
