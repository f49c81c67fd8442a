/*
 * Binds the views of activity_edit_user_profile to final fields: an included loading spinner, a
 * toolbar and a WebView. inflate inflates the layout and passes its root to bind. bind finds each
 * id in turn, wraps the loader include in its own binding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;
import com.fentera.apollo.view.SoCoToolbar;

public final class ActivityEditUserProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding object for the included spinner layout, not its raw view; the spinner's own children
     * are reached through it.
     */
    @NonNull
    public final LoadingSpinnerBinding loader;

    @NonNull
    public final SoCoToolbar toolbar;

    @NonNull
    public final WebView webview;

    /**
     * Stores the references as given, with no checks. bind is the path that confirms each view
     * exists first.
     */
    public ActivityEditUserProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingSpinnerBinding loader, @NonNull SoCoToolbar toolbar,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.loader = loader;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without the root being attached during inflation. It is
        // added explicitly below only when requested.
        View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
        // id keeps the id of the current lookup, so the error message names whichever view was
        // missing first.
        int id;
        missingId: {
            id = R.id.loader;
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader != null) {
                LoadingSpinnerBinding binding_loader = LoadingSpinnerBinding.bind(loader);
                id = R.id.toolbar;
                SoCoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.webview;
                    WebView webview = ViewBindings.findChildViewById(rootView, id);
                    if (webview != null) {
                        // Reached only when loader, toolbar and webview are all found. The root
                        // must be a ConstraintLayout or the cast throws.
                        return new ActivityEditUserProfileBinding((ConstraintLayout) rootView, binding_loader, toolbar, webview);
                    }
                }
            }
        }
        // Example: with toolbar absent, loader is found and bound, then id is left at
        // R.id.toolbar, so the message ends with toolbar's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
