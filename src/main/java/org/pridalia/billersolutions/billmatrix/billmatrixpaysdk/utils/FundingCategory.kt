package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

/**
 * Represents the category of the funding source.
 */
enum class FundingCategory(val value: String) {
    /**
     * Category - Check.
     */
    Check("Check"),

    /**
     * Category - Credit Card.
     */
    Credit("Credit"),

    /**
     * Category - Debit Card.
     */
    Debit("Debit");

    companion object {
        /**
         * Retrieves the FundingCategory that matches the provided string value.
         *
         * @param value The string value to match against the available FundingCategory values. Can be null.
         * @return The FundingCategory that corresponds to the provided string value, or null if no match is found or if the provided value is null.
         */
        fun fromString(value: String?): FundingCategory? {
            // Exact, case-sensitive comparison: "credit" or " Credit" returns null, as does null,
            // since every entry's value is non-null.
            return FundingCategory.entries.find { it.value == value }
        }
    }
}
