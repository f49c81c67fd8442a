/*
 * Wraps a card-details layout and holds a typed reference to each of its 27 named child views plus
 * the root. The inflate overloads build the view tree from the layout resource, attach it to a
 * parent if asked, and then pass the root to bind. bind looks up every child by ID in a fixed
 * order and builds the holder only when all 27 are found. Otherwise it throws, naming the first ID
 * it could not find. The finished holder is read-only, and getRoot returns the same root that bind
 * received.
 */
package com.cydedex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedex.sdk.R;
import com.cydedex.sdk.ui.customviews.CydedexButtonStickyButton;
import com.cydedex.sdk.ui.customviews.CydedexSwitch;
import com.cydedex.sdk.ui.customviews.CydedexTextInputEditText;
import com.cydedex.sdk.ui.customviews.CydedexTextView;

/**
 * Each field is final and is set once in the constructor, so a holder always points at one view
 * tree. To get a fresh set of views, inflate or bind again; the fields cannot be changed.
 */
public final class CydedexContentCardDetailsVariantBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, so callers can hand it
   * to setContentView or add it to a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CydedexButtonStickyButton btDone;

  @NonNull
  public final CydedexTextInputEditText etCVVNumber;

  @NonNull
  public final CydedexTextInputEditText etCardHolderName;

  @NonNull
  public final CydedexTextInputEditText etCardNumber;

  @NonNull
  public final CydedexTextInputEditText etExpiryDate;

  @NonNull
  public final CydedexTextInputEditText etNickName;

  @NonNull
  public final CydedexTextInputEditText etZipCode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final CydedexTextView staticHeading;

  @NonNull
  public final CydedexTextView staticHeadingCardNumber;

  @NonNull
  public final CydedexTextView staticHeadingZipCode;

  @NonNull
  public final CydedexSwitch swSave;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayoutCardHolderName;

  @NonNull
  public final TextInputLayout textInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout textInputLayoutNickName;

  @NonNull
  public final TextInputLayout textInputLayoutZipCode;

  @NonNull
  public final CydedexTextView textView2;

  @NonNull
  public final CydedexTextView textView3;

  @NonNull
  public final CydedexTextView textView4;

  @NonNull
  public final CydedexTextView tvCardHolderName;

  @NonNull
  public final CydedexTextView tvCardNumber;

  /**
   * This field and tvPaymentTermsLink are declared as plain TextView, unlike the other text
   * fields. bind assigns each lookup result to its declared type, so a view in the layout that is
   * not assignable to that type fails with a ClassCastException instead of being stored.
   */
  @NonNull
  public final TextView tvInfoStorageLink;

  @NonNull
  public final TextView tvPaymentTermsLink;

  @NonNull
  public final CydedexTextView tvZipCode;

  /**
   * Stores every reference as given, with no null checks. bind is the path that confirms each view
   * exists before calling this. Code that calls it directly takes on that duty.
   */
  public CydedexContentCardDetailsVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull CydedexButtonStickyButton btDone, @NonNull CydedexTextInputEditText etCVVNumber,
      @NonNull CydedexTextInputEditText etCardHolderName,
      @NonNull CydedexTextInputEditText etCardNumber,
      @NonNull CydedexTextInputEditText etExpiryDate,
      @NonNull CydedexTextInputEditText etNickName,
      @NonNull CydedexTextInputEditText etZipCode, @NonNull LinearLayout linearLayout,
      @NonNull ScrollView scrollView2, @NonNull CydedexTextView staticHeading,
      @NonNull CydedexTextView staticHeadingCardNumber,
      @NonNull CydedexTextView staticHeadingZipCode, @NonNull CydedexSwitch swSave,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayoutCardHolderName,
      @NonNull TextInputLayout textInputLayoutCardNumber,
      @NonNull TextInputLayout textInputLayoutNickName,
      @NonNull TextInputLayout textInputLayoutZipCode, @NonNull CydedexTextView textView2,
      @NonNull CydedexTextView textView3, @NonNull CydedexTextView textView4,
      @NonNull CydedexTextView tvCardHolderName, @NonNull CydedexTextView tvCardNumber,
      @NonNull TextView tvInfoStorageLink, @NonNull TextView tvPaymentTermsLink,
      @NonNull CydedexTextView tvZipCode) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.etCVVNumber = etCVVNumber;
    this.etCardHolderName = etCardHolderName;
    this.etCardNumber = etCardNumber;
    this.etExpiryDate = etExpiryDate;
    this.etNickName = etNickName;
    this.etZipCode = etZipCode;
    this.linearLayout = linearLayout;
    this.scrollView2 = scrollView2;
    this.staticHeading = staticHeading;
    this.staticHeadingCardNumber = staticHeadingCardNumber;
    this.staticHeadingZipCode = staticHeadingZipCode;
    this.swSave = swSave;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayoutCardHolderName = textInputLayoutCardHolderName;
    this.textInputLayoutCardNumber = textInputLayoutCardNumber;
    this.textInputLayoutNickName = textInputLayoutNickName;
    this.textInputLayoutZipCode = textInputLayoutZipCode;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
    this.tvInfoStorageLink = tvInfoStorageLink;
    this.tvPaymentTermsLink = tvPaymentTermsLink;
    this.tvZipCode = tvZipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so it is the same object on every call.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. Because the root is inflated without a parent, the
   * layout_ attributes on the layout's top element get no LayoutParams until a container adds the
   * view.
   */
  @NonNull
  public static CydedexContentCardDetailsVariantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The null check happens only at the addView
   * call below, which would throw a NullPointerException.
   */
  @NonNull
  public static CydedexContentCardDetailsVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater returns the layout's own root and not
    // the parent. bind needs that root. A non-null parent still lets the inflater build
    // LayoutParams that suit that parent type.
    final View root = inflater.inflate(R.layout.cydedex_content_card_details_variant, parent,
        false);
    // Attaches the root by hand after inflation, so both the attached and detached paths hand the
    // same root to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching does not change the lookup, because bind searches only inside the
    // root it is given.
    return bind(root);
  }

  /**
   * Works for a root from inflate or one already in the view hierarchy, such as a view from an
   * included layout. Failure is all or nothing: no holder is built unless every child lookup
   * succeeds. The exception is thrown for the first missing ID in lookup order, even if later ones
   * are also missing.
   */
  @NonNull
  public static CydedexContentCardDetailsVariantBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      // findChildViewById searches the descendants of the root, not the root itself. It returns
      // null when the root is not a ViewGroup. In that case this first lookup fails, and the error
      // names btDone even though the real problem is the root.
      id = R.id.btDone;
      CydedexButtonStickyButton btDone = ViewBindings.findChildViewById(rootView, id);
      // Each check breaks out of the labelled block as soon as one lookup returns null. id still
      // holds that lookup's resource ID, which the error message after the block reports.
      if (btDone == null) {
        break missingId;
      }

      id = R.id.etCVVNumber;
      CydedexTextInputEditText etCVVNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCVVNumber == null) {
        break missingId;
      }

      id = R.id.etCardHolderName;
      CydedexTextInputEditText etCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etCardHolderName == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      CydedexTextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etExpiryDate;
      CydedexTextInputEditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.etNickName;
      CydedexTextInputEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      CydedexTextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.staticHeading;
      CydedexTextView staticHeading = ViewBindings.findChildViewById(rootView, id);
      if (staticHeading == null) {
        break missingId;
      }

      id = R.id.staticHeadingCardNumber;
      CydedexTextView staticHeadingCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (staticHeadingCardNumber == null) {
        break missingId;
      }

      id = R.id.staticHeadingZipCode;
      CydedexTextView staticHeadingZipCode = ViewBindings.findChildViewById(rootView, id);
      if (staticHeadingZipCode == null) {
        break missingId;
      }

      id = R.id.swSave;
      CydedexSwitch swSave = ViewBindings.findChildViewById(rootView, id);
      if (swSave == null) {
        break missingId;
      }

      // IDs may be reused elsewhere in the tree. Each lookup returns the first match found under
      // the root's children, so a duplicate ID can bind a view other than the one intended.
      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCardHolderName;
      TextInputLayout textInputLayoutCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardHolderName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCardNumber;
      TextInputLayout textInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNickName;
      TextInputLayout textInputLayoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNickName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutZipCode;
      TextInputLayout textInputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutZipCode == null) {
        break missingId;
      }

      id = R.id.textView2;
      CydedexTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      CydedexTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      CydedexTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvCardHolderName;
      CydedexTextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CydedexTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvInfoStorageLink;
      TextView tvInfoStorageLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStorageLink == null) {
        break missingId;
      }

      id = R.id.tvPaymentTermsLink;
      TextView tvPaymentTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTermsLink == null) {
        break missingId;
      }

      id = R.id.tvZipCode;
      // Last of the 27 lookups. Example: if the layout lacks only tvZipCode, the 26 earlier
      // lookups succeed, id is left as R.id.tvZipCode, and control falls to the throw below
      // instead of the return.
      CydedexTextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      // Reached only when all 27 lookups are non-null. The cast to ConstraintLayout happens last,
      // so a root of another ViewGroup type still passes every child lookup and then fails here
      // with a ClassCastException.
      return new CydedexContentCardDetailsVariantBinding((ConstraintLayout) rootView, btDone,
          etCVVNumber, etCardHolderName, etCardNumber, etExpiryDate, etNickName, etZipCode,
          linearLayout, scrollView2, staticHeading, staticHeadingCardNumber, staticHeadingZipCode,
          swSave, textInputLayout3, textInputLayout4, textInputLayoutCardHolderName,
          textInputLayoutCardNumber, textInputLayoutNickName, textInputLayoutZipCode, textView2,
          textView3, textView4, tvCardHolderName, tvCardNumber, tvInfoStorageLink, tvPaymentTermsLink, tvZipCode);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for a readable
    // message. If the ID is not a known resource, getResourceName throws
    // Resources.NotFoundException, and that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the @NonNull contract of the fields. Callers that
    // want to survive a layout mismatch must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
