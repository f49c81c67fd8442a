/*
 * Holds the appearance and text settings that callers set before the payment screens are shown,
 * with every property exposed through @JvmField as a plain mutable Java field. Text and button
 * styles start as fresh default CustomText, CustomPayButton or CustomBottomButton objects, so they
 * are never null unless a caller assigns null. Colors, strings and resource IDs start null.
 * termsAndConditionsEnabled starts true. Nothing here checks values or keeps them in sync with
 * each other.
 */
package com.cydedex.sdk

class CydedexUIKit {
    @JvmField var termsAndConditionsEnabled = true
    @JvmField var paymentDialogAmountStyle = CustomText()
    @JvmField var primaryThemeColor : CustomColors? = null
    @JvmField var primaryTextStyle = CustomText()
    @JvmField var labelTextStyle = CustomText()
    @JvmField var valueTextStyle = CustomText()
    @JvmField var headingTextStyle = CustomText()
    @JvmField var subHeadingTextStyle =  CustomText()
    @JvmField var valueHintTextColor : CustomColors? = null
    /**
     * The bottom button uses CustomPayButton, while the done and remove buttons below share
     * CustomBottomButton.
     */
    @JvmField var bottomButtonStyle = CustomPayButton()
    @JvmField var doneButtonStyle = CustomBottomButton()
    @JvmField var removeButtonStyle = CustomBottomButton()
    @JvmField var removeLabelTextStyle = CustomText()
    @JvmField var payButtonText : String? = null
    @JvmField var cellBG : CustomColors? = null
    @JvmField var screenBG : CustomColors? = null
    @JvmField var paymentDialogBG : CustomColors? = null
    @JvmField var paymentDialogHeadingTextStyle = CustomText()
    @JvmField var paymentDialogLabelTextStyle = CustomText()
    @JvmField var paymentDialogValueTextStyle = CustomText()
    @JvmField var paymentDialogErrorTextStyle = CustomText()
    @JvmField var removePaymentMethodDialogTitle : String? = null
    @JvmField var removePaymentMethodDialogText : String? = null
    @JvmField var removePaymentMethodDialogTextFRMS : String? = null
    @JvmField var duplicatePaymentMethodErrorTitle : String? = null
    @JvmField var duplicatePaymentMethodErrorMessage : String? = null

    @JvmField var navigationBarBG : CustomColors? = null
    /**
     * Integer resource IDs are nullable, so null means no resource was assigned.
     */
    @JvmField var navigationBarBGResource : Int? = null
    @JvmField var statusBarBG : CustomColors? = null
    @JvmField var rightArrowResource : Int? = null
    @JvmField var navigationBarRightIconResource : Int? = null

    @JvmField var backButtonTint : CustomColors? = null
}
