/*
 * Returns a new map with key bound to value, path and separator joined in that order; the input
 * map is untouched.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class StringConcatMapPlus {

    public static Map plusConcatenated(String value, String path, char separator, String key, Map map) {
        return MapsKt.plus(map, TuplesKt.to(key, new StringBuilder(value).append(path).append(separator).toString()));
    }
}
