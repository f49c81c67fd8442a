/*
 * Styling holder for a bottom button: text styling plus an optional background drawable id.
 */
package com.cydedex.sdk

class CustomBottomButton {
  var customText: CustomText = CustomText()
  var backgroundDrawable: Int? = null
}
