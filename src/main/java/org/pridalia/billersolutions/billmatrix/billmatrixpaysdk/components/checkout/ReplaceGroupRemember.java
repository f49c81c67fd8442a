/*
 * Closes the open replace group, starts a new one under key, and returns that group's remembered
 * value.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout;

import androidx.compose.runtime.Composer;

public abstract class ReplaceGroupRemember {

    public static Object rememberInReplaceGroup(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
