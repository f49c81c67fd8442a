/*
 * Lists the six card-form fields as WalletDetailSlot values, each carrying its own name as a
 * string.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

enum class WalletCardDetailSlot(val value: String): WalletDetailSlot {
    Nickname("Nickname"),
    Name("Name"),
    CardNumber("CardNumber"),
    Expiration("Expiration"),
    ZipCode("ZipCode"),
    SecurityCode("SecurityCode"),
}
