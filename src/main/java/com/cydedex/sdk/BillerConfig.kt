/*
 * Central switchboard the SDK consults for feature flags, supported payment methods and dialog
 * texts. Most boolean getters go through isFieldEnabled, which prefers a value set at runtime on
 * CydedexKit.Config (or CydedexKit.uiKit) and otherwise uses a bundled boolean resource. The text
 * getters follow the same override-then-resource pattern with string resources. Payment-method
 * checks instead look names up in CydedexKit.Config.supportedPaymentMethods. Nothing is cached, so
 * every call rereads config and resources, and getContext() must already return a usable context
 * before any resource-backed getter runs.
 */
package com.cydedex.sdk

import com.cydedex.sdk.sealedEnums.PaymentMethodConfig
import com.cydedex.sdk.utils.getContext

internal object BillerConfig {
  internal const val currencySymbol: String = "$"
  /**
   * Process-wide switch held on the singleton: once set true, isCheckDupicateEnabled returns false
   * whatever the config or resource says, until something sets it back to false.
   */
  var shouldSkipCheckDuppllicateCheck : Boolean = false
  fun isPaymentMethodPreSelectedFlow(): Boolean = isFieldEnabled(R.bool.cydedex_isPaymentMethodPreSelectedFlow, CydedexKit.Config.isPaymentMethodPreSelectedFlow)
  fun isApplePayRestrict(): Boolean = isFieldEnabled(R.bool.cydedex_restricat_applePay, CydedexKit.Config.restrictApplePay)
  fun isCardScanningEnabled(): Boolean = isFieldEnabled(R.bool.cydedex_card_scan_enable, CydedexKit.Config.cardScanningEnabled)
  fun isConfirmAccountNumberEnabled() = isFieldEnabled(R.bool.cydedex_enableConfirmAccountNumber, CydedexKit.Config.enableConfirmAccountNumber)
  fun isMaskingEnabled() = isFieldEnabled(R.bool.cydedex_maskInputFields, CydedexKit.Config.maskInputFields)
  fun isFRMSScreensEnabled() = isFieldEnabled(R.bool.cydedex_present_frms_varient_screens, CydedexKit.Config.presentFRMSVariantScreen)
  fun isZipCodeEnabled() = isFieldEnabled(R.bool.cydedex_zipCodeEnabled, CydedexKit.Config.zipCodeEnabled)
  fun showRemoveConfirmationDialog() = isFieldEnabled(R.bool.cydedex_showRemoveConfirmationDialog, CydedexKit.Config.showRemoveConfirmationDialog)
  fun isRoutingNumberValidationEnabled() = isFieldEnabled(R.bool.cydedex_showInlineRoutingError, CydedexKit.Config.showInlineRoutingError)
  fun hideProcessingFee() = isFieldEnabled(R.bool.cydedex_hideProcessingFeeToggle, CydedexKit.Config.hideProcessingFee)
  fun isVenmoTokenMultiUse() = isFieldEnabled(R.bool.cydedex_isVenmoTokenMultiUse, CydedexKit.Config.isVenmoTokenMultiUse)
  fun isEncryptedWalletID() = isFieldEnabled(R.bool.cydedex_encrypted_walletId, CydedexKit.Config.enableEncryptedWalletID)
  fun isMergeCreditDebitCardEnable() = isFieldEnabled(R.bool.cydedex_enableMergeCreditDebitCard, CydedexKit.Config.mergeCreditDebitCard)
  fun isCheckDupicateEnabled() : Boolean {
    if (shouldSkipCheckDuppllicateCheck){
      return false
    }
    return isFieldEnabled(R.bool.cydedex_checkDuplicatePayment, CydedexKit.Config.checkDuplicatePayment)
  }
  fun isPayLaterEnabled() = isFieldEnabled(R.bool.cydedex_payLaterEnable, CydedexKit.Config.payLaterEnable)
  fun isSecureDisplayEnable() = isFieldEnabled(R.bool.cydedex_enablePaymentSecureDisplay, CydedexKit.Config.enablePaymentSecureDisplay)
  fun canDeletePM() = isFieldEnabled(R.bool.cydedex_canDelete_PM, CydedexKit.Config.canDeletePm)
  fun isPrimaryPaymentMethodEnabled() = isFieldEnabled(R.bool.cydedex_primaryPaymentMethodEnabled, CydedexKit.Config.primaryPaymentMethodEnabled)
  /**
   * Unlike its neighbours, this reads its runtime override from CydedexKit.uiKit rather than
   * CydedexKit.Config.
   */
  fun isTermsAndConditionsEnabled() = isFieldEnabled(R.bool.cydedex_termsAndConditionsEnabled, CydedexKit.uiKit.termsAndConditionsEnabled)
  /**
   * Resolves a flag: a non-null flagVal wins, otherwise the resource boolean is used. For example,
   * flagVal=false with resource true gives false, and flagVal=null with resource true gives true.
   */
  private fun isFieldEnabled(res: Int, flagVal: Boolean?): Boolean {
    // The resource is read even when flagVal is set, so an invalid res id throws
    // Resources.NotFoundException whatever the override.
    val boolVal = getContext().resources.getBoolean(res)
    return flagVal ?: boolVal
  }

// Payment Method Support
  val defaultPaymentMethodsConfig: ArrayList<String>
    get() {
      // Builds a fresh ten-entry list on every access, so callers may mutate it without affecting
      // later reads. VENMO, GP, AMAZON_PAY, the PayPal entries and BUS_CHQ are not included.
      return arrayListOf<String>(
        PaymentMethodConfig.VISA.name,
        PaymentMethodConfig.VISA_DEBIT.name,
        PaymentMethodConfig.MC.name,
        PaymentMethodConfig.MC_DEBIT.name,
        PaymentMethodConfig.DISC.name,
        PaymentMethodConfig.DISC_DEBIT.name,
        PaymentMethodConfig.AMEX.name,
        PaymentMethodConfig.JCB.name,
        PaymentMethodConfig.CHQ.name,
        PaymentMethodConfig.SAV.name
      )
    }

