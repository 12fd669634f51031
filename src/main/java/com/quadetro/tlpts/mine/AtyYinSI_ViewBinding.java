/*
 * Connects an AtyYinSI instance to its layout. The back icon, title and introduction views are
 * found in source and assigned to the activity's fields, and clicks on the back icon are forwarded
 * to onViewClicked. unbind nulls those fields, removes the listener and clears target, after which
 * the binding cannot be used again.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

public class AtyYinSI_ViewBinding<T extends AtyYinSI> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable back icon so unbind can clear the listener attached to it.
   */
  private View view2131296329;

  @UiThread
  public AtyYinSI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: if back_iv is absent from the layout, binding throws, and this text names
    // the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    view2131296329 = view;
    // Repeat taps in quick succession are filtered before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null as the final step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvIntroduce = null;

    view2131296329.setOnClickListener(null);
    view2131296329 = null;

    this.target = null;
  }
}
