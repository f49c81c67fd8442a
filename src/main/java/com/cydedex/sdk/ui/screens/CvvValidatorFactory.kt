/*
 * Each call creates a new FixedLengthValidator constructed with 4 for the CVV field.
 */
package com.cydedex.sdk.ui.screens

import com.cydedex.sdk.utils.validationutils.FixedLengthValidator

internal val CvvValidatorFactory = { FixedLengthValidator(4) }
