package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for updating a single WalletItem.
 * Update Electronic Check details: First and last name
 * Update Electronic Check details: check type: Enumerable: Business or Personal
 * Update Bank Account details:Account type - Enumerable: Saving and Checking
 * Update Credit Card / Debit Card / Prepaid Card details: Expiration date and Zip code.
 * @param fundingAccountToken String
 * @param isDefaultFundingSource Boolean
 */

data class UpdateWalletItemRequest(

  @Json(name = "fundingAccountToken")
  val fundingAccountToken: String,

  @Json(name = "nickName")
  val nickName: String? = null,

  @Json(name = "isDefaultFundingSource")
  val isDefaultFundingSource: Boolean? = null,

  @Json(name = "updatedExpirationDate")
  val updatedExpirationDate: String? = null,

  @Json(name = "updatedZipcode")
  val updatedZipcode: String? = null,

  @Json(name = "updatedFirstName")
  val updatedFirstName: String? = null,

  @Json(name = "updatedLastName")
  val updatedLastName: String? = null,

  @Json(name = "updatedCheckType")
  val updatedCheckType: UpdatedCheckType? = null,

  @Json(name = "updatedFundingAccountType")
  val updatedFundingAccountType: UpdatedFundingAccountType? = null,

  @Json(name = "fundingCategory")
  val fundingCategory: String? = null

) {

  /**
   * Replaces the data class's generated toString, so a property added to the constructor appears
   * in this output only if it is also appended here.
   */
  override fun toString() = buildString {
    // Each two-argument append adds the label and then the value; a null value prints as "null".
    append("UpdateWalletItemRequest(fundingAccountToken=")
        .append(this@UpdateWalletItemRequest.fundingAccountToken)
        .append(", nickName=")
        .append(this@UpdateWalletItemRequest.nickName)
        .append(", isDefaultFundingSource=", this@UpdateWalletItemRequest.isDefaultFundingSource)
        .append(", updatedExpirationDate=", this@UpdateWalletItemRequest.updatedExpirationDate)
        .append(", updatedZipcode=", this@UpdateWalletItemRequest.updatedZipcode)
        .append(", updatedFirstName=", this@UpdateWalletItemRequest.updatedFirstName)
        .append(", updatedLastName=", this@UpdateWalletItemRequest.updatedLastName)
        .append(", updatedCheckType=", this@UpdateWalletItemRequest.updatedCheckType)
        .append(", updatedFundingAccountType=", this@UpdateWalletItemRequest.updatedFundingAccountType)
        .append(", fundingCategory=", this@UpdateWalletItemRequest.fundingCategory)
        .append(')')
  }

  /**
   * Values: Personal,Business
   */


  @JsonClass(generateAdapter = false)
  enum class UpdatedCheckType(val value: String) {
    @Json(name = "Personal")
    Personal("Personal"),


    @Json(name = "Business")
    Business("Business");}
  /**
   * Values: Checking,Saving
   */


  @JsonClass(generateAdapter = false)
  enum class UpdatedFundingAccountType(val value: String) {
    @Json(name = "Checking")
    Checking("Checking"),

    @Json(name = "Saving")
    Saving("Saving");}
}
