/*
 * A bottom sheet lets the user choose a dollar or kWh chart view and turn the temperature, Tou and
 * alert-threshold switches on or off. The caller seeds the private flags through initData.
 * onCreateView then turns those flags into group visibility and switch states. The click and
 * checked-change listeners update the same fields, and onDismiss packs them into a
 * ChartSelectedOptions that the value Maybe emits.
 */
package com.fentera.apollo.screens.usage

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FragmentGraphOptionsBottomSheetBinding
import com.fentera.apollo.models.ChartType
import com.fentera.apollo.utils.setAccessibilityContent

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

class GraphOptionsBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: FragmentGraphOptionsBottomSheetBinding
    /**
     * Set only when something subscribes to value; while it stays null, onDismiss emits nothing
     * and the chosen options are lost.
     */
    private var valueEmitter: MaybeEmitter<ChartSelectedOptions>? = null

    // Emits the chosen chart options once the sheet is dismissed.
    val value: Maybe<ChartSelectedOptions> = Maybe.create { emitter ->
        valueEmitter = emitter
    }

    /**
     * These defaults hold when initData is never called: dollar view, temperature and Tou switched
     * on, alert threshold off and every optional group hidden.
     */
    private var viewType = ChartType.DOLLAR_VIEW
    private var isViewTempSelected = true
    private var isViewTouSelected = true
    private var isViewAlertThresholdSelected = false
    /**
     * When true, the dollar/kWh switch group is hidden, so viewType keeps whatever initData passed
     * in.
     */
    private var isOnlyForKwhType = false
    private var isAlertThresholdAvailable = false
    private var isViewTemperatureAvailable = false
    private var isViewTouAvailable = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGraphOptionsBottomSheetBinding.inflate(inflater, container, false)

        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // In kWh-only mode the alert group depends only on availability. Otherwise it shows only
        // for the dollar view when alert thresholds are available.
        if (isOnlyForKwhType) {
            binding.groupSwitchView.visibility = View.GONE
            if (isAlertThresholdAvailable) {
                binding.groupAlertThreshold.visibility = View.VISIBLE
            } else {
                binding.groupAlertThreshold.visibility = View.GONE
            }
        } else {
            binding.groupSwitchView.visibility = View.VISIBLE
            if (viewType == ChartType.DOLLAR_VIEW) {
                setSelectedText(binding.buttonDollarView)
                setUnSelectedText(binding.buttonKwhView)
                if (isAlertThresholdAvailable) {
                    binding.groupAlertThreshold.visibility = View.VISIBLE
                } else {
                    binding.groupAlertThreshold.visibility = View.GONE
                }
            } else {
                setSelectedText(binding.buttonKwhView)
                setUnSelectedText(binding.buttonDollarView)
                binding.groupAlertThreshold.visibility = View.GONE
            }
        }

        if (isViewTemperatureAvailable) {
            binding.groupTemperature.visibility = View.VISIBLE
        } else {
            binding.groupTemperature.visibility = View.GONE
        }
        if (isViewTouAvailable) {
            binding.groupTou.visibility = View.VISIBLE
        } else {
            binding.groupTou.visibility = View.GONE
        }
        // The switches are set before setOnClickListener attaches the checked-change listeners, so
        // these initial values fire no callbacks.
        binding.switchViewTemperature.isChecked = isViewTempSelected
        binding.switchViewAlertThreshold.isChecked = isViewAlertThresholdSelected
        binding.switchViewTou.isChecked = isViewTouSelected

        setOnClickListener()
        return binding.root
    }

    private fun setOnClickListener() {
        binding.buttonDollarView.setOnClickListener {
            viewType = ChartType.DOLLAR_VIEW
            setUnSelectedText(binding.buttonKwhView)
            setSelectedText(binding.buttonDollarView)
            // There is no else branch, so an unavailable alert group stays hidden as onCreateView
            // left it.
            if (isAlertThresholdAvailable) {
                binding.groupAlertThreshold.visibility = View.VISIBLE
            }
        }
        binding.buttonKwhView.setOnClickListener {
            viewType = ChartType.KWH_VIEW
            setUnSelectedText(binding.buttonDollarView)
            setSelectedText(binding.buttonKwhView)
            // Hiding the group does not reset isViewAlertThresholdSelected, so the stored switch
            // value still reaches onDismiss.
            binding.groupAlertThreshold.visibility = View.GONE
        }

        binding.imgCancel.setOnClickListener {
            // Cancelling goes through onDismiss like any other dismissal, so the current
            // selections are still emitted rather than discarded.
            dismiss()
        }
        binding.switchViewTemperature.setOnCheckedChangeListener { _, isChecked ->
            isViewTempSelected = isChecked
        }
        binding.switchViewTou.setOnCheckedChangeListener { _, isChecked ->
            isViewTouSelected = isChecked
        }
        binding.switchViewAlertThreshold.setOnCheckedChangeListener { _, isChecked ->
            isViewAlertThresholdSelected = isChecked
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only the alert flag is masked by availability. For example, isViewAlertThreshold true
        // with isAlertThresholdEligible false yields false, while the temperature and Tou flags
        // pass through even when their groups were hidden.
        val chartSelectedOptions = ChartSelectedOptions(
            viewType = viewType,
            isTemperatureSelected = isViewTempSelected,
            isAlertThresholdSelected = if (isAlertThresholdAvailable) isViewAlertThresholdSelected else false,
            isTouSelected = isViewTouSelected
        )
        // A Maybe accepts a single terminal signal, so onSuccess ends the stream and the
        // onComplete after it has no effect.
        valueEmitter?.onSuccess(chartSelectedOptions)
        valueEmitter?.onComplete()
        super.onDismiss(dialog)
    }

    /**
     * Styles a view as chosen: a semibold font, the primary blue color and accessibility text
     * built from R.string.selected with the view's current text.
     */
    private fun setSelectedText(textView: TextView) {
        textView.apply {
            setAccessibilityContent(
                true,
                getString(R.string.selected, text)
            )
            setTypeface(resources.getFont(R.font.bernina_sans_semibold))
            setTextColor(ContextCompat.getColor(context, R.color.soco_primary_blue))
        }
    }

    /**
     * The counterpart of setSelectedText: a regular font, the primary gray color and
     * R.string.not_selected accessibility text.
     */
    private fun setUnSelectedText(textView: TextView) {
        textView.apply {
            setAccessibilityContent(
                false,
                getString(R.string.not_selected, text)
            )
            setTypeface(resources.getFont(R.font.bernina_sans_regular))
            setTextColor(ContextCompat.getColor(context, R.color.soco_primary_gray))
        }
    }

    /**
     * The view reads these fields only once, in onCreateView, so this must be called before the
     * sheet is shown; later calls do not refresh an open sheet.
     */
    fun initData(
        isOnlyKwhType: Boolean,
        selectedSwitchView: ChartType,
        isAlertThresholdEligible: Boolean,
        isViewTemperatureEligible: Boolean,
        isEligibleViewTOU: Boolean,
        isViewTemp: Boolean,
        isViewAlertThreshold: Boolean,
        isViewTou: Boolean
    ) {
        isOnlyForKwhType = isOnlyKwhType
        viewType = selectedSwitchView
        isAlertThresholdAvailable = isAlertThresholdEligible
        isViewTemperatureAvailable = isViewTemperatureEligible
        isViewTempSelected = isViewTemp
        isViewAlertThresholdSelected = isViewAlertThreshold
        isViewTouAvailable = isEligibleViewTOU
        isViewTouSelected = isViewTou
    }
}
