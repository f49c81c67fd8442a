/*
 * Holds the app's fixed web addresses as enum constants, each carrying one url string without a
 * scheme, plus a companion holding the https prefix and two document-viewer prefixes. Many strings
 * contain angle-bracket tokens such as <OPCO>, <ACCTNO_UNFORMATED>, <CLIENTID> and <BARCODENO>,
 * and nothing here replaces them, so a caller must substitute the tokens and prepend a scheme
 * before a string is a loadable address. Most entries come in parallel APC, GPC and MPC sets,
 * alongside pages shared on the parent domain.
 */
package com.fentera.apollo.datastore

enum class WebLocalUrls(val url: String) {
    EDIT_PROFILE_URL("webauth.parent-utility.example/SPA/OCC/profile/edit?mnuOpco=<OPCO>"),
    FAQ_URL("webauth.parent-utility.example/SPA/OCC/login?WL_ReturnUrl=https%3A%2F%2Fcustomerservice.parent-utility.example%2FAccount%2FLoginValidated%3FReturnUrl%3D%252FCustService%252FContactUs%253FaccountNumber%253D<ACCTNO_UNFORMATED>&WL_Type=E&BrowserContextTarget=Top&WL_AppId=<CLIENTID>&mnuOpco=<OPCO>"),
    /**
     * The entries from here to OUTAGE_REPORT_URL go straight to the customer-service host with
     * only the <OPCO> token, with no login hop and no account number.
     */
    FORMS_GUARANTOR_FORM_URL("customerservice.parent-utility.example/LettersForms/Form/GUA?mnuOpco=<OPCO>"),
    FORMS_LANDLORD_AGREEMENT_APC_URL("customerservice.parent-utility.example/LettersForms/Form/LLA?mnuOpco=<OPCO>"),
    FORMS_LANDLORD_AGREEMENT_GPC_URL("customerservice.parent-utility.example/BusinessServices/PropertyManagers/ApplyForNewLLA?mnuOpco=<OPCO>"),
    FORMS_LANDLORD_AGREEMENT_MPC_URL("customerservice.parent-utility.example/BusinessServices/PropertyManagers/LandlordAgreement?mnuOpco=<OPCO>"),
    FORMS_RELEASE_OF_THIRD_PARTY_FORM_URL("customerservice.parent-utility.example/LettersForms/Form/TPR?mnuOpco=<OPCO>"),
    MULTI_BILL_LIMIT_EXCEED_PAY_URL("customerservice.parent-utility.example/Billing/PayBillMulti?mnuOpco=<OPCO>"),
    OUTAGE_REPORT_URL("customerservice.parent-utility.example/Outages/Report/Location?mnuOpco=<OPCO>"),
    /**
     * The inner query also carries hideHeader and hideFooter, joined by %2526, which decodes to
     * %26 in the outer pass and to & in the inner pass, so they become parameters of the PIN page
     * rather than of the login page.
     */
    PIN_MANAGEMENT_URL("webauth.parent-utility.example/SPA/OCC/login?WL_ReturnUrl=https%3A%2F%2Fcustomerservice.parent-utility.example%2FAccount%2FLoginValidated%3FReturnUrl%3D%252FMyProfile%252FPIN%253FaccountNumber%253D<ACCTNO_UNFORMATED>%2526hideHeader=true%2526hideFooter=true&WL_Type=E&BrowserContextTarget=Top&WL_AppId=<CLIENTID>&mnuOpco=<OPCO>"),
    START_STOP_TRANSFER_NO_LOGIN_URL("customerservice.parent-utility.example/CustService/ServiceRequests?mnuOpco=<OPCO>"),
    /**
     * Reaches the same ServiceRequests path as the entry above, but through the login redirect and
     * with the account number in the return URL.
     */
    START_STOP_TRANSFER_URL("webauth.parent-utility.example/SPA/OCC/login?WL_ReturnUrl=https%3A%2F%2Fcustomerservice.parent-utility.example%2FAccount%2FLoginValidated%3FReturnUrl%3D%252FCustService%252FServiceRequests%253FaccountNumber%253D<ACCTNO_UNFORMATED>&WL_AppId=<CLIENTID>&WL_Type=E&BrowserContextTarget=Top&mnuOpco=<OPCO>"),
    SUMMARY_BILL_PDF_URL("customerservice.parent-utility.example/downloads/SummaryBilling.pdf?mnuOpco=<OPCO>"),

    /**
     * Bare checkout hosts, one per company, with no path or tokens.
     */
    APC_BARCODE_CHECKOUT_URL("checkout.utility-a.example"),
    GPC_BARCODE_CHECKOUT_URL("checkout.utility-b.example"),
    MPC_BARCODE_CHECKOUT_URL("checkout.utility-c.example"),

