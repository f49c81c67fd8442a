/*
 * Wraps the fragment_no_internet_error layout in a typed holder for its root ConstraintLayout and
 * four child views. Both inflate overloads end in bind. bind looks up each child by ID beneath the
 * root, then either builds the holder or throws, naming the first ID it could not find. The root
 * is exposed twice, as rootView and as frameContainer, because the frame container is the layout's
 * root itself rather than a descendant.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class FragmentNoInternetErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout frameContainer;

    @NonNull
    public final ImageView imgOpcoLogoWithName;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvErrorDesc;

    public FragmentNoInternetErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout frameContainer, @NonNull ImageView imgOpcoLogoWithName,
            @NonNull Button retryButton, @NonNull TextView title, @NonNull TextView tvErrorDesc) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.imgOpcoLogoWithName = imgOpcoLogoWithName;
        this.retryButton = retryButton;
        this.title = title;
        this.tvErrorDesc = tvErrorDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoInternetErrorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attachment; that overload
        // already returns this type, so the cast back from ViewBinding always succeeds.
        ViewBinding viewBinding = FragmentNoInternetErrorBinding.inflate(inflater, null, false);
        return (FragmentNoInternetErrorBinding) viewBinding;
    }

    @NonNull
    public static FragmentNoInternetErrorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can use it for layout
        // parameters; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_no_internet_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoInternetErrorBinding bind(@NonNull View rootView) {

        // Cast first because child lookups search only beneath the root; a root of another type
        // throws ClassCastException here, before any ID is checked.
        ConstraintLayout frameContainer = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.img_opco_logo_with_name;
            ImageView imgOpcoLogoWithName = ViewBindings.findChildViewById(rootView, id);
            if (imgOpcoLogoWithName == null) {
                break missingId;
            }

            id = R.id.retry_button;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_error_desc;
            TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDesc == null) {
                break missingId;
            }

            return new FragmentNoInternetErrorBinding((ConstraintLayout) rootView, frameContainer,
                    imgOpcoLogoWithName, retryButton, title, tvErrorDesc);
        }
        // Reached only through a break, so the ID variable still holds the lookup that failed; for
        // example, a missing retry button yields its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
