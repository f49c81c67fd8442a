/*
 * Starts an OkHttp request builder for the URL with any method and body; OkHttp throws when the
 * body does not fit the method.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class MethodRequestBuilderFactory {

    public static Request.Builder methodRequestBuilder(HttpUrl url, String method, RequestBody body) {
        return new Request.Builder().url(url).method(method, body);
    }
}
