/*
 * Adds a Compose Modifier's hash to a running hash and multiplies; overflow wraps around.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs;

import androidx.compose.ui.Modifier;

public abstract class ModifierHashCombiner {

    public static int hashModifier(Modifier modifier, int hash, int multiplier) {
        return (modifier.hashCode() + hash) * multiplier;
    }
}