  /**
   * Looks for the exact enum constant name, such as "VISA", in the runtime supported list.
   */
  fun isPaymentMethodSupported(type: String): Boolean {
    return try {
      CydedexKit.Config.supportedPaymentMethods.contains(type)
    } catch (e: Exception) {
      // Any exception while reading or searching the supported list is swallowed and reported as
      // unsupported.
      false
    }
  }

  /**
   * True when at least one of the five card names is supported; evaluation stops at the first
   * match.
   */
  fun isCreditCardEnabled(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.VISA.name) ||
      isPaymentMethodSupported(PaymentMethodConfig.MC.name) ||
      isPaymentMethodSupported(PaymentMethodConfig.JCB.name) ||
      isPaymentMethodSupported(PaymentMethodConfig.DISC.name) ||
      isPaymentMethodSupported(PaymentMethodConfig.AMEX.name)
  }

  /**
   * AMEX and JCB appear here and in isCreditCardEnabled, so supporting either one makes both
   * checks true; apart from those two, only the three *_DEBIT names count.
   */
  fun isDebitCardEnabled(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.AMEX.name) ||
      isPaymentMethodSupported(PaymentMethodConfig.JCB.name) ||
      isPaymentMethodSupported(PaymentMethodConfig.VISA_DEBIT.name) ||
      isPaymentMethodSupported(PaymentMethodConfig.MC_DEBIT.name) ||
      isPaymentMethodSupported(PaymentMethodConfig.DISC_DEBIT.name)
  }

  fun isAmazonPaySupported(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.AMAZON_PAY.name)
  }

  fun isVenmoSupported(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.VENMO.name)
  }

  fun isGooglePaySupported(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.GP.name)
  }

  fun isPaypalAccountSupported(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.PAYPAL_ACCOUNT.name)
  }

  fun isPaypalCreditSupported(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.PAYPAL_CREDIT.name)
  }

  fun isCheqAccountEnabled(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.CHQ.name)
  }

  fun isBusinessAccountEnabled(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.BUS_CHQ.name)
  }

  fun isSavAccountEnabled(): Boolean {
    return isPaymentMethodSupported(PaymentMethodConfig.SAV.name)
  }


  /**
   * Reads the code straight from string resources with no runtime override, unlike the other
   * getters.
   */
  fun getApplicationCode():String {
    return getContext().resources.getString(R.string.cydedex_application_code)
  }

  fun getSaveForFutureEnableState() = isFieldEnabled(R.bool.cydedex_enableSaveForFutureToggle, CydedexKit.Config.enableSaveForFutureToggle)

  fun getSaveForFutureVisibility() : Boolean {
    // The resolved value is a hide flag, so it is negated: hide=true yields visibility false, and
    // hide=false yields true.
    val value =  isFieldEnabled(R.bool.cydedex_hideSaveForFutureToggle, CydedexKit.Config.hideSaveForFutureToggle)
    return !value
  }

  /**
   * Each text getter below returns the uiKit override when it is non-null, else the bundled string
   * resource, which is loaded first in every case.
   */
  fun getDuplicatePaymentMethodErrorMessage(): String {
    val defaultText = getContext().resources.getString(R.string.cydedex_duplicatePaymentMethodErrorMessage)
    return CydedexKit.uiKit.duplicatePaymentMethodErrorMessage ?: defaultText
  }
  fun getDuplicatePaymentMethodErrorTitle(): String {
    val defaultText = getContext().resources.getString(R.string.cydedex_duplicatePaymentMethodErrorTitle)
    return CydedexKit.uiKit.duplicatePaymentMethodErrorTitle ?: defaultText
  }
  fun getRemoveDialogueMessageText(): String {
    val defaultText = getContext().resources.getString(R.string.cydedex_confirm_remove_payment_method_dialog_text)
    return CydedexKit.uiKit.removePaymentMethodDialogText ?: defaultText
  }
  fun getRemoveDialogueMessageTextFRMS(): String {
    val defaultText = getContext().resources.getString(R.string.cydedex_confirm_remove_payment_method_dialog_text_frms)
    return CydedexKit.uiKit.removePaymentMethodDialogTextFRMS ?: defaultText
  }
  fun getRemoveDialogueTitleText(): String {
    val defaultText = getContext().resources.getString(R.string.cydedex_confirm_remove_payment_method_dialog_title)
    return CydedexKit.uiKit.removePaymentMethodDialogTitle ?: defaultText
  }


  /**
   * Uses the configured day count when non-null, otherwise falls back to 180.
   */
  fun getPayLaterMaxDays() = CydedexKit.Config.payLaterMaxDays ?: 180
}
