/*
 * Binds the RecyclerView of AtyApplyServiceBrands to its rvList field and clears that field again
 * on unbind.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

/**
 * Binds the brand list of AtyApplyServiceBrands. It has no click bindings.
 */
public class AtyApplyServiceBrands_ViewBinding<T extends AtyApplyServiceBrands> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null.
   */
  protected T target;

  @UiThread
  public AtyApplyServiceBrands_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv_list is missing from source or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    this.target = null;
  }
}
