/*
 * Holds the fixed strings that analytics calls are built from: enum values for payment method,
 * paper-free status, paper-free location and payment option location, parameter keys, one event
 * name, error tags, ineligibility reasons keyed by message code, action path strings, and a map
 * from screen identifiers to screen names. Nothing here keeps mutable state or sends any event;
 * callers read these values and pass them on. The two matches functions are the only logic: each
 * turns an incoming string back into a typed value, with PaymentOptionLocation returning null on a
 * miss and IneligibilityReason falling back to UNKNOWN. CLASS_TO_SCREEN_NAME draws its values from
 * the screen-name constants declared at the bottom of the outer object.
 */
package com.fentera.apollo.service.analytics

/**
 * Acts only as a namespace; every member is a constant, an enum, a sealed hierarchy or a read-only
 * collection, so reading any of them from any thread has no side effects.
 */
object AnalyticsConstants {

    /**
     * The reported string is value, not the enum name, and the two differ: BANK reports "ACH" and
     * GOOGLE_PAY reports "Google Pay" with a capital and a space. Code that sends name instead of
     * value would therefore report "BANK" rather than "ACH". No reverse lookup exists, so a string
     * cannot be mapped back to a constant here.
     */
    enum class PaymentMethod(val value: String) {
        BANK("ACH"),
        CARD("Card"),
        GOOGLE_PAY("Google Pay")
    }

    /**
     * Each value is lowercase snake_case and starts with "paper_free_"; like PaymentMethod,
     * callers must read value because the enum name is uppercase and would not match these
     * strings. No lookup from string back to constant is provided.
     */
    enum class PaperFreeStatus(val value: String) {
        PAPER_FREE_USER("paper_free_user"),
        PAPER_FREE_ELIGIBLE("paper_free_eligible"),
        PAPER_FREE_INELIGIBLE("paper_free_ineligible")
    }

    /**
     * Values are single lowercase words, and as with PaperFreeStatus only value carries the
     * reported text. There is no reverse lookup, so adding a constant only requires choosing a
     * value that does not collide with the other two.
     */
    enum class PaperFreeLocation(val value: String) {
        ONBOARDING("onboarding"),
        SETTINGS("settings"),
        OVERVIEW("overview")
    }

    /**
     * Unlike the three enums above, this one can be rebuilt from its string form through matches,
     * so each value must stay distinct or the later constant would never be returned.
     */
    enum class PaymentOptionLocation(val value: String) {
        GENERAL("general"),
        BUDGET_BILLING("budget_billing"),
        AUTOMATIC_PAYMENT("automatic_payment");

        companion object {
            /**
             * Scans the constants in declaration order and returns the first whose value equals
             * location exactly, or null when none does. The comparison is case-sensitive and does
             * not trim: "budget_billing" gives BUDGET_BILLING, while "Budget_Billing", " general"
             * or "" give null, so callers must handle the null case. values() builds a fresh array
             * on each call.
             */
            fun matches(location: String): PaymentOptionLocation? {
                return values().firstOrNull { it.value == location }
            }
        }
    }
    
    /**
     * These are the literal parameter keys, all lowercase snake_case. Renaming a Kotlin constant
     * leaves the key text unchanged, while editing a string changes the key everywhere the
     * constant is used, because const values are inlined at compile time.
     */
    object Parameters {
        const val PAGE_NAME = "page_name"
        const val HASHED_ACCOUNT_NO = "hashed_account_no"
        /**
         * Only the key name is fixed here; the amount itself, and its format, are supplied by the
         * caller.
         */
        const val PAYMENT_AMOUNT = "payment_amount"
        /**
         * Holds the key only; nothing in this object ties it to the PaymentMethod enum.
         */
        const val PAYMENT_METHOD = "payment_method"
        const val TYPE = "type"
        const val FEATURE = "feature"
        const val TAG_ID = "tag_id"
        const val PLATFORM = "platform"
    }

    /**
     * Holds a single event name, lowercase snake_case like the parameter keys.
     */
    object AdobeAnalyticsEvents {
        const val PAY_BILL = "pay_bill"
    }

    /**
     * Mixes complete tags with two fragments, ERROR_OUTAGES_LOOKUP and ERROR_SUFFIX, which are
     * only meaningful once joined with other text by the caller.
     */
    object ErrorTag {
        /**
         * The trailing underscore marks this as a prefix; whatever a caller appends follows it
         * directly, so appending "x" yields "error_outages_lookup_x".
         */
        const val ERROR_OUTAGES_LOOKUP = "error_outages_lookup_"
        /**
         * The leading underscore marks this as a suffix to place after other text; for example
         * "payment" + ERROR_SUFFIX gives "payment_error".
         */
        const val ERROR_SUFFIX = "_error"
        const val ERROR_CARD_EXPIRED = "error_card_expired"
        /**
         * Starts with the same text as ERROR_DECLINED_BASE, but it is written out in full rather
         * than built from that constant, so editing the base does not change this tag. Like the
         * declined tags below, and unlike its neighbours, it has no "error_" prefix.
         */
        const val ERROR_CARD_DECLINED_GENERIC = "card_declined_generic_decline"
        const val ERROR_SSN_FEIN = "error_ssn_fein"
        const val ERROR_ACTIVATION_CODE = "error_activation_code"
        const val ERROR_GENERAL = "error_general"

        /**
         * Shared prefix for the four declined tags below. They may use string templates and still
         * be const because every part is itself a compile-time constant.
         */
        const val ERROR_DECLINED_BASE = "card_declined_"
        /**
         * Resolves to "card_declined_monthly_limit_exceeded" at compile time.
         */
        const val ERROR_DECLINED_MONTHLY_LIMIT_EXCEEDED_TRANSACTION = "${ERROR_DECLINED_BASE}monthly_limit_exceeded"
        /**
         * Resolves to "card_declined_daily_limit_exceeded".
         */
        const val ERROR_DECLINED_DAILY_LIMIT_EXCEEDED_TRANSACTION = "${ERROR_DECLINED_BASE}daily_limit_exceeded"
        /**
         * Resolves to "card_declined_duplicate_transaction".
         */
        const val ERROR_DECLINED_DUPLICATE_TRANSACTION = "${ERROR_DECLINED_BASE}duplicate_transaction"
        /**
         * Resolves to "card_declined_payment_method_not_allowed".
         */
        const val ERROR_DECLINED_PAYMENT_METHOD_NOT_ALLOWED_TRANSACTION = "${ERROR_DECLINED_BASE}payment_method_not_allowed"
    }

