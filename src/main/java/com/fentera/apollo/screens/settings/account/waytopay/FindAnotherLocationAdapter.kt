/*
 * Shows a list of OfficeLocation items as RecyclerView rows with name, address, distance, open or
 * closed status, schedule and service options. ListAdapter compares each new list with
 * FindAnotherLocDiffUtil, onCreateViewHolder inflates a row binding, and onBindViewHolder passes
 * the item to bindData, which fills the row and calls setOfficeStatus. setOfficeStatus writes the
 * service list into textviewEnableServices, and setLocationServiceOptions later reads that text
 * back to choose which option rows to show, so it must run first. Clicks on the title, phone and
 * barcode button go out through the onClickListener subject, while the detail link flips
 * isExpanded on the item itself, which bindData reads on the next bind.
 */
package com.fentera.apollo.screens.settings.account.waytopay

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fentera.apollo.R
import com.fentera.apollo.databinding.ListItemFindAnotherLocationBinding
import com.fentera.apollo.models.OfficeLocation
import com.fentera.apollo.utils.appendHtmlLineBefore
import com.fentera.apollo.utils.appendLineBefore

import io.reactivex.subjects.PublishSubject

/**
 * Adapter whose rows are filled from OfficeLocation objects; expanded state lives on those
 * objects, not in the adapter.
 */
