package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import kotlinx.serialization.Serializable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * This class represents the configuration for a wallet funding account in the BillMatrix Pay SDK.
 * It is the serializable form of a [WalletFundingAccount].
 *
 * @property fundingAccountToken The token for the funding account
 * @property fundingAccountLastFourDigit The last four digits of the funding account
 * @property defaultFundingSourceFlag The default funding source flag
 * @property status The status of the funding account
 * @property nickname The nickname of the funding account
 * @property firstName The first name of the funding account holder
 * @property lastName The last name of the funding account holder
 */
@Serializable
data class SerializableWalletFundingAccount(

    val nickname: String?,
    val fundingAccountToken: String?,
    val fundingAccountLastFourDigit: String?,
    val defaultFundingSourceFlag: Boolean?,
    val status: String?,
    val firstName: String?,
    val lastName: String?
) {
    /**
     * The conversion lives in the companion so callers build the serializable form from the type
     * itself, without an existing instance.
     */
    companion object {
        /**
         * Converts a WalletFundingAccount object to a SerializableWalletFundingAccount object
         *
         * @param walletFundingAccount The WalletFundingAccount object to be converted
         * @return The SerializableWalletFundingAccount object
         */
        fun fromWalletFundingAccount(walletFundingAccount: WalletFundingAccount?): SerializableWalletFundingAccount {
            // A null account never throws: it yields an instance whose fields are all null, which
            // the all-nullable constructor accepts. The source property nickName is stored under
            // nickname, so serialized output uses nickname as its key.
            return SerializableWalletFundingAccount(
                nickname = walletFundingAccount?.nickName,
                fundingAccountToken = walletFundingAccount?.fundingAccountToken,
                fundingAccountLastFourDigit = walletFundingAccount?.fundingAccountLastFourDigit,
                defaultFundingSourceFlag = walletFundingAccount?.defaultFundingSourceFlag,
                status = walletFundingAccount?.status,
                firstName = walletFundingAccount?.firstName,
                lastName = walletFundingAccount?.lastName,
            )
        }
    }
    }
