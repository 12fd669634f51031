/*
 * Binds AtyYuETiXian to its layout. The constructor finds six required views, assigns them to the
 * activity's fields, and sends clicks on the back icon, commit button and detail link to the
 * single onViewClicked handler, which tells them apart by id. The three clickable views are kept
 * in their own fields so unbind can clear their listeners after nulling the activity's references.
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

public class AtyYuETiXian_ViewBinding<T extends AtyYuETiXian> implements Unbinder {
  protected T target;

  /**
   * This field and the two below each hold one clickable view found in the constructor; unbind
   * uses them to detach the listeners.
   */
  private View view2131296329;

  private View view2131296990;

  private View view2131297009;

  @UiThread
  public AtyYuETiXian_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if its id is missing from the layout, naming the field in
    // the error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // The view is cast only to TextView, so the layout may declare any TextView subclass for
    // et_money, such as an EditText.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131296990 = view;
    // Repeat taps on commit in quick succession are filtered here before they can reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    view2131297009 = view;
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
    // target is cleared at the end of this method, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_tip = null;
    target.et_money = null;
    target.tv_commit = null;
    target.tv_detail = null;

    // Removing the listeners drops their captured reference to the activity; setting the fields to
    // null drops the views.
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;

    this.target = null;
  }
}
