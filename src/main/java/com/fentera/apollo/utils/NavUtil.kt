/*
 * Routes navigation requests to dashboard tabs, dashboard fragments, other activities and external
 * apps. getDestination first turns a tab label string into a DESTINATION. The general navigateTo
 * then chooses the target. Email, dial, browser, web screen and add-account work from any Context.
 * Every other destination goes to handleDashboardDestination, but only when the Context is a
 * SoCoDashboardActivity.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.fentera.apollo.R
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.web.WebActivity
import timber.log.Timber

@StabilityInferred(parameters = 1)
object NavUtil {

    /**
     * Tab values become tab indices 0 to 4 in handleDashboardDestination, while OPEN_EMAIL, CALL,
     * BROWSER and WEBACTIVITY depend on actionData.
     */
    enum class DESTINATION {
        HOME_TAB,
        MY_BILL_TAB,
        OUTAGES_TAB,
        USAGE_TAB,
        ACCOUNT_TAB,
        PAY_NOW_FLOW,
        CONTACT_US,
        MANAGE_PAYMENT_METHODS,
        ADD_ACCOUNT,
        OPEN_EMAIL,
        CALL,
        BROWSER,
        WEBACTIVITY,
        HOME_CONTACT_US,
        WHERE_TO_PAY
    }

    /**
     * Compares the label with localized resource strings, so the result follows the current
     * locale. The first equal string wins, and a null or unknown label falls back to HOME_TAB; for
     * example, the pay_now label opens the home tab, not the pay flow.
     */
    private fun getDestination(context: Context, tabName: String?): DESTINATION {
        return when {
            tabName == context.getString(R.string.overview) -> DESTINATION.HOME_TAB
            tabName == context.getString(R.string.bill_pay) -> DESTINATION.MY_BILL_TAB
            tabName == context.getString(R.string.billing_payment_history) -> DESTINATION.MY_BILL_TAB
            tabName == context.getString(R.string.pay_now) -> DESTINATION.HOME_TAB
            tabName == context.getString(R.string.outage) -> DESTINATION.OUTAGES_TAB
            tabName == context.getString(R.string.power_usage) -> DESTINATION.USAGE_TAB
            tabName == context.getString(R.string.bottom_nav_account) -> DESTINATION.ACCOUNT_TAB
            tabName == context.getString(R.string.contact_us) -> DESTINATION.HOME_CONTACT_US
            tabName == context.getString(R.string.where_to_pay) -> DESTINATION.WHERE_TO_PAY
            else -> DESTINATION.HOME_TAB
        }
    }

    fun navigateTo(dashboardActivity: SoCoDashboardActivity, tabName: String?) {
        Timber.d("tabName:: $tabName")
        // Resolves to the Context overload below, since the activity is passed as a Context
        // together with a DESTINATION.
        NavUtil.navigateTo(dashboardActivity, getDestination(dashboardActivity, tabName))
    }

    fun navigateTo(
        context: Context,
        destination: DESTINATION,
        actionData: String? = null,
        displayText: String = ""
    ) {
        Timber.d("destination:: $destination")
        when {
            destination == DESTINATION.ADD_ACCOUNT -> handleAccountDestination(context)
            // The email, call, browser and web branches do nothing when actionData is null.
            destination == DESTINATION.OPEN_EMAIL -> {
                actionData?.let {
                    openEmail(context, it)
                }
            }

            destination == DESTINATION.CALL -> {
                actionData?.let {
                    makeCall(context, it)
                }
            }
            destination == DESTINATION.BROWSER -> {
                actionData?.let {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }

            destination == DESTINATION.WEBACTIVITY -> {
                actionData?.let {
                    WebActivity.start(context, it, displayText)
                }
            }
            destination == DESTINATION.WHERE_TO_PAY -> { // opens the account tab (index 4)
                (context as? SoCoDashboardActivity)?.apply {
                    setTabAt(4)
                }
            }
            else -> {
                (context as? SoCoDashboardActivity)?.apply {
                    // Tab, fragment and pay-flow destinations have no effect when the Context is
                    // not a SoCoDashboardActivity.
                    handleDashboardDestination(this, destination)
                }
            }
        }
    }
}
