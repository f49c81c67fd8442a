package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import kotlinx.serialization.Serializable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager

@Serializable
data class LogCorrelation(
    val RequestId: String,
    var SessionId: String = GlobalBPManager.sessionToken?.token ?: ""
){
    init {
        // A blank session id falls back to the current token, or a marker when there is none
        if(SessionId.isBlank()){
            SessionId = GlobalBPManager.sessionToken?.token ?: "NO_SESSION_ID"
        }
    }
}
