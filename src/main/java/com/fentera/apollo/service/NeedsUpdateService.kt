/*
 * Exposes a processor publishing a Boolean update-required state to observers.
 */
package com.fentera.apollo.service

import io.reactivex.processors.FlowableProcessor

interface NeedsUpdateService {
    val needsUpdateState: FlowableProcessor<Boolean>
}
