/*
 * Exposes a processor carrying a Boolean maintenance flag to observers.
 */
package com.fentera.apollo.service

import io.reactivex.processors.FlowableProcessor

interface NeedsMaintenanceService {
    val needsMaintenance: FlowableProcessor<Boolean>
}
