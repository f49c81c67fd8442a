package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models

/** Supported slot types for the Wallet Item list */
enum class WalletItemSlotType(val value: String) { LastFour("LastFour"), FundingMethod("FundingMethod"), FundingCategory("FundingCategory"), Name("Name"), BankName("BankName"), BankAccountType("BankAccountType"), FundingAccountType("FundingAccountType"), Nickname("Nickname") }
