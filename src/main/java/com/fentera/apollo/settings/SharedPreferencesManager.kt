/*
 * Stores the app's user settings, selected-account details and server-supplied web links in one
 * encrypted key-value file, and turns stored or bundled link templates into HTTPS addresses. One
 * instance is created by the companion's getInstance and handed out as UserSettings. Every
 * property reads and writes the preferences directly, so no cached copy needs syncing. setWebUrls
 * saves link entries by name; the three get…Urls methods look that name up, fall back to the
 * caller's local address, force an https scheme and fill placeholders, partly from account fields
 * the setters saved earlier.
 */
package com.fentera.apollo.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.BillPaymentHistoryInfo
import com.fentera.apollo.models.DigitalWalletShadowPaymentModel
import com.fentera.apollo.models.OfferType
import com.fentera.apollo.models.WebUrls
import com.fentera.apollo.utils.objectToJsonString
import com.fentera.apollo.utils.toObject
import java.lang.reflect.Type

/**
 * The constructor is private, so callers go through getInstance and all share one preferences
 * object.
 */
class SharedPreferencesManager private constructor(context: Context) :
    UserSettings {

    /**
     * These strings are the stored key names. Renaming a constant leaves values already saved
     * under the old name unreachable.
     */
    companion object {

        // -- Account info --
        private const val KEY_LOGIN_ID = "login_id"
        private const val KEY_KEEP_USER_LOGGED_IN = "keep_user_logged_in"
        private const val KEY_BILL_ACCT_TYPE = "bill_account_type"
        private const val KEY_ACCOUNT_NUMBER = "accountNumber"
        private const val KEY_CUSTOMER_NUMBER = "customerNumber"
        private const val KEY_PREMISE_NUMBER = "premiseNumber"
        private const val KEY_ACCOUNT_NUMBER_FOR_DISPLAY = "account_number_for_display"
        private const val KEY_ACCOUNT_TYPE = "accountType"
        private const val KEY_HAS_VALIDATED_PIN = "has_validated_pin"
        private const val KEY_SELECTED_ACCOUNT_INFO = "selected_account_info"
        private const val KEY_IS_COMMERCIAL_ACCOUNT = "is_commercial_account"

        // -- Misc --
        private const val KEY_LOG_FILE_INDEX = "log_file_index"
        private const val KEY_OPCO = "opco"
        private const val KEY_BIOMETRICS_ENABLED = "biometrics_enabled"

        //-- Extra Fields --
        private const val BARCODE = "barcode"
        private const val KEY_ADDRESS_LINE_1 = "address_line_1"
        private const val ACCOUNT_CATEGORY = "account_category"
        private const val ACCOUNT_NICK_NAME = "account_nick_name"
        private const val SHOW_ENERGY_CHECKUP_ACCOUNT_INFO_POPUP = "show_energy_checkup_account_info_popup"
        private const val ENERGY_CHECK_URL = "energy_check_url"
        private const val SERVER_DATE = "server_date"
        private const val ENCRYPTED_ACCOUNT_NO = "encrypted_account_no"
        private const val USER_SID = "user_sid"
        private const val MULTI_PAY_MAX_ACT_CNT = "multi_pay_max_act_cnt"
        private const val IS_SENIOR_CITIZEN_IQD_NAME_UPDATE = "isSeniorCitizenIQDNameUpdate"
        private const val BILL_PAYMENT_START_DATE = "bill_payment_start_date"
        private const val BILL_PAYMENT_END_DATE = "bill_payment_end_date"
        private const val BILL_PAYMENT_CATEGORY = "bill_payment_category"
        private const val OFFER_TYPE = "offer_type"
        private const val IS_BILLMATRIX_AVAILABLE = "is_bill_matrix_available"
        private const val USE_BILLMATRIX_SDK = "use_bill_matrix_sdk"
        private const val BILL_MATRIX_MAX_NUM_CARD = "bill_matrix_max_num_card"
        private const val DIGITAL_WALLET_BM_ID = "digital_wallet_bm_id"
        private const val SHADOW_PAYMENT_LIST = "shadowPaymentList"
        private const val STREET_NUMBER = "street_number"

        private const val KEY_DO_NOT_SHOW_IT_AGAIN = "do_not_show_it_again"
        /**
         * Placeholder tokens looked for inside link templates. They are plain substrings handled
         * by String.replace, so every occurrence is substituted, not just the first.
         */
        private const val URL_ACCOUNT_NO = "<ACCTNO>"
        private const val URL_OPCO = "<OPCO>"
        private const val URL_ACCOUNT_NO_UNFORMATED = "<ACCTNO_UNFORMATED>"
        private const val BARCODE_NO = "<BARCODENO>"

        private const val URL_CLIENTID = "<CLIENTID>"
        private const val SHOULD_PUSH_NOTIFICATION_REDIRECT = "should_push_notification_redirect"
        private const val URL_SCHEME = "url_scheme"

        /**
         * Holds the single instance; only getInstance assigns it.
         */
        private lateinit var instance: UserSettings

        /**
         * Only the first call builds the instance; later calls return it and ignore their context
         * argument.
         */
        fun getInstance(context: Context): UserSettings {
            if (!::instance.isInitialized) {
                instance = SharedPreferencesManager(context)
            }
            return instance
        }
    }

    /**
     * The master key uses the AES-256-GCM scheme. The security library keeps it in the Android
     * Keystore and uses it to protect the keysets that encrypt the file.
     */
    private val masterKey: MasterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Key names are encrypted with AES256_SIV, which is deterministic: the same plain key always
     * maps to the same stored key, so lookups by name work. Values use AES256_GCM. Changing the
     * file name would leave earlier data behind.
     */
    internal val preferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "soco_secret_shared_prefs",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    /**
     * The anonymous TypeToken keeps the generic List<DigitalWalletShadowPaymentModel> type past
     * erasure, so Gson builds model objects rather than plain maps.
     */
    val shadowPaymentDataListType: Type = object : TypeToken<List<DigitalWalletShadowPaymentModel>>(){}.type

    /**
     * Each getter below returns a fixed default when its key was never written. Each setter uses
     * apply(), which updates the in-memory copy at once and writes to disk in the background.
     */
    override var shouldPushNotificationRedirect: Boolean
        get() = preferences.getBoolean(SHOULD_PUSH_NOTIFICATION_REDIRECT, false)
        set(value) = preferences.edit().putBoolean(SHOULD_PUSH_NOTIFICATION_REDIRECT, value).apply()

    override var urlSchemeParam: String?
        get() = preferences.getString(URL_SCHEME, null)
        set(value) {
            preferences.edit().putString(URL_SCHEME, value).apply()
        }

    /**
     * Reads -1 until a value is written.
     */
    override var logFileIndex: Int
        get() = preferences.getInt(KEY_LOG_FILE_INDEX, -1)
        set(value) = preferences.edit().putInt(KEY_LOG_FILE_INDEX, value).apply()

    override var biometricsEnabled: Boolean
        get() = preferences.getBoolean(KEY_BIOMETRICS_ENABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_BIOMETRICS_ENABLED, value).apply()

    /**
     * Each entry is saved as JSON under its own name, in the same file as the settings keys, with
     * one apply per entry. The get…Urls methods read it back by that name, so entry names must not
     * match a settings key.
     */
    override fun setWebUrls(webUrls: ArrayList<WebUrls>) = webUrls.forEach {
        preferences.edit().putString(it.name, objectToJsonString(it)).apply()
    }

    override fun getUAPRUrls(name: String, localUrl: String): Pair<String, Int> {
        // A missing key reads as an empty string. The parsed entry is used only when it exists and
        // has a non-empty url; otherwise localUrl is used.
        val webUrl = preferences.getString(name, "").orEmpty()
        val webUrls: WebUrls? = webUrl.toObject(WebUrls::class.java)
        var url = webUrls?.url
        if (webUrls != null && !url.isNullOrEmpty()) {
            // Web url from datastore
        } else {
            // Web url from local
            if ("YOUR_CLIENT_ID".contains("NonProd")) {
                // In the branch taken when the client id literal contains NonProd, the local
                // address gets a uapr- prefix; otherwise it is used unchanged.
                url = "uapr-$localUrl"
            } else {
                url = localUrl
            }
        }

        if (!url.contains("https://")) {
            url = "https://$url"
        }
        // For this one name, the resolved address is wrapped as the url parameter of an embedded
        // document viewer. The wrap happens before the <OPCO> replacement, so a token inside the
        // wrapped address is still filled.
        if (name == "SUMMARY_BILL_PDF_URL") {
            url = "https://docs.google.com/gview?embedded=true&url=${url}"
        }
        url = url.replace(URL_OPCO, "GPC")
        // The type comes from the parsed entry even when its url was empty and the local address
        // was used. It is 0 only when nothing parsed.
        return Pair(url, webUrls?.type ?: 0)
    }

    /**
     * Resolves addresses the same way as getUAPRUrls, but also fills account, barcode and
     * client-id placeholders from stored values.
     */
    override fun getUAUrls(name: String, localUrl: String): Pair<String, Int> {
        val webUrl = preferences.getString(name, "").orEmpty()
        val webUrls: WebUrls? = webUrl.toObject(WebUrls::class.java)
        var url = webUrls?.url
        if (webUrls != null && !url.isNullOrEmpty()) {
            // Web url from datastore
        } else {
            // webUrls from local
            if ("YOUR_CLIENT_ID".contains("NonProd")) {
                // In the same NonProd branch, these barcode-related names get a "ua." prefix and
                // all other names get "ua-". Both rewrite the Fcustomerservice2 substring of the
                // local address.
                if (name == "APC_BARCODE_URL" ||
                    name == "MPC_BARCODE_CHECKOUT_URL" ||
                    name == "GPC_BARCODE_URL" ||
                    name == "GPC_BARCODE_CHECKOUT_URL" ||
                    name == "APC_PAYGO_BARCODE_WEB_URL" ||
                    name == "MPC_BARCODE_URL" ||
                    name == "APC_BARCODE_CHECKOUT_URL" ||
                    name == "GPC_PAYGO_BARCODE_WEB_URL" ||
                    name == "MPC_PAYGO_BARCODE_WEB_URL"
                ) {
                    url = "ua.${localUrl.replace("Fcustomerservice2", "Fuapr-customerservice2")}"
                } else {
                    url = "ua-${localUrl.replace("Fcustomerservice2", "Fuapr-customerservice2")}"
                }
            } else {
                url = localUrl
            }
        }

        if (!url.contains("https://")) {
            url = "https://$url"
        }
        // <ACCTNO> is replaced first. This does not touch <ACCTNO_UNFORMATED>, because that token
        // has no ">" right after ACCTNO. For example, ".../p?a=<ACCTNO>&b=<ACCTNO_UNFORMATED>"
        // with display "123-45" and stored "12345" becomes ".../p?a=123-45&b=12345".
        val accountNo = preferences.getString(KEY_ACCOUNT_NUMBER_FOR_DISPLAY,"").orEmpty()
        url = url.replace(URL_ACCOUNT_NO, accountNo)
        val accUnFormated = preferences.getString(KEY_ACCOUNT_NUMBER,"").orEmpty()
        url = url.replace(URL_ACCOUNT_NO_UNFORMATED, accUnFormated)
        // Unset values read as empty strings, so a token whose value is missing is removed rather
        // than left in the address.
        val barcode = preferences.getString(BARCODE,"").orEmpty()
        url = url.replace(BARCODE_NO, barcode)
        url = url.replace(URL_OPCO, "GPC")
        // Replaced last, after the https prefix has been added, so the substitution cannot change
        // whether the prefix was needed.
        url = url.replace(URL_CLIENTID, "YOUR_CLIENT_ID")
        return Pair(url, webUrls?.type ?: 0)
    }

    /**
     * Same lookup and https rule as the other two, but no placeholders are substituted.
     */
    override fun getWebUrls(name: String, localUrl: String): Pair<String, Int> {
        val webUrl = preferences.getString(name, "").orEmpty()
        val webUrls: WebUrls? = webUrl.toObject(WebUrls::class.java)
        var url = webUrls?.url
        if (webUrls != null && !url.isNullOrEmpty()) {
            // Web url from datastore
        } else {
            // Only the outage-map name gets a separate local address in the NonProd branch. Every
            // other name falls back to localUrl as given.
            if( name.equals(WebLocalUrls.MPC_OUTAGE_MAP_URL.name)) {
                // Web Urls from local for outage map
                url = if ("YOUR_CLIENT_ID".contains("NonProd")) {
                    WebLocalUrls.MPC_OUTAGE_MAP_URL_NON_PROD.url
                } else {
                    localUrl
                }
            } else {
                // Web url from local if data store url's are not present
                url = localUrl
            }
        }

        if (!url.contains("https://")) {
            url = "https://$url"
        }
        // Wrapped in a document viewer after the https prefix, so the inner address already has
        // its scheme.
        if (name == "APC_TARIFF_SHEET_URL") {
            url = "https://docs.google.com/viewerng/viewer?url=${url}"
        }
        return Pair(url, webUrls?.type ?: 0)
    }

    override var username: String
        get() = preferences.getString(KEY_LOGIN_ID,"").orEmpty()
        set(value) {
            preferences.edit().putString(KEY_LOGIN_ID, value).apply()
        }

    /**
     * Also read by getUAUrls to fill <BARCODENO>.
     */
    override var barcodeNumber: String
        get() = preferences.getString(BARCODE,"").orEmpty()
        set(value) {
            preferences.edit().putString(BARCODE, value).apply()
        }

    override var keepMeLoggedIn: Boolean
        get() = preferences.getBoolean(KEY_KEEP_USER_LOGGED_IN, false)
        set(value) {
            preferences.edit().putBoolean(KEY_KEEP_USER_LOGGED_IN, value).apply()
        }

    override var doNotShowItAgain: Boolean
        get() = preferences.getBoolean(KEY_DO_NOT_SHOW_IT_AGAIN, false)
        set(value) {
            preferences.edit().putBoolean(KEY_DO_NOT_SHOW_IT_AGAIN, value).apply()
        }

    /**
     * Feeds <ACCTNO_UNFORMATED> in getUAUrls, while accountNumberForDisplay feeds <ACCTNO>.
     * Setting only one leaves the other token empty.
     */
    override var accountNumber: String
        get() = preferences.getString(KEY_ACCOUNT_NUMBER,"").orEmpty()
        set(value) {
            preferences.edit().putString(KEY_ACCOUNT_NUMBER, value).apply()
        }

    /**
     * Defaults to 0, unlike opCo and accountCategory, which default to -1.
     */
    override var accountType: Int
        get() = preferences.getInt(KEY_ACCOUNT_TYPE, 0)
        set(value) {
            preferences.edit().putInt(KEY_ACCOUNT_TYPE, value).apply()
        }

    override var customerNumber: String
        get() = preferences.getString(KEY_CUSTOMER_NUMBER,"").orEmpty()
        set(value) {
            preferences.edit().putString(KEY_CUSTOMER_NUMBER, value).apply()
        }

    override var premiseNumber: String
        get() = preferences.getString(KEY_PREMISE_NUMBER,"").orEmpty()
        set(value) {
            preferences.edit().putString(KEY_PREMISE_NUMBER, value).apply()
        }

    /**
     * Reads -1 until a value is written.
     */
    override var opCo: Int
        get() = preferences.getInt(KEY_OPCO, -1)
        set(value) {
            preferences.edit().putInt(KEY_OPCO, value).apply()
        }

    override var billAcctType: String
        get() = preferences.getString(KEY_BILL_ACCT_TYPE,"").orEmpty()
        set(value) {
            preferences.edit().putString(KEY_BILL_ACCT_TYPE, value).apply()
        }

    /**
     * Changes persist only through the setter. Callers should build a new set and assign it, not
     * edit the one returned.
     */
    override var accountsThatPinValidated: Set<String>
        get() = preferences.getStringSet(KEY_HAS_VALIDATED_PIN, emptySet())!!
        set(value) {
            preferences.edit().putStringSet(KEY_HAS_VALIDATED_PIN, value).apply()
        }

    override var selectedAccountInfo: String
        get() = preferences.getString(KEY_SELECTED_ACCOUNT_INFO,"").orEmpty()
        set(value) {
            preferences.edit().putString(KEY_SELECTED_ACCOUNT_INFO, value).apply()
        }

    /**
     * Supplies the formatted number substituted for <ACCTNO> in getUAUrls.
     */
    override var accountNumberForDisplay: String
        get() = preferences.getString(KEY_ACCOUNT_NUMBER_FOR_DISPLAY, "").orEmpty()
        set(value) {
            preferences.edit().putString(KEY_ACCOUNT_NUMBER_FOR_DISPLAY, value).apply()
        }

    override var addressLine1: String
        get() = preferences.getString(KEY_ADDRESS_LINE_1, "").orEmpty()
        set(value) {
            preferences.edit().putString(KEY_ADDRESS_LINE_1, value).apply()
        }

    override var accountNickName: String
        get() = preferences.getString(ACCOUNT_NICK_NAME,"").orEmpty()
        set(value) {
            preferences.edit().putString(ACCOUNT_NICK_NAME, value).apply()
        }

    override var userSid: String
        get() = preferences.getString(USER_SID,"").orEmpty()
        set(value) {
            preferences.edit().putString(USER_SID, value).apply()
        }

    override var streetNumber: String
        get() = preferences.getString(STREET_NUMBER,"").orEmpty()
        set(value) {
            preferences.edit().putString(STREET_NUMBER, value).apply()
        }

    /**
     * Reads -1 until a value is written.
     */
    override var accountCategory: Int
        get() = preferences.getInt(ACCOUNT_CATEGORY, -1)
        set(value) {
            preferences.edit().putInt(ACCOUNT_CATEGORY, value).apply()
        }

    /**
     * The getter always builds an object. Any field never written comes back as "", so an empty
     * object means no history was stored. The setter writes the three fields with three separate
     * editors, so each commits on its own.
     */
    override var billPaymentHistoryInfo: BillPaymentHistoryInfo?
        get() = BillPaymentHistoryInfo(
            startDate = preferences.getString(BILL_PAYMENT_START_DATE,"").orEmpty(),
            endDate = preferences.getString(BILL_PAYMENT_END_DATE,"").orEmpty(),
            category = preferences.getString(BILL_PAYMENT_CATEGORY,"").orEmpty()
        )
        set(value) {
            preferences.edit().putString(BILL_PAYMENT_START_DATE, value?.startDate).apply()
            preferences.edit().putString(BILL_PAYMENT_END_DATE, value?.endDate).apply()
            preferences.edit().putString(BILL_PAYMENT_CATEGORY, value?.category).apply()
        }

    /**
     * Stored as the enum's value string and mapped back through OfferType.name. When nothing is
     * stored, "None" is passed in.
     */
    override var offerType: OfferType
        get() = OfferType.name(preferences.getString(OFFER_TYPE,"None")?:"None")
        set(value) {
            preferences.edit().putString(OFFER_TYPE, value.value).apply()
        }

    override var energyCheckUrl: String
        get() = preferences.getString(ENERGY_CHECK_URL,"").orEmpty()
        set(value) {
            preferences.edit().putString(ENERGY_CHECK_URL, value).apply()
        }

    override var showEnergyCheckupAccountInfoPopup: Boolean
        get() = preferences.getBoolean(SHOW_ENERGY_CHECKUP_ACCOUNT_INFO_POPUP,false)
        set(value) {
            preferences.edit().putBoolean(SHOW_ENERGY_CHECKUP_ACCOUNT_INFO_POPUP,value).apply()
        }

    override var isCommercialAccount: Boolean
        get() = preferences.getBoolean(KEY_IS_COMMERCIAL_ACCOUNT,false)
        set(value) {
            preferences.edit().putBoolean(KEY_IS_COMMERCIAL_ACCOUNT,value).apply()
        }

    override var serverDate: String
        get() = preferences.getString(SERVER_DATE,"").orEmpty()
        set(value) {
            preferences.edit().putString(SERVER_DATE,value).apply()
        }

    override var encryptedAccountNo: String
        get() = preferences.getString(ENCRYPTED_ACCOUNT_NO,"").orEmpty()
        set(value) {
            preferences.edit().putString(ENCRYPTED_ACCOUNT_NO,value).apply()
        }

    /**
     * Reads -1 until a value is written.
     */
    override var multiPayMaxAccountsCnt: Int
        get() = preferences.getInt(MULTI_PAY_MAX_ACT_CNT,-1)
        set(value) {
            preferences.edit().putInt(MULTI_PAY_MAX_ACT_CNT,value).apply()
        }

    /**
     * Defaults to true, as does useBillMatrixSDK, while the other flags here default to false.
     */
    override var isBillMatrixAvailable: Boolean
        get() = preferences.getBoolean(IS_BILLMATRIX_AVAILABLE,true)
        set(value) {
            preferences.edit().putBoolean(IS_BILLMATRIX_AVAILABLE,value).apply()
        }

    override var isSeniorCitizenIQDNameUpdate: Boolean
        get() = preferences.getBoolean(IS_SENIOR_CITIZEN_IQD_NAME_UPDATE,false)
        set(value) {
            preferences.edit().putBoolean(IS_SENIOR_CITIZEN_IQD_NAME_UPDATE,value).apply()
        }

    override var useBillMatrixSDK: Boolean
        get() = preferences.getBoolean(USE_BILLMATRIX_SDK, true)
        set(value) {
            preferences.edit().putBoolean(USE_BILLMATRIX_SDK, value).apply()
        }

    /**
     * Reads -1 until a value is written.
     */
    override var billMatrixMaximumNumberOfCards: Int
        get() = preferences.getInt(BILL_MATRIX_MAX_NUM_CARD, -1)
        set(value) {
            preferences.edit().putInt(BILL_MATRIX_MAX_NUM_CARD, value).apply()
        }

    override var digitalWalletBMID: String
        get() = preferences.getString(DIGITAL_WALLET_BM_ID, "").orEmpty()
        set(value) {
            preferences.edit().putString(DIGITAL_WALLET_BM_ID, value).apply()
        }

    /**
     * Saved as one JSON array. With no stored value the getter parses "[]" and returns an empty
     * list. Each read deserializes new objects, so changes to a returned list are kept only when
     * the list is assigned back through the setter.
     */
    override var shadowPaymentDataList: List<DigitalWalletShadowPaymentModel>
        get() = Gson().fromJson(preferences.getString(SHADOW_PAYMENT_LIST, "[]"), shadowPaymentDataListType)
        set(value) {
            preferences.edit().putString(SHADOW_PAYMENT_LIST, Gson().toJson(value)).apply()
        }

    /**
     * Calls the interface's default implementation and adds nothing of its own.
     */
    override fun clearLogInCredentials() {
        super.clearLogInCredentials()

    }

    /**
     * Also defers entirely to the UserSettings default, with no extra work here.
     */
    override fun removeSelectedAccount() {
        super.removeSelectedAccount()

    }
}
