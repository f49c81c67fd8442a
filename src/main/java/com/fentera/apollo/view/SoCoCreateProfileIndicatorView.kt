/*
 * Shows six progress markers and moves a filled marker between them. After inflating, the six
 * child views are bound. Each setIndicator call then empties the marker at the remembered index,
 * fills the new one and records that index.
 */
package com.fentera.apollo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.fentera.apollo.R

/**
 * Row of six progress indicators in which the current one is drawn filled.
 */

class SoCoCreateProfileIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the marker currently filled, normally 0 to 5; setIndicator reads it to know which
     * marker to empty.
     */
    private var indicatorIndex = 0

    @BindView(R.id.view_profile_indicator1)
    lateinit var viewIndicator1: View

    @BindView(R.id.view_profile_indicator2)
    lateinit var viewIndicator2: View

    @BindView(R.id.view_profile_indicator3)
    lateinit var viewIndicator3: View

    @BindView(R.id.view_profile_indicator4)
    lateinit var viewIndicator4: View

    @BindView(R.id.view_profile_indicator5)
    lateinit var viewIndicator5: View

    @BindView(R.id.view_profile_indicator6)
    lateinit var viewIndicator6: View

    init {
        inflate(context, R.layout.view_soco_create_profile_indicator, this)
        ButterKnife.bind(this)
        // With indicatorIndex also 0, this empties and then refills the first marker, so it ends
        // up filled.
        setIndicator(0)
    }

    /**
    Indicator Manipulation
     */
    fun setIndicator(newIndicator: Int) {
        toggleView(indicatorIndex, false)
        // Emptying comes before filling, so calling setIndicator(2) while the index is already 2
        // still leaves marker 2 filled.
        toggleView(newIndicator, true)
        indicatorIndex = newIndicator
    }

    private fun toggleView(indicator: Int, select: Boolean) {
        val background =
            if (select) R.drawable.ic_create_profile_progress_filled else R.drawable.ic_create_profile_progress_empty
        val drawable = ContextCompat.getDrawable(context, background)
        // Indices outside 0 to 5 match no branch and change nothing, yet setIndicator still stores
        // them.
        when (indicator) {
            0 -> viewIndicator1.background = drawable
            1 -> viewIndicator2.background = drawable
            2 -> viewIndicator3.background = drawable
            3 -> viewIndicator4.background = drawable
            4 -> viewIndicator5.background = drawable
            5 -> viewIndicator6.background = drawable
        }
    }
}
