/*
 * Links AtyOtherBusinessCard's annotated fields to the views of a layout and routes clicks to its
 * handler. The constructor finds each required view by id under source, checks its class, stores
 * it on the target, and attaches debouncing listeners to the back and title-bar buttons that call
 * onViewClicked. unbind undoes all of this and can be called only once.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageView;

public class AtyOtherBusinessCard_ViewBinding<T extends AtyOtherBusinessCard> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * target fields are cleared.
   */
  private View backIvView;

  private View titleBarRightView;

  @UiThread
  public AtyOtherBusinessCard_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a rapid repeat click, so one tap leads to one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBar_right, "field 'titleBar_right' and method 'onViewClicked'");
    target.titleBar_right = Utils.castView(view, R.id.titleBar_right, "field 'titleBar_right'", TextView.class);
    titleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup fails with the field name if the view is absent or is not of the given class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.rlMingpian = Utils.findRequiredViewAsType(source, R.id.rl_mingpian, "field 'rlMingpian'", RelativeLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
  }

  /**
   * A second call finds target already null and throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the target from holding on to the old view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.titleBar_right = null;
    target.mapView = null;
    target.tvName = null;
    target.tvId = null;
    target.tvSign = null;
    target.rlMingpian = null;
    target.tvAge = null;
    target.tvAddress = null;
    target.tvSchool = null;
    target.ivHead = null;
    target.tvCommit = null;
    target.mRvList = null;
    target.scrollview = null;
    target.mapContainer = null;

    // Removing the listeners means the views no longer reference the target through the click
    // callbacks.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;

    // A null target marks the binding as cleared, which is the state the check at the top of
    // unbind tests for.
    this.target = null;
  }
}
