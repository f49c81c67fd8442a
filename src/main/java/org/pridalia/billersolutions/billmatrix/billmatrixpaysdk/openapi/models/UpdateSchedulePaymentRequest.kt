package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import java.time.LocalDate

/**
 * Model to update a scheduled payment. Holds payment schedule details.
 */

data class UpdateSchedulePaymentRequest(

  @Json(name = "referenceId")
  val referenceId: String,

  @Json(name = "paymentScheduleDate")
  val paymentScheduleDate: LocalDate,

  @Json(name = "paymentAmount")
  val paymentAmount: Double? = null,

  @Json(name = "fundingAccountToken")
  val fundingAccountToken: String? = null,

  @Json(name = "paymentCustomList")
  val paymentCustomList: List<CustomeDataField>? = null,

  @Json(name = "addToWallet")
  val addToWallet: Boolean? = null,

  @Json(name = "emailAddress")
  val emailAddress: String? = null,

  @Json(name = "displayedFeeAmount")
  val displayedFeeAmount: Double? = null

)
