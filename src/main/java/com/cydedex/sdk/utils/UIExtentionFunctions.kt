/*
 * Extension functions that style Android views from the shared settings in CydedexKit.uiKit. Most
 * text helpers pass one CustomText to setTextStyleFromTextClass, which applies size, color and
 * font in turn and skips any that are null. Colors are CustomColors holding light and dark hex
 * strings, and setTextColor and setHintColor pick one from the view's night-mode flag at call
 * time. A later theme change therefore shows only after the style is applied again. The
 * ThemeColored variants take size and font from a text style but their color from
 * primaryThemeColor.
 */
package com.cydedex.sdk.utils

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cydedex.sdk.CustomColors
import com.cydedex.sdk.CustomText
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R

/**
 * Background color comes from enableColor when set, otherwise primaryThemeColor. If both are null
 * the background is left as is, but the text style is still applied.
 */
fun Button.setBottomButtonStyle() = with(CydedexKit.uiKit) {
    var bgCol = primaryThemeColor
    bottomButtonStyle.enableColor?.let {
        bgCol = it
    }
    bgCol?.let {
        val states = StateListDrawable()
        // A StateListDrawable uses the first state that matches, so the enabled entry comes first
        // and the negated (disabled) entry catches the rest.
        states.addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(it.getCurrentThemeColorInt(context)))
        // With no configured disable color, the disabled state falls back to the library's
        // cydedex_bottomButtonDisableBGColor resource.
        if (bottomButtonStyle.disableColor == null) {
            states.addState(
                intArrayOf(-android.R.attr.state_enabled),
                ColorDrawable(ContextCompat.getColor(context, R.color.cydedex_bottomButtonDisableBGColor))
            )
        } else {
            states.addState(
                intArrayOf(-android.R.attr.state_enabled),
                ColorDrawable(bottomButtonStyle.disableColor!!.getCurrentThemeColorInt(context))
            )
        }
        background = states
    }

    // Runs whether or not a background was set above.
    this@setBottomButtonStyle.setTextStyleFromTextClass(bottomButtonStyle.customText)
}

/**
 * A null cellBG leaves the view's current background untouched.
 */
fun View.setCellBG(): Unit = with(CydedexKit.uiKit) {
    cellBG?.let {
        this@setCellBG.setBackgroundColor(it.getCurrentThemeColorInt(context))
    }
}

fun TextView.setEditLabelTextStyle() = with(CydedexKit.uiKit) {
    this@setEditLabelTextStyle.setTextColor(primaryThemeColor)
    this@setEditLabelTextStyle.setFontFamily(primaryTextStyle.fontName)
}

fun EditText.setEditTextStyle() = with(CydedexKit.uiKit) {
    this@setEditTextStyle.setTextStyleFromTextClass(valueTextStyle)
    this@setEditTextStyle.setHintColor(valueHintTextColor)
}

/**
 * The font is treated as a path inside the app's assets. Each call builds a new Typeface, and
 * createFromAsset throws if the asset is missing.
 */
fun TextView.setFontFamily(font: String?) {
    font?.let {
        typeface = Typeface.createFromAsset(context.assets, font)
    }
}

fun TextView.setHeadingTextStyle() = with(CydedexKit.uiKit) {
    this@setHeadingTextStyle.setTextStyleFromTextClass(headingTextStyle)
}

fun TextView.setHintColor(hex: CustomColors?) {
    hex?.let {
        // uiMode is masked to its night bits. UI_MODE_NIGHT_YES selects darkMode, and any other
        // value, including undefined, selects lightMode. Color.parseColor throws on a string it
        // cannot parse.
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            setHintTextColor(Color.parseColor(hex.darkMode))
        } else {
            setHintTextColor(Color.parseColor(hex.lightMode))
        }
    }
}

fun TextView.setLabelTextStyle() = with(CydedexKit.uiKit) {
    this@setLabelTextStyle.setTextStyleFromTextClass(labelTextStyle)
}

