package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The on/off switches of the SDK's screens (save for future, primary method, terms).
 */
class CydedexSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs)
