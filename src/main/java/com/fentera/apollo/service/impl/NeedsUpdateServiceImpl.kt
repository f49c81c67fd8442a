/*
 * Holds the update-needed flag as a serialized processor seeded with false, so subscribers first
 * get the current value.
 */
package com.fentera.apollo.service.impl

import com.fentera.apollo.service.NeedsUpdateService
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor

class NeedsUpdateServiceImpl : NeedsUpdateService {

    override val needsUpdateState: FlowableProcessor<Boolean> = BehaviorProcessor.createDefault(false).toSerialized()
}