    /**
     * Pairs each message code with the tag reported for it. code is the string that matches
     * compares, and analyticsKey is what gets sent. Codes are kept as strings because some are not
     * numeric (the MSG-prefixed ones), so they must not be parsed as integers. The known reasons
     * are singleton objects, compared by identity, while UNKNOWN is a data class compared by its
     * messageCode.
     */
    sealed class IneligibilityReason(val code: String, val analyticsKey: String) {
        object TURN_OFF_SERVICE : IneligibilityReason("11321", "error_turn_off_service")
        /**
         * Shares the analytics key "error_past_due" with AUTOPAY_PAST_DUE, so that key alone does
         * not tell which of the two codes was received; only code separates them.
         */
        object BB_PAST_DUE : IneligibilityReason("11322", "error_past_due")
        object LARGE_COMM_INDUSTRIAL : IneligibilityReason("11324", "error_large_comm_industrial")
        object LARGE_GAS_TRANSPORTATION : IneligibilityReason("11325", "error_large_gas_transportation")
        object GAS_SUPPLIERS : IneligibilityReason("11326", "error_gas_suppliers")
        object SEASONAL_BILLING : IneligibilityReason("11327", "error_seasonal_billing")
        object LIP_IPP_PLAN : IneligibilityReason("11547", "error_lip_ipp_plan")
        object STAR_PROGRAM : IneligibilityReason("11549", "error_star_program")
        object GAP_CUSTOMER : IneligibilityReason("11550", "error_gap_program")
        object LIGHTING_SERVICES : IneligibilityReason("12034", "error_lighting_services")
        /**
         * OTHER_1 and OTHER_2 both report "error_other", so their two codes collapse into one
         * analytics key.
         */
        object OTHER_1 : IneligibilityReason("12032", "error_other")
        object OTHER_2 : IneligibilityReason("12033", "error_other")
        /**
         * One of the two codes here with a letter prefix; matches compares it exactly, so a
         * lowercase or stripped form would fall through to UNKNOWN.
         */
        object BUDGET_REMOVAL : IneligibilityReason("MSG159003", "error_budget_removal")
        object ENERGY_MONTH_MIN : IneligibilityReason("MSG159011", "error_energy_month_min")
        object INACTIVE : IneligibilityReason("12702", "error_inactive")
        object INACTIVE_SERVICE : IneligibilityReason("12703", "error_inactive_service")
        object E_BILL : IneligibilityReason("12704", "error_ebill")
        object PAY_AGREEMENT : IneligibilityReason("12705", "error_pay_agreement")
        object CASH_PAYMENT : IneligibilityReason("12706", "error_cash_payment")
        /**
         * This key and the next one keep uppercase "NPSO" in the middle of an otherwise lowercase
         * tag; keys are passed on unchanged, so the casing is part of the reported value.
         */
        object NPSO_GAS_ELECTRIC : IneligibilityReason("12707", "error_NPSO_scheduled_gas_electric")
        object NPSO_GAS : IneligibilityReason("12708", "error_NPSO_scheduled_gas")
        /**
         * The key keeps an uppercase letter ("error_K60"), matching the mixed casing of the NPSO
         * keys above.
         */
        object K60_PROCESS : IneligibilityReason("12709", "error_K60")
        object SUMMARY_BILLING : IneligibilityReason("12711", "error_summary_billing")
        object E_BILL_ENROLLED : IneligibilityReason("12712", "error_ebill_enrolled")
        /**
         * Reports the same "error_past_due" key as BB_PAST_DUE.
         */
        object AUTOPAY_PAST_DUE : IneligibilityReason("12713", "error_past_due")

        // Code without a known reason; the code itself doubles as the analytics key
        data class UNKNOWN(val messageCode: String) : IneligibilityReason(messageCode, messageCode)

        /**
         * Lookup from a raw code to a reason lives here so callers never compare codes themselves.
         */
        companion object {
            // The only list that matches searches. Each of the 25 objects above appears once, and
            // their codes are all distinct, so order does not affect the result. A new reason
            // object that is not added here is never returned by matches; its code resolves to
            // UNKNOWN instead.
            private val handledReasons: List<IneligibilityReason> = listOf(
                TURN_OFF_SERVICE,
                BB_PAST_DUE,
                LARGE_COMM_INDUSTRIAL,
                LARGE_GAS_TRANSPORTATION,
                GAS_SUPPLIERS,
                SEASONAL_BILLING,
                LIP_IPP_PLAN,
                STAR_PROGRAM,
                GAP_CUSTOMER,
                LIGHTING_SERVICES,
                OTHER_1,
                OTHER_2,
                BUDGET_REMOVAL,
                ENERGY_MONTH_MIN,
                INACTIVE,
                INACTIVE_SERVICE,
                E_BILL,
                PAY_AGREEMENT,
                CASH_PAYMENT,
                NPSO_GAS_ELECTRIC,
                NPSO_GAS,
                K60_PROCESS,
                SUMMARY_BILLING,
                E_BILL_ENROLLED,
                AUTOPAY_PAST_DUE
            )

            // Returns the listed reason whose code equals the input exactly, otherwise a new
            // UNKNOWN whose code and analyticsKey are both the input. It never returns null. For
            // example, "12704" gives E_BILL, reported as "error_ebill"; "99999" gives
            // UNKNOWN("99999"), reported as "99999"; an empty string gives UNKNOWN("") with an
            // empty key.
            fun matches(code: String): IneligibilityReason {
                // Linear search over 25 entries; the elvis fallback runs only when no code is
                // equal.
                return handledReasons.firstOrNull { it.code == code } ?: UNKNOWN(code)
            }
        }
    }

    /**
     * Each action is a colon-separated lowercase path beginning with "app:", then a section such
     * as "pay now", "billing programs" or "outages", then the action, sometimes with further
     * sub-steps. The section comes from the string, not the constant's name, so a constant's
     * prefix does not guarantee its section.
     */
    object AdobeAnalyticsAction {
        // action string for analytics
        const val HOME_PAGE_ACTIVE_PAYMENT_ARRANGEMENT = "app:home page:active payment arrangement"
        /**
         * This constant and the two after it name the same action from three sections (home page,
         * my bill, account), so only the middle segment shows where the user started.
         */
        const val HOME_PAGE_PAYMENT_ARRANGEMENT = "app:home page:payment arrangement"
        const val MY_BILL_PAYMENT_ARRANGEMENT = "app:my bill:payment arrangement"
        const val ACCOUNT_PAYMENT_ARRANGEMENT = "app:account:payment arrangement"
        /**
         * The value spells out the full phrase; callers refer to the constant by name, so the text
         * can change without touching them, though the reported string changes with it.
         */
        const val PAYMENT_ARRANGEMENT_PAY_NOW_FROM_ACTIV_PAYMENT_ARRANGEMENT =
            "app:payment arrangement:pay now from active payment arrangement"
        const val PAYMENT_ARRANGEMENT_ADD_REMINDER_TO_ACTIV_PAYMENT_ARRANGEMENT =
            "app:payment arrangement:add reminder to active payment arrangement"
        const val PAYMENT_ARRANGEMENT_MORE_INFORMATION_IN_PREPAY =
            "app:payment arrangement:more information in prepay"
        /**
         * Reported under the payment arrangement section; the offer, reminder and confirmation
         * actions below share this prefix.
         */
        const val PAYMENT_ARRANGEMENT_NOT_ELIGIBLE =
            "app:payment arrangement:not eligible"
        /**
         * First and second offers each have an accepted and a declined variant, four actions in
         * all, distinguished only by the words in the last segment.
         */
        const val PAYMENT_ARRANGEMENT_FIRST_OFFER_ACCEPTED =
            "app:payment arrangement:first offer accepted"
        const val PAYMENT_ARRANGEMENT_FIRST_OFFER_DECLINED =
            "app:payment arrangement:first offer declined"
        const val PAYMENT_ARRANGEMENT_SECOND_OFFER_ACCEPTED =
            "app:payment arrangement:second offer accepted"
        const val PAYMENT_ARRANGEMENT_SECOND_OFFER_DECLINED =
            "app:payment arrangement:second offer declined"
        const val PAYMENT_ARRANGEMENT_PHONE_NUMBER_CLICKS_IN_PREPAY =
            "app:payment arrangement:phone number clicks in prepay"
        const val PAYMENT_ARRANGEMENT_CLICK_TO_ENERGY_ASSISTANCE =
            "app:payment arrangement:click to energy assistance"

