/*
 * Backs a drop-down list of contact phone entries, drawing each row's button text and marking one
 * row as selected. Tapping a row stores it as the selection and reports it through onClickItem. It
 * then calls notifyDataSetChanged so every visible row is redrawn with the new highlight,
 * accessibility text and font.
 */
package com.fentera.apollo.screens.paymentarrangements

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.models.ConfOrReminderContactsModel
import com.fentera.apollo.utils.setAccessibilityContent

class PhoneNumberPmtArrangementDropDownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val phoneNumberList: List<ConfOrReminderContactsModel>,
    selectedItem: ConfOrReminderContactsModel?,
    private val onClickItem: (ConfOrReminderContactsModel) -> Unit
) :
    ArrayAdapter<Any>(mContext, mLayoutResourceId, phoneNumberList) {

    /**
     * Starts as the caller's selection and is replaced on each tap. It is compared with items by
     * equality, and null means no row is highlighted.
     */
    private var mSelectedItem: ConfOrReminderContactsModel? = selectedItem

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // This part is responsible for displaying list item handling
        var listItem = convertView
        if (listItem == null) {
            // Rows are inflated only when no recycled view is given, and the cast means the
            // context must be an Activity.
            val inflater = (mContext as Activity).layoutInflater
            listItem = inflater.inflate(mLayoutResourceId, parent, false)
        }

        val itemTextView = listItem?.findViewById<TextView>(R.id.item_button)
        val item = getItem(position)
        itemTextView?.text = item.text

        // This part is responsible for listening clicked item
        itemTextView?.setOnClickListener {
            // The listener captures this row's position, so a recycled view gets a fresh listener
            // each time it is bound.
            mSelectedItem = getItem(position)
            onClickItem(getItem(position))

            notifyDataSetChanged()
        }

        // This part is responsible for Highlighting chosen item
        if (mSelectedItem != null && mSelectedItem == getItem(position)) {
            itemTextView?.let {
                it.setAccessibilityContent(true, context.getString(R.string.selected, it.text))
            }
            itemTextView?.typeface = itemTextView.resources?.getFont(R.font.bernina_sans_semibold)
            itemTextView?.setTextColor(ContextCompat.getColor(itemTextView.context, R.color.soco_primary_blue))
        } else {
            itemTextView?.let {
                it.setAccessibilityContent(false, context.getString(R.string.not_selected, it.text))
            }
            itemTextView?.typeface = itemTextView.resources?.getFont(R.font.bernina_sans_light)
            itemTextView?.setTextColor(ContextCompat.getColor(itemTextView.context, R.color.soco_primary_gray))
        }

        return listItem!!
    }

    /**
     * Count and items come from phoneNumberList directly, which gives getItem the model type
     * rather than Any.
     */
    override fun getCount(): Int {
        return phoneNumberList.size
    }

    override fun getItem(position: Int): ConfOrReminderContactsModel {
        return phoneNumberList[position]
    }
}
