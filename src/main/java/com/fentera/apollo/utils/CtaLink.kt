package com.fentera.apollo.utils

/**
 * Intended to represent the CTA link sent from the BE.
 * structure of a CTA link in banners coming from BE and this model is to help cover the structure and add some intelligence towards it's values
 *
Type: Codes to determine which kind of view/action to be used for the clickable, passed in Action Data
Here are possible values:
- Email: Open native app of sending Email. Action Data contains the address
- PhoneNumber: Open native app of making call. Action Data contains the phone number
- WebView: Display the web page within the App. Action Data contains the Url
- Browser: Open the default browser in the device. Action Data contains the Url
- DeepLink: Navigate user to page within the App. Action Data contains indicator for which page to open
- Model: Show a notice dialog with the content passed by banner model. Action Data contains placeholder key of the banner model
Display Text: String
Action Data: String

 */
data class CtaLink (
    val type: String,
    val displayText: String,
    val actionData: String,
    )
