/*
 * Appends a file's name and a separator to the builder, then returns a new map pairing name with
 * the builder's full text; the input map stays unchanged.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import java.io.File;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class FileNameMapPlus {

    public static Map plusFileName(File file, StringBuilder stringBuilder, char separator, String name, Map map) {
        stringBuilder.append(file.getName());
        stringBuilder.append(separator);
        return MapsKt.plus(map, TuplesKt.to(name, stringBuilder.toString()));
    }
}
