package com.cydedex.sdk.helperExtensions

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.amazonpay.CustomTabActivity
import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionApiController
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.BrandedPaymentsEnum
import com.cydedex.sdk.apihandlers.datamodels.profile.CardCreditDebitType
import com.cydedex.sdk.apihandlers.datamodels.profile.ECheckType
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.sealedEnums.PaymentMethod
import com.cydedex.sdk.ui.screens.BankAccountDetailActivity
import com.cydedex.sdk.ui.screens.BankAccountDetailVariantActivity
import com.cydedex.sdk.ui.screens.BrandedPaymentMethodDetailActivity
import com.cydedex.sdk.ui.screens.CardDetailsActivity
import com.cydedex.sdk.ui.screens.CardDetailsVariantActivity
import com.cydedex.sdk.ui.screens.ProfileDetailsBaseActivity
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.getStringFromContext

/**
 * Function to add bank account
 * @param context Activity from where call is triggered
 * @param walletId String
 * @param customerDetails CustomerDetail
 * @param paymentMethod PaymentMethod
 * @param externalId String
 * @param completionHandler (response: Response) -> Unit
 */
fun addACHAccount(
    context: AppCompatActivity, walletId: String? = null, customerDetails: CustomerDetail,
    paymentMethod: PaymentMethod, externalId: String?, completionHandler: (response: Response) -> Unit
) {
    // The support check runs before any screen opens, so a disabled or non-ACH method only ever
    // reaches completionHandler as a PaymentMethodNotSupported response.
    if (!isACHAccountEnabled(paymentMethod)) {
        completionHandler(CydedexSdkException.PaymentMethodNotSupported().responseInfo)
        return
    }
    // Only CHECKING, SAVINGS and BUSINESS_CHECKING pass the check above, so type is always set
    // here; the else branch is never reached after it.
    val type: String? = when (paymentMethod) {
        PaymentMethod.CHECKING -> ECheckType.CHQ.name
        PaymentMethod.SAVINGS -> ECheckType.SAV.name
        PaymentMethod.BUSINESS_CHECKING -> ECheckType.BUS_CHQ.name
        else -> null
    }
    // The FRMS flag only picks which screen class opens; both receive the same extras.
    val bankDetailIntent = if (BillerConfig.isFRMSScreensEnabled())
        Intent(context, BankAccountDetailVariantActivity::class.java)
    else
        Intent(context, BankAccountDetailActivity::class.java)

    // This is a single static slot, so a later add call replaces the handler of any flow still
    // open. It is set before the screen starts so the screen can report its result.
    ProfileDetailsBaseActivity.profileDetailsCompletionHandler = completionHandler
    bankDetailIntent.putExtra("customerInfo", customerDetails)
    bankDetailIntent.putExtra("walletid", walletId)
    bankDetailIntent.putExtra("encryptedExternalId", externalId)
    bankDetailIntent.putExtra("type", type)
    bankDetailIntent.putExtra("functionalityMode", FunctionalityMode.ADD_PROFILE.name)
    context.startActivity(bankDetailIntent)
}

/**
 * Checking if type of account is enabled in Config
 * @param paymentMethod PaymentMethod
 * @return Boolean
 */
fun isACHAccountEnabled(paymentMethod: PaymentMethod): Boolean = when (paymentMethod) {
    // Every other payment method counts as not enabled.
    PaymentMethod.CHECKING -> BillerConfig.isCheqAccountEnabled()
    PaymentMethod.SAVINGS -> BillerConfig.isSavAccountEnabled()
    PaymentMethod.BUSINESS_CHECKING -> BillerConfig.isBusinessAccountEnabled()
    else -> false
}

/**
 * Function to add amazon pay account
 * @param context  Activity
 * @param completionHandler (response: Response) -> Unit
 */
fun addAmazonPay(context: AppCompatActivity, brandedPaymentsEnum: BrandedPaymentsEnum, completionHandler: (response: Response) -> Unit) {
    if (!brandedPaymentsEnum.isPaymentMethodSupported()) {
        completionHandler(CydedexSdkException.PaymentMethodNotSupported().responseInfo)
        return
    }
    // When CydedexKit.instance or its iframeTokenCallback is null, nothing is called and
    // completionHandler never runs. For AMAZON_PAY the support check above already requires the
    // callback.
    CydedexKit.instance?.iframeTokenCallback?.fetchIFrameToken { token ->
        if (token.isBlank()) {
            // A blank token gives a validation error naming IframeToken, and no tab opens.
            val responseInfo = CydedexSdkException.ValidationError("IframeToken").responseInfo
            completionHandler(responseInfo)
        } else {
            // The listener is static and set before the tab launches. The cancel string maps to a
            // failed Response with code 10012. Any other result counts as success only when it is
            // non-blank, and is passed on as encToken.
            CustomTabActivity.listener = {
                if (it != getStringFromContext(R.string.cydedex_request_canceled))
                    completionHandler(Response(it.isNotBlank(), encToken = it))
                else
                    completionHandler(Response(false, it, 10012))
            }
            val intent = Intent(context, CustomTabActivity::class.java)
            intent.putExtra("token", token)
            context.startActivity(intent)
        }
    }
}

/**
 * Checking if type is supported in config
 * @receiver [BrandedPaymentsEnum]
 * @return [Boolean]
 */
