/*
 * Holds one street light outage report: where it is, free-text notes, reporter contact details,
 * and four integer symptom fields.
 */
package com.fentera.apollo.models

data class StreetLightInputData(
    val directions: String,
    val comments: String,
    val outageCity: String,
    val nearestStreet: String,
    val name: String,
    val email: String,
    val phoneNumber: String,
    val ext: String,
    val lightBlinking: Int,
    val lightStayOnAllDay: Int,
    val lightBrightDim: Int,
    val lightCompletelyOut: Int
)
