/*
 * Renders each banner message from HTML into a full-width row. CtaBannerUtil turns call-to-action
 * links into spans, which are made tappable. Rows are diffed by id for identity and by equality
 * for content, so a resubmitted list rebinds only the banners that changed. The close icon is
 * visible only on dismissable banners, and its taps are pushed as adapter positions into
 * onClickListener for the host to act on.
 */
package com.fentera.apollo.screens.dashboard

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.databinding.EmergencyBannerBinding
import com.fentera.apollo.models.BannerDataModel
import com.fentera.apollo.utils.CtaBannerUtil
import io.reactivex.subjects.PublishSubject

/**
 * The banner messages of a page, their links live. A dismissable banner's close
 * icon emits the banner's position on onClickListener; the host removes it.
 */
class BannerListAdapter(private val context: Context) :
    ListAdapter<BannerDataModel, BannerListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<BannerDataModel>() {
        /**
         * The same id means the same banner, even if its text changed.
         */
        override fun areItemsTheSame(oldItem: BannerDataModel, newItem: BannerDataModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BannerDataModel, newItem: BannerDataModel) = oldItem == newItem
    }) {

    // Emits the adapter position at tap time; subscribers look the banner up in currentList.
    val onClickListener: PublishSubject<Int> = PublishSubject.create()

    class ViewHolder(val frame: FrameLayout, val binding: EmergencyBannerBinding) : RecyclerView.ViewHolder(frame)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each row is wrapped in a frame that fills the list's width and sizes to its content.
        val frame = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(frame, EmergencyBannerBinding.inflate(LayoutInflater.from(context), frame))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = getItem(position)
        // A call-to-action link in the message ("##DeepLink|Add an account|AddAccount##") opens its page.
        val message = Html.fromHtml(banner.message, Html.FROM_HTML_MODE_LEGACY)
        // When CtaBannerUtil returns null, the plain HTML-decoded message is shown.
        holder.binding.emergencyBanner.text = CtaBannerUtil.createSpannedBanner(
            message, context, ContextCompat.getColor(context, R.color.hmtl_link_color), banner.data
        ) ?: message
        // Needed so that link spans in the text react to taps.
        holder.binding.emergencyBanner.movementMethod = LinkMovementMethod.getInstance()
        holder.binding.imgAlert.visibility = if (banner.dismissable) View.VISIBLE else View.GONE
        // bindingAdapterPosition is read at tap time, so it follows moves after binding; it is -1
        // when the holder is no longer bound.
        holder.binding.imgAlert.setOnClickListener { onClickListener.onNext(holder.bindingAdapterPosition) }
    }
}
