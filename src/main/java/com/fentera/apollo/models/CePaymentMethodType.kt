/*
 * Display names for payment method kinds; debit variants share their brand's description, so the
 * description alone doesn't identify a constant.
 */
package com.fentera.apollo.models

enum class CePaymentMethodType(val description: String) {
  VISA(description = "Visa"),
  VISA_DEBIT(description = "Visa"),
  DISCOVERY(description = "Discovery"),
  MC(description = "Master Card"),
  MC_DEBIT(description = "Master Card"),
  SAVINGS(description = "Savings"),
  CHECKING(description = "Checking"),
  UNKNOWN(description = "Unknown")
}
