package com.cydedex.sdk.ui.viewmodels

import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.datamodels.profile.ECheckType
import com.cydedex.sdk.utils.getStringFromContext

/**
 * Matches on the raw displayName string. Unknown values pass through unchanged, and null becomes
 * an empty string.
 */
internal fun typeDisplayName(type: String?): String {
    return when (type) {
        ECheckType.CHQ.displayName -> {
            getStringFromContext(R.string.cydedex_checking)
        }
        ECheckType.SAV.displayName -> {
            getStringFromContext(R.string.cydedex_saving)
        }
        ECheckType.BUS_CHQ.displayName -> {
            getStringFromContext(R.string.cydedex_add_business_checking)
        }
        else -> type ?: ""
    }
}
