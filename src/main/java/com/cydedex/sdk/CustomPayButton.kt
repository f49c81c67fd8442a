/*
 * Styling holder for the pay button: text styling and optional colours for the enabled and
 * disabled states.
 */
package com.cydedex.sdk

class CustomPayButton {
  var customText: CustomText = CustomText()
  var enableColor: CustomColors? = null
  var disableColor: CustomColors? = null
}
