/*
 * Starts an OkHttp request builder for the URL using HEAD, which carries no body.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import okhttp3.HttpUrl;
import okhttp3.Request;

public abstract class HeadRequestBuilderFactory {

    public static Request.Builder headRequestBuilder(HttpUrl url) {
        return new Request.Builder().url(url).head();
    }
}
