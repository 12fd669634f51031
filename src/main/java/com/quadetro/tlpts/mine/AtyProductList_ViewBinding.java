/*
 * Connects an AtyProductList to its layout. The back icon and the title text get a debounced click
 * listener that forwards to target.onViewClicked. The title bar, the list and the refresh layout
 * are only looked up and cast into the target's fields. Every lookup is required, so a missing
 * view or one of the wrong type throws during binding. unbind clears the five fields, removes both
 * listeners and nulls the target, and a second call throws IllegalStateException.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quadetro.tlpts.R;

public class AtyProductList_ViewBinding<T extends AtyProductList> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener after the target's fields are cleared.
   */
  private View backIvView;

  private View tvTitleView;

  @UiThread
  public AtyProductList_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the click method, so a missing back_iv reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views have no click handler, so they are only cast into the fields.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.tvTitle = null;
    target.title = null;
    target.rvList = null;
    target.mSrlRefresh = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;

    this.target = null;
  }
}
