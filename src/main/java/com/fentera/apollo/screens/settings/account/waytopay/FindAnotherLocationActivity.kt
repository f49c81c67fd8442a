/*
 * Hosts a FindAnotherLocationFragment in R.id.container, built from the intent extras that the
 * companion start method writes under the same keys. Every touch is also passed to hosted
 * fragments of that type before normal dispatch.
 */
package com.fentera.apollo.screens.settings.account.waytopay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityFindAnotherLocationBinding
import com.fentera.apollo.utils.LoadingSpinnerDecorator

class FindAnotherLocationActivity : SoCoBaseActivity<ActivityFindAnotherLocationBinding>(false) {
    companion object {
        private const val TOTAL_DUE = "totalDue"
        private const val HAS_ACTIVE_PMT_ARRANGEMENT = "hasActivePaymentArrangement"
        private const val HAS_MULTIPLE_SERVICE_POINTS = "hasMultipleServicePoints"

        fun start(
            context: Context,
            accAddress: String,
            totalDue: String,
            hasActivePaymentArrangement: Boolean,
            hasMultipleServicePoints: Boolean?
        ) {
            val intent = Intent(context, FindAnotherLocationActivity::class.java)
            // The address travels under Intent.EXTRA_TEXT; onCreate turns any missing string extra
            // into an empty string.
            intent.putExtra(Intent.EXTRA_TEXT, accAddress)
            intent.putExtra(TOTAL_DUE, totalDue)
            intent.putExtra(HAS_ACTIVE_PMT_ARRANGEMENT, hasActivePaymentArrangement)
            // This value is nullable, and a null reads back as false through getBooleanExtra's
            // default.
            intent.putExtra(HAS_MULTIPLE_SERVICE_POINTS, hasMultipleServicePoints)
            context.startActivity(intent)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityFindAnotherLocationBinding
        get() = { ActivityFindAnotherLocationBinding.inflate(it) }

    private val loadingSpinner = LoadingSpinnerDecorator(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound after super.onCreate, once the activity is set up.
        loadingSpinner.bind()

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it would drop its restored state.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment before onCreate returns, so dispatchTouchEvent can
            // reach it right away.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    FindAnotherLocationFragment.newInstance(
                        intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty(),
                        intent.getStringExtra(TOTAL_DUE).orEmpty(),
                        intent.getBooleanExtra(HAS_ACTIVE_PMT_ARRANGEMENT, false),
                        intent.getBooleanExtra(HAS_MULTIPLE_SERVICE_POINTS, false)
                    )
                )
                .commitNow()
        }
    }

    // Forwards every touch event to the hosted location fragments before normal dispatch.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        supportFragmentManager.fragments.forEach {
            if (it is FindAnotherLocationFragment) {
                it.dispatchEvent(ev)
            }
        }
        // The fragments only observe the event; the result comes from normal dispatch.
        return super.dispatchTouchEvent(ev)
    }
}
