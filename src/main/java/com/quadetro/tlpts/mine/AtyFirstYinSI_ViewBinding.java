/*
 * Fills AtyFirstYinSI's three view fields from the inflated layout and sends debounced back_iv
 * clicks to onViewClicked. unbind undoes both and may run only once per binding.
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

public class AtyFirstYinSI_ViewBinding<T extends AtyFirstYinSI> implements Unbinder {
  protected T target;

  private View backIvView;

  @UiThread
  public AtyFirstYinSI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    // Kept apart from target.ivBack so unbind can still remove the listener after it nulls the
    // target's fields.
    backIvView = view;
    // ButterKnife's debouncing listener ignores repeated taps that land before the next frame, so
    // a double tap calls onViewClicked once.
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
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvIntroduce = null;

    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
