/*
 * Wraps the activity_find_another_location layout, whose root is itself the FrameLayout exposed as
 * container, so no child lookups are needed. inflate inflates the layout and passes its root to
 * bind, which only checks for null and casts.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentera.apollo.R;

public final class ActivityFindAnotherLocationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final FrameLayout container;

    public ActivityFindAnotherLocationBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindAnotherLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindAnotherLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching during inflation. The root is added
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_find_another_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindAnotherLocationBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so this check is what gives a NullPointerException with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the inflated root is not a FrameLayout.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityFindAnotherLocationBinding((FrameLayout) rootView, container);
    }
}
