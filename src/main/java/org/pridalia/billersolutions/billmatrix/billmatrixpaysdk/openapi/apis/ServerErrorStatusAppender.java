/*
 * Writes a server error's status code followed by the separator into the given builder, and
 * returns that same builder so the caller can keep appending to it.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ServerError;

public abstract class ServerErrorStatusAppender {

    public static StringBuilder appendServerErrorStatus(ServerError serverError, StringBuilder stringBuilder, char separator) {
        stringBuilder.append(serverError.getStatusCode());
        stringBuilder.append(separator);
        return stringBuilder;
    }
}