        /**
         * The "X" is literal text in the constant; nothing in this object substitutes a number for
         * it, so the string is sent exactly as written.
         */
        const val PAYMENT_ARRANGEMENT_X_DAY_PRIOR_REMINDER_SELECTED =
            "app:payment arrangement:X day prior reminder selected"
        /**
         * The email and sms variants record which channel was picked, and REMINDER_SELECTED below
         * carries no channel at all.
         */
        const val PAYMENT_ARRANGEMENT_EMAIL_REMINDER_SELECTED =
            "app:payment arrangement:email reminder selected"
        const val PAYMENT_ARRANGEMENT_SMS_REMINDER_SELECTED =
            "app:payment arrangement:sms reminder selected"
        const val PAYMENT_ARRANGEMENT_REMINDER_SELECTED =
            "app:payment arrangement:reminder selected"
        /**
         * The sms and email confirmation actions mirror the reminder pair above but end in
         * "confirmation selected".
         */
        const val PAYMENT_ARRANGEMENT_SMS_CONFIRMATION_SELECTED =
            "app:payment arrangement:sms confirmation selected"
        const val PAYMENT_ARRANGEMENT_EMAIL_CONFIRMATION_SELECTED =
            "app:payment arrangement:email confirmation selected"
        /**
         * Recorded when no reminder is chosen, alongside the selected variants above.
         */
        const val PAYMENT_ARRANGEMENT_NO_REMINDER_SELECTED =
            "app:payment arrangement:no reminder selected"

        /**
         * Card payment choices differ only in the parenthesised suffix naming the processor; the
         * rest of the path is identical to the credit variant below.
         */
        const val BILLMATRIX_DEBIT_CARD_PAYMENT =
            "app:pay now:select debit card payment (billmatrix)"

        const val BILLMATRIX_CREDIT_CARD_PAYMENT =
            "app:pay now:select credit card payment (billmatrix)"

        /**
         * The four digital wallet actions share one path and are told apart solely by the
         * parenthesised wallet name.
         */
        const val Digital_Wallet_AMAZON_PAY =
            "app:pay now:select digital wallet payment (amazon pay)"

        const val Digital_Wallet_PAY_PAL=
            "app:pay now:select digital wallet payment (paypal)"

        const val Digital_Wallet_GOOGLE_PAY =
            "app:pay now:select digital wallet payment (google pay)"

        const val Digital_Wallet_VENMO =
            "app:pay now:select digital wallet payment (venmo)"

        /**
         * Same debit card path as BILLMATRIX_DEBIT_CARD_PAYMENT apart from the parenthesised
         * suffix.
         */
        const val CITYBASE_DEBIT_CARD_PAYMENT =
            "app:pay now:select debit card payment (citybase)"

        /**
         * Although these constants are prefixed ACH_, their strings sit under "app:pay now" and
         * most do not mention ACH; only ACH_PAYMENT_PROCESSED does.
         */
        const val ACH_PAYMENT_ENROLL_IN_PAPERLESS =
            "app:pay now:enroll in paperless"

        /**
         * The string itself ends in "step 1"; no later step constant is declared in this object.
         */
        const val ACH_PAYMENT_AUTO_PAY_ENROLL =
            "app:pay now:enroll in auto pay step 1"

        const val ACH_ADD_NEW_ACC_SAVE_PAYMENT_METHOD =
            "app:pay now:new account click to save payment method"

        const val ACH_PAYMENT_ADD_EMAIL_ID =
            "app:pay now:clicks to add an email address"

        const val ACH_PAYMENT_ADD_PHONE_NO =
            "app:pay now:clicks to add a phone number"

        /**
         * Contains uppercase "ACH" inside an otherwise lowercase path, and the casing is sent as
         * written.
         */
        const val ACH_PAYMENT_PROCESSED =
            "app:pay now:ACH payment processed"

        /**
         * Most BESTOFFER_ actions are under "app:pay now", but two below sit under "app:overview",
         * so the name prefix does not fix the section.
         */
        const val BESTOFFER_CLICKS_TO_BEST_OFFER_LEARN_MORE =
            "app:pay now:clicks to best offer learn more"

        const val BESTOFFER_FLATBILL_OFFERED =
            "app:pay now:flatbill offered"

        const val BESTOFFER_CHECK_TO_THE_BUDGET_BILLING_BOX =
            "app:pay now:check to the budget billing box"

        /**
         * Reported under "app:overview" rather than "app:pay now", like the next constant.
         */
        const val BESTOFFER_CLICKS_TO_WHAT_IS_BUDGET_BILLING =
            "app:overview:clicks to what is budget billing"

        const val BESTOFFER_CLICKS_TO_BUDGET_BILL_CURRENT_MONTH_OFFER =
            "app:overview:clicks to budget bill current month offer"

        const val BESTOFFER_BUDGET_BILL_TERMS_AND_CONDITIONS =
            "app:pay now:budget bill terms and conditions"

        const val BESTOFFER_CLICKS_TO_FLATBILL_NEXT_MONTH_TERMS_AND_CONDITIONS=
            "app:pay now:clicks to flatbill next month terms and conditions"

        /**
         * Current-month and next-month budget bill enrollment each come in three forms whose only
         * difference is the parenthesised suffix, so six strings cover the combinations.
         */
        const val BESTOFFER_CURRENT_MONTH_BUDGET_BILL_ENROLLMENT_ACH =
            "app:pay now:current month budget bill enrollment (ach)"

        const val BESTOFFER_CURRENT_MONTH_BUDGET_BILL_ENROLLMENT_BILLMATRIX=
            "app:pay now:current month budget bill enrollment (billmatrix)"

        const val BESTOFFER_CURRENT_MONTH_BUDGET_BILL_ENROLLMENT_CITYBASE=
            "app:pay now:current month budget bill enrollment (citybase)"

        const val BESTOFFER_NEXT_MONTH_BUDGET_BILL_ENROLLMENT_ACH=
            "app:pay now:next month budget bill enrollment (ach)"

        const val BESTOFFER_NEXT_MONTH_BUDGET_BILL_ENROLLMENT_BILLMATRIX=
            "app:pay now:next month budget bill enrollment (billmatrix)"

        const val BESTOFFER_NEXT_MONTH_BUDGET_BILL_ENROLLMENT_CITYBASE=
            "app:pay now:next month budget bill enrollment (citybase)"

        /**
         * Has no suffix; the three next-month variants below add one.
         */
        const val BESTOFFER_ENROLL_IN_FLATBILL_BEST_OFFER =
            "app:pay now:enroll in flatbill best offer"

        const val BESTOFFER_ENROLL_IN_FLATBILL_BEST_OFFER_NEXT_MONTH_ACH=
            "app:pay now:enroll in flatbill best offer next month (ach)"

        const val BESTOFFER_ENROLL_IN_FLATBILL_BEST_OFFER_NEXT_MONTH_BILLMATRIX=
            "app:pay now:enroll in flatbill best offer next month (billmatrix)"

        const val BESTOFFER_ENROLL_IN_FLATBILL_BEST_OFFER_NEXT_MONTH_CITYBASE=
            "app:pay now:enroll in flatbill best offer next month (citybase)"

