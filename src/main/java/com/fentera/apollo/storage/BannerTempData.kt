package com.fentera.apollo.storage

import com.fentera.apollo.models.BannerDataModel

/**
 * This singleton object is to store banner data temporarily.
 */
object BannerTempData {
    /**
     * Plain ArrayList is not synchronized, so touch it from one thread only.
     */
    var cancelledBannerList: ArrayList<BannerDataModel> = ArrayList()
}
