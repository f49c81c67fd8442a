/*
 * Tells ListAdapter that rows with equal ids are the same article, and that such a row is redrawn
 * only when the objects differ by equals.
 */
package com.fentera.apollo.screens.settings.faq

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.ArticleData

class FAQAdapterDiffUtil : DiffUtil.ItemCallback<ArticleData>() {

    override fun areItemsTheSame(oldItem: ArticleData, newItem: ArticleData) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ArticleData,
        newItem: ArticleData
    ) = oldItem == newItem
}
