/*
 * Mixes a flag into a hash: true, 0, 31 gives 1231 * 31 = 38161.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs;

public abstract class BooleanHashCombiner {

    public static int hashBoolean(boolean flag, int hash, int multiplier) {
        return (Boolean.hashCode(flag) + hash) * multiplier;
    }
}
