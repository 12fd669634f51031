/*
 * Connects an AtyZhangDan screen to its layout by finding the back image, title, list, refresh
 * layout and status view in the source view and writing them into the target's fields. The back
 * image's clicks go through a debouncing listener to the target's onViewClicked. unbind reverses
 * this: it nulls every field, detaches the listener and drops the target, so a second call throws.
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
import com.quadetro.tlpts.utils.StatusView;

public class AtyZhangDan_ViewBinding<T extends AtyZhangDan> implements Unbinder {
  protected T target;

  private View view2131296329;

  @UiThread
  public AtyZhangDan_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_iv is missing, and the description string names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.rv_list = null;
    target.mSrlRefresh = null;
    target.statusView = null;

    // Detaching the listener releases the anonymous class's reference to target, which would
    // otherwise keep the screen reachable from the view.
    view2131296329.setOnClickListener(null);
    view2131296329 = null;

    this.target = null;
  }
}