fun TextView.setPaymentDialogAmountTextStyle() = with(CydedexKit.uiKit) {
    this@setPaymentDialogAmountTextStyle.setTextStyleFromTextClass(paymentDialogAmountStyle)
}

fun TextView.setPaymentDialogErrorTextStyle() = with(CydedexKit.uiKit) {
    this@setPaymentDialogErrorTextStyle.setTextStyleFromTextClass(paymentDialogErrorTextStyle)
}

fun TextView.setPaymentDialogHeadingTextStyle() = with(CydedexKit.uiKit) {
    this@setPaymentDialogHeadingTextStyle.setTextStyleFromTextClass(paymentDialogHeadingTextStyle)
}

fun TextView.setPaymentDialogLabelTextStyle() = with(CydedexKit.uiKit) {
    this@setPaymentDialogLabelTextStyle.setTextStyleFromTextClass(paymentDialogLabelTextStyle)
}

fun TextView.setPaymentDialogValueTextStyle() = with(CydedexKit.uiKit) {
    this@setPaymentDialogValueTextStyle.setTextStyleFromTextClass(paymentDialogValueTextStyle)
}

/**
 * Same as the amount and value styles, but the color always comes from primaryThemeColor and never
 * from paymentDialogValueTextStyle.fontColor.
 */
fun TextView.setPaymentDialogValueThemeColoredTextStyle() = with(CydedexKit.uiKit) {
    this@setPaymentDialogValueThemeColoredTextStyle.setTextSizeSP(paymentDialogValueTextStyle.fontSize)
    this@setPaymentDialogValueThemeColoredTextStyle.setTextColor(primaryThemeColor)
    this@setPaymentDialogValueThemeColoredTextStyle.setFontFamily(paymentDialogValueTextStyle.fontName)
}

fun TextView.setPrimaryTextStyle() = with(CydedexKit.uiKit) {
    this@setPrimaryTextStyle.setTextStyleFromTextClass(primaryTextStyle)
}

fun TextView.setRemoveTextStyle() = with(CydedexKit.uiKit) {
    this@setRemoveTextStyle.setTextStyleFromTextClass(removeLabelTextStyle)
}

fun TextView.setSubHeadingTextStyle() = with(CydedexKit.uiKit) {
    this@setSubHeadingTextStyle.setTextStyleFromTextClass(subHeadingTextStyle)
}

fun TextView.setTextColor(hex: CustomColors?) {
    hex?.let {
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            setTextColor(Color.parseColor(hex.darkMode))
        } else {
            setTextColor(Color.parseColor(hex.lightMode))
        }
    }
}

/**
 * The size is in sp, so it scales with the user's font-size setting. A null size keeps the current
 * size.
 */
fun TextView.setTextSizeSP(size: Float?) {
    size?.let {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

/**
 * Each field is applied on its own, so a CustomText with only fontSize set changes only the size.
 */
fun TextView.setTextStyleFromTextClass(customText: CustomText) {
    this.setTextSizeSP(customText.fontSize)
    this.setTextColor(customText.fontColor)
    this.setFontFamily(customText.fontName)
}

/**
 * With no primaryThemeColor the image keeps its existing tint. Otherwise the single-int
 * setColorFilter applies the resolved color in SRC_ATOP mode.
 */
fun ImageView.setThemeTint() {
    CydedexKit.uiKit.primaryThemeColor?.let {
        setColorFilter(it.getCurrentThemeColorInt(context))
    }
}

fun TextView.setValueTextStyle() = with(CydedexKit.uiKit) {
    this@setValueTextStyle.setTextStyleFromTextClass(valueTextStyle)
}

/**
 * Mirrors setValueTextStyle but swaps valueTextStyle's fontColor for primaryThemeColor.
 */
fun TextView.setValueThemeColoredTextStyle() = with(CydedexKit.uiKit) {
    this@setValueThemeColoredTextStyle.setTextSizeSP(valueTextStyle.fontSize)
    this@setValueThemeColoredTextStyle.setTextColor(primaryThemeColor)
    this@setValueThemeColoredTextStyle.setFontFamily(valueTextStyle.fontName)
}
