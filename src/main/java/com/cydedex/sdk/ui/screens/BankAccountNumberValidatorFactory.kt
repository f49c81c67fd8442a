/*
 * Each call builds a new RangeLengthValidator bounded by ValidationConstants.accountNumberRange.
 */
package com.cydedex.sdk.ui.screens

import com.cydedex.sdk.utils.validationutils.RangeLengthValidator
import com.cydedex.sdk.utils.validationutils.ValidationConstants

internal val BankAccountNumberValidatorFactory =
    { RangeLengthValidator(ValidationConstants.accountNumberRange) }
