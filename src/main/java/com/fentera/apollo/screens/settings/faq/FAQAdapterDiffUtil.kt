package com.fentera.apollo.screens.settings.faq

import androidx.recyclerview.widget.DiffUtil
import com.fentera.apollo.models.ArticleData

class FAQAdapterDiffUtil : DiffUtil.ItemCallback<ArticleData>() {

    /**
     * Any two entries count as the same item, so only equality decides whether a row rebinds.
     */
    override fun areItemsTheSame(oldItem: ArticleData, newItem: ArticleData) = true

    override fun areContentsTheSame(
        oldItem: ArticleData,
        newItem: ArticleData
    ) = oldItem == newItem
}
