/*
 * Finds every view the order-detail screen needs in the inflated source view and assigns it to the
 * activity's fields. These cover the order and its two parties, payment, two map views, the
 * complaint section and the action buttons. A missing id, or a view of the wrong class, makes
 * binding throw at once, so the layout must provide all of these ids with compatible view types.
 * Each clickable view is also held in a private field so that unbind can detach its listener.
 * unbind nulls every field and listener and refuses a second call.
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

/**
 * Binds AtyOrderDetails' fields and sends the clicks of eight of its views to onViewClicked,
 * which tells them apart by view id.
 */
public class AtyOrderDetails_ViewBinding<T extends AtyOrderDetails> implements Unbinder {
  /**
   * Set by the constructor and cleared only at the end of unbind; null means this binding has
   * already been released.
   */
  protected T target;

  /**
   * The eight private View fields mirror the clickable target fields. They let unbind remove the
   * listeners after the target's own fields have been nulled.
   */
  private View btnComplainView;

  private View tvAddressView;

  private View backIvView;

  private View itemCommitView;

  private View itemButtonView;

  private View ivPhoneView;

  private View ivJiedanPhoneView;

  private View ivMessageView;

  /**
   * Must be called on the main thread with the inflated root. source is searched only during
   * construction and is not stored.
   */
  @UiThread
  public AtyOrderDetails_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds each clickable view through lookup, cast, listener setup and storage in its private
    // field.
    View view;
    // findRequiredViewAsType finds and casts in one step. It is used for the fields that need no
    // click handling.
    target.ll_no_pay = Utils.findRequiredViewAsType(source, R.id.ll_no_pay, "field 'll_no_pay'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // For clickable views the lookup and the cast are split so the untyped view can also be kept
    // for unbind. The cast throws if btn_complain is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_complain, "field 'btnComplain' and method 'onViewClicked'");
    target.btnComplain = Utils.castView(view, R.id.btn_complain, "field 'btnComplain'", Button.class);
    btnComplainView = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.rvAnswerImg = Utils.findRequiredViewAsType(source, R.id.rv_answer_img, "field 'rvAnswerImg'", RecyclerView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiedanName = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_name, "field 'tvJiedanName'", TextView.class);
    target.tvJiedanId = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_id, "field 'tvJiedanId'", TextView.class);
    target.tvJiedanAddress = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_address, "field 'tvJiedanAddress'", TextView.class);
    target.tvJiedanTime = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_time, "field 'tvJiedanTime'", TextView.class);
    target.ivJiedanRen = Utils.findRequiredViewAsType(source, R.id.iv_jiedan_ren, "field 'ivJiedanRen'", RoundImageView.class);
    // The back arrow goes through onViewClicked like the other buttons, so leaving the screen
    // depends on that method handling back_iv.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayPeople = Utils.findRequiredViewAsType(source, R.id.tv_pay_people, "field 'tvPayPeople'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // Both map views are only assigned here; nothing in this binding forwards lifecycle calls to
    // them.
    target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", MapView.class);
    target.iv_map1 = Utils.findRequiredViewAsType(source, R.id.iv_map1, "field 'iv_map1'", MapView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_quanma_num = Utils.findRequiredViewAsType(source, R.id.tv_quanma_num, "field 'tv_quanma_num'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.ll_jiedanren = Utils.findRequiredViewAsType(source, R.id.ll_jiedanren, "field 'll_jiedanren'", LinearLayout.class);
    target.ll_shensu = Utils.findRequiredViewAsType(source, R.id.ll_shensu, "field 'll_shensu'", LinearLayout.class);
    // line is found without a cast, so any view class in the layout satisfies it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ll_btn_shensu = Utils.findRequiredViewAsType(source, R.id.ll_btn_shensu, "field 'll_btn_shensu'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.llFaqishensu = Utils.findRequiredViewAsType(source, R.id.ll_faqishensu, "field 'llFaqishensu'", LinearLayout.class);
    target.llComplainNeirong = Utils.findRequiredViewAsType(source, R.id.ll_complain_neirong, "field 'llComplainNeirong'", LinearLayout.class);
    target.tvShensuStutas = Utils.findRequiredViewAsType(source, R.id.tv_shensu_stutas, "field 'tvShensuStutas'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    target.tvComplainTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'tvComplainTime'", TextView.class);
    target.tvComplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_complain_title, "field 'tvComplainTitle'", TextView.class);
    // Bound as an EditText despite the tv prefix; the activity has to use it as an editable field.
    target.tvShensu = Utils.findRequiredViewAsType(source, R.id.tv_shensu, "field 'tvShensu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_commit, "field 'itemCommit' and method 'onViewClicked'");
    target.itemCommit = Utils.castView(view, R.id.item_commit, "field 'itemCommit'", Button.class);
    itemCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_button, "field 'itemButton' and method 'onViewClicked'");
    target.itemButton = Utils.castView(view, R.id.item_button, "field 'itemButton'", Button.class);
    itemButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    // Bound as a TextView although the name starts with ll, so ll_finish_time must be a TextView
    // or a subclass of it.
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'llFinishTime'", TextView.class);
    // The two MapContainer fields are bound separately from the map views above; this code does
    // not link a container to its map.
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.mapContainer1 = Utils.findRequiredViewAsType(source, R.id.map_container1, "field 'mapContainer1'", MapContainer.class);
    // Both phone icons and the message icon share onViewClicked, so which party is contacted
    // depends only on the view id that method checks.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiedan_phone, "field 'ivJiedanPhone' and method 'onViewClicked'");
    target.ivJiedanPhone = Utils.castView(view, R.id.iv_jiedan_phone, "field 'ivJiedanPhone'", ImageView.class);
    ivJiedanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After nulling, the activity no longer references the released view tree, and any later use
    // of these fields throws NullPointerException.
    target.ll_no_pay = null;
    target.ivHead = null;
    target.tvOrderNum = null;
    target.tv_title = null;
    target.btnComplain = null;
    target.tvAnswer = null;
    target.tvName = null;
    target.tvId = null;
    target.tvOrderTime = null;
    target.rv_img = null;
    target.rvAnswerImg = null;
    target.tvQuestion = null;
    target.tvAddress = null;
    target.tvJiedanName = null;
    target.tvJiedanId = null;
    target.tvJiedanAddress = null;
    target.tvJiedanTime = null;
    target.ivJiedanRen = null;
    target.back_iv = null;
    target.tvPayPrice = null;
    target.tvPayWay = null;
    target.tvPayPeople = null;
    target.tvOrderType = null;
    target.iv_map = null;
    target.iv_map1 = null;
    target.tvAdress = null;
    target.tv_remark = null;
    target.tv_status = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tv_quanma_num = null;
    target.tvPayStatus = null;
    target.ll_pay = null;
    target.ll_jiedanren = null;
    target.ll_shensu = null;
    target.line = null;
    target.ll_btn_shensu = null;
    target.scrollview = null;
    target.llFaqishensu = null;
    target.llComplainNeirong = null;
    target.tvShensuStutas = null;
    target.llResult = null;
    target.llFinish = null;
    target.tvComplainTime = null;
    target.tvComplainTitle = null;
    target.tvShensu = null;
    target.itemCommit = null;
    target.tvResult = null;
    target.tvResultTime = null;
    target.itemButton = null;
    target.tvCompleteTime = null;
    target.llFinishTime = null;
    target.mapContainer = null;
    target.mapContainer1 = null;
    target.ivPhone = null;
    target.ivJiedanPhone = null;
    target.ivMessage = null;

    // Listeners are removed through the private fields because the matching target fields were
    // nulled just above. Removing them also drops the anonymous listeners that hold target.
    btnComplainView.setOnClickListener(null);
    btnComplainView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    itemCommitView.setOnClickListener(null);
    itemCommitView = null;
    itemButtonView.setOnClickListener(null);
    itemButtonView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivJiedanPhoneView.setOnClickListener(null);
    ivJiedanPhoneView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;

    // Cleared only after everything else; from here the check at the top makes any further call
    // throw.
    this.target = null;
  }
}
