/*
 * Appends a client error's status code and a separator to the caller's builder, then returns that
 * same mutated builder so further appends can chain.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ClientError;

public abstract class ClientErrorStatusAppender {

    public static StringBuilder appendClientErrorStatus(ClientError clientError, StringBuilder stringBuilder, char separator) {
        stringBuilder.append(clientError.getStatusCode());
        stringBuilder.append(separator);
        return stringBuilder;
    }
}
