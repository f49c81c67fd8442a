/*
 * Gives the two values ReportOutageDataModel.comesFrom can take; it defaults to NONE.
 */
package com.fentera.apollo.models

enum class ReportOutagePath {
    ADDRESS, NONE
}
