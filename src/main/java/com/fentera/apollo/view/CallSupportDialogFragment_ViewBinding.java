package com.fentera.apollo.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentera.apollo.R;

/**
 * ButterKnife's binding of CallSupportDialogFragment, in the shape its annotation processor gives
 * it (the processor is not run in this build): the buttons and title, and the two click handlers.
 */
public class CallSupportDialogFragment_ViewBinding implements Unbinder {
  private CallSupportDialogFragment target;

  private View positiveButtonView;

  private View negativeButtonView;

  @UiThread
  public CallSupportDialogFragment_ViewBinding(final CallSupportDialogFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.positive_button, "field 'positiveButton' and method 'onClickCall'");
    target.positiveButton = Utils.castView(view, R.id.positive_button, "field 'positiveButton'", Button.class);
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.negative_button, "field 'negativeButton' and method 'onClickCancel'");
    target.negativeButton = Utils.castView(view, R.id.negative_button, "field 'negativeButton'", Button.class);
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.dialog_title_label, "field 'titleLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallSupportDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveButton = null;
    target.negativeButton = null;
    target.titleLabel = null;

    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
  }
}
