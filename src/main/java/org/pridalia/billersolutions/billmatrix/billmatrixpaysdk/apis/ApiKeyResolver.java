/*
 * Reads the API key from the manager's OAuth parameters; a null link in the chain throws
 * NullPointerException.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis;

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager;

public abstract class ApiKeyResolver {

    public static String getApiKey2(GlobalBPManager manager) {
        return manager.getApiParams().getOauthParams().getApiKey();
    }
}
