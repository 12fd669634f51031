/*
 * Connects the publish screen's fields to the views of a given layout and sends clicks from four
 * views to the screen's one click handler. The constructor looks up each view by ID and casts it,
 * and keeps the four clickable views so their listeners can be removed later. unbind nulls every
 * field, detaches those listeners, and drops the target, so it can run only once.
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

public class AtyFabuDongtai_ViewBinding<T extends AtyFabuDongtai> implements Unbinder {
  protected T target;

  /**
   * The back, publish, address and product views are held here only so that unbind can remove
   * their listeners.
   */
  private View backIvClick;

  private View fabuClick;

  private View addressClick;

  private View daihuoClick;

  @UiThread
  public AtyFabuDongtai_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvClick = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's handling
    // resets it, which keeps a double tap from publishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tv_fabu' and method 'onViewClicked'");
    target.tv_fabu = Utils.castView(view, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
    fabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.iv_add_img, "field 'rvImgList'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daihuo_goods, "field 'tvDaihuoGoods' and method 'onViewClicked'");
    target.tvDaihuoGoods = Utils.castView(view, R.id.tv_daihuo_goods, "field 'tvDaihuoGoods'", TextView.class);
    daihuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_fabu = null;
    target.tvHangye = null;
    target.etTitle = null;
    target.rvImgList = null;
    target.rvVideo = null;
    target.etDescribe = null;
    target.tvAddress = null;
    target.tvDaihuoGoods = null;

    // Removing the listeners stops these views from keeping the screen reachable through the
    // listeners after unbinding.
    backIvClick.setOnClickListener(null);
    backIvClick = null;
    fabuClick.setOnClickListener(null);
    fabuClick = null;
    addressClick.setOnClickListener(null);
    addressClick = null;
    daihuoClick.setOnClickListener(null);
    daihuoClick = null;

    this.target = null;
  }
}
