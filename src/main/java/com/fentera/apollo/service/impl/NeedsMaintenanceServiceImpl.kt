/*
 * Exposes a maintenance flag as a serialized processor that starts false and replays its latest
 * value to every new subscriber.
 */
package com.fentera.apollo.service.impl

import com.fentera.apollo.service.NeedsMaintenanceService
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor

class NeedsMaintenanceServiceImpl : NeedsMaintenanceService {

    override val needsMaintenance: FlowableProcessor<Boolean> = BehaviorProcessor.createDefault(false).toSerialized()
}
