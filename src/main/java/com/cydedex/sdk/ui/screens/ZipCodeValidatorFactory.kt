/*
 * Each call creates a new NonEmptyValidator for the zip code field.
 */
package com.cydedex.sdk.ui.screens

import com.cydedex.sdk.utils.validationutils.NonEmptyValidator

internal val ZipCodeValidatorFactory = { NonEmptyValidator() }
