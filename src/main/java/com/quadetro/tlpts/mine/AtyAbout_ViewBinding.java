/*
 * Binds AtyAbout's five view fields from the layout and attaches click handling to the back icon,
 * the about row and the update row, all forwarding to the single onViewClicked method. unbind
 * clears both the fields and the listeners, and it may be called only once.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

public class AtyAbout_ViewBinding<T extends AtyAbout> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also held here so unbind can remove its listener.
   */
  private View backIvView;

  private View llAboutView;

  private View llUpadateView;

  @UiThread
  public AtyAbout_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The one local view variable is reused for each clickable lookup: the view is found, cast
    // into the target field, remembered here, then given a listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // and it passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display text are found and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_bbh = Utils.findRequiredViewAsType(source, R.id.tv_bbh, "field 'tv_bbh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upadate, "field 'llUpadate' and method 'onViewClicked'");
    target.llUpadate = Utils.castView(view, R.id.ll_upadate, "field 'llUpadate'", LinearLayout.class);
    llUpadateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is null once the first unbind has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_bbh = null;
    target.llAbout = null;
    target.llUpadate = null;

    // Listeners are removed through the views held in this class, because the target's fields were
    // already nulled above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llUpadateView.setOnClickListener(null);
    llUpadateView = null;

    this.target = null;
  }
}
