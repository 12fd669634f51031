/*
 * Connects AtyPay's @BindView fields and its single click handler to the views of the inflated
 * layout, and undoes that in unbind. The constructor looks up each required id in source, casts it
 * to the field's type and stores it on target. For the eight clickable ids it also keeps the view
 * in its own field and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * clears the target's fields and listeners and then drops target, so a second call throws.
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

public class AtyPay_ViewBinding<T extends AtyPay> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here too, so unbind can still remove its listener after the
   * target's matching field has been nulled.
   */
  private View backIvView;

  private View rbZfbView;

  private View llZhifubaoView;

  private View rbWxView;

  private View llWxView;

  private View rbYueView;

  private View llYueView;

  private View tvPayView;

  @UiThread
  public AtyPay_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvTitle and tvMoney take no clicks, so one call finds and casts each of them, and no
    // listener or extra field is needed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_zfb, "field 'rbZfb' and method 'onViewClicked'");
    target.rbZfb = Utils.castView(view, R.id.rb_zfb, "field 'rbZfb'", TextView.class);
    rbZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wx, "field 'rbWx' and method 'onViewClicked'");
    target.rbWx = Utils.castView(view, R.id.rb_wx, "field 'rbWx'", TextView.class);
    rbWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yue, "field 'rbYue' and method 'onViewClicked'");
    target.rbYue = Utils.castView(view, R.id.rb_yue, "field 'rbYue'", TextView.class);
    rbYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the null check and the clearing below use the same reference.
    T target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any later use of these fields in AtyPay finds null.
    target.ivBack = null;
    target.tvTitle = null;
    target.rbZfb = null;
    target.llZhifubao = null;
    target.rbWx = null;
    target.llWx = null;
    target.rbYue = null;
    target.llYue = null;
    target.tvPay = null;
    target.tvMoney = null;

    // Removing each listener ends the view's reference to the anonymous class, which holds target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rbZfbView.setOnClickListener(null);
    rbZfbView = null;
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
    rbWxView.setOnClickListener(null);
    rbWxView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    rbYueView.setOnClickListener(null);
    rbYueView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
