package com.fentera.apollo.screens.multiplebills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.MultipleBillSortingBottomSheetDialogBinding
import com.fentera.apollo.utils.setAccessibilityContent
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

/**
 * The multi-bill list's sort choices: due date, nickname or total due, each in two directions.
 * The sort button emits the chosen label (one of the constants beside MultipleBillsLandingFragment)
 * on [value]; closing the sheet emits nothing.
 */
class MultipleBillsSortingBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: MultipleBillSortingBottomSheetDialogBinding
    private var selectedSort: String = ""
    private var valueEmitter: MaybeEmitter<String>? = null

    /** Only the latest subscriber's emitter is kept; it gets the label chosen with the sort button. */
    val value: Maybe<String> = Maybe.create { valueEmitter = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultipleBillSortingBottomSheetDialogBinding.inflate(inflater, container, false)
        options().forEach { (view, label) ->
            styleOption(view, label == selectedSort)
            view.setOnClickListener {
                selectedSort = label
                options().forEach { (other, otherLabel) -> styleOption(other, otherLabel == label) }
            }
        }
        binding.buttonSort.setOnClickListener {
            dismiss()
            valueEmitter?.onSuccess(selectedSort)
        }
        binding.imgCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun options(): List<Pair<TextView, String>> = listOf(
        binding.textviewMostRecent to MOST_RECENT,
        binding.textviewOldest to OLDEST,
        binding.textviewNicknameAToZ to NICKNAME_A_TO_Z,
        binding.textviewNicknameZToA to NICKNAME_Z_TO_A,
        binding.textviewLowToHigh to LOW_TO_HIGH,
        binding.textviewHighToLow to HIGH_TO_LOW
    )

    /** The chosen option is in the semibold font and blue, and is announced as selected. */
    private fun styleOption(view: TextView, selected: Boolean) {
        view.setAccessibilityContent(
            selected, getString(if (selected) R.string.selected else R.string.not_selected, view.text)
        )
        view.typeface = view.resources.getFont(if (selected) R.font.bernina_sans_semibold else R.font.bernina_sans_regular)
        view.setTextColor(ContextCompat.getColor(view.context, if (selected) R.color.soco_primary_blue else R.color.soco_primary_gray))
    }
}
