/*
 * Shows related FAQ articles as a list of names and reports taps through an Rx subject.
 * ListAdapter diffs each submitted list with FaqRelatedQuestionsAdapterDiffUtil. Each bind sets
 * the row text and attaches a click listener. On a tap, the listener stores the tapped ArticleData
 * in the row's root view tag and then emits that view, so subscribers read the article from the
 * emitted view's tag.
 */
package com.fentera.apollo.screens.settings.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.FaqRelatedQuestionItemBinding
import com.fentera.apollo.models.ArticleData
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class FaqRelatedQuestionsAdapter : ListAdapter<ArticleData, FaqRelatedQuestionsAdapter.BaseViewHolder>(
    FaqRelatedQuestionsAdapterDiffUtil()
) {
    /**
     * Created on first access; as a PublishSubject it only delivers taps made after a subscriber
     * attaches.
     */
    val onClickListener: PublishSubject<View> by lazy { PublishSubject.create() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return RelatedQuestionsViewHolder(
            FaqRelatedQuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val relatedQuestion: ArticleData = getItem(holder.absoluteAdapterPosition)
        (holder as RelatedQuestionsViewHolder).apply {
            bind(relatedQuestion)
            binding.root.setOnClickListener { adapterView ->
                Timber.d("Debug -- onBindViewHolder -- setOnClickListener ${relatedQuestion.name}")
                // The tag must be set before onNext, because subscribers read the article from the
                // emitted view.
                binding.root.tag = relatedQuestion
                onClickListener.onNext(adapterView)
            }
        }
    }

    open inner class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    inner class RelatedQuestionsViewHolder(
        val binding: FaqRelatedQuestionItemBinding
    ) : BaseViewHolder(binding.root) {
        fun bind(relatedQuestion: ArticleData) {
            binding.faqRelatedQuestionText.text = relatedQuestion.name
        }
    }

}
