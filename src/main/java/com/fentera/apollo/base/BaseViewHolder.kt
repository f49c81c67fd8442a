/*
 * Base RecyclerView holder that binds ButterKnife views at construction and can inflate its own
 * layout from the parent.
 */
package com.fentera.apollo.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        ButterKnife.bind(this, itemView)
    }

    abstract fun bind(item: T)

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup, @LayoutRes layoutId: Int) : this(
        LayoutInflater.from(
            parent.context
        ).inflate(layoutId, parent, false)
    )

    /**
     * If the item view's context is not a BaseActivity, the block never runs.
     */
    fun throttle(block: () -> Unit) {
        (itemView.context as? BaseActivity)?.let {
            it.throttle(block)
        }
    }
}
