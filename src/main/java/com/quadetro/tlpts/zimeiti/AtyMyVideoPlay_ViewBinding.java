/*
 * Binds the video-play screen's views to fields of an AtyMyVideoPlay target and routes clicks on
 * nine views to its onViewClicked(View). The constructor looks up each view by id in source, casts
 * it to the field's type and stores it. Clickable views are also kept in private fields so unbind
 * can detach their listeners later. unbind clears every bound field, removes the listeners and
 * drops the target; a second call throws. Clicks pass through DebouncingOnClickListener, which
 * suppresses rapid repeated clicks across all bound views.
 */
package com.quadetro.tlpts.zimeiti;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageView;

public class AtyMyVideoPlay_ViewBinding<T extends AtyMyVideoPlay> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the view that owns a listener, so unbind can remove the listener
   * even for views that have no target field.
   */
  private View backIvClickView;

  private View jianjieClickView;

  private View pingjiaClickView;

  private View guanggaoClickView;

  private View guanzhuClickView;

  private View shoucangClickView;

  private View plClickView;

  private View commitPjClickView;

  private View dianzanClickView;

  /**
   * Must run on the UI thread, after the layout containing all these ids is in source.
   */
  @UiThread
  public AtyMyVideoPlay_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout type and the field type
    // must match.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method, which must tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Combines lookup and cast for views that only need a field and no click handler.
    target.mPlView = Utils.findRequiredViewAsType(source, R.id.pl_view, "field 'mPlView'", PLVideoTextureView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jianjie, "field 'tv_jianjie' and method 'onViewClicked'");
    target.tv_jianjie = Utils.castView(view, R.id.tv_jianjie, "field 'tv_jianjie'", TextView.class);
    jianjieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_pingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    target.tv_pingjia_num = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_num, "field 'tv_pingjia_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pingjia, "field 'll_pingjia' and method 'onViewClicked'");
    target.ll_pingjia = Utils.castView(view, R.id.ll_pingjia, "field 'll_pingjia'", LinearLayout.class);
    pingjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.include_jianjie = Utils.findRequiredViewAsType(source, R.id.include_jianjie, "field 'include_jianjie'", LinearLayout.class);
    target.ll_include_pingjia = Utils.findRequiredViewAsType(source, R.id.ll_include_pingjia, "field 'll_include_pingjia'", LinearLayout.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    // RoundImageView is a project view class, so the layout must declare this id with that class.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", RoundImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_good_introduce, "field 'tvGoodIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guanggao, "field 'llGuanggao' and method 'onViewClicked'");
    target.llGuanggao = Utils.castView(view, R.id.ll_guanggao, "field 'llGuanggao'", LinearLayout.class);
    guanggaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_ll = Utils.findRequiredViewAsType(source, R.id.ll_ll, "field 'll_ll'", LinearLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", RoundImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    guanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBfl = Utils.findRequiredViewAsType(source, R.id.tv_bfl, "field 'tvBfl'", TextView.class);
    target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    shoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.iv_dianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'iv_dianzan'", ImageView.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.tvFensiNum = Utils.findRequiredViewAsType(source, R.id.tv_fensi_num, "field 'tvFensiNum'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Ids ending in an underscore (iv_head_, tv_name_, tv_time_ and so on) are separate views from
    // their un-suffixed counterparts and fill the underscored fields.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_, "field 'ivHead'", RoundImageView.class);
    target.tvName_ = Utils.findRequiredViewAsType(source, R.id.tv_name_, "field 'tvName_'", TextView.class);
    target.tvTime_ = Utils.findRequiredViewAsType(source, R.id.tv_time_, "field 'tvTime_'", TextView.class);
    target.tvContent_ = Utils.findRequiredViewAsType(source, R.id.tv_content_, "field 'tvContent_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pl_, "field 'tvPl_' and method 'onViewClicked'");
    target.tvPl_ = Utils.castView(view, R.id.tv_pl_, "field 'tvPl_'", TextView.class);
    plClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZan_ = Utils.findRequiredViewAsType(source, R.id.tv_zan_, "field 'tvZan_'", TextView.class);
    target.tvShare_ = Utils.findRequiredViewAsType(source, R.id.tv_share_, "field 'tvShare_'", TextView.class);
    target.tv_num_comment = Utils.findRequiredViewAsType(source, R.id.tv_num_comment, "field 'tv_num_comment'", TextView.class);
    target.etPjContent = Utils.findRequiredViewAsType(source, R.id.et_pj_content, "field 'etPjContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_pj, "field 'tvCommitPj' and method 'onViewClicked'");
    target.tvCommitPj = Utils.castView(view, R.id.tv_commit_pj, "field 'tvCommitPj'", TextView.class);
    commitPjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPl = Utils.findRequiredViewAsType(source, R.id.rl_pl, "field 'rlPl'", RelativeLayout.class);
    // mRvPjList is bound from the generic id rv_list, not from a name matching the field.
    target.mRvPjList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvPjList'", RecyclerView.class);
    // The MapView comes from the AMap 2D map library; binding it here does not forward lifecycle
    // calls such as onCreate to it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // ll_dianzan has no field on the target; only its click listener is bound and tracked.
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "method 'onViewClicked'");
    dianzanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local once, so the null check and the clearing below use the same
    // reference.
    T target = this.target;
    // Calling unbind twice fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the target outlive its views without keeping them alive.
    target.backIv = null;
    target.mPlView = null;
    target.iv_fengmian = null;
    target.tv_jianjie = null;
    target.tv_pingjia = null;
    target.tv_pingjia_num = null;
    target.ll_pingjia = null;
    target.include_jianjie = null;
    target.ll_include_pingjia = null;
    target.rvVideoList = null;
    target.ivGood = null;
    target.tvGoodName = null;
    target.tvGoodPrice = null;
    target.tvGoodIntroduce = null;
    target.llGuanggao = null;
    target.ll_ll = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvFensi = null;
    target.tvGuanzhu = null;
    target.tvContent = null;
    target.tvBfl = null;
    target.tvPl = null;
    target.tvTime = null;
    target.tvZan = null;
    target.llShoucang = null;
    target.tvShoucang = null;
    target.iv_dianzan = null;
    target.iv_shoucang = null;
    target.tvGz = null;
    target.tvFensiNum = null;
    target.tvShare = null;
    target.ivHead = null;
    target.tvName_ = null;
    target.tvTime_ = null;
    target.tvContent_ = null;
    target.tvPl_ = null;
    target.tvZan_ = null;
    target.tvShare_ = null;
    target.tv_num_comment = null;
    target.etPjContent = null;
    target.tvCommitPj = null;
    target.rlPl = null;
    target.mRvPjList = null;
    target.mapView = null;
    target.mapContainer = null;
    target.scrollview = null;

    // Each listener captures target, so it is detached before the view reference is dropped.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    jianjieClickView.setOnClickListener(null);
    jianjieClickView = null;
    pingjiaClickView.setOnClickListener(null);
    pingjiaClickView = null;
    guanggaoClickView.setOnClickListener(null);
    guanggaoClickView = null;
    guanzhuClickView.setOnClickListener(null);
    guanzhuClickView = null;
    shoucangClickView.setOnClickListener(null);
    shoucangClickView = null;
    plClickView.setOnClickListener(null);
    plClickView = null;
    commitPjClickView.setOnClickListener(null);
    commitPjClickView = null;
    dianzanClickView.setOnClickListener(null);
    dianzanClickView = null;

    // Marks this binding as cleared for the guard at the top of unbind.
    this.target = null;
  }
}
