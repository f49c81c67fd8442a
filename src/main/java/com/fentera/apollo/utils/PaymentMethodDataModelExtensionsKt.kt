/*
 * Builds display names for a payment method from its description or bank name plus a masked
 * account number, and rewrites masked names. Both builders mask the number the same way before
 * choosing the prefix. Only getPaymentMethodName adds a savings or checking label.
 */
package com.fentera.apollo.utils

import android.content.Context
import com.fentera.apollo.R
import com.fentera.apollo.models.PaymentMethodDataModel

fun PaymentMethodDataModel.getPaymentMethodName(context: Context): String {
    // With four or more X characters, all X are removed and the rest goes into the
    // masking_payment_method string; for example, "XXXX1234" passes "1234". With fewer, each X
    // becomes '*', so "XX12" gives "**12". A null number stays null.
    val maskedAccountNumber = bankAccountNumberMasked?.let { accountNumber ->
        if (accountNumber.count { it == 'X' } >= 4) {
            context.getString(R.string.masking_payment_method, bankAccountNumberMasked?.replace("X", ""))
        } else null
    } ?: bankAccountNumberMasked?.replace("X", "*")
    // A non-empty description is shown before the bank name. "S" gets the savings label and any
    // other type the checking label.
    return when {
        accountDescription?.isNotEmpty() == true
            && accountType.equals("S") -> {
            "${accountDescription.toString().toEachWordCapitalize()} ${context.getString(
                R.string.savings_account,
                maskedAccountNumber
            )}"
        }

        accountDescription?.isNotEmpty() == true -> {
            "${accountDescription.toString().toEachWordCapitalize()} ${context.getString(
                R.string.checking_account,
                maskedAccountNumber
            )}"
        }

        accountDescription.isNullOrEmpty()
            && accountType.equals("S") -> {
            "${bankName.toString().toEachWordCapitalize()} ${context.getString(
                R.string.savings_account,
                maskedAccountNumber
            )}"
        }

        else -> {
            "${bankName.toString().toEachWordCapitalize()} ${context.getString(
                R.string.checking_account,
                maskedAccountNumber
            )}"
        }
    }
}

fun PaymentMethodDataModel.getPaymentMethodNameExceptAccountType(context: Context): String {
    val maskedAccountNumber = bankAccountNumberMasked?.let { accountNumber ->
        if (accountNumber.count { it == 'X' } >= 4) {
            context.getString(R.string.masking_payment_method, bankAccountNumberMasked?.replace("X", ""))
        } else null
    } ?: bankAccountNumberMasked?.replace("X", "*")

    // A non-empty description is used as the prefix. A null or empty description falls back to
    // bankName, and no account-type label is added.
    return when {
        accountDescription?.isNotEmpty() == true -> {
            "${accountDescription.toString().toEachWordCapitalize()} $maskedAccountNumber"
        }

        accountDescription?.isNotEmpty() == true -> {
            "${accountDescription.toString().toEachWordCapitalize()} $maskedAccountNumber"
        }

        accountDescription?.isEmpty() == true -> {
            "${bankName.toString().toEachWordCapitalize()} $maskedAccountNumber"
        }

        else -> {
            "${bankName.toString().toEachWordCapitalize()} $maskedAccountNumber"
        }
    }
}

/**
 * Only four asterisks in a row are replaced: "Chase ****1234" becomes "Chase -X1234", while "**12"
 * stays unchanged.
 */
fun String.modifyPaymentMethodName(): String {
    return this.replace("****", "-X")
}
