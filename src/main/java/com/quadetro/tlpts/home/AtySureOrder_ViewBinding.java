/*
 * Connects AtySureOrder's annotated view fields to the views in a layout and routes clicks on five
 * of them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the target. The clickable views are also kept in private fields here. unbind
 * reverses this by nulling the target's fields, detaching the click listeners and dropping the
 * target, and it may run only once.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

public class AtySureOrder_ViewBinding<T extends AtySureOrder> implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after the target's
   * fields are nulled; the same holds for the four view fields below.
   */
  private View backIvView;

  private View rlAddressView;

  private View rlNoAddressView;

  private View llChooseYhView;

  private View tvCommitView;

  @UiThread
  public AtySureOrder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in a single
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_address, "field 'rlNoAddress' and method 'onViewClicked'");
    target.rlNoAddress = Utils.castView(view, R.id.rl_no_address, "field 'rlNoAddress'", RelativeLayout.class);
    rlNoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_yh, "field 'llChooseYh' and method 'onViewClicked'");
    target.llChooseYh = Utils.castView(view, R.id.ll_choose_yh, "field 'llChooseYh'", LinearLayout.class);
    llChooseYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_bottom_num = Utils.findRequiredViewAsType(source, R.id.tv_bottom_num, "field 'tv_bottom_num'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
    target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'mEtBeizhu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.rlAddress = null;
    target.rlNoAddress = null;
    target.llChooseYh = null;
    target.tv_youhui = null;
    target.rv_list = null;
    target.tvCommit = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tv_num = null;
    target.tv_all_money = null;
    target.tv_bottom_num = null;
    target.tv_bottom_price = null;
    target.mEtBeizhu = null;

    // Listeners are removed through the private copies, since the target's fields were just
    // cleared.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlNoAddressView.setOnClickListener(null);
    rlNoAddressView = null;
    llChooseYhView.setOnClickListener(null);
    llChooseYhView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
