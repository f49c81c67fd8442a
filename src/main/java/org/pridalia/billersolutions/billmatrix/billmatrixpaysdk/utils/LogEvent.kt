/*
 * Turns a LogEventName into a serializable record that holds the event's numeric id and its
 * constant name, built through from.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import kotlinx.serialization.Serializable

@Serializable
data class LogEvent(
    val Id: Int,
    val Name: String
){
    companion object{
        fun from(name: LogEventName): LogEvent{
            return LogEvent(
                Id = name.id,
                Name = name.name
            )
        }
    }
}
