/*
 * Shows the customer's phone numbers in a drop-down and styles the selected one. A tap records
 * that number as selected, calls onClickItem, then redraws all rows so the styling moves to the
 * new choice.
 */
package com.fentera.apollo.screens.paynow

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.utils.setAccessibilityContent

/**
 * The drop-down of the customer's phone numbers, in the form of EmailDropDownAdapter.
 */
class PhoneNumberDropDownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val phoneList: MutableList<PhoneNumberDataModel>,
    selectedItem: PhoneNumberDataModel,
    private val onClickItem: (phone: PhoneNumberDataModel) -> Unit
) : ArrayAdapter<Any>(mContext, mLayoutResourceId, phoneList) {
    /**
     * Compared with == in getView to decide which row is drawn as selected.
     */
    private var mSelectedItem: PhoneNumberDataModel = selectedItem

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given; inflating a new row needs mContext to be an
        // Activity.
        val view = convertView ?: (mContext as Activity).layoutInflater.inflate(mLayoutResourceId, parent, false)
        val itemButton = view.findViewById<TextView>(R.id.item_button)!!
        val phone = getItem(position)
        itemButton.text = phone.phoneNumber
        itemButton.setOnClickListener {
            mSelectedItem = phone
            onClickItem(phone)
            notifyDataSetChanged()
        }
        val selected = mSelectedItem == phone
        // The selected state is also announced for accessibility, with the number filled into
        // either the selected or the not-selected string.
        itemButton.setAccessibilityContent(selected, context.getString(if (selected) R.string.selected else R.string.not_selected, itemButton.text))
        itemButton.typeface = itemButton.resources.getFont(if (selected) R.font.bernina_sans_semibold else R.font.bernina_sans_light)
        itemButton.setTextColor(ContextCompat.getColor(itemButton.context, if (selected) R.color.soco_primary_blue else R.color.soco_primary_gray))
        return view
    }

    /**
     * Returns the typed model straight from phoneList, not the Any that the ArrayAdapter type
     * holds.
     */
    override fun getItem(position: Int): PhoneNumberDataModel = phoneList[position]

    override fun getCount(): Int = phoneList.size
}
