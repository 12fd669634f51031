/*
 * Fills the target activity's fields with its title, more, back and list views, each found by id
 * in source and checked against its declared type. Four views get debouncing listeners that
 * forward clicks to target.onViewClicked, and the binder keeps a reference to each so unbind can
 * remove them. unbind must run at most once; it clears the target's fields, then the listeners,
 * then its own target.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds AtyShiPInFenLeiResult's views and routes four of them to onViewClicked, et_search
 * among them although it has no field here.
 */
public class AtyShiPInFenLeiResult_ViewBinding<T extends AtyShiPInFenLeiResult> implements Unbinder {
  protected T target;

  /**
   * Each of the four listener holders lives from the constructor until unbind and exists only so
   * its listener can be detached.
   */
  private View ivMoreView;

  private View llBackView;

  private View backIvView;

  private View etSearchView;

  @UiThread
  public AtyShiPInFenLeiResult_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException if iv_more is missing, and castView then
    // throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like back_iv below, ll_back forwards to the same onViewClicked, which receives the clicked
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    // Only the view is looked up, with no type check, because nothing is stored on the target for
    // et_search.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call; without it the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivMore = null;
    target.ll_back = null;
    target.backIv = null;
    target.rvList = null;
    target.mSrlRefresh = null;
    target.statusView = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    // Detached like the others even though the target never held this view.
    etSearchView.setOnClickListener(null);
    etSearchView = null;

    this.target = null;
  }
}
