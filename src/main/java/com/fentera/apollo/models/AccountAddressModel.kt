/*
 * Holds a mailing address that Gson fills from the JSON keys named in the annotations, and carries
 * it between Android components as a Parcelable. writeToParcel writes the eleven fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must change together.
 */
package com.fentera.apollo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccountAddressModel(
    @SerializedName("Attention")
    val attention: String,
    @SerializedName("AddressLine1")
    var addressLine1: String,
    @SerializedName("AddressLine2")
    var addressLine2: String,
    @SerializedName("City")
    var city: String,
    @SerializedName("State")
    var state: String,
    @SerializedName("Zip")
    var zip: String,
    @SerializedName("Country")
    val country: String,
    @SerializedName("AddressKey")
    val addressKey: String,
    @SerializedName("MailType")
    val mailType: Int,
    @SerializedName("CdAdtype")
    val cdAdtype: String,
    @SerializedName("CompressedAddress")
    val compressedAddress: String
) : Parcelable {
    /**
     * A null string read from the parcel becomes the text "null" through toString(), not null or
     * an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attention)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(country)
        parcel.writeString(addressKey)
        // mailType is the only Int and sits ninth, so the constructor's ninth read must be readInt
        // or every later field shifts.
        parcel.writeInt(mailType)
        parcel.writeString(cdAdtype)
        parcel.writeString(compressedAddress)
    }

    /**
     * Zero means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountAddressModel> {
        override fun createFromParcel(parcel: Parcel): AccountAddressModel {
            return AccountAddressModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AccountAddressModel?> {
            return arrayOfNulls(size)
        }
    }

}
