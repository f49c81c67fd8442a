/*
 * Gson model holding phone contacts by service category. Each property reads the capitalized JSON
 * key named in its SerializedName annotation into a nullable SocoOpCoDetail, so a category missing
 * from the payload becomes null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every category is nullable, so callers must null-check each one before reading its detail.
 */
data class OpCoPhone(
    @Expose @SerializedName("ApplianceSalesService") val applianceSalesService: SocoOpCoDetail?,
    @SerializedName("BuildersPortalCustomerService") val buildersPortalCustomerService: SocoOpCoDetail?,
    @SerializedName("BusinessCustomerService") val businessCustomerService: SocoOpCoDetail?,
    @SerializedName("MerchandiseBilling") val merchandiseBilling: SocoOpCoDetail?,
    @SerializedName("ProductAndServicesAssistance") val productAndServicesAssistance: SocoOpCoDetail?,
    @SerializedName("ReportPowerOutage") val reportPowerOutage: SocoOpCoDetail?,
    @SerializedName("ResidentialCustomerService") val residentialCustomerService: SocoOpCoDetail?,
    @SerializedName("ResidentialPaymentArrangements") val residentialPaymentArrangements: SocoOpCoDetail?,
    @SerializedName("SolarNetMetering") val solarNetMetering: SocoOpCoDetail?,
    @SerializedName("WebsiteAssistance") val websiteAssistance: SocoOpCoDetail?
)
