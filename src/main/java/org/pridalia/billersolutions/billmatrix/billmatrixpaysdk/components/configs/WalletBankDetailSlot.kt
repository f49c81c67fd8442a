/*
 * Lists the six bank-form fields as WalletDetailSlot values, each carrying a string equal to its
 * name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

enum class WalletBankDetailSlot(val value: String): WalletDetailSlot {
    Nickname("Nickname"),
    Name("Name"),
    RoutingNumber("RoutingNumber"),
    AccountNumber("AccountNumber"),
    FundingAccountType("FundingAccountType"),
    CheckAccountType("CheckAccountType"),
}