        /**
         * Modify and unenroll actions share the "app:pay now" prefix with the enrollment actions
         * above.
         */
        const val BESTOFFER_CLICKS_TO_MODIFY_ENROLLMENT =
            "app:pay now:clicks to modify enrollment"

        const val BESTOFFER_CLICKS_TO_UNENROLL_IN_FLATBILL=
            "app:pay now:clicks to unenroll in flatbill"

        /**
         * The tariffs, terms link and faq actions are single-segment actions under "app:pay now".
         */
        const val BESTOFFER_TARIFFS =
            "app:pay now:tariffs"

        const val BESTOFFER_TERMS_AND_CONDITIONS_LINK=
            "app:pay now:terms and conditions link"

        const val BESTOFFER_FAQ=
            "app:pay now:faq"


        //settings
        const val BILLING_PROGRAM_MY_BILL =
            "app:my bill:billing programs options"

        /**
         * With BILLING_PROGRAM_MY_BILL above and the next constant, the same billing programs
         * entry is recorded from home page, my bill and account, distinguished only by the section
         * segment.
         */
        const val BILLING_PROGRAM_CLICK_TO_BILLING_PROGRAMS =
            "app:home page:billing programs option"

        const val BILLING_PROGRAM_BILLING_PROGRAMS_OPTIONS =
            "app:account:billing programs options"

        /**
         * From here on the section is "billing programs", and the deeper segments record the path
         * through each program's screens.
         */
        const val BILLING_PROGRAM_BUDGET_BILL_LEARN_MORE =
            "app:billing programs:budget bill learn more"

        /**
         * Paperless actions nest further: "(enrolled)" or "(not enrolled)" marks the state, and
         * later segments record each step taken inside that screen.
         */
        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING =
            "app:billing programs:edit paperless billing (enrolled)"

        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_SELECT_NEW_EMAIL=
            "app:billing programs:edit paperless billing (enrolled):select new email"

        /**
         * "X days" is literal text in the value and is sent unchanged.
         */
        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_SELECT_BILL_REMINDER=
            "app:billing programs:edit paperless billing (enrolled):select bill reminder X days before due"

        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_ADD_NEW_EMAIL=
            "app:billing programs:edit paperless billing (enrolled):add new email"

        /**
         * Not-enrolled paths go through "learn more" before reaching contact editing; the next
         * constant adds one more step, "update information".
         */
        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_EDIT_PAPERLESS_BILLING_CONTACT_INFO =
            "app:billing programs:edit paperless billing (not enrolled):learn more:edit contact information"

        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_EDIT_PAPERLESS_BILLING_UPDATE_INFO =
            "app:billing programs:edit paperless billing (not enrolled):learn more:edit contact information:update information"

        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_EDIT_PAPERLESS_BILLING_SEND_BILL_LEARN_MORE =
            "app:billing programs:edit paperless billing (not enrolled):learn more"

        /**
         * This and the next constant are the two answers to the switch-to-paper prompt: "yes send
         * me paper bills" versus "keep me on paperless".
         */
        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_EDIT_PAPERLESS_BILLING_SEND_BILL=
            "app:billing programs:edit paperless billing (enrolled):switch to paper bill:yes send me paper bills"

        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_EDIT_PAPERLESS_BILLING=
            "app:billing programs:edit paperless billing (enrolled):switch to paper bill:keep me on paperless"

        /**
         * Ends the not-enrolled learn-more path with the switch to paperless.
         */
        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_EDIT_PAPERLESS_BILLING_SEND_BILL_SWITCH_TO_PAPERLESS =
            "app:billing programs:edit paperless billing (not enrolled):learn more:switch to paperless"

        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_SAVE =
            "app:billing programs:edit paperless billing (enrolled):save"

        const val BILLING_PROGRAM_EDIT_PAPERLESS_BILLING_SELECT_TERMS_AND_CONDITIONS=
            "app:billing programs:edit paperless billing (enrolled):terms and conditions"

        /**
         * The budget bill learn-more path branches into enroll, terms and conditions and a further
         * learn more.
         */
        const val BILLING_PROGRAM_BUDGET_BILL_LEARN_MORE_ENROLL =
            "app:billing programs:budget bill learn more:enroll"

        const val BILLING_PROGRAM_BUDGET_BILL_LEARN_MORE_TERMS_AND_CONDITIONS=
            "app:billing programs:budget bill learn more:terms and conditions"

        const val BILLING_PROGRAM_BUDGET_BILL_LEARN_MORE_MORE =
            "app:billing programs:budget bill learn more:learn more"

        const val BILLING_PROGRAM_BUDGET_BILL_VIEW_BUDGET_BILL_HISTORY =
            "app:billing programs:budget bill:view budget bill history"

        /**
         * Flat bill follows the same learn-more pattern with enroll, faq, not eligible and terms
         * branches.
         */
        const val BILLING_PROGRAM_FLAT_BILL_LEARN_MORE =
            "app:billing programs:flat bill learn more"

        const val BILLING_PROGRAM_FLAT_BILL_LEARN_MORE_ENROLL =
            "app:billing programs:flat bill learn more:enroll"

        const val BILLING_PROGRAM_FLAT_BILL_LEARN_MORE_FAQ=
            "app:billing programs:flat bill learn more:faq"

        /**
         * The not-eligible branch adds a final "customer service" segment.
         */
        const val BILLING_PROGRAM_FLAT_BILL_LEARN_MORE_NOT_ELIGIBLE=
            "app:billing programs:flat bill learn more:not eligible:customer service"

        const val BILLING_PROGRAM_FLAT_BILL_LEARN_MORE_TERMS_AND_CONDITIONS =
            "app:billing programs:flat bill learn more:terms and conditions"

        const val BILLING_PROGRAM_FLAT_BILL_VIEW_BILLING_AND_PAYMENT_HISTORY=
            "app:billing programs:flat bill:view billing and payment history"

        /**
         * Summary bill offers email and phone contact actions under its learn-more path.
         */
        const val BILLING_PROGRAM_SUMMARY_BILL_LEARN_MORE =
            "app:billing programs:summary bill learn more"

        const val BILLING_PROGRAM_SUMMARY_BILL_LEARN_MORE_EMAIL =
            "app:billing programs:summary bill learn more:email"

        const val BILLING_PROGRAM_SUMMARY_BILL_LEARN_MORE_PHONE=
            "app:billing programs:summary bill learn more:phone"

        /**
         * Prepay, pay by day, community solar, income qualified discount and simple solar all
         * repeat a learn more, contact us and continue-to-website pattern.
         */
        const val BILLING_PROGRAM_PREPAY_LEARN_MORE =
            "app:billing programs:prepay learn more"

        const val BILLING_PROGRAM_PREPAY_CONTACT_US =
            "app:billing programs:prepay:contact us"

        const val BILLING_PROGRAM_PREPAY_LEARN_MORE_CONTINUE_TO_THE_WEBSITE=
            "app:billing programs:prepay learn more:continue to the website"

        const val BILLING_PROGRAM_PAY_BY_DAY_LEARN_MORE =
            "app:billing programs:pay by day learn more"

        const val BILLING_PROGRAM_PAY_BY_DAY_CONTACT_US =
            "app:billing programs:pay by day:contact us"

