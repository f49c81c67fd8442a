package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.models.MultipleBillAccounts
import java.util.Date
import java.util.TimeZone

internal class SelectedDateHandler(
    private val selectedItem: List<MultipleBillAccounts>,
    private val fragment: MultipleBillsLandingFragment
) : (Long) -> Unit {
    /**
     * Only the first item changes, and it throws NoSuchElementException when selectedItem is
     * empty. selectedDate keeps the raw timestamp, while the shown dates use it minus the current
     * local offset; at UTC+2 that is two hours earlier.
     */
    override fun invoke(timestamp: Long) {
        // Determine the local timezone offset in milliseconds
        val localOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) * -1
        // Calculate the adjusted timestamp by adding the local offset
        val timeStampToAdd = timestamp + localOffset
        // Create a new Date object using the adjusted timestamp
        val date = Date(timeStampToAdd)
        // Set the selected date timestamp for the first item in the selectedItem list
        selectedItem.first().selectedDate = timestamp
        // Set the formatted payment date for the first item using the formatted date
        selectedItem.first().paymentDate = fragment.dateFormat.format(date)
        // Set the formatted payment date for the first item as a Date object
        selectedItem.first().formattedPaymentDate = date
        // Notify the adapter that the data has changed
        fragment.multipleBillsListAdapter.notifyDataSetChanged()
    }
}
