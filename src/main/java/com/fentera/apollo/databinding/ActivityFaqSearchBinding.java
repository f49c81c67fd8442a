/*
 * Binds the two required views of activity_faq_search to final fields: a FrameLayout and a toolbar
 * under a ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind
 * looks up the two ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityFaqSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id as a descendant of the root, so it is a different object from rootView, unlike
     * the single-FrameLayout bindings.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final SoCoToolbar toolbar;

    /**
     * Stores the three references without checks. bind is the path that confirms both child views
     * exist.
     */
    public ActivityFaqSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull SoCoToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params without attaching the root. addView below
        // attaches it only on request.
        View root = inflater.inflate(R.layout.activity_faq_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqSearchBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error message can name the missing view.
        int id;
        missingId: {
            id = R.id.fragment_container;
            // A view with this id that is not a FrameLayout causes a ClassCastException, because
            // the result is typed to the variable.
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.toolbar;
                SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // Reached only when both lookups succeed. The root must be a ConstraintLayout
                    // or the cast throws.
                    return new ActivityFaqSearchBinding((ConstraintLayout) rootView, fragmentContainer, toolbar);
                }
            }
        }
        // Example: if fragment_container is found but toolbar is not, id holds R.id.toolbar and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
