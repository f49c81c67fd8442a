/*
 * Adds a string's hash to a running int hash and multiplies; overflow wraps silently.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk;

public abstract class HashCombiner {

    public static int combineHash(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
