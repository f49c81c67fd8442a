/*
 * Shows each SuggestionData as one row of its suggestion text, using the same multi-line layout
 * for both the closed view and the dropdown list.
 */
package com.fentera.apollo.screens.settings.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.fentera.apollo.R
import com.fentera.apollo.models.SuggestionData

/**
 * Resource id 0 is passed because getView inflates its own layout instead of using one given to
 * ArrayAdapter.
 */
class CustomArrayAdapter(context: Context, private val items: List<SuggestionData>) :
    ArrayAdapter<SuggestionData>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given; otherwise inflates without attaching, since
        // the parent list attaches it.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.simple_dropdown_item_multi_line, parent, false)
        val text1 = view.findViewById<TextView>(R.id.text1)

        val item = getItem(position)
        // Both !! throw if the layout lacks text1 or the position has no item.
        text1!!.text = item!!.suggestion
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
