/*
 * Connects an AtyXieYi instance to its layout. The constructor looks up the back icon, title and
 * introduction views inside source, stores them in the activity's fields, and routes clicks on the
 * back icon to onViewClicked. unbind reverses every assignment, detaches the click listener, and
 * may run only once.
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

public class AtyXieYi_ViewBinding<T extends AtyXieYi> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind can remove the click listener that the constructor set on it.
   */
  private View view2131296329;

  @UiThread
  public AtyXieYi_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout lacks back_iv, so a missing
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    view2131296329 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before passing
    // the event to the activity.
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
    // target is cleared at the end of this method, so a second call lands here and throws; unbind
    // must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvIntroduce = null;

    view2131296329.setOnClickListener(null);
    view2131296329 = null;

    this.target = null;
  }
}