    /**
     * Same three hosts as above, with <BARCODENO> as a query value on the GetImage path.
     */
    APC_BARCODE_URL("checkout.utility-a.example/Barcode/GetImage?barcodeNumber=<BARCODENO>"),
    GPC_BARCODE_URL("checkout.utility-b.example/Barcode/GetImage?barcodeNumber=<BARCODENO>"),
    MPC_BARCODE_URL("checkout.utility-c.example/Barcode/GetImage?barcodeNumber=<BARCODENO>"),
    /**
     * Here the account number is a path segment, not a query value, and is followed by a literal
     * /false segment.
     */
    APC_PAYGO_BARCODE_WEB_URL("checkout.utility-a.example/home/index/<ACCTNO_UNFORMATED>/false"),
    GPC_PAYGO_BARCODE_WEB_URL("checkout.utility-b.example/home/index/<ACCTNO_UNFORMATED>/false"),
    MPC_PAYGO_BARCODE_WEB_URL("checkout.utility-c.example/home/index/<ACCTNO_UNFORMATED>/false"),
    /**
     * The three entries share one external payment host and differ only in the last path segment;
     * the trailing slash is part of the stored value.
     */
    APC_BILL_MATRIX_URL("webpayments.billmatrix.com/UtilityA/"),
    GPC_BILL_MATRIX_URL("webpayments.billmatrix.com/UtilityB/"),
    MPC_BILL_MATRIX_URL("webpayments.billmatrix.com/UtilityC/"),
    APC_OUTAGE_MAP_URL("outagemap.utility-a.example"),
    GPC_OUTAGE_MAP_URL("outagemap.utility-b.example"),
    MPC_OUTAGE_MAP_URL("outagemap.utility-c.example"),
    /**
     * Only MPC has a non-production variant, an Amazon S3 page with a full file path rather than a
     * bare host.
     */
    MPC_OUTAGE_MAP_URL_NON_PROD("s3.amazonaws.com/outagemap-test.utility-c.example/external/default.html"),

    /**
     * The entries from here through BILLMATRIX_PRIVACY_URL contain no tokens, so they need only
     * the scheme prefixed.
     */
    ENERGY_DIRECT_URL("www.energy-portal.example"),
    SOCO_PRIVACY_POLICY_URL("www.parent-utility.example/mobile/privacy-statement.html"),
    SOCO_TERMS_AND_CONDITIONS_URL("www.parent-utility.example/mobile/terms-and-conditions.html"),
    APC_TERMS_AND_CONDITIONS_AUTO_PAY_URL("www.parent-utility.example/mobile/terms-and-conditions/apc-auto-pay-terms-of-service.html"),
    GPC_TERMS_AND_CONDITIONS_AUTO_PAY_URL("www.parent-utility.example/mobile/terms-and-conditions/gpc-auto-pay-terms-of-service.html"),
    MPC_TERMS_AND_CONDITIONS_AUTO_PAY_URL("www.parent-utility.example/mobile/terms-and-conditions/mpc-auto-pay-terms-of-service.html"),
    APC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL("www.parent-utility.example/mobile/terms-and-conditions/apc-payment-arrangement-disclaimer.html"),
    GPC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL("www.parent-utility.example/mobile/terms-and-conditions/gpc-payment-arrangement-disclaimer.html"),
    MPC_PAYMENT_ARRANGEMENT_DISCLAIMER_URL("www.parent-utility.example/mobile/terms-and-conditions/mpc-payment-arrangement-disclaimer.html"),
    /**
     * APC is the only company with an outage-alerts terms entry.
     */
    APC_OUTAGE_TERMS_OF_SERVICE_URL("www.parent-utility.example/mobile/terms-and-conditions/apc-outage-alerts-terms-of-service.html"),
    SOCO_TERMS_AND_CONDITIONS_PAPERLESS_URL("www.parent-utility.example/mobile/terms-and-conditions/paperless-terms-of-service.html"),
    APC_BUS_SAVE_MONEY_ENERGY_PROGRAMS_URL("www.utility-a.example/business/save-money-and-energy/offers-for-business-customers.html"),
    GPC_BUS_ENERGY_EFF_URL("www.utility-b.example/business/products-programs/efficiency-maintenance/ceep.html"),
    MPC_BUS_WAYS_TO_SAVE_URL("www.utility-c.example/business/ways-to-save.html"),
    APC_BUS_SAVE_MONEY_ENERGY_URL("www.utility-a.example/business/save-money-and-energy.html"),
    APC_ENERGY_ASSISTNACE_URL("www.utility-a.example/residential/billing-and-payment-options/payment-assistance-programs.html"),
    /**
     * The stored string already has a query (cid=...), so any extra parameter must be joined with
     * & rather than ?.
     */
    GPC_ENERGY_ASSISTNACE_URL("www.utility-b.example/residential/billing-and-rate-plans/billing-options/payment-assistance.html?cid=offline_radio_energy-assistance"),
    MPC_RES_PMT_ASSISTANCE_URL("www.utility-c.example/residential/manage-your-account/payment-assistance.html"),
    APC_OUTAGES_STORM_CENTER_URL("www.utility-a.example/residential/outages-and-storm-center.html"),
    GPC_OUTAGES_STORM_CENTER_URL("www.utility-b.example/company/safety/outages-and-stormcenter.html"),
    MPC_OUTAGES_STORM_CENTER_URL("www.utility-c.example/residential/power-outages---storm-center.html"),
    APC_RENEWABLE_ENERGY_URL("www.utility-a.example/residential/residential-pricing-and-rate-plans/renewable-and-alternative-energy-rates.html"),
    APC_RES_ENERGY_SAVING_CHECKUP_URL("www.utility-a.example/residential/save-money-and-energy/energy-saving-programs/energy-checkup.html"),
    APC_SAVE_MONEY_ENERGY_PROGRAMS_URL("www.utility-a.example/residential/save-money-and-energy/energy-saving-programs.html"),
    GPC_ENERGY_EFFICIENCY_PROGRAMS_URL("www.utility-b.example/residential/save-money-and-energy/products-programs/home-energy-efficiency-programs.html"),
    MPC_RES_WAYS_TO_SAVE_URL("www.utility-c.example/residential/ways-to-save.html"),
    APC_SAVE_MONEY_ENERGY_URL("www.utility-a.example/residential/save-money-and-energy.html"),
    GPC_ENERGY_EFFICIENCY_TIPS_URL("www.utility-b.example/residential/save-money-and-energy/home-energy-efficiency-and-savings/energy-efficiency-tips.html"),
    /**
     * Also carries a fixed cid query in the stored value, so the same & rule applies when
     * appending.
     */
    APC_TARIFF_SHEET_URL("www.utility-a.example/content/dam/utility-a/pdfs-docs/Rates/FDF.pdf?cid=email_transactional_APC_res_flatbillEnrollment_accountdetails_termsconditions"),
    GPC_COMMUNITY_SOLAR_REDIRECT_URL("www.utility-b.example/residential/save-money-and-energy/products-programs/residential-solar-solutions/community-solar.html"),
    GPC_INCOME_QUALIFIED_DISCOUNT_URL("www.utility-b.example/residential/billing-and-rate-plans/billing-options/payment-assistance/income-qualified-discount.html"),
    GPC_PAY_BY_DAY_REDIRECT_URL("www.utility-b.example/residential/billing-and-rate-plans/pricing-and-rate-plans/pay-by-day.html"),
    GPC_PREPAY_REDIRECT_URL("www.utility-b.example/residential/billing-and-rate-plans/pricing-and-rate-plans/prepay.html"),