        /**
         * The constant name omits "THE", but the value reads "continue to the website", the same
         * wording every continue action in this object uses.
         */
        const val BILLING_PROGRAM_PAY_BY_DAY_LEARN_MORE_CONTINUE_TO_WEBSITE=
            "app:billing programs:pay by day learn more:continue to the website"

        const val BILLING_PROGRAM_COMMUNITY_SOLAR_LEARN_MORE =
            "app:billing programs:community solar learn more"

        const val BILLING_PROGRAM_COMMUNITY_SOLAR_CONTACT_US =
            "app:billing programs:community solar:contact us"

        const val BILLING_PROGRAM_COMMUNITY_SOLAR_LEARN_MORE_CONTINUE_TO_WEBSITE=
            "app:billing programs:community solar learn more:continue to the website"

        /**
         * Renewable energy has learn more and continue-to-website actions but no contact us
         * action.
         */
        const val BILLING_PROGRAM_RENEWABLE_ENERGY_LEARN_MORE =
            "app:billing programs:renewable energy learn more"

        const val BILLING_PROGRAM_RENEWABLE_ENERGY_LEARN_MORE_CONTINUE_TO_THE_WEBSITE=
            "app:billing programs:renewable energy learn more:continue to the website"

        const val BILLING_PROGRAM_INCOME_QUALIFIED_DISCOUNT_LEARN_MORE =
            "app:billing programs:income qualified discount learn more"

        const val BILLING_PROGRAM_INCOME_QUALIFIED_DISCOUNT_CONTACT_US =
            "app:billing programs:income qualified discount:contact us"

        const val BILLING_PROGRAM_INCOME_QUALIFIED_DISCOUNT_LEARN_MORE_CONTINUE_TO_WEBSITE=
            "app:billing programs:income qualified discount learn more:continue to the website"

        const val BILLING_PROGRAM_SIMPLE_SOLAR_LEARN_MORE =
            "app:billing programs:simple solar learn more"

        const val BILLING_PROGRAM_SIMPLE_SOLAR_CONTACT_US =
            "app:billing programs:simple solar:contact us"

        const val BILLING_PROGRAM_SIMPLE_SOLAR_LEARN_MORE_CONTINUE_TO_WEBSITE=
            "app:billing programs:simple solar learn more:continue to the website"

        /**
         * Project share adds enroll, next and customer service branches to its learn-more path.
         */
        const val BILLING_PROGRAM_PROJECT_SHARE_LEARN_MORE =
            "app:billing programs:project share learn more"

        const val BILLING_PROGRAM_PROJECT_SHARE_LEARN_MORE_ENROLL =
            "app:billing programs:project share learn more:enroll"

        const val BILLING_PROGRAM_PROJECT_SHARE_LEARN_MORE_NEXT =
            "app:billing programs:project share learn more:next"

        const val BILLING_PROGRAM_PROJECT_SHARE_CONTACT_US =
            "app:billing programs:project share:contact us"

        const val BILLING_PROGRAM_PROJECT_SHARE_LEARN_MORE_CUSTOMER_SERVICE=
            "app:billing programs:project share learn more:customer service"

        /**
         * Outage actions come in pairs: the form-opening action and a matching ":submit" action,
         * for own account, another account and streetlight reports.
         */
        const val OUTAGES_REPORT_OUTAGE = "app:outages:report an outage"

        const val OUTAGES_REPORT_SUBMIT = "app:outages:report an outage:submit"

        const val OUTAGES_REPORT_NOT_MY_ACCOUNT = "app:outages:report an outage not on my account"

        const val OUTAGES_REPORT_NOT_MY_ACCOUNT_SUBMIT = "app:outages:report an outage not on my account:submit"

        const val OUTAGES_REPORT_STREETLIGHT = "app:outages:report streetlight outage"

        const val OUTAGES_REPORT_STREETLIGHT_SUBMIT = "app:outages:report streetlight outage:submit"

        /**
         * Additional details, alert management, map and storm center are single actions without a
         * submit pair.
         */
        const val OUTAGES_PROVIDE_DETAILS = "app:outages:provide additional details"

        const val OUTAGES_REPORT_MANAGE_ALERTS = "app:outages:manage my outage alerts"

        const val OUTAGES_VIEW_MAP = "app:outages:view full outage map"

        /**
         * Value reads "outages and storm center"; the double underscore appears only in the
         * constant name.
         */
        const val OUTAGES_REPORT__STORM_CENTER = "app:outages:outages and storm center"

        const val OUTAGES_DANGEROURS_CONDITION_BANNER = "app:outages:dangerous conditions banner phone number"

        /**
         * Uses the "login" section, so it is separate from OUTAGES_REPORT_OUTAGE even though the
         * action text is the same.
         */
        const val OUTAGES_LOGIN_REPORT_OUTAGE = "app:login:report an outage"

        /**
         * Uses the "navigation" section, distinct from the outages section above.
         */
        const val OUTAGES_NAVIGATION = "app:navigation:outages"
    }

    /**
     * Contains only the screen-name map; as a nested object it is initialised on first access.
     */
    object AdobeAnalyticsParams {

