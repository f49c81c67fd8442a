/*
 * Tracks one request's log messages under a path and UUID, with separate pre-request and
 * post-request lists and a flag recording whether each batch was sent. Equality, hashing and text
 * form cover all six properties, mutable ones included.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import java.util.UUID

data class LogTransaction(
    val path: String,
    val id: UUID,
    var preRequestLogs: List<LogMessage> = emptyList(),
    var sentPreRequest: Boolean = false,
    var postRequestLogs: List<LogMessage> = emptyList(),
    var sentPostRequest: Boolean = false
) {
    /**
     * Folds the six property hashes with multiplier 31 in declaration order; because the var lists
     * and flags count, changing them changes the hash, so avoid mutating an instance while a
     * hash-based collection holds it.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + preRequestLogs.hashCode()
        result = 31 * result + sentPreRequest.hashCode()
        result = 31 * result + postRequestLogs.hashCode()
        result = 31 * result + sentPostRequest.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogTransaction) return false

        if (path != other.path) return false
        if (id != other.id) return false
        if (preRequestLogs != other.preRequestLogs) return false
        if (sentPreRequest != other.sentPreRequest) return false
        if (postRequestLogs != other.postRequestLogs) return false
        if (sentPostRequest != other.sentPostRequest) return false

        return true
    }

    override fun toString(): String {
        return "LogTransaction(path=$path, id=$id, preRequestLogs=$preRequestLogs, sentPreRequest=$sentPreRequest, postRequestLogs=$postRequestLogs, sentPostRequest=$sentPostRequest)"
    }
}
