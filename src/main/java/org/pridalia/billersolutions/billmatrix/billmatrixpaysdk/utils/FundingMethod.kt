package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

/**
 * Represents the accepted funding sources of a biller.
 */
enum class FundingMethod(val value: String) {
    /**
     * To identify this funding method as an eCheck, via ACH.
     */
    ELECHECK("ELECHECK"),

    /**
     * To identify the use of a debit card.
     */
    DEBIT("DEBIT"),

    /**
     * To identify American Express Credit Card.
     */
    AMEX("AMEX"),

    /**
     * To identify Discover Credit Card.
     */
    DISCOVER("DISCOVER"),

    /**
     * To identify Mastercard Credit Card.
     */
    MASTERCARD("MASTERCARD"),

    /**
     * To identify Visa Credit Card.
     */
    VISA("VISA"),

    /**
     * To identify Pulse funding type.
     */
    PULSE("PULSE"),

    /**
     * To identify Mastercard Debit Card.
     */
    MASTERCARDDEBIT("MASTERCARDDEBIT"),

    /**
     * To identify Star funding type.
     */
    STAR("STAR"),

    /**
     * To identify Visa Debit Card.
     */
    VISADEBIT("VISADEBIT"),

    /**
     * To identify this funding method as ACH: Automated Clearing House.
     */
    ACH("ACH"),

    /**
     * To identify this funding method as a MAC.
     */
    MAC("MAC"),

    /**
     * To identify this funding method as a ACCEL.
     */
    ACCEL("ACCEL"),

    /**
     * To identify this funding method as a NYCE.
     */
    NYCE("NYCE"),

    /**
     * To identify Diners Club International (DC) card.
     */
    DC("DC"),

    /**
     * To identify Japan Credit Bureau (JCB) card.
     */
    JCB("JCB"),

    /**
     * To identify Carte Bleue (CB) card.
     */
    CB("CB"),

    /**
     * To identify this funding method as a CASH.
     */
    CASH("CASH"),

    /**
     * To identify this funding method as a ACE.
     */
    ACE("ACE"),

    /**
     * To identify this funding method as a RPPS.
     */
    RPPS("RPPS"),

    /**
     * To identify this funding method as a AMERACASH.
     */
    AMERACASH("AMERACASH"),

    /**
     * To identify this funding method as a PAYPAL.
     */
    PAYPAL("PAYPAL"),

    /**
     * To identify this funding method as a CHECKFREECASH.
     */
    CHECKFREECASH("CHECKFREECASH"),

    /**
     * To identify this funding method as a CFElockBox.
     */
    CFElockBox("CFElockBox"),

    /**
     * To identify this funding method as a FIDELITYEXPRESS.
     */
    FIDELITYEXPRESS("FIDELITYEXPRESS"),

    /**
     * To identify this funding method as a BDHV.
     */
    BDHV("BDHV"),

    /**
     * To identify this funding method as a InComm.
     */
    InComm("InComm");

    /**
     * Every value equals its constant's name, so fromString accepts the same strings as valueOf
     * but returns null instead of throwing IllegalArgumentException. Keep value and name equal
     * when adding entries so the two lookups stay interchangeable.
     */
    companion object {
        /**
         * Retrieves the FundingMethod that matches the provided string value.
         *
         * @param value The string value to match against the available FundingMethod values. Can be null.
         * @return The FundingMethod that corresponds to the provided string value, or null if no match is found or if the provided value is null.
         */
        fun fromString(value: String?): FundingMethod? {
            // Linear, case-sensitive scan over all entries: mixed-case values such as "CFElockBox"
            // and "InComm" must match exactly, so "CFELOCKBOX" or "incomm" returns null. Null
            // input also returns null.
            return FundingMethod.entries.find { it.value == value }
        }
    }
}
