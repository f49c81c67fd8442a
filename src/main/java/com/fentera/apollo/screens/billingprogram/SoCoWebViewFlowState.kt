package com.fentera.apollo.screens.billingprogram

/**
 * Where a page opened by SoCoDashboardActivity.navigationBrowserOrWebView left the user, reported
 * to its callback. CONTINUE: the user chose to go on to the website, which the caller opens.
 */
enum class SoCoWebViewFlowState {
    WILL_CLOSE,
    DID_CLOSE,
    REDIRECT_COMPLETE_TO_DASHBOARD,
    REDIRECT_CANCEL_TO_DASHBOARD,
    ENROLL_NOW,
    ENROLL_AGAIN,
    CANCEL_TO_DASHBOARD,
    CANCEL_TO_PAYBIL,
    CANCEL_TO_DASHBOARD_SPD_LINK,
    CONTINUE,
    CANCEL_TO_LOGIN
}
