/*
 * Shared connect and read timeouts, in milliseconds, for auth HTTP.
 */
package com.fentera.apollo.service.impl

import java.util.concurrent.TimeUnit

/**
 * 60 seconds converts to 60000.
 */
internal val CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(60).toInt()
internal val  READ_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(60).toInt()
