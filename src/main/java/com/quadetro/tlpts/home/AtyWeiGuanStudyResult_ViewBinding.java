/*
 * Binds the result screen's title bar, status view, list, root layout and refresh layout from
 * source into the target activity by id, with a type check on each. back_iv, tv_title and
 * titleBar_right get debouncing listeners that pass the clicked view to target.onViewClicked. The
 * binder holds those three views so unbind can detach them. unbind throws on a second call;
 * otherwise it clears the fields, the listeners and target, in that order.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds AtyWeiGuanStudyResult's views and routes three of them to onViewClicked; only back_iv
 * is handled there.
 */
public class AtyWeiGuanStudyResult_ViewBinding<T extends AtyWeiGuanStudyResult> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a repeated call.
   */
  protected T target;

  private View backIvView;

  /**
   * tv_title is both a stored field and a click source, so it needs its own holder like the other
   * two.
   */
  private View tvTitleView;

  private View titleBarRightView;

  @UiThread
  public AtyWeiGuanStudyResult_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_right is stored without a listener; titleBar_right below is the clickable one.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // The description names both the field and the method, so the exception for a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight' and method 'onViewClicked'");
    target.titleBarRight = Utils.castView(view, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    titleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitlebar = Utils.findRequiredViewAsType(source, R.id.ll_titlebar, "field 'llTitlebar'", RelativeLayout.class);
    target.statusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'statusView2'", StatusView.class);
    // Despite the rl prefix the view under rl_education is a RecyclerView.
    target.rlEducationList = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rlEducationList'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Bound last, but the order here does not matter because each lookup is independent of the
    // others.
    target.allRefresh = Utils.findRequiredViewAsType(source, R.id.all_refresh, "field 'allRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.titleRight = null;
    target.tvTitle = null;
    target.titleBarRight = null;
    target.llTitlebar = null;
    target.statusView2 = null;
    target.rlEducationList = null;
    target.llRoot = null;
    target.allRefresh = null;

    // The anonymous listeners capture target, so they are removed to drop the views' references to
    // it.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;

    this.target = null;
  }
}
