/*
 * Defines the severity levels used for logging, each carrying a string that matches its constant
 * name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import kotlinx.serialization.Serializable

/**
 * Specifies the logging level.
 */
@Serializable
public enum class LogLevel(val level:String){
    Information("Information"),
    Verbose("Verbose"),
    Debug("Debug"),
    Warning("Warning"),
    Error("Error"),
    Fatal("Fatal")
}