        /**
         * Maps an identifier string to the screen name reported for it. Most keys are fully
         * qualified class names, and keys are compared as exact strings, so moving or renaming a
         * class stops its entry from matching until the key is updated. The last seven keys are
         * free-text labels rather than class names. Several keys share one value, such as an
         * activity and its fragment, so those screens are reported identically. Values refer to
         * the const screen names declared below; const values are inlined at compile time, so
         * declaring them later in the file is not a problem.
         */
        val CLASS_TO_SCREEN_NAME: Map<String, String> = mapOf(
            //first name is the class/activity/bottomsheet/dailog name to the view pager fragement name
            "com.fentera.apollo.screens.login.SoCoLoginActivity" to LOGIN_SCREEN,
            "com.fentera.apollo.screens.settings.account.addaccount.AddAccountFragment" to ADD_ACCOUNT_SCREEN,
            "com.fentera.apollo.screens.settings.user.support.LettersAndFormsFragment" to LETTERS_AND_FORMS_SCREEN,
            "com.fentera.apollo.screens.settings.user.pushnotification.ManageNotificationFragment" to MANAGE_NOTIFICATION_SCREEN,

            //Landing and usage screens
            "com.fentera.apollo.screens.usage.MonthlyUsageLandscapeFragment" to MONTHLY_USAGE_LANDSCAPE_SCREEN,
            "com.fentera.apollo.screens.usage.DailyUsageLandscapeFragment" to DAILY_USAGE_LANDSCAPE_SCREEN,
            "com.fentera.apollo.screens.usage.DailyUsageLandscapeTableFragment" to DAILY_USAGE_LANDSCAPE_TABULAR_SCREEN,
            "com.fentera.apollo.screens.usage.HourlyUsageLandscapeFragment" to HOURLY_USAGE_LANDSCAPE_SCREEN,
            "com.fentera.apollo.screens.settings.user.support.ContactUsFragment" to CONTACT_US_SCREEN,

            "com.fentera.apollo.screens.outages.ReportoutageFragment" to REPORT_OUTAGE_SCREEN,
            "com.fentera.apollo.screens.multiplebills.MultipleBillsLandingFragment" to MULTIPLE_BILLS_LANDING_SCREEN,
            "com.fentera.apollo.screens.settings.account.waytopay.FindAnotherLocationFragment" to FIND_ANOTHER_LOCATION_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.PaymentArrangementsActivity" to PAYMENT_ARRANGEMENTS_SCREEN,
            "com.fentera.apollo.screens.paynow.PayNowPaymentMethodFragment" to PAY_NOW_PAYMENT_METHOD_SCREEN,

            "com.fentera.apollo.screens.login.BiometricDialogFragment" to BIOMETRICS_SCREEN,
            "com.fentera.apollo.screens.billdetails.SoCoBillFragment" to MY_BILL_LANDING_SCREEN,
            "com.fentera.apollo.screens.billdetails.history.BillAndPaymentHistoryActivity" to BILLING_PAYMENT_HISTORY_SCREEN,
            "com.fentera.apollo.screens.billdetails.history.UsageGraphActivity" to BILLING_PAYMENT_HISTORY_GRAPH_SCREEN,
            "com.fentera.apollo.screens.billdetails.history.NewsLetterPdfWebActivity" to NEWS_LETTER_PDF_SCREEN,
            "com.fentera.apollo.screens.viewbillpdf.ViewPdfWebActivity" to ACTIVITY_PDF_SCREEN,
            "com.fentera.apollo.screens.settings.account.paperless.SwitchPaperlessBillDeliveryFragment" to EDIT_PAPER_LESS_BILLING_SCREEN,
            "com.fentera.apollo.screens.settings.user.alerts.BillDeliveryFragment" to BILL_DELIVERY_SCREEN,
            "com.fentera.apollo.screens.settings.user.alerts.AlertsCommunicationsLandingFragment" to NOTIFICATION_SETTINGS_SCREEN,
            "com.fentera.apollo.screens.settings.user.alerts.AlertsLandingFragment" to ALERTS_SCREEN,
            "com.fentera.apollo.screens.paynow.PayNowActivity" to PAY_NOW_PAYMENT_METHOD_SCREEN,
            "com.fentera.apollo.screens.paynow.PayNowSelectAccountFragment" to PAY_NOW_PAYMENT_METHOD_SCREEN,
            "com.fentera.apollo.screens.paynow.PaymentDetailsFragment" to PAY_NOW_PAYMENT_DETAILS_SCREEN,
            "com.fentera.apollo.screens.paynow.ReviewPaymentFragment" to PAY_NOW_PAYMENT_REVIEW_SCREEN,
            "com.fentera.apollo.screens.paynow.ConfirmPaymentActivity" to PAY_NOW_CONFIRMATION_SCREEN,
            "com.fentera.apollo.screens.paynow.PrepayPaymentDetailsFragment" to PREPAY_PAYMENT_DETAIL_SCREEN,
            "com.fentera.apollo.screens.paynow.PrepayDigitalWalletPaymentDetailsFragment" to PREPAY_DIGITAL_WALLET_PAYMENT_DETAILS_SCREEN,
            "com.fentera.apollo.screens.paynow.PaymentArrangementPaymentDetailsFragment" to PAYMENT_ARRANGEMENT_PAYMENT_DETAILS_SCREEN,
            "com.fentera.apollo.screens.outages.SoCoOutagesFragment" to OUTAGE_SCREEN,
            "com.fentera.apollo.screens.outages.OutageReportDetailsFragment" to OUTAGES_REPORT_DETAILS_SCREEN,
            "com.fentera.apollo.screens.outages.OutageAccountSearchFragment" to OUTAGES_NON_ACCOUNT_SEARCH_SCREEN,
            "com.fentera.apollo.screens.outages.OutageSearchResultFragment" to OUTAGES_NON_ACCOUNT_SEARCH_ADD_RESULTS_SCREEN,
            "com.fentera.apollo.screens.outages.ReportStreetlightOutageFragment" to OUTAGES_REPORT_STREET_LIGHT_SCREEN,
            "com.fentera.apollo.screens.usage.SoCoUsageFragment" to USAGE_SCREEN,
            "com.fentera.apollo.screens.usage.DailyUsageLandscapeTableActivity" to DAILY_USAGE_LANDSCAPE_TABULAR_SCREEN,

            "com.fentera.apollo.screens.settings.user.SettingsFragment" to MY_PROFILE_SCREEN,
            "com.fentera.apollo.screens.settings.user.support.SocoSupportFragment" to CONTACT_US_SCREEN,
            "com.fentera.apollo.screens.settings.LegalLandingFragment" to MY_PROFILE_PRIVACY_POLICY_SCREEN,

            "com.fentera.apollo.screens.settings.user.profile.AddEmailFragment" to ADD_EMAIL_SCREEN,
            "com.fentera.apollo.screens.settings.account.ContactInformationFragment" to CONTACT_INFORMATION_SCREEN,
            "com.fentera.apollo.screens.settings.user.profile.EditEmailContact" to EDIT_EMAIL_SCREEN,
            "com.fentera.apollo.screens.settings.user.profile.AddPhoneNumberFragment" to ADD_PHONE_NUMBER_SCREEN,
            "com.fentera.apollo.screens.settings.user.profile.EditPhoneNumberFragment" to EDIT_PHONE_NUMBER_SCREEB,
            "com.fentera.apollo.screens.settings.account.PaymentMethodsFragment" to MANAGE_PAYMENT_METHODS_SCREEN,
            "com.fentera.apollo.screens.settings.account.AccountPreferencesFragment" to ACCOUNT_PREFERENCE_SCREEN,
            "com.fentera.apollo.screens.settings.user.profile.EditUserProfileActivity" to EDIT_USER_PROFILE_SCREEN,
            "com.fentera.apollo.screens.billdetails.MyBillFragment" to MY_BILL_SCREEN,
            "com.fentera.apollo.screens.overview.HomeFragment" to HOME_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.PaymentArrangementConfirmationFragment" to PAYMENT_ARRANGEMENT_CONFIRMATION_SCREEN,
            "com.fentera.apollo.screens.settings.account.PaymentMethodsFragment" to MANAGE_PAYMENT_METHODS_SCREEN,
            "com.fentera.apollo.screens.outages.ReportOutageActivity" to REPORT_OUTAGE_SCREEN,
            "com.fentera.apollo.screens.paynow.PayNowNotificationFragment" to PAY_NOW_NOTIFICATION_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.PaymentArrangements" to PAYMENT_ARRANGEMENTS_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.PaymentArrangementOfferFragment" to PAYMENT_ARRANGEMENT_OFFER_SCREEN,
            "com.fentera.apollo.screens.paynow.PayNowDigitalWalletSummaryFragment" to PAY_NOW_DIGITAL_WALLET_SUMMARY_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.ExistingPaymentArrangementFragment" to EXISTING_PAYMENT_ARRANGEMENT_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.NotEligiblePaymentArrangementFragment" to NON_ELIGIBLE_PAYMENT_ARRANGEMENT_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.PaymentArrangementOptionsFragment" to PAYMENT_ARRANGEMENT_OPTIONS_SCREEN,
            "com.fentera.apollo.screens.settings.account.BillingPaymentOptionFragment" to BILLING_PAYMENT_OPTION_SCREEN,
            "com.fentera.apollo.screens.settings.account.CustomerSupportFragment" to CUSTOMER_SUPPORT_SCREEN,
            "com.fentera.apollo.screens.billingprogram.BillingProgramsFragment" to BILLING_PROGRAM_SCREEN,
            "com.fentera.apollo.screens.settings.account.waytopay.WaysToPayFragment" to WAYS_TO_PAY_SCREEN,
            "com.fentera.apollo.screens.settings.account.ManageAutoPayAccountsFragment" to MANAGE_AUTO_PAY_ACCOUNTS_SCREEN,
            "com.fentera.apollo.screens.usage.DailyUsageLandscapeActivity" to DAILY_USAGE_LANDSCAPE_SCREEN,
            "com.fentera.apollo.screens.settings.account.manageaccount.EditAccountFragment" to EDIT_ACCOUNT_SCREEN,
            "com.fentera.apollo.screens.settings.account.ManageBankAccountsFragment" to MANAGE_BANK_ACCOUNTS_SCREEN,
            "com.fentera.apollo.screens.settings.account.addaccount.AddAccountResultFragment" to ADD_ACCOUNT_RESULT_SCREEN,
            "com.fentera.apollo.screens.usage.MonthlyUsageLandscapeActivity" to MONTHLY_USAGE_LANDSCAPE_SCREEN,
            "com.fentera.apollo.screens.settings.account.waytopay.FindAnotherLocationActivity" to FIND_ANOTHER_LOCATION_SCREEN,
            "com.fentera.apollo.screens.billingprogram.ProjectShareSetUpFragment" to PROJECT_SHARE_SET_UP_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.PaymentArrangementsDeclineFragment" to PAYMENT_ARRANGEMENTS_DECLINE_SCREEN,
            "com.fentera.apollo.screens.usage.HourlyUsageLandscapeActivity" to HOURLY_USAGE_LANDSCAPE_SCREEN,
            "com.fentera.apollo.screens.billingprogram.SeniorCitizenSetUpFragment" to SENIOR_CITIZEN_SETUP_SCREEN,
            "com.fentera.apollo.screens.outages.OutageAccountSearchActivity" to OUTAGE_ACCOUNT_SEARCH_SCREEN,
            "com.fentera.apollo.screens.outages.OutageAccountSearchFragment" to OUTAGE_ACCOUNT_SEARCH_SCREEN,
            "com.fentera.apollo.screens.settings.user.alerts.DailyBillGraphActivity" to DAILY_BILL_GRAPH_SCREEN,
            "com.fentera.apollo.screens.settings.account.AppInformationFragment" to APP_INFORMATION_SCREEN,
            "com.fentera.apollo.screens.outages.StreetLightOutageReportDetailsFragment" to STREET_LIGHT_OUTAGE_REPORT_DETAILS_SCREEN,
            "com.fentera.apollo.screens.settings.user.alerts.MonthlyBillGraphActivity" to MONTHLY_BILL_GRAPH_SCREEN,
            "com.fentera.apollo.screens.outages.search.OutageSearchAddressResultFragment" to OUTAGE_SEARCH_ADDRESS_RESULT_SCREEN,
            "com.fentera.apollo.screens.billingprogram.ProjectShareReviewFragment" to PROJECT_SHARE_REVIEW_SCREEN,
            "com.fentera.apollo.screens.billingprogram.SeniorCitizenReviewFragment" to SENIOR_CITIZEN_REVIEW_SCREEN,
            "com.fentera.apollo.screens.paymentarrangements.ModifyPaymentArrangementFragment" to MODIFY_PAYMENT_ARRANGEMENT_SCREEN,
            "com.fentera.apollo.screens.mailingaddress.EditMailingAddressBottomSheet" to EDIT_MAILING_ADDRESS_SCREEN,
            "com.fentera.apollo.screens.paynow.AddPaymentMethodBottomSheetDialogFragment" to PAY_NOW_ADD_ACCOUNT_SCREEN,
            "com.fentera.apollo.screens.landing.FullScreenErrorDialogFragment" to DOWN_FOR_MAINTENANCE_SCREEN,

            "Enroll in Auto Pay Terms of Service screen" to AUTO_PAY_TERMS_SCREEN,
            "Paperless bill Terms of Service screen" to PAPERLESS_BILLING_TERMS_SCREEN,
            "My Profile Terms of Service screen" to MY_PROFILE_TERMS_SCREEN,
            "Outage and Storm center screen" to OUTAGES_VIEW_STORM_CENTER_SCREEN,
            "Outage Map screen" to OUTAGES_MAP_SCREEN,
            "MyProfilePrivacyPolicyScreen" to MY_PROFILE_PRIVACY_POLICY_SCREEN,
            "AccountBarcodeTerms&ConditionScreen" to ACCOUNT_BARCODE_TERMS_CONDITION_SCREEN
        )

    }

