/*
 * Declares a single operation that returns a list of banner cards.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.BannerCard

interface RemoteConfigService {
    fun getBannerCards(): List<BannerCard>
}
