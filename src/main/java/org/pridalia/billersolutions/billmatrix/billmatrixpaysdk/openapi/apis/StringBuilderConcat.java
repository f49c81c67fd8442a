/*
 * Joins prefix, value and suffix in a new builder left open for further appends.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis;

public abstract class StringBuilderConcat {

    public static StringBuilder concatStrings(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
