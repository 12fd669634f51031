/*
 * Binds AtyAccountSecurity's fields to views in the layout and sends clicks on the back icon and
 * the three settings rows to onViewClicked, the same method for all four. Each clickable view is
 * also kept in a private field so unbind can later remove its listener. unbind nulls the target's
 * fields as well and refuses a second call.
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

public class AtyAccountSecurity_ViewBinding<T extends AtyAccountSecurity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach this view's listener.
   */
  private View backIvView;

  private View llChangeLoginPwdView;

  private View llChangePhoneView;

  /**
   * Named after the layout id, while the target field keeps its own name, ll_add_zfb.
   */
  private View llAddZfbView;

  @UiThread
  public AtyAccountSecurity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails if back_iv is absent, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores repeat clicks that arrive before the earlier click is
    // handled; onViewClicked then switches on the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only displays text, so it is found and cast together and has no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each settings row follows the same steps: find it, cast it to LinearLayout, remember it,
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_change_login_pwd, "field 'llChangeLoginPwd' and method 'onViewClicked'");
    target.llChangeLoginPwd = Utils.castView(view, R.id.ll_change_login_pwd, "field 'llChangeLoginPwd'", LinearLayout.class);
    llChangeLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone' and method 'onViewClicked'");
    target.llChangePhone = Utils.castView(view, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
    llChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_zfb, "field 'll_add_zfb' and method 'onViewClicked'");
    target.ll_add_zfb = Utils.castView(view, R.id.ll_add_zfb, "field 'll_add_zfb'", LinearLayout.class);
    llAddZfbView = view;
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
    // Throws if unbind has already run, because target is cleared at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.llChangeLoginPwd = null;
    target.llChangePhone = null;
    target.ll_add_zfb = null;

    // Removes the listeners from the views held here, because the target's fields were nulled just
    // above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    llChangeLoginPwdView.setOnClickListener(null);
    llChangeLoginPwdView = null;
    llChangePhoneView.setOnClickListener(null);
    llChangePhoneView = null;
    llAddZfbView.setOnClickListener(null);
    llAddZfbView = null;

    // Clearing target last makes any later unbind throw.
    this.target = null;
  }
}
