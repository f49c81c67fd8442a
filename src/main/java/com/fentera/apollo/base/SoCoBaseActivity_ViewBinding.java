/*
 * Butter Knife binding that fills SoCoBaseActivity's toolbar field and clears it again on unbind.
 * By default it searches the window's decor view, unless another root view is passed in.
 */
package com.fentera.apollo.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentera.apollo.R;

public class SoCoBaseActivity_ViewBinding implements Unbinder {
  public SoCoBaseActivity target;

  @UiThread
  public SoCoBaseActivity_ViewBinding(SoCoBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoCoBaseActivity_ViewBinding(SoCoBaseActivity target, View source) {
    this.target = target;

    // The toolbar is optional: a layout without this id leaves the field null instead of failing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoCoBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes any second unbind throw.
    this.target = null;

    target.toolbar = null;
  }
}
