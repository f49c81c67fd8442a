/*
 * Holds one office location as Gson decodes it from a JSON object whose keys are the PascalCase
 * names in each @field:SerializedName, plus two flags the UI sets locally. Gson reads those
 * annotations on the backing fields, so the Kotlin property names can change without changing the
 * JSON format.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Every property sits in the primary constructor, including isExpanded and
 * isVisibleFullScheduleText, so the generated equals, hashCode and copy all cover the UI flags.
 * Expanding a row therefore makes the object unequal to an earlier copy of it. Because all
 * properties are var, changing any field also changes hashCode.
 */
data class OfficeLocation(
    @field:SerializedName("OfficeNum") var officeNum: Int,
    @field:SerializedName("OfficeName") var officeName: String?,
    @field:SerializedName("AddressLine1") var addressLine1: String?,
    @field:SerializedName("AddressLine2") var addressLine2: String?,
    @field:SerializedName("City") var city: String?,
    @field:SerializedName("State") var state: String?,
    @field:SerializedName("ZipCode") var zipCode: String?,
    @field:SerializedName("OfficeOpen") var officeOpen: Boolean,
    @field:SerializedName("OfficeHours") var officeHours: String?,
    @field:SerializedName("FullSchedule") var fullSchedule: String?,
    @field:SerializedName("LunchHours") var lunchHours: String?,
    @field:SerializedName("IsNightDeposit") var isNightDeposit: Boolean?,
    @field:SerializedName("NightDepositAvailable") var nightDepositAvailable: String?,
    @field:SerializedName("OfficeTypeValue") var officeTypeValue: Int,
    @field:SerializedName("OfficeTypeDesc") var officeTypeDesc: String?,
    @field:SerializedName("PhoneAreaCode") var phoneAreaCode: String?,
    @field:SerializedName("PhoneNumber") var phoneNumber: String?,
    @field:SerializedName("Notes") var notes: String?,
    @field:SerializedName("Opco") var opco: String?,
    @field:SerializedName("Latitude") var latitude: Double?,
    @field:SerializedName("Longitude") var longitude: Double?,
    @field:SerializedName("Distance") var distance: Double?,
    @field:SerializedName("IsOpen") var isOpen: Boolean,
    @field:SerializedName("IsPayBillDeposit") var isPayBillDeposit: Boolean,
    @field:SerializedName("IsStartStopService") var isStartStopService: Boolean,
    @field:SerializedName("IsShowLeaseID") var isShowLeaseID: Boolean,
    @field:SerializedName("IsPayDropBox") var isPayDropBox: Boolean,
    @field:SerializedName("IsPayDriveThru") var isPayDriveThru: Boolean,
    @field:SerializedName("IsDriveThruAvail") var isDriveThruAvail: Boolean,
    @field:SerializedName("DriveThruHours") var driveThruHours: String?,
    // UI state, not part of the server payload
    var isExpanded: Boolean = false,
    var isVisibleFullScheduleText: Boolean = false
)
