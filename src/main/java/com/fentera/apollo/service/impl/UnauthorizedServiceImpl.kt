/*
 * Publishes the unauthorized flag through a serialized processor that begins false and hands its
 * latest value to each subscriber.
 */
package com.fentera.apollo.service.impl

import com.fentera.apollo.service.UnauthorizedService
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor

class UnauthorizedServiceImpl : UnauthorizedService {

    override val isUnauthorized: FlowableProcessor<Boolean> = BehaviorProcessor.createDefault(false).toSerialized()
}
