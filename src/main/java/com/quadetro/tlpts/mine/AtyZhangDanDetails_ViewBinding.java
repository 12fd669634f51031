/*
 * Connects an AtyZhangDanDetails screen to its layout. The constructor finds the back image and
 * the title text by id in the source view and stores them in the target's fields. Clicks on the
 * back image go to the target's onViewClicked. unbind later clears those fields and the listener,
 * and it can run only once.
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

public class AtyZhangDanDetails_ViewBinding<T extends AtyZhangDanDetails> implements Unbinder {
  protected T target;

  /**
   * Holds the back image so unbind can detach the click listener that the constructor set.
   */
  private View view2131296329;

  @UiThread
  public AtyZhangDanDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;

    view2131296329.setOnClickListener(null);
    view2131296329 = null;

    this.target = null;
  }
}
