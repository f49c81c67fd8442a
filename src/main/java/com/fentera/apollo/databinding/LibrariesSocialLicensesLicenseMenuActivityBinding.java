/*
 * Binds a layout whose LinearLayout root contains a ListView with the id license_list. inflate
 * builds R.layout.libraries_social_licenses_license_menu_activity, and bind finds the list and
 * exposes it as licenseList, throwing if the id is absent.
 */
package com.fentera.apollo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

public final class LibrariesSocialLicensesLicenseMenuActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the reference is held; bind attaches no adapter to the list.
   */
  @NonNull
  public final ListView licenseList;

  public LibrariesSocialLicensesLicenseMenuActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView licenseList) {
    this.rootView = rootView;
    this.licenseList = licenseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesSocialLicensesLicenseMenuActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesSocialLicensesLicenseMenuActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root comes back; a parent is still used for the
    // root's layout params.
    View root = inflater.inflate(R.layout.libraries_social_licenses_license_menu_activity, parent, false);
    // addView is called on parent without a check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesSocialLicensesLicenseMenuActivityBinding bind(@NonNull View rootView) {
    // Holds R.id.license_list before the lookup, so a failure names that id.
    int id;
    missingId: {
      id = R.id.license_list;
      ListView licenseList = ViewBindings.findChildViewById(rootView, id);
      if (licenseList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type throws
      // ClassCastException.
      return new LibrariesSocialLicensesLicenseMenuActivityBinding((LinearLayout) rootView,
          licenseList);
    }
    // Reached only when license_list was not found; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
