/*
 * Shows a list of email entries, one address per row's item_button, and tracks one selected entry.
 * Clicking a row stores it as selected, passes it to onClickItem, then refreshes the list so
 * getView restyles every row: the selected one semibold blue and announced as selected, the rest
 * light gray.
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
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.utils.setAccessibilityContent

class EmailDropDownAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val emailList: MutableList<EmailDataModel>,
    selectedItem: EmailDataModel,
    private val onClickItem: (email: EmailDataModel) -> Unit
) : ArrayAdapter<Any>(
    mContext,
    mLayoutResourceId,
    emailList
) {
    /**
     * Starts as the constructor's selectedItem and changes only in the row click handler.
     */
    private var mSelectedItem: EmailDataModel = selectedItem

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var _convertView = convertView

        if (_convertView == null) {
            // Inflation goes through an Activity cast, so mContext must be an Activity or this
            // throws.
            val inflater = (mContext as Activity).layoutInflater
            _convertView = inflater.inflate(mLayoutResourceId, parent, false)
        }

        val itemButton = _convertView?.findViewById<TextView>(R.id.item_button)
        val email = getItem(position)!!

        itemButton?.text = email.email

        // Set on every bind because a recycled view may still hold the listener for another
        // position.
        itemButton?.setOnClickListener {
            mSelectedItem = getItem(position)!!
            onClickItem(getItem(position)!!)
            notifyDataSetChanged()
        }

        // Compares with equals, so any entry equal to the selection is also styled as selected.
        if (mSelectedItem == getItem(position)) {
            itemButton?.let { itemButton.setAccessibilityContent(true, context.getString(R.string.selected, itemButton.text)) }
            itemButton?.typeface = itemButton?.resources?.getFont(R.font.bernina_sans_semibold)
            itemButton?.setTextColor(ContextCompat.getColor(itemButton.context,R.color.soco_primary_blue))
        } else {
            itemButton?.let { itemButton.setAccessibilityContent(false, context.getString(R.string.not_selected, itemButton.text)) }
            itemButton?.typeface = itemButton?.resources?.getFont(R.font.bernina_sans_light)
            itemButton?.setTextColor(ContextCompat.getColor(itemButton.context,R.color.soco_primary_gray))

        }

        return _convertView!!
    }

    /**
     * Both this and getCount read emailList, so the rows follow that list.
     */
    override fun getItem(position: Int): EmailDataModel {
        return emailList[position]
    }

    override fun getCount(): Int {
        return emailList.size
    }
}
