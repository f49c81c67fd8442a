/*
 * Wraps one inflated row layout that shows a location's address, distance, status, schedule,
 * phone, payment and service options, and holds a typed reference to each of its named child
 * views. The inflate overloads turn the layout resource into a view tree and hand it to bind. bind
 * finds every required child by id and either builds the binding or throws on the first id it
 * cannot find. After that, callers read the public final fields and getRoot and never look views
 * up again.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.apollo.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the single tree it was built from; a recycled row reuses its binding instead of binding again.
 */
public final class ListItemFindAnotherLocationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGetBarcode;

  @NonNull
  public final View fullScheduleDividerLine;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on
   * this field can show or hide a whole block of the row together.
   */
  @NonNull
  public final Group groupFullSchedule;

  @NonNull
  public final Group groupFullScheduleText;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgOffice;

  @NonNull
  public final TextView textServiceAvailable;

  @NonNull
  public final TextView textviewAddress;

  @NonNull
  public final TextView textviewAtThisLocation;

  @NonNull
  public final TextView textviewDistance;

  @NonNull
  public final TextView textviewEnableServices;

  @NonNull
  public final TextView textviewFullSchedule;

  @NonNull
  public final TextView textviewFullScheduleTime;

  @NonNull
  public final TextView textviewLocationDetail;

  @NonNull
  public final TextView textviewNotes;

  @NonNull
  public final TextView textviewOfficeStatus;

  @NonNull
  public final TextView textviewOpcoTitle;

  @NonNull
  public final TextView textviewPayBill;

  @NonNull
  public final TextView textviewPayViaDriveThru;

  @NonNull
  public final TextView textviewPayViaDropbox;

  @NonNull
  public final TextView textviewPhoneNumber;

  @NonNull
  public final TextView textviewShowLeaseId;

  @NonNull
  public final TextView textviewStartStopService;

  public ListItemFindAnotherLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGetBarcode, @NonNull View fullScheduleDividerLine,
      @NonNull Group groupFullSchedule, @NonNull Group groupFullScheduleText,
      @NonNull ImageView imgArrow, @NonNull ImageView imgOffice,
      @NonNull TextView textServiceAvailable, @NonNull TextView textviewAddress,
      @NonNull TextView textviewAtThisLocation, @NonNull TextView textviewDistance,
      @NonNull TextView textviewEnableServices, @NonNull TextView textviewFullSchedule,
      @NonNull TextView textviewFullScheduleTime, @NonNull TextView textviewLocationDetail,
      @NonNull TextView textviewNotes, @NonNull TextView textviewOfficeStatus,
      @NonNull TextView textviewOpcoTitle, @NonNull TextView textviewPayBill,
      @NonNull TextView textviewPayViaDriveThru, @NonNull TextView textviewPayViaDropbox,
      @NonNull TextView textviewPhoneNumber, @NonNull TextView textviewShowLeaseId,
      @NonNull TextView textviewStartStopService) {
    this.rootView = rootView;
    this.buttonGetBarcode = buttonGetBarcode;
    this.fullScheduleDividerLine = fullScheduleDividerLine;
    this.groupFullSchedule = groupFullSchedule;
    this.groupFullScheduleText = groupFullScheduleText;
    this.imgArrow = imgArrow;
    this.imgOffice = imgOffice;
    this.textServiceAvailable = textServiceAvailable;
    this.textviewAddress = textviewAddress;
    this.textviewAtThisLocation = textviewAtThisLocation;
    this.textviewDistance = textviewDistance;
    this.textviewEnableServices = textviewEnableServices;
    this.textviewFullSchedule = textviewFullSchedule;
    this.textviewFullScheduleTime = textviewFullScheduleTime;
    this.textviewLocationDetail = textviewLocationDetail;
    this.textviewNotes = textviewNotes;
    this.textviewOfficeStatus = textviewOfficeStatus;
    this.textviewOpcoTitle = textviewOpcoTitle;
    this.textviewPayBill = textviewPayBill;
    this.textviewPayViaDriveThru = textviewPayViaDriveThru;
    this.textviewPayViaDropbox = textviewPayViaDropbox;
    this.textviewPhoneNumber = textviewPhoneNumber;
    this.textviewShowLeaseId = textviewShowLeaseId;
    this.textviewStartStopService = textviewStartStopService;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller must add it to a container itself.
   */
  @NonNull
  public static ListItemFindAnotherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the parent is then used directly to add
   * the root.
   */
  @NonNull
  public static ListItemFindAnotherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here: the inflater can still build layout
    // params suited to the parent's type for the root, while attaching is left to the explicit
    // step below. With a RecyclerView row, for example, the caller passes the RecyclerView with
    // false and the adapter attaches the view later.
    View root = inflater.inflate(R.layout.list_item_find_another_location, parent, false);
    // Attaching here gives the same end result as letting the inflater attach, but the method
    // still returns the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and checks with callers that inflated the view some other way and only
    // call bind.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout and a ConstraintLayout, and it must
   * contain every id checked below, or an exception is thrown.
   */
  @NonNull
  public static ListItemFindAnotherLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id that
    // failed, which the error message below uses.
    missingId: {
      id = R.id.button_get_barcode;
      // The lookup searches the children of rootView, not rootView itself; the generic result is
      // inferred as Button from the local variable's type.
      Button buttonGetBarcode = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order and stop at the first null, so only one missing view is
      // reported per call: if img_arrow and textview_notes were both missing, the message would
      // name img_arrow.
      if (buttonGetBarcode == null) {
        break missingId;
      }

      id = R.id.full_schedule_divider_line;
      View fullScheduleDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (fullScheduleDividerLine == null) {
        break missingId;
      }

      id = R.id.group_full_schedule;
      Group groupFullSchedule = ViewBindings.findChildViewById(rootView, id);
      if (groupFullSchedule == null) {
        break missingId;
      }

      id = R.id.group_full_schedule_text;
      Group groupFullScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (groupFullScheduleText == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_office;
      ImageView imgOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgOffice == null) {
        break missingId;
      }

      id = R.id.text_service_available;
      TextView textServiceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textServiceAvailable == null) {
        break missingId;
      }

      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      id = R.id.textview_at_this_location;
      TextView textviewAtThisLocation = ViewBindings.findChildViewById(rootView, id);
      if (textviewAtThisLocation == null) {
        break missingId;
      }

      id = R.id.textview_distance;
      TextView textviewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textviewDistance == null) {
        break missingId;
      }

      id = R.id.textview_enable_services;
      TextView textviewEnableServices = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnableServices == null) {
        break missingId;
      }

      id = R.id.textview_full_schedule;
      TextView textviewFullSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textviewFullSchedule == null) {
        break missingId;
      }

      id = R.id.textview_full_schedule_time;
      TextView textviewFullScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewFullScheduleTime == null) {
        break missingId;
      }

      id = R.id.textview_location_detail;
      TextView textviewLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewLocationDetail == null) {
        break missingId;
      }

      id = R.id.textview_notes;
      TextView textviewNotes = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotes == null) {
        break missingId;
      }

      id = R.id.textview_office_status;
      TextView textviewOfficeStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewOfficeStatus == null) {
        break missingId;
      }

      id = R.id.textview_opco_title;
      TextView textviewOpcoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOpcoTitle == null) {
        break missingId;
      }

      id = R.id.textview_pay_bill;
      TextView textviewPayBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewPayBill == null) {
        break missingId;
      }

      id = R.id.textview_pay_via_drive_thru;
      TextView textviewPayViaDriveThru = ViewBindings.findChildViewById(rootView, id);
      if (textviewPayViaDriveThru == null) {
        break missingId;
      }

      id = R.id.textview_pay_via_dropbox;
      TextView textviewPayViaDropbox = ViewBindings.findChildViewById(rootView, id);
      if (textviewPayViaDropbox == null) {
        break missingId;
      }

      id = R.id.textview_phone_number;
      TextView textviewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textview_show_lease_id;
      TextView textviewShowLeaseId = ViewBindings.findChildViewById(rootView, id);
      if (textviewShowLeaseId == null) {
        break missingId;
      }

      id = R.id.textview_start_stop_service;
      TextView textviewStartStopService = ViewBindings.findChildViewById(rootView, id);
      if (textviewStartStopService == null) {
        break missingId;
      }

      // This is the only way out of the block without a break, so a binding exists only when all
      // twenty-three lookups succeeded; if rootView is not a ConstraintLayout, the cast throws
      // ClassCastException instead.
      return new ListItemFindAnotherLocationBinding((ConstraintLayout) rootView, buttonGetBarcode,
          fullScheduleDividerLine, groupFullSchedule, groupFullScheduleText, imgArrow, imgOffice,
          textServiceAvailable, textviewAddress, textviewAtThisLocation, textviewDistance,
          textviewEnableServices, textviewFullSchedule, textviewFullScheduleTime,
          textviewLocationDetail, textviewNotes, textviewOfficeStatus, textviewOpcoTitle,
          textviewPayBill, textviewPayViaDriveThru, textviewPayViaDropbox, textviewPhoneNumber,
          textviewShowLeaseId, textviewStartStopService);
    }
    // getResourceName gives the package:type/entry form, so the message reads, for example,
    // "Missing required view with ID: com.fentera.apollo:id/img_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced; the missing view is
    // named in the message, not reported by the exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
