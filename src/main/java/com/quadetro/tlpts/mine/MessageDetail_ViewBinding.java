/*
 * Connects a MessageDetail activity to its layout. The constructor finds each bound view by id in
 * the source view, casts it to the field's type and stores it on the target. Two views, the back
 * image and the title, also get debouncing click listeners that forward to the target's
 * onViewClicked. unbind nulls all nine fields, detaches both listeners and clears target, so it
 * can run only once.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

public class MessageDetail_ViewBinding<T extends MessageDetail> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the back image's listener.
   */
  private View view2131296329;

  /**
   * Kept so unbind can detach the title's listener.
   */
  private View view2131297153;

  @UiThread
  public MessageDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The local view is reused for the title, which is why each clickable view is copied into its
    // own field right after lookup.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views need no listener, so findRequiredViewAsType does the lookup and the cast
    // in one step and throws if the id is missing or the view has another type.
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.llTitlebar = Utils.findRequiredViewAsType(source, R.id.ll_titlebar, "field 'llTitlebar'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.tvTitle = null;
    target.titleBarRight = null;
    target.titleRight = null;
    target.llTitlebar = null;
    target.tvTitle1 = null;
    target.tvCreateTime = null;
    target.detailContent = null;
    target.container = null;

    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;

    this.target = null;
  }
}
