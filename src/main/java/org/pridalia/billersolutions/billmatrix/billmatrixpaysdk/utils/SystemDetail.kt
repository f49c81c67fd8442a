/*
 * Captures the running device's build details in a serializable record, filling most fields from
 * android.os.Build as each instance is constructed.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class SystemDetail(
    var Brand: String? = null,
    var Model: String? = null,
    var ID: String? = null,
    var SDK: Int? = null,
    var Manufacturer: String? = null,
    var Type: String? = null,
    var Board: String? = null,
    var Host: String? = null,
    var Fingerprint: String? = null,
    var Base: Int? = null,
    var Version_Code: String? = null,
    var Incremental: String? = null
) {
    /**
     * Runs after the constructor parameters are assigned, so any values passed for these fields
     * are replaced by Build values; Manufacturer alone keeps what the caller passed.
     */
    init {
        this.Brand = Build.BRAND
        this.Model = Build.MODEL
        this.ID = Build.ID
        this.SDK = Build.VERSION.SDK_INT
        this.Type = Build.TYPE
        this.Board = Build.BOARD
        this.Host = Build.HOST
        this.Fingerprint = Build.FINGERPRINT
        this.Base = 1
        this.Version_Code = Build.VERSION.RELEASE
        this.Incremental = Build.VERSION.INCREMENTAL
    }
}
