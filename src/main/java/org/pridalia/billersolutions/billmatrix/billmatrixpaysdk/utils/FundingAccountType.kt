package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

/**
 * Represents the type of account to be linked by the bank.
 */
enum class FundingAccountType(val value: String) {
    /**
     * Checking account type.
     */
    Checking("Checking"),

    /**
     * Saving account type.
     */
    Saving("Saving");

    companion object {
        /**
         * Retrieves the FundingAccountType that matches the provided string value.
         *
         * @param value The string value to match against the available FundingAccountType values. Can be null.
         * @return The FundingAccountType that corresponds to the provided string value, or null if no match is found or if the provided value is null.
         */
        fun fromString(value: String?): FundingAccountType? {
            // Case-sensitive exact match on value, so "checking" gives null; null input also gives
            // null because no entry's value is null.
            return FundingAccountType.entries.find { it.value == value }
        }
    }
}
