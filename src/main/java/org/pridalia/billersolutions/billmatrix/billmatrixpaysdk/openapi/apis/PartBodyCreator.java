/*
 * Builds a request body from a part config: the auto-payment API renders the body value to a
 * string, which is then wrapped with the given media type.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.PartConfig;

public abstract class PartBodyCreator {

    public static RequestBody createPartBody(PartConfig config, AutoPaymentApi api, RequestBody.Companion companion, MediaType type) {
        return companion.create(api.parameterToString(config.getBody()), type);
    }
}
