/*
 * Alert channels like Channel, but with SMS_VOICE in place of BOTH.
 */
package com.fentera.apollo.models

enum class ChannelDemandAlert {
    EMAIL,
    SMS,
    VOICE,
    SMS_VOICE
}
