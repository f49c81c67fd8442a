/*
 * Writes a layout node's measure policy and resolved composition locals through Compose's Updater,
 * each with the matching setter from the node companion. It then returns the companion's
 * composite-key-hash setter instead of applying it, so the caller can set that hash itself after
 * both writes.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdater {

    public static Function2 setNodeProperties(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        // The locals are written through the second composer argument, not the first.
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }
}
