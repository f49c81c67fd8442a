/*
 * Renders the part body to a string with the wallets API and wraps it as a request body; a null
 * media type sends no content type.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.PartConfig;

public abstract class WalletPartBodyCreator {

    public static RequestBody createWalletPartBody(PartConfig config, WalletsApi api, RequestBody.Companion companion, MediaType type) {
        return companion.create(api.parameterToString(config.getBody()), type);
    }
}
