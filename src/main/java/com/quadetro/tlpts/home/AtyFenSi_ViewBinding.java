/*
 * Finds the followers screen's views in source by id and assigns them, type-checked, to the target
 * activity's fields. Only the back image gets a debouncing listener, which forwards the clicked
 * view to target.onViewClicked, and it is remembered so unbind can detach it. unbind clears every
 * field and the listener, and throws if called a second time.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the followers screen's views and routes the back button to onViewClicked.
 */
public class AtyFenSi_ViewBinding<T extends AtyFenSi> implements Unbinder {
  protected T target;

  /**
   * The only click source here; kept so unbind can call setOnClickListener(null) on it.
   */
  private View backIvView;

  @UiThread
  public AtyFenSi_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if back_iv is absent from source.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of reaching backIvView, which is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.titleRight = null;
    target.tvTitle = null;
    target.rvList = null;
    target.statusView = null;
    target.srlRefresh = null;

    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
