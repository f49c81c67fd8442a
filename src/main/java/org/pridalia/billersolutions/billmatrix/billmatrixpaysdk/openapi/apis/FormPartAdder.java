/*
 * Adds a form field under name whose value is the part body rendered to text by the auto-payment
 * API.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import okhttp3.FormBody;

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.PartConfig;

public abstract class FormPartAdder {

    public static void addFormPart(PartConfig config, AutoPaymentApi api, FormBody.Builder builder, String name) {
        builder.add(name, api.parameterToString(config.getBody()));
    }
}
