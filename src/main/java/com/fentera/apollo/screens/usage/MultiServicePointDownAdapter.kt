/*
 * Shows each MeterAndServicePoints as a row labelled with its meter number and tracks one selected
 * entry. Tapping a row records it as selected, reports it through onClickItem and redraws the
 * list. On redraw the selected row is styled semibold blue and the others light gray, each with
 * matching accessibility text.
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
import com.fentera.apollo.models.MeterAndServicePoints
import com.fentera.apollo.utils.setAccessibilityContent

class MultiServicePointDownAdapter(
	private val mContext: Context,
	private val mLayoutResourceId: Int,
	private val meterAndServicePoints: List<MeterAndServicePoints>,
	selectedItem: MeterAndServicePoints,
	private val onClickItem: (MeterAndServicePoints) -> Unit
) : ArrayAdapter<Any>(mContext, mLayoutResourceId, meterAndServicePoints) {

	/**
	 * Starts as the caller's choice and changes only in the row click listener.
	 */
	private var mSelectedItem: MeterAndServicePoints = selectedItem

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		// A recycled row is reused as is; inflating a new one needs mContext to be an Activity, or
		// the cast throws.
		val row: View = convertView ?: (mContext as Activity).layoutInflater.inflate(mLayoutResourceId, parent, false)
		val view = row.findViewById<TextView>(R.id.item_button)
		val item = getItem(position)
		view?.text = item.meterNumber
		view?.setOnClickListener {
			mSelectedItem = getItem(position)
			onClickItem(getItem(position))
			// Redrawing every row lets the previously selected row lose its highlight.
			notifyDataSetChanged()
		}

		// Uses equals, so an equal but distinct item also counts as selected.
		if (mSelectedItem == getItem(position)) {
			view?.let {
				val text = context.getString(R.string.selected, view.text)
				it.setAccessibilityContent(true, text)
			}
			view?.typeface = view?.resources?.getFont(R.font.bernina_sans_semibold)
			view?.setTextColor(ContextCompat.getColor(view.context, R.color.soco_primary_blue))
		} else {
			view?.let {
				val text = context.getString(R.string.not_selected, view.text)
				it.setAccessibilityContent(false, text)
			}
			view?.typeface = view?.resources?.getFont(R.font.bernina_sans_light)
			view?.setTextColor(ContextCompat.getColor(view.context, R.color.soco_primary_gray))
		}
		return row
	}

	override fun getCount(): Int {
		return meterAndServicePoints.size
	}

	/**
	 * Returns the typed item from the list; an out-of-range position throws
	 * IndexOutOfBoundsException.
	 */
	override fun getItem(position: Int): MeterAndServicePoints {
		return meterAndServicePoints[position]
	}
}
