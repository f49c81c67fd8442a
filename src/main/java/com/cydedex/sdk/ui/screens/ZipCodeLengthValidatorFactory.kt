/*
 * Each call creates a new FixedLengthValidator constructed with 9 for the zip code.
 */
package com.cydedex.sdk.ui.screens

import com.cydedex.sdk.utils.validationutils.FixedLengthValidator

internal val ZipCodeLengthValidatorFactory = { FixedLengthValidator(9) }
