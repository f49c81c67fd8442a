/*
 * Wraps a no-argument Compose callback with a tri-state toggle value: invoke forwards to the
 * wrapped function and returns its result, and the provider methods expose the stored state.
 */
package com.dynatrace.android.compose;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;

public class TriToggleableComposeCallback implements Function0, ToggleableDataProvider {
    public final Function0 source;
    public final ToggleableState state;

    public TriToggleableComposeCallback(Function0 source, ToggleableState state) {
        this.source = source;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return source.invoke();
    }

    @Override
    public String providesSourceName() {
        // Names the wrapped function's runtime class, not this wrapper's.
        return source.getClass().getName();
    }

    @Override
    public ToggleableState providesToggleableState() {
        return state;
    }
}
