/*
 * Each call builds a new FixedLengthValidator constructed with 9 for the routing number.
 */
package com.cydedex.sdk.ui.screens

import com.cydedex.sdk.utils.validationutils.FixedLengthValidator

internal val BankRoutingNumberValidatorFactory = { FixedLengthValidator(9) }
