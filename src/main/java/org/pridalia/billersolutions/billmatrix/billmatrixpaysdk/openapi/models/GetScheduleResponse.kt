/*
 * Carries the schedule reply: a result status and a list of scheduled payments. Both are nullable,
 * so they stay null when the JSON leaves them out.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class GetScheduleResponse (

  @Json(name = "result")
  val result: ResponseBase? = null,

  @Json(name = "scheduledPayments")
  val scheduledPayments: List<ScheduledPayment>? = null

) {

  /**
   * Equal only when result and the scheduled payment list both match. List comparison goes element
   * by element and in order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetScheduleResponse) return false

    if (result != other.result) return false
    if (scheduledPayments != other.scheduledPayments) return false

    return true
  }

  /**
   * Hashes as 31 * hash(result) + hash(list), with null counted as 0.
   */
  override fun hashCode(): Int {
    var result1 = result?.hashCode() ?: 0
    result1 = 31 * result1 + (scheduledPayments?.hashCode() ?: 0)
    return result1
  }

  override fun toString(): String {
    return "GetScheduleResponse(result=$result, scheduledPayments=$scheduledPayments)"
  }
}
