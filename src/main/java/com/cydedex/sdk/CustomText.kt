/*
 * Optional font name, colour and size; each stays null when unset.
 */
package com.cydedex.sdk

class CustomText {
  var fontName : String? = null
  var fontColor : CustomColors?= null
  var fontSize : Float? = null
}
