/*
 * Holds a payment-arrangement status read from JSON. Each SerializedName key names the JSON field
 * that Gson maps onto the property beside it. Parcelize generates the Parcelable code, so the
 * object can be put into an Intent or Bundle. Dates are kept as unparsed strings and amounts as
 * Doubles.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so RemindersModel, Ineligible and
 * Installments must be types it can write. ineligible is the only nullable property, so callers
 * must handle null there.
 */
@Parcelize
data class PaStatusModel(
    @SerializedName("canModifyPaymentArrangement") val canModifyPaymentArrangement: Boolean,
    @SerializedName("sumArrangementSchedPmts") val sumArrangementSchedPmts: Double,
    @SerializedName("dueDate") val dueDate: String,
    @SerializedName("cutOffDate") val cutOffDate: String,
    @SerializedName("reminders") val reminders: ArrayList<RemindersModel>,
    @SerializedName("multiInstallmentCount") val multiInstallmentCount: Int,
    @SerializedName("autoPay") val autoPay: Boolean,
    @SerializedName("cnpStatus") val cnpStatus: Boolean,
    @SerializedName("collArrangeTotal") val collArrangeTotal: Double,
    @SerializedName("multiPaymentsBalanceDue") val multiPaymentsBalanceDue: Double,
    @SerializedName("ineligible") val ineligible: Ineligible?,
    @SerializedName("installments") val installments: ArrayList<Installments>,
    @SerializedName("installmentCount") val installmentCount: Int,
    @SerializedName("currentDueAmount") val currentDueAmount: Double,
    @SerializedName("disconnectAmount") val disconnectAmount: Double,
    @SerializedName("isSinglePmtArrangementEnabled") val isSinglePmtArrangementEnabled: Boolean,
    @SerializedName("currentServiceTotal") val currentServiceTotal: Double,
    @SerializedName("pastDueServiceTotal") val pastDueServiceTotal: Double,
    @SerializedName("currentDueDate") val currentDueDate: String
) : Parcelable
