package com.fentera.apollo.utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentera.apollo.R;

public class LoadingSpinnerDecorator_ViewBinding implements Unbinder {
  private LoadingSpinnerDecorator target;

  @UiThread
  public LoadingSpinnerDecorator_ViewBinding(LoadingSpinnerDecorator target, View source) {
    this.target = target;

    // The spinner layout is inflated into the host before binding, so the frame is required.
    target.loadingSpinnerFrame = Utils.findRequiredView(source, R.id.loading_spinner_frame, "field 'loadingSpinnerFrame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingSpinnerDecorator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSpinnerFrame = null;
  }
}
