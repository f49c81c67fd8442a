/*
 * Puts value under keyB, then valueA under keyA; insertion order is kept, and equal keys keep
 * valueA.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import java.util.LinkedHashMap;

public abstract class MapPairPutter {

    public static void putTwoEntries(String value, LinkedHashMap map, String keyB, String keyA, String valueA) {
        map.put(keyB, value.toString());
        map.put(keyA, valueA);
    }
}
