/*
 * Shows a bottom sheet where the user picks one of four sort orders and passes the pick to
 * BillAndPaymentHistoryActivity. The current pick is held only in selectedSortBy, a label string
 * that starts from the constructor argument, is restored from saved state, and is matched against
 * the same four fixed labels in every method. initData styles all four options once when the view
 * is built; after that, each option tap restyles only the old and the new option. The activity
 * hears nothing until Sort is pressed, and the cancel icon closes the sheet without passing the
 * pick on.
 */
package com.fentera.apollo.screens.billdetails.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FragmentSortByBottomSheetBinding
import com.fentera.apollo.utils.setAccessibilityContent

class SortByBottomSheetFragment(private var selectedSortBy: String = "") : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentSortByBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSortByBottomSheetBinding.inflate(inflater, container, false)
        // This is set on the host activity's window, not on the sheet's dialog window.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // When the system recreates the fragment, it uses the no-argument constructor, so the pick
        // is lost unless it is read back here.
        savedInstanceState?.getString("selectedSortBy")?.let { selectedSortBy = it }
        // This must run after inflation and after the restore above, because it reads both binding
        // and selectedSortBy.
        initData()
        setOnClickListener()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selectedSortBy", selectedSortBy)
    }

    private fun setOnClickListener() {
        binding.mostRecentButton.setOnClickListener {
            // Tapping the option that is already picked does nothing. checkForUnSelectedText must
            // run before the assignment because it reads the old label. For example, going from
            // "Oldest" to "Low to High" greys Oldest, highlights Low to High, and then stores the
            // new label.
            if (selectedSortBy != "Most Recent") {
                checkForUnSelectedText()
                setSelectedText(binding.mostRecentButton)
                selectedSortBy = "Most Recent"
            }
        }
        binding.oldestButton.setOnClickListener {
            if (selectedSortBy != "Oldest") {
                checkForUnSelectedText()
                setSelectedText(binding.oldestButton)
                selectedSortBy = "Oldest"
            }
        }
        binding.lowToHighButton.setOnClickListener {
            if (selectedSortBy != "Low to High") {
                checkForUnSelectedText()
                setSelectedText(binding.lowToHighButton)
                selectedSortBy = "Low to High"
            }
        }

        binding.highToLowButton.setOnClickListener {
            if (selectedSortBy != "High to Low") {
                checkForUnSelectedText()
                setSelectedText(binding.highToLowButton)
                selectedSortBy = "High to Low"
            }
        }
        // The host must be BillAndPaymentHistoryActivity, or the cast throws. If nothing was ever
        // picked, the label sent is whatever selectedSortBy started with.
        binding.buttonSort.setOnClickListener {
            dismiss()
            (activity as BillAndPaymentHistoryActivity).updateSortByData(selectedSortBy)

        }
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only the option that matches the current label is greyed. A label matching none of the four,
     * such as the empty default, leaves every option unchanged.
     */
    private fun checkForUnSelectedText() {
        when (selectedSortBy) {
            "Most Recent" -> setUnSelectedText(binding.mostRecentButton)
            "Oldest" -> setUnSelectedText(binding.oldestButton)
            "Low to High" -> setUnSelectedText(binding.lowToHighButton)
            "High to Low" -> setUnSelectedText(binding.highToLowButton)
        }
    }

    /**
     * Each branch sets all four options, so the result does not depend on how the layout styles
     * them. A label outside the four keeps the layout's own styling.
     */
    private fun initData() {
        when (selectedSortBy) {
            "Most Recent" -> {
                setSelectedText(binding.mostRecentButton)
                setUnSelectedText(binding.oldestButton)
                setUnSelectedText(binding.lowToHighButton)
                setUnSelectedText(binding.highToLowButton)
            }
            "Oldest" -> {
                setSelectedText(binding.oldestButton)
                setUnSelectedText(binding.mostRecentButton)
                setUnSelectedText(binding.lowToHighButton)
                setUnSelectedText(binding.highToLowButton)
            }
            "Low to High" -> {
                setSelectedText(binding.lowToHighButton)
                setUnSelectedText(binding.oldestButton)
                setUnSelectedText(binding.mostRecentButton)
                setUnSelectedText(binding.highToLowButton)
            }
            "High to Low" -> {
                setSelectedText(binding.highToLowButton)
                setUnSelectedText(binding.oldestButton)
                setUnSelectedText(binding.lowToHighButton)
                setUnSelectedText(binding.mostRecentButton)
            }

        }
    }

    /**
     * Marks the option as selected for accessibility, with an announcement formatted from
     * R.string.selected and the option's text, then applies the semibold font and blue colour.
     */
    private fun setSelectedText(view: TextView) {
        view.setAccessibilityContent(
            true, getString(R.string.selected, view.text)
        )
        view.typeface =
            view.resources.getFont(R.font.bernina_sans_semibold)
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.soco_primary_blue
            )
        )
    }

    /**
     * This is the opposite of setSelectedText: it gives the not-selected announcement, the regular
     * font and the grey colour.
     */
    private fun setUnSelectedText(view: TextView) {
        view.setAccessibilityContent(
            false, getString(R.string.not_selected, view.text)
        )
        view.typeface =
            view.resources.getFont(R.font.bernina_sans_regular)
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.soco_primary_gray
            )
        )
    }
}
