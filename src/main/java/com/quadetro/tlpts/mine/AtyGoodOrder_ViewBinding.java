/*
 * Fills the nine view fields of AtyGoodOrder from the inflated layout and attaches debounced click
 * listeners to back_iv and tv_title, both calling onViewClicked. The constructor is marked for the
 * UI thread. unbind nulls the fields, removes the two listeners and throws if it runs twice.
 */
package com.quadetro.tlpts.mine;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;

public class AtyGoodOrder_ViewBinding<T extends AtyGoodOrder> implements Unbinder {
  protected T target;

  private View backIvView;

  private View tvTitleView;

  @UiThread
  public AtyGoodOrder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing back_iv makes findRequiredView throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The raw view is kept so its listener can still be removed after unbind nulls target.backIv.
    backIvView = view;
    // Taps that repeat before the next frame are dropped by the debouncing listener, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title also gets a click listener because it is listed in the activity's @OnClick, even
    // though the handler has no case for it.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and throws if the id is absent or the
    // view has another type.
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.llTitlebar = Utils.findRequiredViewAsType(source, R.id.ll_titlebar, "field 'llTitlebar'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise try to clear listeners on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.tvTitle = null;
    target.titleBarRight = null;
    target.titleRight = null;
    target.llTitlebar = null;
    target.llRoot = null;
    target.rvList = null;
    target.mSrlRefresh = null;
    target.statusView = null;

    // Listeners are removed through the saved view references because the target's fields were
    // nulled just above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;

    this.target = null;
  }
}
