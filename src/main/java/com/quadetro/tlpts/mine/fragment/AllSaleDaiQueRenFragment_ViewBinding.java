/*
 * Connects AllSaleDaiQueRenFragment to its layout through Butterknife. The constructor finds the
 * list, the refresh layout and the status view in the inflated source view and writes them into
 * the fragment's fields. unbind clears those fields once the view is gone.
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

public class AllSaleDaiQueRenFragment_ViewBinding<T extends AllSaleDaiQueRenFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllSaleDaiQueRenFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an id is absent or its view has another type, so the
    // layout must contain all three ids with these types.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvList = null;
    target.mSrlRefresh = null;
    target.statusView = null;

    this.target = null;
  }
}
