/*
 * Starts an OkHttp request builder for the URL, leaving the method at OkHttp's default GET.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import okhttp3.HttpUrl;
import okhttp3.Request;

public abstract class UrlRequestBuilderFactory {

    public static Request.Builder builderWithUrl(HttpUrl url) {
        return new Request.Builder().url(url);
    }
}
