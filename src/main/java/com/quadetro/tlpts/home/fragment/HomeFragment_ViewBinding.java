/*
 * Binds the views of a fragment's inflated layout to fields on a HomeFragment and wires six
 * clickable containers to its onViewClicked method. The constructor looks up every view by
 * resource id in the given source view, casts it to the declared widget type and assigns it
 * straight into the target's fields, so the fragment must declare each field with a compatible
 * type and non-private access. Only the six click-bound views are also kept in fields of this
 * binding, because unbind needs them to detach their listeners after the target's own fields are
 * cleared. Calling unbind once nulls every field and listener it set; a second call throws.
 */
package com.quadetro.tlpts.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.third.banner.RecyclerViewBannerNormal;
import com.quadetro.tlpts.utils.StatusView;

/**
 * Holds the one fragment it populated until unbind runs; the type parameter lets the same binding
 * serve HomeFragment or any subclass of it.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Set before any lookup and cleared only at the very end of unbind, so a null value here marks a
   * binding that has already been released.
   */
  protected T target;

  /**
   * These six fields keep their own references to the click targets because unbind nulls the
   * matching target fields before it detaches the listeners.
   */
  private View rlShipinView;

  private View rlGoodsView;

  private View rlOrderView;

  private View llShoucangView;

  private View llCyJiedanView;

  private View llYyView;

  /**
   * Must run on the main thread. If any id is missing from source or has the wrong widget type,
   * the ButterKnife lookup throws IllegalStateException with the quoted field description. Fields
   * assigned before that failure stay set on the target, and no binding is returned.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each click-bound view, which needs the uncast View for the listener and the
    // stored reference as well as the cast value for the target field.
    View view;
    // Each of these calls combines a required lookup with a checked cast. The quoted text appears
    // only in the exception message and has no effect on which view is chosen.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    // ivAdd gets the ll_add container as a LinearLayout, while iv_add on the line above gets the
    // iv_add image; the two are different views.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'ivAdd'", LinearLayout.class);
    target.ll_edu = Utils.findRequiredViewAsType(source, R.id.ll_edu, "field 'll_edu'", LinearLayout.class);
    target.ll_lift = Utils.findRequiredViewAsType(source, R.id.ll_lift, "field 'll_lift'", LinearLayout.class);
    target.tv_edu_life = Utils.findRequiredViewAsType(source, R.id.tv_edu_life, "field 'tv_edu_life'", TextView.class);
    target.rlEducationList = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rlEducationList'", RecyclerView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.rlLife = Utils.findRequiredViewAsType(source, R.id.rl_life, "field 'rlLife'", RecyclerView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvNessary = Utils.findRequiredViewAsType(source, R.id.tv_nessary, "field 'tvNessary'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    // The field name and the resource id differ here: bannerLayout comes from the view with id
    // recycler, cast to the custom banner class.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'bannerLayout'", RecyclerViewBannerNormal.class);
    target.tvShiShi1Num = Utils.findRequiredViewAsType(source, R.id.tv_shishi_1_num, "field 'tvShiShi1Num'", TextView.class);
    target.tvShiShi1 = Utils.findRequiredViewAsType(source, R.id.tv_shishi_1, "field 'tvShiShi1'", TextView.class);
    target.tvShiShi2Num = Utils.findRequiredViewAsType(source, R.id.tv_shishi_2_num, "field 'tvShiShi2Num'", TextView.class);
    target.tvShiShi2 = Utils.findRequiredViewAsType(source, R.id.tv_shishi_2, "field 'tvShiShi2'", TextView.class);
    target.tvShiShi3Num = Utils.findRequiredViewAsType(source, R.id.tv_shishi_3_num, "field 'tvShiShi3Num'", TextView.class);
    target.tvShiShi3 = Utils.findRequiredViewAsType(source, R.id.tv_shishi_3, "field 'tvShiShi3'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    // tv_fbdt is bound as a LinearLayout, not a TextView, so the fragment's field must have that
    // type.
    target.tv_fbdt = Utils.findRequiredViewAsType(source, R.id.tv_fbdt, "field 'tv_fbdt'", LinearLayout.class);
    target.tv_verification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tv_verification'", TextView.class);
    target.ll_qiangdan_list = Utils.findRequiredViewAsType(source, R.id.ll_qiangdan_list, "field 'll_qiangdan_list'", LinearLayout.class);
    target.ll_cy = Utils.findRequiredViewAsType(source, R.id.ll_cy, "field 'll_cy'", LinearLayout.class);
    target.ll_edu_life = Utils.findRequiredViewAsType(source, R.id.ll_edu_life, "field 'll_edu_life'", LinearLayout.class);
    target.ll_chuangye = Utils.findRequiredViewAsType(source, R.id.ll_chuangye, "field 'll_chuangye'", LinearLayout.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    target.ll_quyu = Utils.findRequiredViewAsType(source, R.id.ll_quyu, "field 'll_quyu'", LinearLayout.class);
    target.fl_jiedan = Utils.findRequiredViewAsType(source, R.id.fl_jiedan, "field 'fl_jiedan'", FrameLayout.class);
    target.rlJieDan = Utils.findRequiredViewAsType(source, R.id.rl_jiedan, "field 'rlJieDan'", RecyclerView.class);
    target.mAllRefresh = Utils.findRequiredViewAsType(source, R.id.all_refresh, "field 'mAllRefresh'", SmartRefreshLayout.class);
    target.tv_one_ship = Utils.findRequiredViewAsType(source, R.id.tv_one_ship, "field 'tv_one_ship'", TextView.class);
    target.tv_two_good = Utils.findRequiredViewAsType(source, R.id.tv_two_good, "field 'tv_two_good'", TextView.class);
    target.tv_three_order = Utils.findRequiredViewAsType(source, R.id.tv_three_order, "field 'tv_three_order'", TextView.class);
    target.rv_hot_search = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rv_hot_search'", RecyclerView.class);
    target.rl_qy_sp_list = Utils.findRequiredViewAsType(source, R.id.rl_qy_sp_list, "field 'rl_qy_sp_list'", RecyclerView.class);
    target.rl_qy_good_list = Utils.findRequiredViewAsType(source, R.id.rl_qy_good_list, "field 'rl_qy_good_list'", RecyclerView.class);
    target.rl_qy_good_order_list = Utils.findRequiredViewAsType(source, R.id.rl_qy_good_order_list, "field 'rl_qy_good_order_list'", RecyclerView.class);
    target.tvChuangyeNname = Utils.findRequiredViewAsType(source, R.id.tv_chuangye_name, "field 'tvChuangyeNname'", TextView.class);
    // The id is tv_chuanye_id, spelled differently from the field, so a rename in the layout must
    // match this exact id.
    target.tvChuangyeId = Utils.findRequiredViewAsType(source, R.id.tv_chuanye_id, "field 'tvChuangyeId'", TextView.class);
    target.tvCySign = Utils.findRequiredViewAsType(source, R.id.tv_cysign, "field 'tvCySign'", TextView.class);
    target.tvCyAge = Utils.findRequiredViewAsType(source, R.id.tv_cy_age, "field 'tvCyAge'", TextView.class);
    target.tvCyAddress = Utils.findRequiredViewAsType(source, R.id.tv_cy_address, "field 'tvCyAddress'", TextView.class);
    target.tvCySchool = Utils.findRequiredViewAsType(source, R.id.tv_cy_school, "field 'tvCySchool'", TextView.class);
    target.tvEarnMoney = Utils.findRequiredViewAsType(source, R.id.tv_earn_money, "field 'tvEarnMoney'", TextView.class);
    target.tvCyJd = Utils.findRequiredViewAsType(source, R.id.tv_cy_jd, "field 'tvCyJd'", TextView.class);
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    target.tvEarnMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_earn_money1, "field 'tvEarnMoney1'", TextView.class);
    target.tvCyJd1 = Utils.findRequiredViewAsType(source, R.id.tv_cy_jd1, "field 'tvCyJd1'", TextView.class);
    target.tvYy1 = Utils.findRequiredViewAsType(source, R.id.tv_yy1, "field 'tvYy1'", TextView.class);
    target.ll_ll = Utils.findRequiredViewAsType(source, R.id.ll_ll, "field 'll_ll'", LinearLayout.class);
    target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
    target.ivOneQy = Utils.findRequiredViewAsType(source, R.id.iv_one_qy, "field 'ivOneQy'", ImageView.class);
    // Lookup and cast are split here so the uncast view stays available for the listener. The
    // description names both the field and the method, so a failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.rl_shipin, "field 'rlShipin' and method 'onViewClicked'");
    target.rlShipin = Utils.castView(view, R.id.rl_shipin, "field 'rlShipin'", RelativeLayout.class);
    // Stored before the listener is attached, so unbind can reach this view even after
    // target.rlShipin is set to null.
    rlShipinView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the accepted one to doClick.
    // The anonymous class captures target, so the view holds a reference to the fragment until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six click-bound views call this same method with the clicked view, so onViewClicked
        // has to tell them apart by v's id. Adding a new click target needs a matching case there.
        target.onViewClicked(v);
      }
    });
    // The image lookups are mixed in among the click bindings in layout order; the order does not
    // change the result, as each lookup is independent of the others.
    target.ivTwoQy = Utils.findRequiredViewAsType(source, R.id.iv_two_qy, "field 'ivTwoQy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivThreeQy = Utils.findRequiredViewAsType(source, R.id.iv_three_qy, "field 'ivThreeQy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    llShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cy_jiedan, "field 'llCyJiedan' and method 'onViewClicked'");
    target.llCyJiedan = Utils.castView(view, R.id.ll_cy_jiedan, "field 'llCyJiedan'", LinearLayout.class);
    llCyJiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yy, "field 'llYy' and method 'onViewClicked'");
    target.llYy = Utils.castView(view, R.id.ll_yy, "field 'llYy'", LinearLayout.class);
    llYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four separate StatusView instances come from four distinct ids; each one must exist in the
    // layout, or construction fails here after every earlier field has already been assigned.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.statusView1 = Utils.findRequiredViewAsType(source, R.id.status_view1, "field 'statusView1'", StatusView.class);
    target.statusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'statusView2'", StatusView.class);
    target.statusView3 = Utils.findRequiredViewAsType(source, R.id.status_view3, "field 'statusView3'", StatusView.class);
  }

  /**
   * Subclasses that override this must call through to it. It is meant to be called once, when the
   * fragment's view is torn down, so that the fragment stops holding views from the old layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the field clearing below work on one reference,
    // while this.target stays set until the final step.
    T target = this.target;
    // A second call finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is cleared, including the six click-bound ones, so a
    // field added to the constructor also needs a matching line here.
    target.ivUser = null;
    target.tvCity = null;
    target.tvWeatherTemperature = null;
    target.etSearch = null;
    target.iv_add = null;
    target.ivAdd = null;
    target.ll_edu = null;
    target.ll_lift = null;
    target.tv_edu_life = null;
    target.rlEducationList = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.rlLife = null;
    target.tvRefresh = null;
    target.tvNessary = null;
    target.rvList = null;
    target.banner = null;
    target.bannerLayout = null;
    target.tvShiShi1Num = null;
    target.tvShiShi1 = null;
    target.tvShiShi2Num = null;
    target.tvShiShi2 = null;
    target.tvShiShi3Num = null;
    target.tvShiShi3 = null;
    target.iv_head = null;
    target.iv_one = null;
    target.tv_one = null;
    target.iv_two = null;
    target.tv_two = null;
    target.iv_three = null;
    target.tv_three = null;
    target.iv_four = null;
    target.tv_four = null;
    target.tv_fbdt = null;
    target.tv_verification = null;
    target.ll_qiangdan_list = null;
    target.ll_cy = null;
    target.ll_edu_life = null;
    target.ll_chuangye = null;
    target.ll_area = null;
    target.ll_quyu = null;
    target.fl_jiedan = null;
    target.rlJieDan = null;
    target.mAllRefresh = null;
    target.tv_one_ship = null;
    target.tv_two_good = null;
    target.tv_three_order = null;
    target.rv_hot_search = null;
    target.rl_qy_sp_list = null;
    target.rl_qy_good_list = null;
    target.rl_qy_good_order_list = null;
    target.tvChuangyeNname = null;
    target.tvChuangyeId = null;
    target.tvCySign = null;
    target.tvCyAge = null;
    target.tvCyAddress = null;
    target.tvCySchool = null;
    target.tvEarnMoney = null;
    target.tvCyJd = null;
    target.tvYy = null;
    target.tvEarnMoney1 = null;
    target.tvCyJd1 = null;
    target.tvYy1 = null;
    target.ll_ll = null;
    target.rv_service = null;
    target.ivOneQy = null;
    target.rlShipin = null;
    target.ivTwoQy = null;
    target.rlGoods = null;
    target.ivThreeQy = null;
    target.rlOrder = null;
    target.llShoucang = null;
    target.llCyJiedan = null;
    target.llYy = null;
    target.statusView = null;
    target.statusView1 = null;
    target.statusView2 = null;
    target.statusView3 = null;

    // Detaching each listener breaks the view-to-fragment reference captured by the anonymous
    // listener. This uses the stored views because the target's matching fields were already
    // nulled above.
    rlShipinView.setOnClickListener(null);
    rlShipinView = null;
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    llShoucangView.setOnClickListener(null);
    llShoucangView = null;
    llCyJiedanView.setOnClickListener(null);
    llCyJiedanView = null;
    llYyView.setOnClickListener(null);
    llYyView = null;

    // Cleared last, so the state guard only takes effect once all fields and listeners have been
    // released.
    this.target = null;
  }
}
