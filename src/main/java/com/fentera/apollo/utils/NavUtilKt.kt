/*
 * Carries out the concrete actions behind NavUtil.navigateTo: starting the add-account screen,
 * switching dashboard tabs, showing dashboard fragments, and launching the mail chooser or the
 * dialer.
 */
package com.fentera.apollo.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fentera.apollo.R
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.account.PaymentMethodsFragment
import com.fentera.apollo.screens.settings.account.addaccount.AddAccountActivity
import com.fentera.apollo.screens.settings.user.support.SocoSupportFragment

internal fun handleAccountDestination(context: Context) {
    AddAccountActivity.start(
        context,
        context.getString(R.string.edit_profile_add_account)
    )
}

/**
 * Tab destinations become indices 0 to 4, and both ACCOUNT_TAB and HOME_CONTACT_US select index 4.
 * Destinations that navigateTo handles itself, such as CALL or BROWSER, fall into the empty else
 * branch and do nothing here.
 */
internal fun handleDashboardDestination(context: SoCoDashboardActivity, destination: NavUtil.DESTINATION) {
    when (destination) {
        NavUtil.DESTINATION.HOME_TAB -> context.setTabAt(0)
        NavUtil.DESTINATION.MY_BILL_TAB -> context.setTabAt(1)
        NavUtil.DESTINATION.OUTAGES_TAB -> context.setTabAt(2)
        NavUtil.DESTINATION.USAGE_TAB -> context.setTabAt(3)
        NavUtil.DESTINATION.ACCOUNT_TAB -> context.setTabAt(4)
        NavUtil.DESTINATION.PAY_NOW_FLOW -> context.payNowFlowFromBannerClick()
        NavUtil.DESTINATION.CONTACT_US -> context.showBaseFragment(
            context.getString(R.string.contact_us),
            SocoSupportFragment()
        )

        NavUtil.DESTINATION.HOME_CONTACT_US -> context.setTabAt(4)

        NavUtil.DESTINATION.MANAGE_PAYMENT_METHODS -> context.showBaseFragment(
            context.getString(R.string.settings_payment_methods_card_title),
            PaymentMethodsFragment()
        )

        else -> {}
    }
}

/**
 * Prefixes the address with mailto:, so only apps that handle that scheme are offered, inside a
 * chooser titled "Send Email".
 */
fun openEmail(context: Context, actionData: String) {
    context.startActivity(
        Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$actionData")), "Send Email")
    )
}

/**
 * ACTION_DIAL only fills the dialer with tel: plus the number and leaves placing the call to the
 * user, so no call permission is needed.
 */
fun makeCall(context: Context, actionData: String) {
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$actionData")
            )
        )
    } catch (e: ActivityNotFoundException) {
        // No dialer on this device, so nothing opens.
    }
}
