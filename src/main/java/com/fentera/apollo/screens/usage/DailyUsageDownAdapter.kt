/*
 * Adapts a list of service periods into rows that each show a "from-to" date label, with one row
 * styled as selected. A tap stores that row's item as the selection, passes it to onClickItem,
 * then redraws all rows so the highlight moves.
 */
package com.fentera.apollo.screens.usage

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.models.PowerUsageServicePeriodDataModel
import com.fentera.apollo.utils.formatDateForMonthlyUsage
import com.fentera.apollo.utils.setAccessibilityContent

class DailyUsageDownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val dailyList: List<PowerUsageServicePeriodDataModel>,
    selectedItem: PowerUsageServicePeriodDataModel,
    private val onClickItem: (PowerUsageServicePeriodDataModel) -> Unit
) : ArrayAdapter<Any>(
    mContext,
    mLayoutResourceId,
    dailyList
) {
    /**
     * Starts from the constructor argument and changes only in the click listener; getView
     * compares each row against it.
     */
    private var mSelectedItem = selectedItem

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reuses convertView when given; otherwise inflates, which needs mContext to be an
        // Activity or the cast throws.
        val view: View? = convertView ?: (mContext as Activity).layoutInflater
            .inflate(mLayoutResourceId, parent, false)

        val button = view?.findViewById<TextView>(R.id.item_button)

        val item = getItem(position)

        // The value holds the period's dates separated by ';'
        val fromText = formatDateForMonthlyUsage(item.value.split(";").first())
        // Uses the first and last ';' parts, so "A;B;C" yields A to C, and a value without ';'
        // gives the same date twice.
        val toText = formatDateForMonthlyUsage(item.value.split(";").last())

        button?.text = "$fromText-$toText"

        // The listener is set again on each bind because recycled views may carry another
        // position's listener.
        button?.setOnClickListener {
            mSelectedItem = getItem(position)
            onClickItem(getItem(position))
            // Rebinds every row so the previous selection loses its styling.
            notifyDataSetChanged()
        }

        // Picks semibold blue and "selected" accessibility text for the selection, otherwise light
        // gray and "not selected".
        if (mSelectedItem == getItem(position)) {
            button?.let {
                it.setAccessibilityContent(
                    true,
                    context.getString(R.string.selected, it.text)
                )
            }
            button?.typeface = button?.resources?.getFont(R.font.bernina_sans_semibold)
            button?.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.soco_primary_blue
                )
            )
        } else {
            button?.let {
                it.setAccessibilityContent(
                    false,
                    context.getString(R.string.not_selected, it.text)
                )
            }
            button?.typeface = button?.resources?.getFont(R.font.bernina_sans_light)
            button?.setTextColor(
                ContextCompat.getColor(
                    button.context,
                    R.color.soco_primary_gray
                )
            )
        }
        return view!!
    }

    override fun getCount(): Int {
        return dailyList.size
    }

    /**
     * Returns the typed model from dailyList so getView can read value without casting.
     */
    override fun getItem(position: Int): PowerUsageServicePeriodDataModel {
        return dailyList[position]
    }

}
