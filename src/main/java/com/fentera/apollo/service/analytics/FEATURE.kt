/*
 * Defines a fixed set of feature labels, in which each enum constant carries the human-readable
 * name used wherever the constant is turned into text. Enrollment states are separate constants,
 * such as FlatBill enrolled, not enrolled and not eligible, so one label encodes both the feature
 * and its state.
 */
package com.fentera.apollo.service.analytics

/**
 * featureName is only the display label. valueOf still expects the constant's name, such as
 * FLATBILL_ENROLLED, so passing a label like "FlatBill (Enrolled)" to valueOf throws
 * IllegalArgumentException.
 */
enum class FEATURE(val featureName: String) {
    DIGITAL_WALLET(featureName = "Digital Wallet"),
    ACH(featureName = "ACH"),
    BILL_MATRIX(featureName = "BillMatrix"),
    CITY_BASE(featureName = "CityBase"),
    BEST_OFFER(featureName = "Best Offer"),
    REPORT_AN_OUTAGE(featureName = "Report an Outage"),
    REDIRECT_ON_LOGIN_PAGE(featureName = "Redirect on Login Page"),
    PAYMENT_ARRANGEMENT(featureName = "Payment Arrangement"),
    PAPERLESS_BILLING_ENROLLED(featureName = "Paperless Billing (Enrolled)"),
    OUTAGES(featureName = "Outages"),
    DANGEROUS_CONDITION_BANNER(featureName = "Dangerous Condition Banner"),
    VIEW_FULL_OUTAGE_MAP(featureName = "View Full Outage Map"),
    REPORT_STREETLIGHT_OUTAGE(featureName = "Report Streetlight Outage"),
    REPORT_AN_OUTAGE_NOT_ON_MY_ACCOUNT(featureName = "Report an Outage not on my Account"),
    ACCOUNT_BLADE(featureName = "Account Blade"),
    INCOME_QUALIFIED_DISCOUNT(featureName = "Income Qualified Discount (Enrolled)"),
    PAPERLESS_BILLING_NOT_ENROLLED(featureName = "Paperless Billing (Not Enrolled)"),
    /**
     * FlatBill has three states while the other programs have at most two. FLATBILL_ENROLLED is
     * declared after the Not Enrolled and Not Eligible entries, so ordinal and values() follow
     * declaration order, not a grouping by program.
     */
    FLAT_BILL_NOT_ENROLLED(featureName = "FlatBill (Not Enrolled)"),
    FLAT_BILL_NOT_ELIGIBLE(featureName = "FlatBill (Not Eligible)"),
    FLATBILL_ENROLLED(featureName = "FlatBill (Enrolled)"),
    INCOME_QUALIFIED_DISCOUNT_NOT_ENROLLED(featureName = "Income Qualified Discount (Not Enrolled)"),
    BUDGET_BILLING_ENROLLED(featureName = "Budget Billing (Enrolled)"),
    MANAGE_MY_OUTAGE_ALERTS(featureName = "Manage My Outage Alerts"),
    OUTAGE_AND_STORM_CENTER (featureName = "Outages and Storm Center"),
    BUDGET_BILLING_NOT_ENROLLED(featureName = "Budget Billing (Not Enrolled)"),
    PROJECT_SHARE_NOT_ENROLLED(featureName = "Project Share (Not Enrolled)"),
    QUICK_ACCESS_LINK(featureName = "Quick Access Link"),
    MY_BILL_BLADE(featureName = "My Bill Blade"),
    PROJECT_SHARE_ENROLLED(featureName = "Project Share (Enrolled)"),
    RENEWABLE(featureName = "Renewable"),
    SUMMARY_BILL(featureName = "Summary Bill"),
    PREPAY_ENROLLED(featureName = "Prepay (Enrolled)"),
    PREPAY_NOT_ENROLLED(featureName = "Prepay (Not Enrolled)"),
    PAY_BY_DAY_NOT_ENROLLED(featureName = "Pay by Day (Not Enrolled)"),
    PAY_BY_DAY_ENROLLED(featureName = "Pay by Day (Enrolled)"),
    SIMPLE_SOLAR_NOT_ENROLLED(featureName = "Simple Solar (Not Enrolled)"),
    SIMPLE_SOLAR_ENROLLED(featureName = "Simple Solar (Enrolled)"),
    COMMUNITY_SOLAR_NOT_ENROLLED(featureName = "Community Solar (Not Enrolled)"),
    COMMUNITY_SOLAR_ENROLLED(featureName = "Community Solar (Enrolled)");

    /**
     * Overriding toString makes string templates, concatenation and println give the label. For
     * BILL_MATRIX, "$x" yields "BillMatrix", while name still returns "BILL_MATRIX".
     */
    override fun toString(): String {
        return featureName
    }
}
