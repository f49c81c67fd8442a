/*
 * Holds one serializable account record: auth tokens, account number, amount due, type, and
 * optional liability and user ids. The secondary constructors delegate to the primary one and fill
 * the ids they omit with null, while convenience fees are set separately after construction.
 */
package com.cydedex.sdk

import java.io.Serializable

class AccountInfo(
    internal var authTokens: ArrayList<AuthTokens>? = null,
    internal var accountNumber: String,
    internal var amountDue: Double,
    internal var accountType: AccountType,
    internal var liabilityId: Number?,
    internal var userId: Number?):
    Serializable {

    /**
     * Leaves userId null.
     */
    constructor(authTokens: ArrayList<AuthTokens>? = null,
                accountNumber: String,
                amountDue: Double,
                accountType: AccountType,
                liabilityId: Number) :
            this(authTokens,
                accountNumber,
                amountDue,
                accountType,
                liabilityId,
                null)

    /**
     * Leaves both liabilityId and userId null.
     */
    constructor(authTokens: ArrayList<AuthTokens>? = null,
                accountNumber: String,
                amountDue: Double,
                accountType: AccountType) :
            this(authTokens,
                accountNumber,
                amountDue,
                accountType,
                null,
                null)

    /**
     * Only the getter is synchronized; the setter is not.
     */
    @get:Synchronized
    internal var convenienceFees: Double? = null
}
