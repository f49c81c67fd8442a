/*
 * Downtime categories; UNDEFINED covers any unrecognized system value.
 */
package com.fentera.apollo.models

enum class SystemDownType {
    FULL,
    CYDEDEX,
    OUTAGE,
    UNDEFINED
}
