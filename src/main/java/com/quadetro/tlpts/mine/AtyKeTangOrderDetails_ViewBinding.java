/*
 * Binds about sixty views from AtyKeTangOrderDetails' layout to that activity's fields and routes
 * clicks on nine of them to its single onViewClicked method, following ButterKnife's Unbinder
 * contract. The constructor runs once on the UI thread. It resolves each id from the source view,
 * casts it to the field's declared type, and for clickable views also keeps the view in a private
 * field and attaches a debouncing listener. unbind later nulls every field and detaches those nine
 * listeners, and can run only once.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageView;

public class AtyKeTangOrderDetails_ViewBinding<T extends AtyKeTangOrderDetails> implements Unbinder {
  protected T target;

  /**
   * Each of these private fields holds a view whose clicks go to onViewClicked. The binding keeps
   * its own reference so that unbind can still reach the view to remove the listener after nulling
   * the target's field.
   */
  private View backIvView;

  private View itemButtonView;

  private View ivMessageView;

  private View ivPhoneView;

  private View tvAddressView;

  private View ivDituView;

  private View ivJiedanPhoneView;

  private View btnComplainView;

  private View itemCommitView;

  /**
   * Every lookup uses source, so the activity's layout must already be set and must contain every
   * id below; one missing id or wrong widget type throws, and no later field gets bound.
   */
  @UiThread
  public AtyKeTangOrderDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView, then castView with the field's type. This
    // keeps the plain View for listener registration and the typed reference for the field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    // Every clickable view gets its own debouncing listener, but all call the same onViewClicked,
    // which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the type
    // check in a single call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_button, "field 'itemButton' and method 'onViewClicked'");
    target.itemButton = Utils.castView(view, R.id.item_button, "field 'itemButton'", Button.class);
    itemButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivHead and ivJiedanRen are bound as RoundImageView, so the layout must declare that custom
    // class for those ids and not a plain ImageView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvAddress is both a text field and a click target. Its id, tv_address, differs from
    // tv_adress and tv_address1 bound below, and each of these ids needs its own element in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // line is bound as a plain View with no cast, so any widget type in the layout satisfies it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ditu, "field 'ivDitu' and method 'onViewClicked'");
    target.ivDitu = Utils.castView(view, R.id.iv_ditu, "field 'ivDitu'", ImageView.class);
    ivDituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Two map views are bound from iv_map and iv_map1. Their ids start with the iv prefix, but the
    // cast requires both to be the maps2d MapView of the AMap library.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mapView'", MapView.class);
    target.mapView1 = Utils.findRequiredViewAsType(source, R.id.iv_map1, "field 'mapView1'", MapView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    // rv_img and rvAnswerImg are RecyclerViews. Only the views are bound here; layout managers and
    // adapters are left to the activity.
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.tvAddressDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_address_detail2, "field 'tvAddressDetail2'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvPayPeople = Utils.findRequiredViewAsType(source, R.id.tv_pay_people, "field 'tvPayPeople'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    // ll_no_pay and ll_pay must be LinearLayouts; the cast fails on any other container type.
    target.ll_no_pay = Utils.findRequiredViewAsType(source, R.id.ll_no_pay, "field 'll_no_pay'", LinearLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ivJiedanRen = Utils.findRequiredViewAsType(source, R.id.iv_jiedan_ren, "field 'ivJiedanRen'", RoundImageView.class);
    target.tvJiedanName = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_name, "field 'tvJiedanName'", TextView.class);
    target.tvJiedanId = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_id, "field 'tvJiedanId'", TextView.class);
    // ivJiedanPhone is the seventh of the nine views wired to onViewClicked, after back_iv,
    // item_button, iv_message, iv_phone, tv_address and iv_ditu.
    view = Utils.findRequiredView(source, R.id.iv_jiedan_phone, "field 'ivJiedanPhone' and method 'onViewClicked'");
    target.ivJiedanPhone = Utils.castView(view, R.id.iv_jiedan_phone, "field 'ivJiedanPhone'", ImageView.class);
    ivJiedanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJiedanAddress = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_address, "field 'tvJiedanAddress'", TextView.class);
    target.tvJiedanTime = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_time, "field 'tvJiedanTime'", TextView.class);
    target.ll_jiedanren = Utils.findRequiredViewAsType(source, R.id.ll_jiedanren, "field 'll_jiedanren'", LinearLayout.class);
    target.ll_shensu = Utils.findRequiredViewAsType(source, R.id.ll_shensu, "field 'll_shensu'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.rvAnswerImg = Utils.findRequiredViewAsType(source, R.id.rv_answer_img, "field 'rvAnswerImg'", RecyclerView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    // btnComplain and itemCommit are Buttons that also send their clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_complain, "field 'btnComplain' and method 'onViewClicked'");
    target.btnComplain = Utils.castView(view, R.id.btn_complain, "field 'btnComplain'", Button.class);
    btnComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvShensu is cast to EditText, so it is the one editable text field in this binding even
    // though its prefix matches the TextViews.
    target.tvShensu = Utils.findRequiredViewAsType(source, R.id.tv_shensu, "field 'tvShensu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_commit, "field 'itemCommit' and method 'onViewClicked'");
    target.itemCommit = Utils.castView(view, R.id.item_commit, "field 'itemCommit'", Button.class);
    itemCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llFaqishensu = Utils.findRequiredViewAsType(source, R.id.ll_faqishensu, "field 'llFaqishensu'", LinearLayout.class);
    target.ll_btn_shensu = Utils.findRequiredViewAsType(source, R.id.ll_btn_shensu, "field 'll_btn_shensu'", LinearLayout.class);
    target.tvComplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_complain_title, "field 'tvComplainTitle'", TextView.class);
    target.tvComplainTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'tvComplainTime'", TextView.class);
    target.tv_quanma_num = Utils.findRequiredViewAsType(source, R.id.tv_quanma_num, "field 'tv_quanma_num'", TextView.class);
    target.llComplainNeirong = Utils.findRequiredViewAsType(source, R.id.ll_complain_neirong, "field 'llComplainNeirong'", LinearLayout.class);
    target.tvShensuStutas = Utils.findRequiredViewAsType(source, R.id.tv_shensu_stutas, "field 'tvShensuStutas'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    // llFinishTime is bound as a TextView, not a LinearLayout, so the ll_finish_time element in
    // the layout must be a TextView or a subclass of it.
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'llFinishTime'", TextView.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    // scrollview and the two MapContainer views are bound last. MapContainer is a class from the
    // app's utils package, so the layout has to use that class for map_container and
    // map_container1.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.mapContainer1 = Utils.findRequiredViewAsType(source, R.id.map_container1, "field 'mapContainer1'", MapContainer.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity drop its view references; code that runs after unbind
    // sees null in all of them.
    target.back_iv = null;
    target.tv_title = null;
    target.itemButton = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.ivMessage = null;
    target.ivPhone = null;
    target.tvAddress = null;
    target.line = null;
    target.tvTime = null;
    target.ivDitu = null;
    target.mapView = null;
    target.mapView1 = null;
    target.tvOrderTime = null;
    target.tvOrderNum = null;
    target.tvQuestion = null;
    target.tvPrice = null;
    target.tvAdress = null;
    target.tvAddressDetail = null;
    target.tvAddress1 = null;
    target.rv_img = null;
    target.tvAddressDetail2 = null;
    target.tvOrderType = null;
    target.tvPayPeople = null;
    target.tvPayStatus = null;
    target.tvPayWay = null;
    target.ll_no_pay = null;
    target.ll_pay = null;
    target.tvPayPrice = null;
    target.tv_status = null;
    target.ivJiedanRen = null;
    target.tvJiedanName = null;
    target.tvJiedanId = null;
    target.ivJiedanPhone = null;
    target.tvJiedanAddress = null;
    target.tvJiedanTime = null;
    target.ll_jiedanren = null;
    target.ll_shensu = null;
    target.tvAnswer = null;
    target.rvAnswerImg = null;
    target.tvCompleteTime = null;
    target.btnComplain = null;
    target.tvShensu = null;
    target.itemCommit = null;
    target.llFaqishensu = null;
    target.ll_btn_shensu = null;
    target.tvComplainTitle = null;
    target.tvComplainTime = null;
    target.tv_quanma_num = null;
    target.llComplainNeirong = null;
    target.tvShensuStutas = null;
    target.tvResult = null;
    target.tvResultTime = null;
    target.llResult = null;
    target.llFinishTime = null;
    target.llFinish = null;
    target.scrollview = null;
    target.mapContainer = null;
    target.mapContainer1 = null;
    target.tv_remark = null;

    // The nine listeners are removed through the kept views, because the target's fields are
    // already null at this point.
    backIvView.setOnClickListener(null);
    backIvView = null;
    itemButtonView.setOnClickListener(null);
    itemButtonView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivDituView.setOnClickListener(null);
    ivDituView = null;
    ivJiedanPhoneView.setOnClickListener(null);
    ivJiedanPhoneView = null;
    btnComplainView.setOnClickListener(null);
    btnComplainView = null;
    itemCommitView.setOnClickListener(null);
    itemCommitView = null;

    // Clearing target last makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
