/*
 * Links AtyVideoPlay to four views of its layout: the constructor finds and type-checks each one
 * by id, and wires ll_back and ll_guanggao to target.onViewClicked through debouncing click
 * listeners. unbind nulls those fields, removes both listeners and clears target, and a second
 * call throws IllegalStateException.
 */
package com.quadetro.tlpts.zimeiti;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

public class AtyVideoPlay_ViewBinding<T extends AtyVideoPlay> implements Unbinder {
  protected T target;

  /**
   * The two clickable views, kept so unbind can detach their listeners.
   */
  private View view2131296578;

  private View view2131296610;

  @UiThread
  public AtyVideoPlay_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing tv_left, or one that is not a TextView, throws IllegalStateException here, before
    // any listener is attached.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_guanggao, "field 'llGuanggao' and method 'onViewClicked'");
    target.llGuanggao = Utils.castView(view, R.id.ll_guanggao, "field 'llGuanggao'", LinearLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.llBack = null;
    target.etSearch = null;
    target.llGuanggao = null;

    // Removing the listeners drops their reference to target, so the views no longer keep the
    // activity reachable.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;

    this.target = null;
  }
}
