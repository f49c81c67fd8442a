package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.FundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * From FundingAccount to WalletFundingAccount
 */
fun toWfa(f: org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.FundingAccount?, nickname: String?): WalletFundingAccount {
    // A null nickname becomes an empty string, so the wallet record always gets a non-null
    // nickname.
    val n = nickname ?: ""
    // With a null source, every copied field below is null.
    val t = f?.fundingAccountToken
    val fc = toWfaFundingCategory(f?.fundingCategory)
    val fm = toWfaFundingMethod(f?.fundingMethod)
    val last4 = f?.fundingAccountLastFourDigit
    val fnm = f?.firstName
    val lnm = f?.lastName
    val bnm = f?.bankName
    val fa = f?.bankAccountType
    val fat = f?.fundingAccountType
    return WalletFundingAccount(nickname=n, fundingToken = t, fundingCategory=fc, fundingMethod=fm, fundingLastFour=last4, firstName=fnm, lastName=lnm, bankName=bnm, bankAccountType=fat, fundingAccountType=fa)
}

/**
 * Matches on the source's toString() against each target value; no match, including a null source,
 * yields null.
 */
fun toWfaFundingCategory(fc: FundingAccount.FundingCategory?) =  WalletFundingAccount.FundingCategory.entries.firstOrNull { it.value == fc.toString() }

fun toWfaFundingMethod(fm: FundingAccount.FundingMethod?) = WalletFundingAccount.FundingMethod.entries.firstOrNull { it.value == fm.toString() }
