/*
 * Looks up the business-card screen's views in the inflated source by id and stores each one, cast
 * to its declared type, in the matching field of the target activity. The title bar's right text
 * and the back image also get debouncing click listeners that pass the clicked view to
 * target.onViewClicked. Both of those views are kept here so unbind can detach them. The
 * constructor must run on the UI thread before the target uses any of these fields, and unbind
 * reverses the binding and may be called only once.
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

/**
 * Binds the business-card screen's views and routes the back button and the title bar's
 * right text to onViewClicked.
 */
public class AtyBusinessCard_ViewBinding<T extends AtyBusinessCard> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as a sign it has already run.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the target's own field is cleared
   * separately.
   */
  private View titleBarRightView;

  private View backIvView;

  @UiThread
  public AtyBusinessCard_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view is not a MapView, so a layout change fails here rather than with a later
    // NullPointerException.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    // Fetched untyped first because the same view is both stored as a field and used as a click
    // source; castView then does the type check.
    view = Utils.findRequiredView(source, R.id.titleBar_right, "field 'titleBar_right' and method 'onViewClicked'");
    target.titleBar_right = Utils.castView(view, R.id.titleBar_right, "field 'titleBar_right'", TextView.class);
    titleBarRightView = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlMingpian = Utils.findRequiredViewAsType(source, R.id.rl_mingpian, "field 'rlMingpian'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below act on one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.scrollview = null;
    target.mapContainer = null;
    target.titleBar_right = null;
    target.ivHead = null;
    target.tvId = null;
    target.tvSign = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSchool = null;
    target.tvAddress = null;
    target.rlMingpian = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.ivBack = null;
    target.mRvList = null;

    // Removing the listeners releases the views' references back to target.
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
