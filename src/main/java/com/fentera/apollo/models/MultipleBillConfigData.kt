/*
 * Gson maps the two capitalised JSON keys onto these Boolean flags for the multiple-bill
 * configuration.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class MultipleBillConfigData(
    @SerializedName("MultiBillAccountRedirectCTADisplay")
    val multiBillAccountRedirectCTADisplay: Boolean,

    @SerializedName("MultiBillAccountRedirectToBrowser")
    val multiBillAccountRedirectToBrowser: Boolean
)
