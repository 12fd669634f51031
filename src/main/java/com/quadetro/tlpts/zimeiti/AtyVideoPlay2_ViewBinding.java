/*
 * Connects an AtyVideoPlay2 instance to the views of its inflated layout and later undoes that
 * link. The constructor looks up each id in source, checks that it exists and has the expected
 * class, and stores it in a field of target. Ten of those views also get a click listener that
 * forwards to target.onViewClicked, and each of them is kept in one of the private view fields.
 * unbind clears the target's fields, detaches those listeners and drops target, so it may be
 * called only once after construction; a second call throws IllegalStateException.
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

public class AtyVideoPlay2_ViewBinding<T extends AtyVideoPlay2> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the bindings as
   * gone.
   */
  protected T target;

  /**
   * These ten fields hold the views that got a click listener, so unbind can still reach them
   * after target's fields are cleared.
   */
  private View view2131296329;

  private View view2131297051;

  private View view2131296637;

  private View view2131296610;

  private View view2131296547;

  private View view2131297033;

  private View view2131296600;

  private View view2131296651;

  private View view2131297100;

  private View view2131296991;

  /**
   * Must run on the main thread because it attaches listeners to views. If an id is missing from
   * source, or its view is of another class, the Utils calls throw IllegalStateException, so the
   * layout must contain every view listed here.
   */
  @UiThread
  public AtyVideoPlay2_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the target field and
    // then kept in its private field for unbind.
    View view;
    // The description text is used only in the exception message when the id is not found, and it
    // names the field and handler that need the view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296329 = view;
    // DebouncingOnClickListener drops further clicks until a runnable it posts to the view enables
    // them again, then calls doClick. Every listener here calls the same onViewClicked, which has
    // to tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so this listener keeps the activity reachable
        // for as long as the view holds the listener.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and need no private field,
    // because unbind only nulls them on target.
    target.mPlView = Utils.findRequiredViewAsType(source, R.id.pl_view, "field 'mPlView'", PLVideoTextureView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jianjie, "field 'tv_jianjie' and method 'onViewClicked'");
    target.tv_jianjie = Utils.castView(view, R.id.tv_jianjie, "field 'tv_jianjie'", TextView.class);
    view2131297051 = view;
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
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.include_jianjie = Utils.findRequiredViewAsType(source, R.id.include_jianjie, "field 'include_jianjie'", LinearLayout.class);
    target.ll_include_pingjia = Utils.findRequiredViewAsType(source, R.id.ll_include_pingjia, "field 'll_include_pingjia'", LinearLayout.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    // The cast checks the view's class, so the layout must declare a RoundImageView at this id or
    // binding fails.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", RoundImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_good_introduce, "field 'tvGoodIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guanggao, "field 'llGuanggao' and method 'onViewClicked'");
    target.llGuanggao = Utils.castView(view, R.id.ll_guanggao, "field 'llGuanggao'", LinearLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", RoundImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    view2131297033 = view;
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
    // ll_dianzan and llShoucang each get their own listener, while the icons and counts inside
    // them are bound without one.
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "field 'll_dianzan' and method 'onViewClicked'");
    target.ll_dianzan = Utils.castView(view, R.id.ll_dianzan, "field 'll_dianzan'", LinearLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    view2131296651 = view;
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
    // The id name ends in an underscore and the field name does not. Only this line links the two,
    // so renaming either means changing it here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_, "field 'ivHead'", RoundImageView.class);
    target.tvName_ = Utils.findRequiredViewAsType(source, R.id.tv_name_, "field 'tvName_'", TextView.class);
    target.tvTime_ = Utils.findRequiredViewAsType(source, R.id.tv_time_, "field 'tvTime_'", TextView.class);
    target.tvContent_ = Utils.findRequiredViewAsType(source, R.id.tv_content_, "field 'tvContent_'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pl_, "field 'tvPl_' and method 'onViewClicked'");
    target.tvPl_ = Utils.castView(view, R.id.tv_pl_, "field 'tvPl_'", TextView.class);
    view2131297100 = view;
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
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPl = Utils.findRequiredViewAsType(source, R.id.rl_pl, "field 'rlPl'", RelativeLayout.class);
    // Here too the field name mRvPjList does not follow the id rv_list.
    target.mRvPjList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvPjList'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // ll_ll is the last binding. If any earlier lookup threw, the constructor stops at that point
    // and the fields after it stay unset.
    target.ll_ll = Utils.findRequiredViewAsType(source, R.id.ll_ll, "field 'll_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so that the guard and the nulling below use one reference.
    T target = this.target;
    // Calling unbind a second time finds target null and throws, so each binding must be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling target's fields lets the views be collected along with the layout, and any later use
    // of them through target fails with NullPointerException instead of acting on detached views.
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
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvFensi = null;
    target.tvGuanzhu = null;
    target.tvContent = null;
    target.tvBfl = null;
    target.tvPl = null;
    target.tvTime = null;
    target.tvZan = null;
    target.ll_dianzan = null;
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
    target.ll_ll = null;

    // Each listener captured target. Leaving it in place would keep the activity reachable from
    // the view and let a late click call onViewClicked after unbind.
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;

    // Clearing target last is what the null check above relies on to detect a repeated unbind.
    this.target = null;
  }
}
