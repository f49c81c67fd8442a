/*
 * Groups electric outage answers, stored as Int values, with the reporter's contact details; only
 * loudNoise can change after construction.
 */
package com.fentera.apollo.models

data class ElectricInputData(
    val directions: String,
    val comments: String,
    val outageThroughoutHome: Int,
    val neighborsHavePower: Int,
    val wiresDown: Int,
    var loudNoise: Int,
    val name: String,
    val email: String,
    val phoneNumber: String,
    val ext: String
)
