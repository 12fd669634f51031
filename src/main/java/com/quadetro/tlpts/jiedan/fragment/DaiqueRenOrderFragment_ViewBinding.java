/*
 * Connects DaiqueRenOrderFragment's three layout views to its rvList, mSrlRefresh and statusView
 * fields, and later disconnects them. The constructor looks each view up by id in the source view
 * through Butter Knife's Utils.findRequiredViewAsType, which throws when a view is absent or of
 * another type. unbind nulls those fields and then the target.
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

public class DaiqueRenOrderFragment_ViewBinding<T extends DaiqueRenOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DaiqueRenOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.mSrlRefresh = null;
    target.statusView = null;

    this.target = null;
  }
}
