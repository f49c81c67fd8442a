/*
 * Pairs each of two service kinds with its service name string.
 */
package com.fentera.apollo.models

enum class PaymentSERVICEType(val serviceName: String) {
    ELECTRONIC("ElectricService"),
    NONELECTRIC("NonElectricService")
}
