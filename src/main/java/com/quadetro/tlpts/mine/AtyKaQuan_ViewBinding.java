/*
 * Connects AtyKaQuan's annotated fields to the views in its layout and sends back_iv clicks to
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * id and throws if one is missing or of the wrong type. unbind reverses this once: it nulls the
 * fields, detaches the click listener and drops the target.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quadetro.tlpts.R;

public class AtyKaQuan_ViewBinding<T extends AtyKaQuan> implements Unbinder {
  protected T target;

  /**
   * The back_iv view is kept here so that unbind can remove its click listener after the target's
   * field has been nulled.
   */
  private View backIvView;

  @UiThread
  public AtyKaQuan_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.rvList = null;
    target.srlRefresh = null;

    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
