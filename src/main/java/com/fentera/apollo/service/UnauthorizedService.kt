/*
 * Exposes a processor that callers can both publish unauthorized flags to and observe.
 */
package com.fentera.apollo.service

import io.reactivex.processors.FlowableProcessor

interface UnauthorizedService {
    val isUnauthorized: FlowableProcessor<Boolean>
}
