package com.fentera.apollo.settings

import com.fentera.apollo.models.BillPaymentHistoryInfo
import com.fentera.apollo.models.DigitalWalletShadowPaymentModel
import com.fentera.apollo.models.OfferType
import com.fentera.apollo.models.WebUrls

/**
 * What the app keeps between runs: the signed-in user's choices, the selected account and the
 * configuration received at start. SharedPreferencesManager stores it.
 */
interface UserSettings {
    var shouldPushNotificationRedirect: Boolean
    var urlSchemeParam: String?
    var logFileIndex: Int
    var biometricsEnabled: Boolean

    fun setWebUrls(webUrls: ArrayList<WebUrls>)
    fun getUAPRUrls(name: String, localUrl: String): Pair<String, Int>
    fun getUAUrls(name: String, localUrl: String): Pair<String, Int>
    fun getWebUrls(name: String, localUrl: String): Pair<String, Int>

    var username: String
    var barcodeNumber: String
    var keepMeLoggedIn: Boolean
    var doNotShowItAgain: Boolean

    // -- The selected account --
    var accountNumber: String
    var accountType: Int
    var customerNumber: String
    var premiseNumber: String
    var opCo: Int
    var billAcctType: String
    var accountsThatPinValidated: Set<String>
    var selectedAccountInfo: String
    var accountNumberForDisplay: String
    var addressLine1: String
    var accountNickName: String
    var userSid: String
    var streetNumber: String
    var accountCategory: Int
    var billPaymentHistoryInfo: BillPaymentHistoryInfo?
    var offerType: OfferType
    var energyCheckUrl: String
    var isCommercialAccount: Boolean
    var encryptedAccountNo: String

    // -- From the server --
    var showEnergyCheckupAccountInfoPopup: Boolean
    var serverDate: String
    var multiPayMaxAccountsCnt: Int
    var isBillMatrixAvailable: Boolean
    var isSeniorCitizenIQDNameUpdate: Boolean
    var useBillMatrixSDK: Boolean
    var billMatrixMaximumNumberOfCards: Int
    var digitalWalletBMID: String
    var shadowPaymentDataList: List<DigitalWalletShadowPaymentModel>

    /**
     * Signing out: forgets who signed in, which accounts had their PIN checked and the selected
     * account. The device settings (biometrics, "do not show again", log index) stay.
     */
    fun clearLogInCredentials() {
        username = ""
        keepMeLoggedIn = false
        userSid = ""
        accountsThatPinValidated = emptySet()
        removeSelectedAccount()
    }

    /**
     * Forgets the selected account and what was stored about it.
     */
    fun removeSelectedAccount() {
        accountNumber = ""
        accountType = 0
        customerNumber = ""
        premiseNumber = ""
        opCo = -1
        billAcctType = ""
        selectedAccountInfo = ""
        accountNumberForDisplay = ""
        addressLine1 = ""
        accountNickName = ""
        streetNumber = ""
        accountCategory = -1
        barcodeNumber = ""
        isCommercialAccount = false
        encryptedAccountNo = ""
        billPaymentHistoryInfo = null
    }
}
