/*
 * Holds one bill or payment entry read from JSON. Each annotated property takes its value from the
 * capitalized key named in its SerializedName annotation. The four trailing var properties have no
 * annotation and have defaults, so a caller can construct an instance without passing them and
 * change them later.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The first group of properties covers billing figures such as usage totals and balances, and the
 * second covers payment activity. As a data class, equals and hashCode include every constructor
 * property, including the mutable ones. For example, setting expand to true on one of two
 * otherwise equal instances makes them unequal.
 */
data class BillAndPaymentData(@SerializedName("DeferredBalance") val deferredBalance : Double,
                              @SerializedName("DaysInBillingPeriod") val daysInBillingPeriod : Int,
                              @SerializedName("ServicePeriod") val servicePeriod : String?,
                              @SerializedName("TotalUsage1") val totalUsage1 : Float?,
                              @SerializedName("TotalUsage2") val totalUsage2 : Float?,
                              @SerializedName("TotalUsage3") val totalUsage3 : Float?,
                              @SerializedName("BudgetBillActualAmount") val budgetBillActualAmount : Float?,
                              @SerializedName("LightingAmount") val lightingAmount : Double?,

                              @SerializedName("PaymentMethod") val paymentMethod: String,
                              @SerializedName("PaymentAmount") val paymentAmount: Double,
                              @SerializedName("Amount") val Amount: Double,
                              @SerializedName("Description") val description: String,
                              @SerializedName("DateActivity") val dateActivity: String,
                              @SerializedName("CarryOverBalance") val carryOverBalance: Float,
                              @SerializedName("TotalNetAmountIncludingPast") val totalNetAmountIncludingPast: Double?,
                              @SerializedName("MerchandiseDetails") val merchandiseDetails: ArrayList<MerchandiseDetails>?,


                              var expand: Boolean = false,
                              var newsLetterId: Int = 0,
                              var commonAmount: Double? = 0.0,
                              var isMerchandise: Boolean = false)
