/*
 * Binds the views of AtyDaihuo's layout to its fields and sends clicks on the back icon, the
 * commit text and the no-goods text to onViewClicked. The constructor looks up each view by id and
 * throws if a required one is missing or of the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind nulls every field it set and throws if called a second
 * time.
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

public class AtyDaihuo_ViewBinding<T extends AtyDaihuo> implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  protected T target;

  private View backIvView;

  private View tvCommitView;

  private View tvNoGoodView;

  @UiThread
  public AtyDaihuo_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_good, "field 'tv_no_good' and method 'onViewClicked'");
    target.tv_no_good = Utils.castView(view, R.id.tv_no_good, "field 'tv_no_good'", TextView.class);
    tvNoGoodView = view;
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
    // Read into a local so the null check and the clearing below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.tvTip = null;
    target.rvList = null;
    target.mSrlRefresh = null;
    target.tv_no_good = null;

    // Clearing the listeners stops these views from holding the activity through target after
    // unbinding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvNoGoodView.setOnClickListener(null);
    tvNoGoodView = null;

    this.target = null;
  }
}