    /**
     * Short path, separate from the longer prepay page in GPC_PREPAY_REDIRECT_URL.
     */
    GPC_PREPAY_URL("www.utility-b.example/prepay"),
    GPC_SAVE_MONEY_ENERGY_URL("www.utility-b.example/business/save-money-and-energy.html"),
    GPC_SIMPLE_SOLAR_REDIRECT_URL("www.utility-b.example/residential/save-money-and-energy/products-programs/residential-solar-solutions/simple-solar.html"),
    GPC_ST_LIGHT_REPORT_URL("www.utility-b.example/company/safety/outages-and-stormcenter/outage-information/street-light-outage.html"),

    /**
     * Unlike the other customer-service entries it has no <OPCO> token and already sets hideHeader
     * and hideFooter.
     */
    BILLMATRIX_TERMS_AND_CONDITIONS("customerservice.parent-utility.example/Billing/BillMatrixTerms?hideHeader=true&hideFooter=true"),
    BILLMATRIX_PRIVACY_URL("www.pridalia.com/privacy"),
    /**
     * Its inner return path decodes to
     * /OnlineEnergyCheckup/Landing?hideFooter=1&hideHeader=1&accountNumber=<ACCTNO_UNFORMATED>.
     */
    ENERGY_CHECKUP_URL("webauth.parent-utility.example/SPA/OCC/login?WL_ReturnUrl=https%3A%2F%2Fuapr-customerservice.parent-utility.example%2FAccount%2FLoginValidated%3FReturnUrl%3D%252FOnlineEnergyCheckup%252FLanding%253FhideFooter%253D1%2526hideHeader%253D1%2526accountNumber%253D<ACCTNO_UNFORMATED>&WL_AppId=<CLIENTID>&WL_Type=E&BrowserContextTarget=Top&mnuOpco=<OPCO>"),
    /**
     * The semicolon ending this entry is required because the enum body goes on with a companion
     * object.
     */
    OCC_BILLMATRIX_REDIRECT_URL("webauth.parent-utility.example/SPA/OCC/login?WL_ReturnUrl=https%3A%2F%2Fcustomerservice.parent-utility.example%2FAccount%2FLoginValidated%3FReturnUrl%3D%252FPayBill%252FSetup%253FaccountNumber%253D<ACCTNO_UNFORMATED>&WL_AppId=<CLIENTID>&WL_Type=E&BrowserContextTarget=Top&mnuOpco=<OPCO>");

    /**
     * Companion constants are not enum entries, so values() and valueOf() never return them.
     */
    companion object {
        /**
         * Both viewer prefixes end in url=, so the document address appended to them becomes the
         * value of that parameter; docString sets embedded=true first.
         */
        const val pdfBaseUrl: String = "https://docs.google.com/viewerng/viewer?url="
        const val docString: String = "https://docs.google.com/gview?embedded=true&url="
        const val httpString: String = "https://"
    }

}
