/*
 * Pairs a light and a dark colour string and resolves the one matching the context's current night
 * mode.
 */
package com.cydedex.sdk

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

data class CustomColors(var lightMode: String, var darkMode: String) {
  internal fun getCurrentThemeColorInt(context: Context): Int {
    // Any night-mode value other than YES, including undefined, selects lightMode.
    val uiModeType: String =
      if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) darkMode
      else lightMode
    // Color.parseColor throws IllegalArgumentException on text it cannot parse.
    return Color.parseColor(uiModeType)
  }
}
