/*
 * Handles the privacy link: hides the dialog, then looks up the privacy URL from user settings,
 * with the bundled local URL as fallback, and opens it.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.fentera.apollo.datastore.WebLocalUrls

class PrivacyLinkAction(
    private val fragment: PaymentMethodsFragment,
    private val uriHandler: UriHandler,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        val privacyLink = fragment.userSettings.getWebUrls(
            "BILLMATRIX_PRIVACY_URL",
            WebLocalUrls.BILLMATRIX_PRIVACY_URL.url
        )
        uriHandler.openUri(privacyLink.first)
    }
}
