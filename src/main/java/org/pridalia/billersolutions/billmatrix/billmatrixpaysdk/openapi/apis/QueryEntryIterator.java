/*
 * Returns an iterator straight over the request config's query map entries, so removing through it
 * edits that map.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import java.util.Iterator;

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.RequestConfig;

public abstract class QueryEntryIterator {

    public static Iterator queryEntryIterator(RequestConfig config) {
        return config.getQuery().entrySet().iterator();
    }
}
