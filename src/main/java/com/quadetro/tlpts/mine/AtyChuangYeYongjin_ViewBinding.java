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

/**
 * Connects AtyChuangYeYongjin's six annotated fields to views in the source layout. Back, commit
 * and detail all route their clicks to the single onViewClicked, which branches on the view id.
 * Each clickable view is also held in its own field so that unbind can remove its listener.
 */
public class AtyChuangYeYongjin_ViewBinding<T extends AtyChuangYeYongjin> implements Unbinder {
  protected T target;

  private View backView;

  private View commitView;

  private View detailView;

  @UiThread
  public AtyChuangYeYongjin_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout has no view with this
    // id; the same applies to the commit and detail lookups below.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backView = view;
    // Debouncing ignores a tap that follows another too closely, which keeps a quick double tap on
    // commit from posting the transfer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", TextView.class);
    // The commit and detail views use the same lookup-then-cast pattern as back, because they need
    // both a typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    detailView = view;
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
    // Unbinding twice throws, because target is set to null only at the end of a successful
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_tip = null;
    target.et_money = null;
    target.tv_commit = null;
    target.tv_detail = null;

    // Listeners are removed from the kept view references, because the target's fields were
    // already nulled above and can no longer reach these views.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    detailView.setOnClickListener(null);
    detailView = null;

    this.target = null;
  }
}
