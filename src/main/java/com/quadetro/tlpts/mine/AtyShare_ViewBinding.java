/*
 * Connects AtyShare's annotated fields to views found in a source view, and sends clicks on the
 * back, commit and rules views to onViewClicked; unbind undoes both. The three clickable views are
 * also kept in private fields, so unbind can still reach them to remove their listeners after the
 * target's fields have been cleared.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

public class AtyShare_ViewBinding<T extends AtyShare> implements Unbinder {
  protected T target;

  private View view2131296329;

  private View view2131297034;

  private View view2131296990;

  @UiThread
  public AtyShare_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this view; ButterKnife puts it in the
    // error it raises when the view is absent.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    view2131296329 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_cb_img = Utils.findRequiredViewAsType(source, R.id.iv_cb_img, "field 'iv_cb_img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "field 'tv_guize' and method 'onViewClicked'");
    target.tv_guize = Utils.castView(view, R.id.tv_guize, "field 'tv_guize'", TextView.class);
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cotent = Utils.findRequiredViewAsType(source, R.id.tv_cotent, "field 'tv_cotent'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.iv_cb_img = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.tv_guize = null;
    target.tv_cotent = null;
    target.rvList = null;

    // Listeners are removed through the kept references, since target.ivBack and the others were
    // already nulled above.
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;

    this.target = null;
  }
}
