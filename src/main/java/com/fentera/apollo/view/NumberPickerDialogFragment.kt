/*
 * Shows an AlertDialog holding a NumberPicker limited to a min-to-max range and reports the chosen
 * number through the value Maybe. The companion invoke stores the range, the default and the texts
 * in the arguments Bundle. onCreateDialog reads them back to build the title, the picker and two
 * buttons. The emitter that value captures on subscription is the state shared with the callbacks:
 * the positive button succeeds it with the picker's number, and onDismiss completes it empty.
 */
package com.fentera.apollo.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseDialogFragment
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

/**
 * Width and height in pixels of the focus-holding view, kept at one so the view is all but
 * invisible.
 */
const val HIDDEN_VIEW_SIZE = 1

class NumberPickerDialogFragment : BaseDialogFragment() {

    /**
     * Stays null until someone subscribes to value, because Maybe.create runs its lambda once per
     * subscription. Until then taps emit nothing, and a later subscriber replaces an earlier
     * subscriber's emitter.
     */
    private var valueEmitter: MaybeEmitter<Int>? = null
    private var picker: NumberPicker? = null

    val value: Maybe<Int> = Maybe.create<Int> { emitter ->
        valueEmitter = emitter
    }


    companion object {

        const val KEY_MIN = "min"
        const val KEY_MAX = "max"
        const val KEY_DEFAULT = "default"
        const val KEY_TITLE_TEXT = "title_text"
        const val KEY_POSITIVE_TEXT = "positive_text"
        const val KEY_NEGATIVE_TEXT = "negative_text"

        /**
         * Called as NumberPickerDialogFragment(...). The values go into arguments rather than
         * fields, so a recreated fragment still has them. Example: min 1 and max 30 with no
         * default opens at 1.
         */
        operator fun invoke(
            titleText: String,
            positiveText: String,
            negativeText: String,
            min: Int,
            max: Int,
            defaultValue: Int = min
        ): NumberPickerDialogFragment = NumberPickerDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_MIN, min)
                putInt(KEY_MAX, max)
                putInt(KEY_DEFAULT, defaultValue)
                putString(KEY_TITLE_TEXT, titleText)
                putString(KEY_POSITIVE_TEXT, positiveText)
                putString(KEY_NEGATIVE_TEXT, negativeText)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was made without the Bundle that invoke
        // supplies.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE_TEXT))
            .also { dialogBuilder ->
                val frameLayout = FrameLayout(requireContext())
                val numberPicker = NumberPicker(
                    ContextThemeWrapper(
                        frameLayout.context,
                        R.style.SoCoNumberPicker
                    )
                ).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    minValue = args.getInt(KEY_MIN)
                    maxValue = args.getInt(KEY_MAX)
                    value = args.getInt(KEY_DEFAULT)
                    wrapSelectorWheel = false
                    // turn off number picker text selection while scroll
                    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                }.also { this.picker = it }
                frameLayout.addView(numberPicker)
                // Tiny focusable view that carries the accessibility description and takes initial focus
                val dummyView = View(requireContext()).apply {
                    contentDescription =
                        getString(R.string.days_picker_dialog_title_accessibility)
                }
                frameLayout.addView(dummyView, FrameLayout.LayoutParams(HIDDEN_VIEW_SIZE, HIDDEN_VIEW_SIZE))
                // Focus starts on the one-pixel view, which carries the accessibility description,
                // rather than on the picker.
                dummyView.requestFocus()
                dialogBuilder.setView(frameLayout)
            }
            .setPositiveButton(args.getString(KEY_POSITIVE_TEXT)) { _, _ ->
                picker
                    ?.value
                    ?.let { value -> valueEmitter?.onSuccess(value) }
            }
            .setNegativeButton(args.getString(KEY_NEGATIVE_TEXT)) { _, _ -> }
            .create()
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs after every dismissal, including the one AlertDialog performs after a button tap.
        // An emitter that already succeeded ignores onComplete, so only a dismissal without a
        // positive tap yields an empty Maybe.
        valueEmitter?.onComplete()
        super.onDismiss(dialog)
    }
}
