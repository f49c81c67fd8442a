/*
 * Tells the FAQ adapter how to diff ArticleData lists. Both checks use equality, so an item with
 * any changed field counts as removed and reinserted rather than updated.
 */
package com.fentera.apollo.screens.settings.faq

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.ArticleData

class FaqRelatedQuestionsAdapterDiffUtil : DiffUtil.ItemCallback<ArticleData>() {
    override fun areItemsTheSame(oldItem: ArticleData, newItem: ArticleData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ArticleData, newItem: ArticleData): Boolean {
        return oldItem == newItem
    }
}
