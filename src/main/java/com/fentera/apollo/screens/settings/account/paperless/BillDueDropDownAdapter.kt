/*
 * Shows a fixed array of reminder labels as a single-choice list in which each row's TextView acts
 * as the button. Tapping a row stores its position, hands its text to onClickItem and refreshes
 * the list, so getView restyles every visible row. The row at the stored position gets a semibold
 * blue font and a "selected" accessibility text; every other row gets light gray and "not
 * selected". The first selection comes from the constructor.
 */
package com.fentera.apollo.screens.settings.account.paperless

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.utils.setAccessibilityContent

class BillDueDropDownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val billDueReminder: Array<String>,
    defaultSelectedPosition: Int,
    private val onClickItem: (String) -> Unit
) : ArrayAdapter<Any>(mContext, mLayoutResourceId, billDueReminder) {

    /**
     * Changed only by a row's click listener; a starting value outside the array, such as -1,
     * matches no row, so nothing looks selected until a tap.
     */
    private var mSelectedPosition: Int = defaultSelectedPosition

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; inflating a new one casts mContext to Activity, so
        // any other kind of Context throws ClassCastException here.
        val localConvertView = (convertView ?: (mContext as Activity).layoutInflater
            .inflate(mLayoutResourceId, parent, false))
        // The safe call returns the row untouched if the layout has no item_button view.
        localConvertView.findViewById<TextView>(R.id.item_button)?.apply {
            val selectedItem = getItem(position)
            this.text = selectedItem.toString()
            // The listener is set again on every bind because a recycled view still holds the
            // listener, and so the position, of the row it showed before.
            this.setOnClickListener {
                mSelectedPosition = position
                onClickItem(selectedItem.toString())
                // Rebinding the visible rows is what clears the styling from the row that was
                // selected before.
                notifyDataSetChanged()
            }
            // Both branches set text, font and colour, because a recycled view may still carry the
            // other state's styling.
            if (mSelectedPosition == position) {
                this.setAccessibilityContent(
                    true,
                    this@BillDueDropDownAdapter.context.getString(R.string.selected, this.text)
                )
                this.typeface = this.resources?.getFont(R.font.bernina_sans_semibold)
                this.setTextColor(ContextCompat.getColor(this.context, R.color.soco_primary_blue))
            } else {
                this.setAccessibilityContent(
                    false,
                    this@BillDueDropDownAdapter.context.getString(R.string.not_selected, this.text)
                )
                this.typeface = this.resources?.getFont(R.font.bernina_sans_light)
                this.setTextColor(ContextCompat.getColor(this.context, R.color.soco_primary_gray))
            }
        }

        return localConvertView
    }

    /**
     * Count and items come straight from billDueReminder, so getItem with a position outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    override fun getCount(): Int {
        return billDueReminder.size
    }

    override fun getItem(position: Int) = billDueReminder[position]
}
