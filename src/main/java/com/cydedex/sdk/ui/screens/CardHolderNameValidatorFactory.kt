/*
 * Each call creates a new NonEmptyValidator for the card holder name.
 */
package com.cydedex.sdk.ui.screens

import com.cydedex.sdk.utils.validationutils.NonEmptyValidator

internal val CardHolderNameValidatorFactory = { NonEmptyValidator() }
