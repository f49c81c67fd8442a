/*
 * Items are page indices, bound by rendering each page into a fresh bitmap when it is shown; the
 * renderer is owned by the caller and must stay open while the list shows.
 */
package com.fentera.apollo.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.databinding.PdfPageListItemBinding

/**
 * One row per page index of the open PDF, each page drawn at the screen's width.
 */
class PdfAdapter(private val renderer: PdfRenderer, private val screenWidth: Int) :
    ListAdapter<Int, PdfAdapter.PdfViewHolder>(PageDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PdfViewHolder(PdfPageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        // PdfRenderer opens one page at a time.
        val bitmap = synchronized(renderer) {
            renderer.openPage(getItem(position)).use { page ->
                val height = screenWidth * page.height / page.width.coerceAtLeast(1)
                Bitmap.createBitmap(screenWidth, height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
                    // The bitmap is filled white first so areas the page leaves unpainted show
                    // white rather than transparent.
                    it.eraseColor(Color.WHITE)
                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
        holder.binding.page.setImageBitmap(bitmap)
    }

    class PdfViewHolder(val binding: PdfPageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private object PageDiff : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }
}
