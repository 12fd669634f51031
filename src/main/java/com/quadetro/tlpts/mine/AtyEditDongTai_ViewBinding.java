/*
 * Looks up each view the edit-post screen uses in the inflated source view and stores it in the
 * matching field of the target activity, failing at once if a required id is absent. The back
 * arrow, address row, publish button and goods row all call the same onViewClicked, so that method
 * has to tell them apart by the view it receives. Each clickable view is also kept in a private
 * field so that unbind can remove its listener. unbind clears every field and may run only once.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

/**
 * Binds the edit-post screen's views and routes its four clickable views to onViewClicked.
 */
public class AtyEditDongTai_ViewBinding<T extends AtyEditDongTai> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; unbind treats null here as a sign it has
   * already run.
   */
  protected T target;

  private View backIvView;

  private View tvAddressView;

  private View tvFabuView;

  private View tvDaihuoGoodsView;

  /**
   * Must run on the main thread. findRequiredView throws IllegalStateException with the quoted
   * description when an id is missing, so a layout lacking any of these ten ids fails at bind time
   * rather than on first use.
   */
  @UiThread
  public AtyEditDongTai_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is needed both as the typed target field and as a
    // plain View for the listener and the private reference.
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    // The field name differs from the id (iv_add_img): the view is the picture list.
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.iv_add_img, "field 'rvImgList'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tv_fabu' and method 'onViewClicked'");
    target.tv_fabu = Utils.castView(view, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_daihuo_goods, "field 'tvDaihuoGoods' and method 'onViewClicked'");
    target.tvDaihuoGoods = Utils.castView(view, R.id.tv_daihuo_goods, "field 'tvDaihuoGoods'", TextView.class);
    tvDaihuoGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.rvVideo = null;
    target.rvImgList = null;
    target.etTitle = null;
    target.etDescribe = null;
    target.tvAddress = null;
    target.tv_fabu = null;
    target.tvHangye = null;
    target.tvDaihuoGoods = null;
    target.tvTitle = null;

    // Listeners are detached so the anonymous classes, which capture target, no longer keep the
    // activity reachable from the views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    tvDaihuoGoodsView.setOnClickListener(null);
    tvDaihuoGoodsView = null;

    // Cleared last; from here the null check above makes any later call throw.
    this.target = null;
  }
}
