/*
 * The constructor finds every view under source and casts it to its field's type. The three
 * clickable views are also kept in private fields so that unbind can remove their debounced
 * listeners. unbind nulls each target field, then the listeners, then target, so a second call
 * throws.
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

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the favourites screen's views and routes the back button and the two tab rows to
 * onViewClicked.
 */
public class AtyShouCang_ViewBinding<T extends AtyShouCang> implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as released.
   */
  protected T target;

  private View backIvView;

  private View rlBozhuView;

  private View rlShipinView;

  /**
   * Meant for the main thread; a missing view, or one of the wrong type, throws here rather than
   * later.
   */
  @UiThread
  public AtyShouCang_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The id is back_iv while the field is ivBack; the message text names the field, so a failure
    // points at it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // Debounced like the other two: a click that arrives before the shared re-enable has run on
    // the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleRight is found but given no listener, so clicks on it reach nothing through this
    // binding.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOneShip = Utils.findRequiredViewAsType(source, R.id.tv_one_ship, "field 'tvOneShip'", TextView.class);
    target.ivOneQy = Utils.findRequiredViewAsType(source, R.id.iv_one_qy, "field 'ivOneQy'", ImageView.class);
    // Both rows are bound as RelativeLayout and share onViewClicked with the back button; the
    // target tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_bozhu, "field 'rlBozhu' and method 'onViewClicked'");
    target.rlBozhu = Utils.castView(view, R.id.rl_bozhu, "field 'rlBozhu'", RelativeLayout.class);
    rlBozhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeOrder = Utils.findRequiredViewAsType(source, R.id.tv_three_order, "field 'tvThreeOrder'", TextView.class);
    target.ivThreeQy = Utils.findRequiredViewAsType(source, R.id.iv_three_qy, "field 'ivThreeQy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shipin, "field 'rlShipin' and method 'onViewClicked'");
    target.rlShipin = Utils.castView(view, R.id.rl_shipin, "field 'rlShipin'", RelativeLayout.class);
    rlShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // There are two separate lists, rv_list and rv_video_list; none of these four views gets an
    // adapter or listener here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.titleRight = null;
    target.tvTitle = null;
    target.tvOneShip = null;
    target.ivOneQy = null;
    target.rlBozhu = null;
    target.tvThreeOrder = null;
    target.ivThreeQy = null;
    target.rlShipin = null;
    target.rvList = null;
    target.statusView = null;
    target.srlRefresh = null;
    target.rvVideoList = null;

    // Listeners come off after the fields are nulled; at this point the private references still
    // hold the views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rlBozhuView.setOnClickListener(null);
    rlBozhuView = null;
    rlShipinView.setOnClickListener(null);
    rlShipinView = null;

    this.target = null;
  }
}
