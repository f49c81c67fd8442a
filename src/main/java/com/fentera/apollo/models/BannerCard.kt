package com.fentera.apollo.models

/**
 * A banner of the remote configuration.
 */
data class BannerCard(val title: String, val message: String)
