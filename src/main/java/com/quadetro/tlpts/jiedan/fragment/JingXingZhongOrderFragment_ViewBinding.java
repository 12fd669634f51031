/*
 * Connects JingXingZhongOrderFragment's three @BindView fields to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.quadetro.tlpts.jiedan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;

public class JingXingZhongOrderFragment_ViewBinding<T extends JingXingZhongOrderFragment> implements Unbinder {
  protected T target;

  /**
   * Each view is looked up by id in source and cast; a missing id or a wrong type fails here, with
   * the quoted field name in the message.
   */
  @UiThread
  public JingXingZhongOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
  }

  /**
   * Nulls the fragment's view fields so they stop referencing the released layout; a second call
   * throws because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.mSrlRefresh = null;
    target.statusView = null;

    this.target = null;
  }
}
