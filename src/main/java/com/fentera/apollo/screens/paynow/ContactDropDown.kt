package com.fentera.apollo.screens.paynow

import android.app.Activity
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import com.fentera.apollo.R
import com.fentera.apollo.utils.toPx
import com.google.android.material.textfield.TextInputLayout

/**
 * Offers [list] in [dropDown] through the adapter [newAdapter] makes (::EmailDropDownAdapter or
 * ::PhoneNumberDropDownAdapter); an empty list hides [dropDown]. [current] stays picked if it is in
 * the list, else the first item; [onPick] gets that item at once and each one the customer picks
 * later, and [input] shows its [text].
 */
fun <T> Activity.setUpContactDropDown(
    input: AutoCompleteTextView,
    dropDown: TextInputLayout,
    list: ArrayList<T>,
    current: T?,
    text: (T) -> String?,
    newAdapter: (Context, Int, MutableList<T>, T, (T) -> Unit) -> ArrayAdapter<*>,
    onPick: (T) -> Unit
) {
    dropDown.isVisible = list.isNotEmpty()
    if (list.isEmpty()) return
    val selected = current?.takeIf { it in list } ?: list[0]
    onPick(selected)
    input.setText(text(selected))
    if (list.size > 4) input.dropDownHeight = 172.toPx
    val adapter = newAdapter(this, R.layout.item_drop_down_outages, list, selected) { item ->
        input.setText(text(item))
        input.dismissDropDown()
        onPick(item)
    }
    input.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)
    (dropDown.editText as? AutoCompleteTextView)?.setAdapter(adapter)
}
