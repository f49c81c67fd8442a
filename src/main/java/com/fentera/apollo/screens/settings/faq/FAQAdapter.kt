/*
 * Lists ArticleData titles in a RecyclerView and reports taps through a shared PublishSubject.
 * Each row is bound from the item at its position. On a tap, the row's root view is tagged with
 * that item and then emitted, so subscribers read the article from the view's tag.
 * FAQAdapterDiffUtil decides which rows change when a new list is submitted.
 */
package com.fentera.apollo.screens.settings.faq

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.ListItemFaqlBinding
import com.fentera.apollo.models.ArticleData
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class FAQAdapter : ListAdapter<ArticleData, FAQAdapter.BaseViewHolder>(FAQAdapterDiffUtil()) {

    /**
     * Created on first access. A PublishSubject delivers only the taps that happen after a
     * subscriber attaches.
     */
    val onClickListener: PublishSubject<View> by lazy { PublishSubject.create<View>() } // View Click

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding: ListItemFaqlBinding = ListItemFaqlBinding.inflate(inflater, parent, false)
        return FAQListViewHolder(binding)
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FAQListViewHolder.
        val holder = baseViewHolder as FAQListViewHolder
        val listItem = getItem(holder.absoluteAdapterPosition)
        holder.bind(listItem)
        // The listener is replaced on each bind, so a recycled row emits the item it currently
        // shows.
        holder.binding.root.setOnClickListener { view ->
            Timber.d("Debug -- onBindViewHolder -- setOnClickListener")
            // The tag is set before onNext so a subscriber reading view.tag sees this row's
            // article.
            holder.binding.root.tag = listItem
            onClickListener.onNext(view)
        }
    }

    open inner class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    @SuppressLint("CheckResult")
    inner class FAQListViewHolder(val binding: ListItemFaqlBinding) : BaseViewHolder(binding.root) {

        fun bind(item: ArticleData) {
            binding.faqCard.cardTitle = item.name
        }
    }
}
