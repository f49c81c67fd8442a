/*
 * Parses JSON into the given class through a Moshi adapter for its nullable Kotlin type, so a JSON
 * null yields null; read failures surface as IOException.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

import com.squareup.moshi.Moshi;
import com.squareup.moshi._MoshiKotlinExtensionsKt;

import java.io.IOException;

import kotlin.jvm.internal.Reflection;

public abstract class MoshiJsonParser {

    public static Object fromJson2(Class type, Moshi moshi, String json) throws IOException {
        return _MoshiKotlinExtensionsKt.adapter(moshi, Reflection.nullableTypeOf(type)).fromJson(json);
    }
}
