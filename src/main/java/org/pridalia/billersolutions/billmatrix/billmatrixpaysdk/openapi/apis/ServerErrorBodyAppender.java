/*
 * Appends a server error's body to the caller's builder and returns the builder's full text,
 * including anything appended earlier.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ServerError;

public abstract class ServerErrorBodyAppender {

    public static String appendServerErrorBody(ServerError serverError, StringBuilder stringBuilder) {
        stringBuilder.append(serverError.getBody());
        return stringBuilder.toString();
    }
}