    /**
     * Screen names reported through CLASS_TO_SCREEN_NAME; each is PascalCase ending in "Screen",
     * and several are reached from more than one key in that map.
     */
    const val HOME_SCREEN = "HomeScreen"
    const val MY_BILL_SCREEN = "MyBillScreen"
    /**
     * Separate from MY_BILL_SCREEN; the map sends SoCoBillFragment here and MyBillFragment to
     * MY_BILL_SCREEN.
     */
    const val MY_BILL_LANDING_SCREEN = "MyBillLandingScreen"
    const val BILLING_PAYMENT_HISTORY_SCREEN = "BillingPaymentHistoryScreen"
    const val DAILY_BILL_GRAPH_SCREEN = "DailyBillGraphScreen"
    const val MONTHLY_BILL_GRAPH_SCREEN = "MonthlyBillGraphScreen"
    const val BILLING_PAYMENT_HISTORY_GRAPH_SCREEN = "BillingPaymentHistoryGraphScreen"
    const val BILLING_PROGRAM_SCREEN = "BillingProgramScreen"
    const val ACTIVITY_PDF_SCREEN = "ActivityPdfScreen"
    const val NEWS_LETTER_PDF_SCREEN = "NewsletterPdfScreen"
    const val NOTIFICATION_SETTINGS_SCREEN = "NotificationSettingsScreen"
    const val ALERTS_SCREEN = "AlertsScreen"
    const val EDIT_PAPER_LESS_BILLING_SCREEN = "EditPaperLessBillingScreen"
    const val BILL_DELIVERY_SCREEN = "BillDeliveryScreen"
    const val BILL_ENROLLMENT_SCREEN = "BillEnrollmentScreen"
    const val PAYMENT_ARRANGEMENTS_SCREEN = "PaymentArrangementsScreen"
    /**
     * Three keys resolve here: the payment method fragment, the pay now activity and the select
     * account fragment, so they are reported as one screen.
     */
    const val PAY_NOW_PAYMENT_METHOD_SCREEN = "PayNowPaymentMethodScreen"
    const val PAY_NOW_PAYMENT_DETAILS_SCREEN = "PayNowPaymentDetailsScreen"
    const val PAY_NOW_PAYMENT_REVIEW_SCREEN = "PayNowPaymentReviewScreen"
    const val PAY_NOW_CONFIRMATION_SCREEN = "PayNowConfirmationScreen"
    const val PREPAY_PAYMENT_DETAIL_SCREEN = "PrepayPaymentDetailScreen"
    const val OUTAGE_SCREEN = "OutageScreen"
    const val OUTAGES_REPORT_DETAILS_SCREEN = "OutagesReportDetailsScreen"
    const val OUTAGES_NON_ACCOUNT_SEARCH_SCREEN = "OutagesNonAccountSearchScreen"
    /**
     * Split over two lines only for length; the value is a single string.
     */
    const val OUTAGES_NON_ACCOUNT_SEARCH_ADD_RESULTS_SCREEN =
        "OutagesNonAccountSearchAddResultsScreen"
    const val USAGE_SCREEN = "UsageScreen"
    /**
     * Both the landscape table fragment and the landscape table activity map to this name.
     */
    const val DAILY_USAGE_LANDSCAPE_TABULAR_SCREEN = "DailyUsageLandscapeTabularScreen"
    const val MY_PROFILE_SCREEN = "MyProfileScreen"
    const val ADD_EMAIL_SCREEN = "AddEmailScreen"
    const val EDIT_EMAIL_SCREEN = "EditEmailScreen"
    const val ADD_PHONE_NUMBER_SCREEN = "AddPhoneNumberScreen"
    const val EDIT_PHONE_NUMBER_SCREEB = "EditPhoneNumberScreen"
    const val EDIT_USER_PROFILE_SCREEN = "EditUserProfileScreen"
    const val CONTACT_INFORMATION_SCREEN = "ContactInformationScreen"
    const val PAYMENT_ARRANGEMENT_CONFIRMATION_SCREEN = "PaymentArrangementConfirmationScreen"
    const val MANAGE_PAYMENT_METHODS_SCREEN = "ManagePaymentMethodsScreen"
    /**
     * Reached from both ReportoutageFragment and ReportOutageActivity in the map.
     */
    const val REPORT_OUTAGE_SCREEN = "ReportOutageScreen"
    const val PAY_NOW_NOTIFICATION_SCREEN = "PayNowNotificationScreen"
    const val PAYMENT_ARRANGEMENT_OFFER_SCREEN = "PaymentArrangementOfferScreen"
    const val PAY_NOW_DIGITAL_WALLET_SUMMARY_SCREEN = "PayNowDigitalWalletSummaryScreen"
    const val PREPAY_DIGITAL_WALLET_PAYMENT_DETAILS_SCREEN =
        "PrepayDigitalWalletPaymentDetailsScreen"
    const val PAYMENT_ARRANGEMENT_PAYMENT_DETAILS_SCREEN =
        "PaymentArrangementPaymentDetailsScreen"
    const val EXISTING_PAYMENT_ARRANGEMENT_SCREEN = "ExistingPaymentArrangementScreen"
    const val NON_ELIGIBLE_PAYMENT_ARRANGEMENT_SCREEN = "NonEligiblePaymentArrangementScreen"
    const val PAYMENT_ARRANGEMENT_OPTIONS_SCREEN = "PaymentArrangementOptionsScreen"

