/*
 * Names six states a payment can be in, including UNKNOWN.
 */
package com.fentera.apollo.models

enum class PaymentStatus {
    DECLINED,
    FAILED,
    ACCEPTED,
    SCHEDULED,
    VOID,
    UNKNOWN
}
