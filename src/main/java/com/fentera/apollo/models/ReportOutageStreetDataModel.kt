/*
 * Carries one street outage report: contact, location, four question answers, directions, comments
 * and opco.
 */
package com.fentera.apollo.models

/**
 * All fields are mutable and default to empty strings.
 */
data class ReportOutageStreetDataModel(
    var contactName: String = "",
    var contactPhoneNumber: String = "",
    var contactPhoneExt: String = "",
    var email: String = "",
    var outageCity: String = "",
    var outageAddress: String = "",
    var q1Answers: String = "",
    var q2Answers: String = "",
    var q3Answers: String = "",
    var q4Answers: String = "",
    var directions: String = "",
    var comments: String = "",
    var opco: String = ""
)
