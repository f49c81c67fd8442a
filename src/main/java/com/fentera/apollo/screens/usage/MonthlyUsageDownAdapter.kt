/*
 * Shows a list of integers as rows and highlights the rows that match a selected value. getView
 * binds each row. A tap stores the tapped value as the selection, passes it to the callback, then
 * calls notifyDataSetChanged so every visible row is rebound with the selected or unselected font,
 * color and accessibility text.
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
import com.fentera.apollo.utils.setAccessibilityContent

class MonthlyUsageDownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val monthlyList: List<Int>,
    selectedItem: Int,
    private val onClickItem: (Int) -> Unit
) : ArrayAdapter<Any>(mContext, mLayoutResourceId, monthlyList) {

    /**
     * Holds a value, not a position, so if the same number appears more than once, every row
     * showing it is styled as selected.
     */
    private var mSelectedItem = selectedItem

    override fun getCount() = monthlyList.size

    override fun getItem(position: Int): Int = monthlyList[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row = convertView
        if (row == null) {
            // This cast requires mContext to be an Activity; any other Context throws a
            // ClassCastException here.
            val inflater = (mContext as Activity).layoutInflater
            row = inflater.inflate(mLayoutResourceId, parent, false)
        }
        // A recycled row keeps its old listener and styling, so both are set again below on every
        // bind.
        val mItemTxtView: TextView? = row?.findViewById(R.id.item_button)
        mItemTxtView?.text = getItem(position).toString()
        mItemTxtView?.setOnClickListener {
            mSelectedItem = getItem(position)
            onClickItem.invoke(getItem(position))
            notifyDataSetChanged()
        }
        // Text color and font depend on whether this item is the selected one
        if (mSelectedItem == getItem(position)) {
            mItemTxtView?.setAccessibilityContent(
                true,
                context.getString(R.string.selected, mItemTxtView.text)
            )
            mItemTxtView?.typeface = mItemTxtView?.resources?.getFont(R.font.bernina_sans_semibold)
            mItemTxtView?.setTextColor(
                ContextCompat.getColor(
                    mItemTxtView.context,
                    R.color.soco_primary_blue
                )
            )
        } else {
            mItemTxtView?.setAccessibilityContent(
                false,
                context.getString(R.string.not_selected, mItemTxtView.text)
            )
            mItemTxtView?.typeface = mItemTxtView?.resources?.getFont(R.font.bernina_sans_light)
            mItemTxtView?.setTextColor(
                ContextCompat.getColor(
                    mItemTxtView.context,
                    R.color.soco_primary_gray
                )
            )
        }
        // Cannot be null here, because a null convertView was replaced by the inflated layout
        // above.
        return row!!
    }
}
