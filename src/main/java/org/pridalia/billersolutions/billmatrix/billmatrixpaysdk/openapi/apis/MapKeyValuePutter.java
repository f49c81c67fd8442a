/*
 * Puts sum under keyB, then valueA under keyA; a LinkedHashMap keeps that order, and equal keys
 * keep valueA.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import java.util.LinkedHashMap;

public abstract class MapKeyValuePutter {

    public static void putEntriesSwapped(String sum, LinkedHashMap map, String keyB, String valueA, String keyA) {
        map.put(keyB, sum.toString());
        map.put(keyA, valueA.toString());
    }
}
