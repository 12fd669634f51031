/*
 * Wires an AtyShowView to its layout. The constructor finds back_iv, iv_img and page_indicator
 * under the given root view, casts them and stores them in the target's fields. It also gives the
 * back icon a debounced click listener that calls onViewClicked. unbind clears those fields and
 * the listener, and the binding can be cleared only once.
 */
package com.quadetro.tlpts.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.third.imagetrans.RoundPageIndicator;

public class AtyShowView_ViewBinding<T extends AtyShowView> implements Unbinder {
  protected T target;

  private View backIvView;

  @UiThread
  public AtyShowView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    // Kept so that unbind can detach the click listener from the same view.
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", RoundPageIndicator.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back_iv = null;
    target.ivImg = null;
    target.pageIndicator = null;

    // Detaches the listener so the view no longer calls back into the target.
    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
