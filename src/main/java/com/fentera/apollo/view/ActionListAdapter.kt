/*
 * Shows each action as a tappable text row whose layout is picked from the action's concrete
 * class. Clicks go to the shared view model. Each view holder installs its click listener once and
 * remembers the last item bound to it, so a recycled row always reports its current action.
 */
package com.fentera.apollo.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import butterknife.BindView
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewHolder
import com.fentera.apollo.utils.ClassBasedListAdapter
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.getString
import com.fentera.apollo.utils.viewType

internal class ActionListAdapter(private val viewModel: ActionListBottomSheetViewModel) :
    ClassBasedListAdapter<UiListAction, StringResource, ActionListAdapter.ActionListItemViewHolder>(
        UiListAction::textResource
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionListItemViewHolder =
            when (viewType) {
                // Only the regular and destructive action classes are mapped to layouts. Any other
                // UiListAction subclass reaches the else branch and throws.
                viewType(UiRegularListAction::class) -> ActionListItemViewHolder(
                    parent,
                    R.layout.list_item_link_menu_button
                )
                viewType(UiDestructiveListAction::class) -> ActionListItemViewHolder(
                    parent,
                    R.layout.list_item_link_menu_button_destructive
                )
                else -> throw IllegalStateException("Unknown viewType $viewType")
            }

    inner class ActionListItemViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        BaseViewHolder<UiListAction>(parent, layoutId) {
        @BindView(android.R.id.title)
        lateinit var button: TextView
        /**
         * Stays null until bind runs, so a click before the first bind does nothing.
         */
        private var actionItem: UiListAction? = null

        init {
            // Reading the lateinit button here needs it to be bound by the time BaseViewHolder's
            // constructor returns; otherwise it throws.
            button.setOnClickListener { actionItem?.let { viewModel.onClick(it) } }
        }

        override fun bind(item: UiListAction) {
            actionItem = item
            button.text = button.getString(item.textResource)
        }
    }
}
