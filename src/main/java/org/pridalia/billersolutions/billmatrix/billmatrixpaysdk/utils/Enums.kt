package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateWalletItemRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Converts checkType to checkType according to update wallet item.
 *
 * @return Updated check type, which is a valid value in system.
 */
internal fun CheckType.toApiCheckType(): UpdateWalletItemRequest.UpdatedCheckType {
    // No else branch: adding a CheckType constant stops compilation until it is mapped here and in
    // toApiCheckType2.
    return when (this) {
        CheckType.Personal -> UpdateWalletItemRequest.UpdatedCheckType.Personal
        CheckType.Business -> UpdateWalletItemRequest.UpdatedCheckType.Business
    }
}

/**
 * Converts checkType to checkType according to check detail.
 *
 * @return Check account type, which is a valid value in system.
 */
internal fun CheckType.toApiCheckType2(): CheckDetail.CheckAccountType {
    // Same mapping as toApiCheckType but to the check-detail enum; the two must be kept in step.
    return when (this) {
        CheckType.Personal -> CheckDetail.CheckAccountType.Personal
        CheckType.Business -> CheckDetail.CheckAccountType.Business
    }
}

/**
 * Converts account type to [UpdateWalletItemRequest.UpdatedFundingAccountType].
 *
 * @return Account type, which is a valid value in system.
 */
internal fun FundingAccountType.toApiFundingAccountType(): UpdateWalletItemRequest.UpdatedFundingAccountType {
    // Exhaustive without else, so a new FundingAccountType must be mapped here and in
    // toApiFundingAccountType2 before the code compiles.
    return when (this) {
        FundingAccountType.Checking -> UpdateWalletItemRequest.UpdatedFundingAccountType.Checking
        FundingAccountType.Saving -> UpdateWalletItemRequest.UpdatedFundingAccountType.Saving
    }
}

/**
 * Converts account type to [CheckDetail.FundingAccountType].
 *
 * @return Account type, which is a valid value in system.
 */
internal fun FundingAccountType.toApiFundingAccountType2(): CheckDetail.FundingAccountType {
    // Mirrors toApiFundingAccountType for the check-detail type.
    return when (this) {
        FundingAccountType.Checking -> CheckDetail.FundingAccountType.Checking
        FundingAccountType.Saving -> CheckDetail.FundingAccountType.Saving
    }
}

/**
 * Converts funding category to funding category.
 *
 * @return Converted category, which is a valid value in system.
 */
internal fun FundingCategory.toApiFundingCategory(): WalletFundingAccount.FundingCategory {
    // Exhaustive: a new FundingCategory needs a matching WalletFundingAccount.FundingCategory
    // entry and a branch here.
    return when (this) {
        FundingCategory.Check -> WalletFundingAccount.FundingCategory.Check
        FundingCategory.Credit -> WalletFundingAccount.FundingCategory.Credit
        FundingCategory.Debit -> WalletFundingAccount.FundingCategory.Debit
    }
}

/**
 * Converts funding method to funding method.
 *
 * @return Converted method, which is a valid value in system.
 */
internal fun FundingMethod.toApiFundingMethod(): WalletFundingAccount.FundingMethod {
    // Maps each constant to the API constant of the same name, so the API enum must hold every
    // local name. A new FundingMethod must be added here too, or compilation fails. Branches
    // follow FundingMethod's declaration order, which makes a missing entry easy to spot.
    return when (this) {
        FundingMethod.ELECHECK -> WalletFundingAccount.FundingMethod.ELECHECK
        FundingMethod.DEBIT -> WalletFundingAccount.FundingMethod.DEBIT
        FundingMethod.AMEX -> WalletFundingAccount.FundingMethod.AMEX
        FundingMethod.DISCOVER -> WalletFundingAccount.FundingMethod.DISCOVER
        FundingMethod.MASTERCARD -> WalletFundingAccount.FundingMethod.MASTERCARD
        FundingMethod.VISA -> WalletFundingAccount.FundingMethod.VISA
        FundingMethod.PULSE -> WalletFundingAccount.FundingMethod.PULSE
        FundingMethod.MASTERCARDDEBIT -> WalletFundingAccount.FundingMethod.MASTERCARDDEBIT
        FundingMethod.STAR -> WalletFundingAccount.FundingMethod.STAR
        FundingMethod.VISADEBIT -> WalletFundingAccount.FundingMethod.VISADEBIT
        FundingMethod.ACH -> WalletFundingAccount.FundingMethod.ACH
        FundingMethod.MAC -> WalletFundingAccount.FundingMethod.MAC
        FundingMethod.ACCEL -> WalletFundingAccount.FundingMethod.ACCEL
        FundingMethod.NYCE -> WalletFundingAccount.FundingMethod.NYCE
        FundingMethod.DC -> WalletFundingAccount.FundingMethod.DC
        FundingMethod.JCB -> WalletFundingAccount.FundingMethod.JCB
        FundingMethod.CB -> WalletFundingAccount.FundingMethod.CB
        FundingMethod.CASH -> WalletFundingAccount.FundingMethod.CASH
        FundingMethod.ACE -> WalletFundingAccount.FundingMethod.ACE
        FundingMethod.RPPS -> WalletFundingAccount.FundingMethod.RPPS
        FundingMethod.AMERACASH -> WalletFundingAccount.FundingMethod.AMERACASH
        FundingMethod.PAYPAL -> WalletFundingAccount.FundingMethod.PAYPAL
        FundingMethod.CHECKFREECASH -> WalletFundingAccount.FundingMethod.CHECKFREECASH
        FundingMethod.CFElockBox -> WalletFundingAccount.FundingMethod.CFElockBox
        FundingMethod.FIDELITYEXPRESS -> WalletFundingAccount.FundingMethod.FIDELITYEXPRESS
        FundingMethod.BDHV -> WalletFundingAccount.FundingMethod.BDHV
        FundingMethod.InComm -> WalletFundingAccount.FundingMethod.InComm
    }
}
