/*
 * Shows the do-not-disturb hours as a drop-down list and keeps the chosen row highlighted.
 * selectedPosition starts at the given default and is the adapter's only state. A tap updates it,
 * reports the hour and redraws every row, so the colours follow the choice.
 */
package com.fentera.apollo.screens.settings.user.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.databinding.DndTimeListItemBinding

/**
 * Drop-down of the do-not-disturb hours: marks the chosen row and passes a tapped hour to
 * onClickItem.
 */
class DndTimeListAdapter(
    context: Context,
    layoutResourceId: Int,
    times: Array<String>,
    defaultSelectedPosition: Int,
    private val onClickItem: (String) -> Unit
) : ArrayAdapter<String>(context, layoutResourceId, times) {

    private var selectedPosition = defaultSelectedPosition

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is bound again instead of a new one being inflated.
        val binding = convertView?.let { DndTimeListItemBinding.bind(it) }
            ?: DndTimeListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val time = getItem(position).orEmpty()
        binding.dndTime.text = time
        binding.dndTime.setTextColor(
            ContextCompat.getColor(
                context, if (position == selectedPosition) R.color.soco_primary_blue else R.color.soco_primary_gray
            )
        )
        binding.dndTime.setOnClickListener {
            selectedPosition = position
            onClickItem(time)
            // Redraws all rows so the old choice turns grey. With default 2 and a tap on row 5,
            // row 5 turns blue and row 2 turns grey.
            notifyDataSetChanged()
        }
        return binding.root
    }
}
