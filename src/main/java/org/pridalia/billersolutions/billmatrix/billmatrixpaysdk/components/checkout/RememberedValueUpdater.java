/*
 * Stores a value in the composer's remembered slot, then queues init to run on the current node
 * with offset.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class RememberedValueUpdater {

    public static void updateAndApply(int value, Composer composer, int offset, Function2 init) {
        composer.updateRememberedValue(value);
        composer.apply(offset, init);
    }
}
