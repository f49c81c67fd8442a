package com.fentera.apollo.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fentera.apollo.base.BaseViewHolder

/**
 * A list adapter whose view type is the class of the item (see viewType) and whose items are the
 * same item when their keys are equal.
 */
abstract class ClassBasedListAdapter<T : Any, K, VH : BaseViewHolder<T>>(key: (T) -> K) :
    ListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = key(oldItem) == key(newItem)

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }) {

    override fun getItemViewType(position: Int): Int = viewType(getItem(position)::class)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }
}