private fun BrandedPaymentsEnum.isPaymentMethodSupported(): Boolean = when (this) {
    BrandedPaymentsEnum.PAYPAL_ACCOUNT -> BillerConfig.isPaypalAccountSupported()
    BrandedPaymentsEnum.PAYPAL_CREDIT -> BillerConfig.isPaypalCreditSupported()
    BrandedPaymentsEnum.VENMO -> BillerConfig.isVenmoSupported()
    BrandedPaymentsEnum.GP -> BillerConfig.isGooglePaySupported()
    // AMAZON_PAY needs both the config flag and a registered iframe token callback, since
    // addAmazonPay cannot fetch a token without one.
    BrandedPaymentsEnum.AMAZON_PAY -> BillerConfig.isAmazonPaySupported() && CydedexKit.instance?.iframeTokenCallback != null
    // AP is never reported as supported.
    BrandedPaymentsEnum.AP -> false
}

/**
 * Function to add branded payment method
 * @param context Activity from where call is triggered
 * @param walletId String
 * @param customerDetails CustomerDetail
 * @param brandedPaymentsEnum BrandedPaymentsEnum
 * @param externalId String
 * @param completionHandler (response: Response) -> Unit
 */
fun addBrandedPaymentMethod(
    context: AppCompatActivity, walletId: String? = null, customerDetails: CustomerDetail,
    brandedPaymentsEnum: BrandedPaymentsEnum, externalId: String?, completionHandler: (response: Response) -> Unit
) {
    if (!brandedPaymentsEnum.isPaymentMethodSupported()) {
        completionHandler(CydedexSdkException.PaymentMethodNotSupported().responseInfo)
        return
    }
    val brandedPmDetailIntent = Intent(context, BrandedPaymentMethodDetailActivity::class.java)
    ProfileDetailsBaseActivity.profileDetailsCompletionHandler = completionHandler
    brandedPmDetailIntent.putExtra("customerInfo", customerDetails)
    brandedPmDetailIntent.putExtra("walletid", walletId)
    brandedPmDetailIntent.putExtra("encryptedExternalId", externalId)
    brandedPmDetailIntent.putExtra("functionalityMode", FunctionalityMode.ADD_PROFILE.name)
    // The type is sent as the enum name string, while the card screen receives the enum itself.
    brandedPmDetailIntent.putExtra("type", brandedPaymentsEnum.name)

    context.startActivity(brandedPmDetailIntent)
}

/**
 * Function to add new card
 * @param context Activity from where call is triggred
 * @param walletId String
 * @param customerDetails CustomerDetail
 * @param cardCreditDebitType CardCreditDebitType
 * @param completionHandler (response: Response) -> Unit
 */
fun addCard(
    context: AppCompatActivity, walletId: String? = null,
    customerDetails: CustomerDetail,
    cardCreditDebitType: CardCreditDebitType, externalId: String? = null,
    completionHandler: (response: Response) -> Unit
) {
    // Only CREDIT and DEBIT can pass, each gated by its own config flag. Other types go straight
    // to the not-supported response.
    if (when (cardCreditDebitType) {
            CardCreditDebitType.CREDIT -> BillerConfig.isCreditCardEnabled()
            CardCreditDebitType.DEBIT -> BillerConfig.isDebitCardEnabled()
            else -> false
        }
    ) {
        val cardDetailIntent = if (BillerConfig.isFRMSScreensEnabled())
            Intent(context, CardDetailsVariantActivity::class.java)
        else
            Intent(context, CardDetailsActivity::class.java)

        ProfileDetailsBaseActivity.profileDetailsCompletionHandler = completionHandler
        cardDetailIntent.putExtra("encryptedExternalId", externalId)
        cardDetailIntent.putExtra("walletid", walletId)
        cardDetailIntent.putExtra("customerInfo", customerDetails)
        // The enum goes in as a Serializable extra, not as its name.
        cardDetailIntent.putExtra("screen_type", cardCreditDebitType)
        cardDetailIntent.putExtra("functionalityMode", FunctionalityMode.ADD_PROFILE.name)

        context.startActivity(cardDetailIntent)
    } else {
        completionHandler(CydedexSdkException.PaymentMethodNotSupported().responseInfo)
    }
}

/**
 * Function to add new credit or debit card
 * @param customerDetails CustomerDetail
 * @param profileData ProfileData
 * @param completionHandler ((String) -> Unit)
 * @param errorHandler ((CydedexSdkException))
 * @param walletID String?
 * @param profileDescription String?
 * @param isDefault Boolean?
 * @param externalId String?
 */
fun addCard(
    customerDetails: CustomerDetail, profileData: ProfileData,
    completionHandler: (String) -> Unit, errorHandler: (CydedexSdkException) -> Unit,
    walletID: String? = null, profileDescription: String? = null, isDefault: Boolean? = null,
    externalId: String? = null
) {
    CydedexKit.instance?.apiController?.makeCall(
        {
            // profileAdd runs inside the block handed to makeCall, so the controller decides when
            // it executes. When instance or apiController is null, neither handler is called.
            ProfileTransactionApiController().profileAdd(
                customerDetails, profileData, walletID, profileDescription,
                isDefault, externalId
            )
        },
        completionHandler, errorHandler
    )
}
