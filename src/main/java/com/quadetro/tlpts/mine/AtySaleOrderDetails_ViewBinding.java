/*
 * Wires the order-details screen's views into AtySaleOrderDetails' fields and forwards clicks on
 * nine of them to the target's onViewClicked. The constructor finds every view under source and
 * casts it to its field's type. For each clickable view it also keeps the view in a private field
 * and sets a debounced listener on it. unbind undoes this: it nulls each target field, removes the
 * nine listeners and clears target, after which a second call throws.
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
 * Binds AtySaleOrderDetails' fields and sends the clicks of nine of its views to onViewClicked,
 * which tells them apart by view id. The @OnClick list names these views by numeric id; public.xml
 * pins each of those numbers to the R.id used here.
 */
public class AtySaleOrderDetails_ViewBinding<T extends AtySaleOrderDetails> implements Unbinder {
  /**
   * The bound screen. unbind sets it to null and uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Each of the nine View fields below holds a clickable view only so that unbind can take its
   * listener off; nothing else reads them.
   */
  private View backIvView;

  private View itemButtonView;

  private View itemCommitView;

  private View ivMessageView;

  private View tvAddressView;

  private View ivPhoneView;

  private View btnComplainView;

  private View ivJiedanPhoneView;

  private View ivDituView;

  /**
   * Meant for the main thread, since it reads the view tree and sets listeners. source is the root
   * under which every id is searched.
   */
  @UiThread
  public AtySaleOrderDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_iv is not under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing a view's type in the
    // layout fails here rather than at first use.
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable it posts after the previous click. That flag is shared by all such listeners, so a
    // second tap on any of the nine views in that window is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, passed on unchanged.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call. They keep no private reference,
    // because unbind has no listener to remove from them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tv_quanma_num = Utils.findRequiredViewAsType(source, R.id.tv_quanma_num, "field 'tv_quanma_num'", TextView.class);
    // The clickable Button fields are item_button, item_commit and, further down, btn_complain.
    view = Utils.findRequiredView(source, R.id.item_button, "field 'itemButton' and method 'onViewClicked'");
    target.itemButton = Utils.castView(view, R.id.item_button, "field 'itemButton'", Button.class);
    itemButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_commit, "field 'itemCommit' and method 'onViewClicked'");
    target.itemCommit = Utils.castView(view, R.id.item_commit, "field 'itemCommit'", Button.class);
    itemCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // iv_message, iv_phone and iv_jiedan_phone are clickable ImageViews, bound the same way as
    // back_iv.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // tvAddress is a TextView yet clickable. It is a different view from tvAddress1 and tvAdress,
    // which are bound further down under their own ids.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // Both image lists are bound only as RecyclerView; binding sets no adapter or layout manager
    // on them.
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.rvAnswerImg = Utils.findRequiredViewAsType(source, R.id.rv_answer_img, "field 'rvAnswerImg'", RecyclerView.class);
    target.tvPayPeople = Utils.findRequiredViewAsType(source, R.id.tv_pay_people, "field 'tvPayPeople'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complain, "field 'btnComplain' and method 'onViewClicked'");
    target.btnComplain = Utils.castView(view, R.id.btn_complain, "field 'btnComplain'", Button.class);
    btnComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiedanId = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_id, "field 'tvJiedanId'", TextView.class);
    target.tvJiedanName = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_name, "field 'tvJiedanName'", TextView.class);
    target.ivJiedanRen = Utils.findRequiredViewAsType(source, R.id.iv_jiedan_ren, "field 'ivJiedanRen'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jiedan_phone, "field 'ivJiedanPhone' and method 'onViewClicked'");
    target.ivJiedanPhone = Utils.castView(view, R.id.iv_jiedan_phone, "field 'ivJiedanPhone'", ImageView.class);
    ivJiedanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiedanTime = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_time, "field 'tvJiedanTime'", TextView.class);
    target.tvJiedanAddress = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_address, "field 'tvJiedanAddress'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    // Each LinearLayout here is cast to the base layout type, so a view whose class extends
    // LinearLayout also passes.
    target.ll_no_pay = Utils.findRequiredViewAsType(source, R.id.ll_no_pay, "field 'll_no_pay'", LinearLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.ll_shensu = Utils.findRequiredViewAsType(source, R.id.ll_shensu, "field 'll_shensu'", LinearLayout.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.ll_btn_shensu = Utils.findRequiredViewAsType(source, R.id.ll_btn_shensu, "field 'll_btn_shensu'", LinearLayout.class);
    target.ll_jiedanren = Utils.findRequiredViewAsType(source, R.id.ll_jiedanren, "field 'll_jiedanren'", LinearLayout.class);
    target.llFaqishensu = Utils.findRequiredViewAsType(source, R.id.ll_faqishensu, "field 'llFaqishensu'", LinearLayout.class);
    target.tvShensuStutas = Utils.findRequiredViewAsType(source, R.id.tv_shensu_stutas, "field 'tvShensuStutas'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    target.llComplainNeirong = Utils.findRequiredViewAsType(source, R.id.ll_complain_neirong, "field 'llComplainNeirong'", LinearLayout.class);
    target.tvComplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_complain_title, "field 'tvComplainTitle'", TextView.class);
    target.tvComplainTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'tvComplainTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    // llFinishTime is cast to TextView, not to a layout, so the ll_finish_time view must be a
    // TextView or a subclass of one.
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finish_time, "field 'llFinishTime'", TextView.class);
    // tvShensu is bound as an EditText, so the layout has to give tv_shensu an editable view.
    target.tvShensu = Utils.findRequiredViewAsType(source, R.id.tv_shensu, "field 'tvShensu'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // The two MapContainer views, map_container and map_container1, are bound separately.
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.mapContainer1 = Utils.findRequiredViewAsType(source, R.id.map_container1, "field 'mapContainer1'", MapContainer.class);
    // iv_ditu is the ninth and last clickable view; its listener is set the same way as the
    // others.
    view = Utils.findRequiredView(source, R.id.iv_ditu, "field 'ivDitu' and method 'onViewClicked'");
    target.ivDitu = Utils.castView(view, R.id.iv_ditu, "field 'ivDitu'", ImageView.class);
    ivDituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names differ from the ids: mapView takes iv_map and mapView1 takes iv_map1.
    // Binding only finds these MapView instances and calls none of their lifecycle methods.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mapView'", MapView.class);
    target.mapView1 = Utils.findRequiredViewAsType(source, R.id.iv_map1, "field 'mapView1'", MapView.class);
    // line is found with no cast, so any View type in the layout satisfies it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvAddressDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_address_detail2, "field 'tvAddressDetail2'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws; this is how a double release is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the target's references to the view tree.
    target.back_iv = null;
    target.tv_title = null;
    target.tvOrderType = null;
    target.tv_quanma_num = null;
    target.itemButton = null;
    target.itemCommit = null;
    target.tv_status = null;
    target.tv_remark = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivMessage = null;
    target.tvId = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvOrderTime = null;
    target.tvOrderNum = null;
    target.tvQuestion = null;
    target.rv_img = null;
    target.rvAnswerImg = null;
    target.tvPayPeople = null;
    target.tvPayStatus = null;
    target.tvPayWay = null;
    target.tvPayPrice = null;
    target.ivPhone = null;
    target.btnComplain = null;
    target.tvJiedanId = null;
    target.tvJiedanName = null;
    target.ivJiedanRen = null;
    target.ivJiedanPhone = null;
    target.tvJiedanTime = null;
    target.tvJiedanAddress = null;
    target.tvCompleteTime = null;
    target.ll_no_pay = null;
    target.ll_pay = null;
    target.ll_shensu = null;
    target.tvAnswer = null;
    target.ll_btn_shensu = null;
    target.ll_jiedanren = null;
    target.llFaqishensu = null;
    target.tvShensuStutas = null;
    target.llResult = null;
    target.llFinish = null;
    target.llComplainNeirong = null;
    target.tvComplainTitle = null;
    target.tvComplainTime = null;
    target.tvResult = null;
    target.tvResultTime = null;
    target.llFinishTime = null;
    target.tvShensu = null;
    target.scrollview = null;
    target.mapContainer = null;
    target.mapContainer1 = null;
    target.ivDitu = null;
    target.mapView = null;
    target.mapView1 = null;
    target.line = null;
    target.tvPrice = null;
    target.tvAddress1 = null;
    target.tvAddressDetail = null;
    target.tvAddressDetail2 = null;
    target.tvAdress = null;

    // Removing each listener breaks the link from the view back to the target, which the anonymous
    // listener captured. The private field is then cleared as well.
    backIvView.setOnClickListener(null);
    backIvView = null;
    itemButtonView.setOnClickListener(null);
    itemButtonView = null;
    itemCommitView.setOnClickListener(null);
    itemCommitView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    btnComplainView.setOnClickListener(null);
    btnComplainView = null;
    ivJiedanPhoneView.setOnClickListener(null);
    ivJiedanPhoneView = null;
    ivDituView.setOnClickListener(null);
    ivDituView = null;

    // Cleared last, so the null check above rejects any later call.
    this.target = null;
  }
}
