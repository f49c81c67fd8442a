/*
 * Four channel values, where BOTH is its own constant rather than combined flags.
 */
package com.fentera.apollo.models

enum class Channel {
    EMAIL,
    SMS,
    VOICE,
    BOTH
}
