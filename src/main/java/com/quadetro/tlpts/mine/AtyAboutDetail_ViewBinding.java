/*
 * Wires AtyAboutDetail's views: it finds the back icon, title and introduction text by id, routes
 * back-icon clicks to onViewClicked, and undoes all of it in unbind.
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

public class AtyAboutDetail_ViewBinding<T extends AtyAboutDetail> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View backIvView;

  @UiThread
  public AtyAboutDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no back_iv, and
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // Forwards to onViewClicked through ButterKnife's debouncing listener, which drops repeat
    // clicks that arrive before the previous one is handled.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvIntroduce = null;

    // Detaches the listener so the view no longer points back at the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