class FindAnotherLocationAdapter :
    ListAdapter<OfficeLocation, FindAnotherLocationAdapter.FindAnotherLocationViewHolder>(
        FindAnotherLocDiffUtil()
    ) {

    /**
     * Created on first access, so subscribers only get clicks emitted after they subscribe; each
     * emission is the clicked View, with the title carrying its OfficeLocation and the phone view
     * carrying its text in the view tag.
     */
    val onClickListener: PublishSubject<View> by lazy { PublishSubject.create<View>() }

    class FindAnotherLocDiffUtil : DiffUtil.ItemCallback<OfficeLocation>() {

        override fun areItemsTheSame(
            oldItem: OfficeLocation,
            newItem: OfficeLocation
        ): Boolean {
            // Identity is judged only by hashCode, so whether two list entries count as the same
            // row depends on how OfficeLocation computes it.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: OfficeLocation,
            newItem: OfficeLocation
        ): Boolean {
            // Only officeName is compared, so a change in hours, open state or services under the
            // same name is reported as unchanged contents.
            return oldItem.officeName == newItem.officeName
        }
    }

    inner class FindAnotherLocationViewHolder(
        private val binding: ListItemFindAnotherLocationBinding
    ) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Assigned on every bind; onClick and setFullScheduleGroupVisibility read it, so they rely
         * on bindData having run for this holder.
         */
        private lateinit var officeLocation: OfficeLocation
        /**
         * Holds the raw HTML schedule built in setOfficeStatus; it is only reassigned in the open
         * branch there, so in the other branches it keeps what an earlier bind of this holder
         * left.
         */
        private var strBuilderFullSchedule: StringBuilder? = null
        private val mContext: Context = binding.root.context

        /**
         * Listeners are set once per holder, not per bind, and all four route to this holder's
         * onClick.
         */
        init {
            binding.buttonGetBarcode.setOnClickListener(this)
            binding.textviewPhoneNumber.setOnClickListener(this)
            binding.textviewLocationDetail.setOnClickListener(this)
            binding.textviewOpcoTitle.setOnClickListener(this)
        }

        fun bindData(officeLocation: OfficeLocation) {

            this.officeLocation = officeLocation

            // Icon and the phone and barcode views depend on officeTypeValue: below 6 gives the
            // office icon with both hidden; otherwise the flag icon with the phone shown, and the
            // barcode button only when the value is exactly 9, e.g. 7 shows the phone but no
            // button.
            if (!officeLocation.officeName.isNullOrEmpty()) {
                val iconImage = if (officeLocation.officeTypeValue < 6) {
                    binding.textviewPhoneNumber.visibility = View.GONE
                    binding.buttonGetBarcode.visibility = View.GONE
                    R.drawable.ic_office
                } else {
                    binding.textviewPhoneNumber.visibility = View.VISIBLE
                    binding.textviewPhoneNumber.text =
                        "${officeLocation.phoneAreaCode}-${officeLocation.phoneNumber}"

                    if (officeLocation.officeTypeValue == 9) {
                        binding.buttonGetBarcode.visibility = View.VISIBLE
                    } else {
                        binding.buttonGetBarcode.visibility = View.GONE
                    }
                    R.drawable.ic_flag
                }
                binding.imgOffice.setImageResource(iconImage)
            } else {
                binding.textviewPhoneNumber.visibility = View.GONE
                binding.buttonGetBarcode.visibility = View.GONE
                // Clears the icon so a recycled row does not keep the previous location's image.
                binding.imgOffice.setImageDrawable(null)
            }

            binding.textviewOpcoTitle.text = officeLocation.officeName
            binding.textviewAddress.text =
                "${officeLocation.addressLine1}, ${officeLocation.city}, ${officeLocation.state} ${officeLocation.zipCode}"
            binding.textviewDistance.text =
                mContext.getString(
                    R.string.miles_away,
                    officeLocation.distance.toString()
                )

            // Must run before the block below, because it writes the textviewEnableServices text
            // that the expanded check reads.
            setOfficeStatus(officeLocation)

            // Restores the expanded state kept on the item, so a recycled row matches what the
            // user last toggled for that location.
            binding.groupFullSchedule.visibility = if (officeLocation.isExpanded) {
                binding.textviewLocationDetail.text = mContext.getString(R.string.hide_location_details)
                View.VISIBLE
            } else {
                binding.textviewLocationDetail.text = mContext.getString(R.string.location_details)
                View.GONE
            }

            // For open offices with a type below 6, the summary line stays hidden; when expanded
            // and services exist, individual option rows are shown instead.
            if ((officeLocation.officeOpen == true) && (officeLocation.officeTypeValue < 6)) {
                binding.textviewEnableServices.visibility = View.GONE
                if (officeLocation.isExpanded && binding.textviewEnableServices.text.isNotEmpty()) {
                    setLocationServiceOptions()
                } else {
                    hideAllLocationServiceOptions()
                }
            } else {
                hideAllLocationServiceOptions()
            }

            // Uses the flag stored on the item by setFullScheduleGroupVisibility so the schedule
            // text state survives rebinding.
            binding.groupFullScheduleText.visibility =
                if (officeLocation.isVisibleFullScheduleText) View.VISIBLE else View.GONE
            binding.textviewNotes.visibility =
                if (officeLocation.notes.isNullOrEmpty()) View.GONE else {
                    binding.textviewNotes.text = officeLocation.notes
                    View.VISIBLE
                }

            // Builds the short availability line: start/stop service first, then drive-thru
            // through appendLineBefore; both need officeOpen true, and if neither applies the view
            // is hidden.
            val strBuilder = SpannableStringBuilder()
            if (officeLocation.officeOpen == true && officeLocation.isStartStopService == true) {
                strBuilder.append(mContext.getString(R.string.start_stop_service_available))
            }
            if (officeLocation.officeOpen == true && officeLocation.isPayDriveThru == true) {
                strBuilder.appendLineBefore(mContext.getString(R.string.drive_thru_available))
            }
            binding.textServiceAvailable.visibility = if (strBuilder.isEmpty()) {
                View.GONE
            } else {
                binding.textServiceAvailable.text = strBuilder.toString()
                View.VISIBLE
            }
        }

        /**
         * Sets the status text and icon and prepares the schedule and service text, choosing one
         * of three cases: open with type below 6, officeOpen false, or everything else, including
         * officeOpen null.
         */
        private fun setOfficeStatus(address: OfficeLocation) {
            val status: String?

            when {
                (address.officeOpen == true && address.officeTypeValue < 6) -> {
                    binding.textviewOfficeStatus.visibility = View.VISIBLE
                    binding.textviewLocationDetail.visibility = View.VISIBLE
                    binding.textviewAtThisLocation.visibility = View.GONE
                    // A fresh builder each bind keeps the previous location's schedule out of this
                    // one.
                    strBuilderFullSchedule = StringBuilder()

                    if (!address.fullSchedule.isNullOrEmpty()) {
                        strBuilderFullSchedule?.append(address.fullSchedule)
                    }
                    if (!address.lunchHours.isNullOrEmpty()) {
                        strBuilderFullSchedule?.appendHtmlLineBefore(
                            mContext.getString(
                                R.string.lunch_hours,
                                address.lunchHours
                            )
                        )
                    }
                    if (!address.driveThruHours.isNullOrEmpty()) {
                        strBuilderFullSchedule?.appendHtmlLineBefore(
                            mContext.getString(
                                R.string.drive_thru,
                                address.driveThruHours
                            )
                        )
                    }

                    // Renders the HTML schedule with line-break separators for every block type,
                    // then drops a trailing newline so the text does not end with an empty line.
                    binding.textviewFullScheduleTime.text =
                        HtmlCompat.fromHtml(
                            strBuilderFullSchedule.toString(),
                            HtmlCompat.FROM_HTML_MODE_COMPACT or
                                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                        ).removeSuffix("\n")

                    // Services are listed in a fixed order: bill deposit, drop box, drive-thru,
                    // start/stop and lease ID; each label later acts as a marker for
                    // setLocationServiceOptions.
                    val strBuilderService = SpannableStringBuilder()
                    if (address.isPayBillDeposit == true)
                        strBuilderService.append(mContext.getString(R.string.pay_bill_deposit))

                    if (address.isPayDropBox == true)
                        strBuilderService.appendLineBefore(mContext.getString(R.string.pay_via_dropbox))

                    if (address.isPayDriveThru == true)
                        strBuilderService.appendLineBefore(mContext.getString(R.string.pay_drive_thru))

                    if (address.isStartStopService == true)
                        strBuilderService.appendLineBefore(mContext.getString(R.string.start_stop_service))

                    if (address.isShowLeaseID == true)
                        strBuilderService.appendLineBefore(mContext.getString(R.string.show_lease_id))

                    // This text is not shown here; it serves as data that
                    // setLocationServiceOptions searches with contains.
                    binding.textviewEnableServices.text = strBuilderService

                    // The first matching branch wins: isOpen true with hours equal to the
                    // open_24_7 string or empty gives the plain open string; isOpen true with
                    // other hours formats them trimmed; isOpen false with empty hours gives
                    // closed; anything else, including isOpen null, uses office_close with the
                    // hours.
                    status = when {
                        (address.isOpen == true && address.officeHours == mContext.getString(R.string.open_24_7)) ->
                            mContext.getString(R.string.open)
                        (address.isOpen == true && address.officeHours.isNullOrEmpty()) ->
                            mContext.getString(R.string.open)
                        (address.isOpen == true) ->
                            mContext.getString(R.string.office_open, address.officeHours?.trim())
                        (address.isOpen == false && address.officeHours.isNullOrEmpty()) ->
                            mContext.getString(R.string.closed)
                        else -> mContext.getString(
                            R.string.office_close,
                            address.officeHours?.trim()
                        )
                    }
                }
                // Closed offices show at most one service, drive-thru taking precedence over
                // start/stop; both the service text and the at-this-location label hide when that
                // is empty.
                address.officeOpen == false -> {
                    binding.textviewLocationDetail.visibility = View.GONE
                    binding.textviewOfficeStatus.visibility = View.VISIBLE

                    val strBuilderBtnText = SpannableStringBuilder()

                    if (address.isPayDriveThru == true) {
                        strBuilderBtnText.append(mContext.getString(R.string.drive_thru_available))
                    } else if (address.isStartStopService == true) {
                        strBuilderBtnText.appendLineBefore(mContext.getString(R.string.start_stop_service_available))
                    }
                    binding.textviewEnableServices.visibility =
                        if (strBuilderBtnText.isEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    binding.textviewAtThisLocation.visibility =
                        if (strBuilderBtnText.isEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    binding.textviewEnableServices.text = strBuilderBtnText
                    status = mContext.getString(R.string.closed)
                }
                else -> {
                    binding.textviewOfficeStatus.visibility = View.GONE
                    binding.textviewLocationDetail.visibility = View.GONE
                    binding.textviewEnableServices.visibility = View.GONE
                    binding.textviewAtThisLocation.visibility = View.GONE
                    if (!address.phoneNumber.isNullOrEmpty()) {
                        if (!address.phoneNumber.isNullOrEmpty()) {
                            binding.textviewPhoneNumber.text =
                                "${address.phoneAreaCode}-${address.phoneNumber}"
                        }
                    }
                    status = ""
                }
            }

            // The when above assigns status on every path, so it is always set here.
            binding.textviewOfficeStatus.text = status!!

            // The icon is picked by a case-insensitive substring match on the open string, so an
            // empty status from the last branch gets the closed icon.
            if (status.contains(mContext.getString(R.string.open), ignoreCase = true)) {
                setStatusIcon(openStatusIcon)
            } else {
                setStatusIcon(closeStatusIcon)
            }
        }

        /**
         * Loaded once per holder on first use and reused across binds.
         */
        private val openStatusIcon: Drawable? by lazy {
            ContextCompat.getDrawable(mContext, R.drawable.ic_open)
        }

        /**
         * Same lazy loading as the open icon, for the closed state.
         */
        private val closeStatusIcon: Drawable? by lazy {
            ContextCompat.getDrawable(mContext, R.drawable.ic_closed)
        }

        // Puts the drawable over the first character of txtSearch inside the builder.
        @Suppress("unused")
        private fun setImageSpan(
            strBuilder: SpannableStringBuilder,
            drawable: Drawable?,
            txtSearch: String
        ) {
            val startIndex = strBuilder.indexOf(txtSearch)

            if (drawable != null) {
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
            }

            val imageSpan = if (txtSearch == "   " + mContext.getString(R.string.show_lease_id)) {
                drawable?.let { ImageSpan(it) }
            } else {
                drawable?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE) }
            }

            strBuilder.setSpan(
                imageSpan,
                startIndex,
                startIndex + 1,
                (Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            )
        }


        /**
         * The first call sizes the drawable to its intrinsic bounds and the second re-applies it
         * with those bounds; passing null removes the start icon.
         */
        private fun setStatusIcon(drawable: Drawable?) {
            binding.textviewOfficeStatus.setCompoundDrawablesWithIntrinsicBounds(
                drawable, null, null, null
            )
            binding.textviewOfficeStatus.setCompoundDrawables(
                drawable, null, null, null
            )
        }

        /**
         * Flips isExpanded on the item object itself and updates this row directly without
         * notifying the adapter, so the new state only persists because bindData reads it from the
         * item.
         */
        private fun setFullScheduleGroupVisibility() {
            officeLocation.isExpanded = !officeLocation.isExpanded
            binding.groupFullSchedule.visibility = if (!officeLocation.isExpanded) {
                binding.textviewLocationDetail.text = mContext.getString(R.string.location_details)
                View.GONE
            } else {
                binding.textviewLocationDetail.text =
                    mContext.getString(R.string.hide_location_details)
                View.VISIBLE
            }
            if ((officeLocation.officeOpen == true) &&
                (officeLocation.officeTypeValue < 6)
            ) {
                binding.textviewEnableServices.visibility = View.GONE
                when {
                    officeLocation.isExpanded -> {
                        if (binding.textviewEnableServices.text.isEmpty()) {
                            hideAllLocationServiceOptions()
                        } else {
                            setLocationServiceOptions()
                        }
                    }
                    else -> {
                        hideAllLocationServiceOptions()
                    }
                }
            } else {
                // For other offices, expanding shows the service summary text rather than
                // individual option rows.
                binding.textviewEnableServices.visibility =
                    if (officeLocation.isExpanded) View.VISIBLE else View.GONE
            }

            // Schedule text is shown only when expanded and a schedule was built; the result is
            // saved on the item so bindData can restore it.
            if (binding.groupFullSchedule.visibility == View.VISIBLE) {
                binding.groupFullScheduleText.visibility =
                    if (strBuilderFullSchedule.isNullOrEmpty()) View.GONE else View.VISIBLE
                officeLocation.isVisibleFullScheduleText = strBuilderFullSchedule.isNullOrEmpty().not()
            } else {
                binding.groupFullScheduleText.visibility = View.GONE
                officeLocation.isVisibleFullScheduleText = false
            }
        }

        /**
         * The tag is set before onNext so subscribers can read the location or phone text from the
         * emitted view; the detail link is handled locally and emits nothing.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.textview_opco_title -> {
                    binding.textviewOpcoTitle.tag = officeLocation
                    onClickListener.onNext(v)
                }
                R.id.button_get_barcode -> {
                    onClickListener.onNext(v)
                }
                R.id.textview_phone_number -> {
                    binding.textviewPhoneNumber.tag = binding.textviewPhoneNumber.text.toString()
                    onClickListener.onNext(v)
                }
                R.id.textview_location_detail -> {
                    setFullScheduleGroupVisibility()
                }
            }
        }

        /**
         * Each option row is visible only when its label string appears somewhere in the service
         * text built by setOfficeStatus; e.g. text with only the drop box label shows just that
         * row.
         */
        private fun setLocationServiceOptions() {
            val text = binding.textviewEnableServices.text
            if (text.contains(mContext.getString(R.string.pay_bill_deposit))) {
                binding.textviewPayBill.visibility = View.VISIBLE
            } else {
                binding.textviewPayBill.visibility = View.GONE
            }

            if (text.contains(mContext.getString(R.string.pay_via_dropbox))) {
                binding.textviewPayViaDropbox.visibility = View.VISIBLE
            } else {
                binding.textviewPayViaDropbox.visibility = View.GONE
            }

            if (text.contains(mContext.getString(R.string.pay_drive_thru))) {
                binding.textviewPayViaDriveThru.visibility = View.VISIBLE
            } else {
                binding.textviewPayViaDriveThru.visibility = View.GONE
            }

            if (text.contains(mContext.getString(R.string.start_stop_service))) {
                binding.textviewStartStopService.visibility = View.VISIBLE
            } else {
                binding.textviewStartStopService.visibility = View.GONE
            }

            if (text.contains(mContext.getString(R.string.show_lease_id))) {
                binding.textviewShowLeaseId.visibility = View.VISIBLE
            } else {
                binding.textviewShowLeaseId.visibility = View.GONE
            }
        }

        /**
         * Used when the row is collapsed, the office is not open, or no services were listed.
         */
        private fun hideAllLocationServiceOptions() {
            binding.textviewPayBill.visibility = View.GONE
            binding.textviewPayViaDropbox.visibility = View.GONE
            binding.textviewPayViaDriveThru.visibility = View.GONE
            binding.textviewStartStopService.visibility = View.GONE
            binding.textviewShowLeaseId.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FindAnotherLocationViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ListItemFindAnotherLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FindAnotherLocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FindAnotherLocationViewHolder, position: Int) {
        // Reads the item at the holder's absoluteAdapterPosition rather than the position
        // argument.
        val item = getItem(holder.absoluteAdapterPosition)
        holder.bindData(item)
    }
}