    const val ADD_ACCOUNT_SCREEN = "AddAccountScreen"

    const val LETTERS_AND_FORMS_SCREEN = "LettersAndFormsScreen"
    const val MANAGE_NOTIFICATION_SCREEN = "ManageNotificationScreen"

    const val MONTHLY_USAGE_LANDSCAPE_SCREEN = "MonthlyUsageLandscapeScreen"
    /**
     * Shared by the daily usage landscape fragment and activity; the monthly and hourly names next
     * to it are shared the same way.
     */
    const val DAILY_USAGE_LANDSCAPE_SCREEN = "DailyUsageLandscapeScreen"
    const val HOURLY_USAGE_LANDSCAPE_SCREEN = "HourlyUsageLandscapeScreen"
    /**
     * Both the contact us fragment and the support fragment report this name.
     */
    const val CONTACT_US_SCREEN = "ContactUsScreen"

    const val MULTIPLE_BILLS_LANDING_SCREEN = "MultipleBillsLandingScreen"
    /**
     * Shared by the fragment and the activity of the same name.
     */
    const val FIND_ANOTHER_LOCATION_SCREEN = "FindAnotherLocationScreen"

    const val FLAT_BILL_OVERVIEW_SCREEN = "FlatBillOverViewScreen"
    const val NOT_ELIGIBLE_FLATBILL_SCREEN = "NotEligibleFlatBillScreen"

    const val CUSTOMER_SUPPORT_SCREEN = "CustomerSupportScreen"
    const val OUTAGES_MAP_SCREEN = "OutagesMapScreen"
    const val OUTAGES_VIEW_STORM_CENTER_SCREEN = "OutagesViewStormCenterScreen"
    const val MY_PROFILE_TERMS_SCREEN ="MyProfileTermsScreen"
    /**
     * Its value equals its own free-text key in the map, so a lookup with that label returns the
     * same string; the legal landing fragment also maps here.
     */
    const val MY_PROFILE_PRIVACY_POLICY_SCREEN="MyProfilePrivacyPolicyScreen"
    /**
     * The "&" is part of the value, and the value is identical to its map key.
     */
    const val ACCOUNT_BARCODE_TERMS_CONDITION_SCREEN ="AccountBarcodeTerms&ConditionScreen"
    const val PAPERLESS_BILLING_TERMS_SCREEN = "PaperlessBillingTermsScreen"
    const val AUTO_PAY_TERMS_SCREEN = "AutoPayTermsScreen"
    /**
     * The map keys this name by the login activity class.
     */
    const val LOGIN_SCREEN = "LoginScreen"
    const val ADD_ACCOUNT_RESULT_SCREEN = "AddAccountResultScreen"
    const val BIOMETRICS_SCREEN = "BiometricsScreen"
    const val ACCOUNT_PREFERENCE_SCREEN = "AccountPreferenceScreen"

    const val BILLING_PAYMENT_OPTION_SCREEN = "BillingPaymentOptionScreen"

    const val WAYS_TO_PAY_SCREEN = "WaysToPayScreen"
    const val MANAGE_AUTO_PAY_ACCOUNTS_SCREEN = "ManageAutoPayAccountsScreen"
    const val EDIT_ACCOUNT_SCREEN = "EditAccountScreen"
    const val MANAGE_BANK_ACCOUNTS_SCREEN = "ManageBankAccountsScreen"
    const val PROJECT_SHARE_SET_UP_SCREEN = "ProjectShareSetUpScreen"
    const val SENIOR_CITIZEN_SETUP_SCREEN = "SeniorCitizenSetUpScreen"
    const val OUTAGE_ACCOUNT_SEARCH_SCREEN = "OutageAccountSearchScreen"
    const val OUTAGES_REPORT_STREET_LIGHT_SCREEN = "OutagesReportStreetlightScreen"
    const val APP_INFORMATION_SCREEN = "AppInformationScreen"
    const val STREET_LIGHT_OUTAGE_REPORT_DETAILS_SCREEN = "StreetLightOutageReportDetailsScreen"
    const val OUTAGE_SEARCH_ADDRESS_RESULT_SCREEN = "OutageSearchAddressResultScreen"
    const val PAYMENT_ARRANGEMENTS_DECLINE_SCREEN = "PaymentArrangementsDeclineScreen"
    const val PROJECT_SHARE_REVIEW_SCREEN = "ProjectShareReviewScreen"
    const val SENIOR_CITIZEN_REVIEW_SCREEN = "SeniorCitizenReviewScreen"
    const val MODIFY_PAYMENT_ARRANGEMENT_SCREEN = "ModifyPaymentArrangementScreen"
    const val EDIT_MAILING_ADDRESS_SCREEN = "EditMailingAddressScreen"
    const val PAY_NOW_ADD_ACCOUNT_SCREEN = "PayNowAddAccountScreen"
    /**
     * The map assigns this name to the full-screen error dialog fragment, so every display of that
     * dialog is reported under it.
     */
    const val DOWN_FOR_MAINTENANCE_SCREEN = "DownForMaintenanceScreen"

}
