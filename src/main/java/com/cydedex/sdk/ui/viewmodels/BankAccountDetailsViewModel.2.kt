package com.cydedex.sdk.ui.viewmodels

import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.datamodels.profile.ECheckType
import com.cydedex.sdk.utils.getStringFromContext

/**
 * The when covers every ECheckType, so adding a constant stops compilation until it gets a label
 * here.
 */
internal fun typeDisplayName(type: ECheckType): String {
    return when (type) {
        ECheckType.CHQ -> {
            getStringFromContext(R.string.cydedex_checking)
        }
        ECheckType.SAV -> {
            getStringFromContext(R.string.cydedex_saving)
        }
        ECheckType.BUS_CHQ -> {
            getStringFromContext(R.string.cydedex_add_business_checking)
        }
    }
}
