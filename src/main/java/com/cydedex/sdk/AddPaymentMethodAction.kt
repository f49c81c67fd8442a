/*
 * Holds what one add-payment-method request needs and, when invoked, hands it to the helper
 * extension for that kind of method: card, ACH account, branded wallet or Amazon Pay. Each helper
 * receives completionHandler, and results reach the caller only through it, since invoke returns
 * nothing.
 */
package com.cydedex.sdk

import androidx.appcompat.app.AppCompatActivity

import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.BrandedPaymentsEnum
import com.cydedex.sdk.apihandlers.datamodels.profile.CardCreditDebitType
import com.cydedex.sdk.helperExtensions.addACHAccount
import com.cydedex.sdk.helperExtensions.addAmazonPay
import com.cydedex.sdk.helperExtensions.addBrandedPaymentMethod
import com.cydedex.sdk.helperExtensions.addCard
import com.cydedex.sdk.sealedEnums.PaymentMethod

/**
 * Built by addPaymentMethodAuthorised in CydedexKitRequests; nothing runs until invoke is called.
 */
internal class AddPaymentMethodAction(
    private val context: AppCompatActivity,
    private val walletId: String?,
    private val customerDetails: CustomerDetail,
    private val paymentMethod: PaymentMethod,
    private val externalId: String?,
    private val completionHandler: (Response) -> Unit
) : () -> Unit {
    /**
     * Routes each payment method to its add flow. A method not listed here is ignored, and the
     * handler is never called.
     */
    override fun invoke() {
        when (paymentMethod) {
            // Credit and debit share the card flow, and only the CardCreditDebitType differs:
            // DEBIT_CARD becomes CardCreditDebitType.DEBIT, CREDIT_CARD becomes CREDIT.
            PaymentMethod.CREDIT_CARD, PaymentMethod.DEBIT_CARD -> {
                addCard(
                    context, walletId, customerDetails,
                    if (paymentMethod == PaymentMethod.CREDIT_CARD) CardCreditDebitType.CREDIT else CardCreditDebitType.DEBIT,
                    externalId, completionHandler
                )
            }
            // The three bank account kinds pass the PaymentMethod itself, so the ACH flow can tell
            // checking, savings and business checking apart.
            PaymentMethod.CHECKING, PaymentMethod.SAVINGS, PaymentMethod.BUSINESS_CHECKING -> {
                addACHAccount(
                    context, walletId, customerDetails,
                   paymentMethod, externalId, completionHandler
                )
            }
            // The branded constant is found by name, so VENMO becomes BrandedPaymentsEnum.VENMO; a
            // name with no matching constant makes valueOf throw IllegalArgumentException.
            PaymentMethod.PAYPAL_ACCOUNT, PaymentMethod.VENMO, PaymentMethod.PAYPAL_CREDIT -> {
                addBrandedPaymentMethod(
                    context, walletId, customerDetails,
                    BrandedPaymentsEnum.valueOf(paymentMethod.name), externalId, completionHandler
                )
            }
            // GPAY is mapped by hand to BrandedPaymentsEnum.GP rather than looked up by name.
            PaymentMethod.GPAY -> {
                addBrandedPaymentMethod(
                    context, walletId, customerDetails, BrandedPaymentsEnum.GP,
                    externalId, completionHandler
                )
            }
            PaymentMethod.AMAZON_PAY -> {
                // Amazon Pay gets no wallet, customer or externalId. valueOf again relies on
                // matching names.
                addAmazonPay(context, BrandedPaymentsEnum.valueOf(paymentMethod.name), completionHandler)
            }
            else -> {}
        }
    }
}
