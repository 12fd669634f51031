/*
 * Looks up the three views of AllSaleCompleteFragment by id in the given root view and assigns
 * them to its fields, then clears those fields on unbind. The fields are null before the
 * constructor runs and after unbind.
 */
package com.quadetro.tlpts.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;

public class AllSaleCompleteFragment_ViewBinding<T extends AllSaleCompleteFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllSaleCompleteFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes this lookup throw instead of leaving the
    // field null.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.mSrlRefresh = null;
    target.statusView = null;

    this.target = null;
  }
}
