/*
 * Binds views from the fragment's inflated layout onto fields of a MineFragment and routes clicks
 * on most of them to the fragment's single onViewClicked method. The constructor looks up each
 * view by resource id in the source hierarchy, casts it to the field's declared type, and stores
 * it on the target. For clickable views it also keeps a private reference here so that unbind can
 * later remove the listener. unbind reverses all of this: it clears every field it set on the
 * target, detaches every listener, and drops the target, so a binding instance can be unbound only
 * once.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.RoundImageView;

/**
 * Holds the bound target plus one private View per click-bound widget; these are separate from the
 * target's own fields because unbind clears the target's fields before it removes the listeners,
 * and it still needs the views then.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes, and unbind uses it as the "still bound"
   * flag; a second unbind sees null and throws instead of touching views that were already
   * cleared.
   */
  protected T target;

  /**
   * Each of these private View fields mirrors one clicked widget, set in the constructor just
   * before its listener is attached and set back to null in unbind right after the listener is
   * removed.
   */
  private View ivSetView;

  private View ivCustomerView;

  private View llCustomerView;

  private View llShoucangView;

  private View llPingjiaView;

  private View llMessageView;

  private View llMessage1View;

  private View llJinengView;

  private View llDarenView;

  private View llKaquanView;

  private View tvQmyzView;

  private View tvCaigouOrderView;

  private View tvYueView;

  private View tvAllSaleOrderView;

  private View llDaifukuanView;

  private View llJinxingzhongView;

  private View llDaipingjiaView;

  private View llTuiView;

  private View llChongzhiEduView;

  private View llLifeMonyView;

  private View llShareView;

  private View llZimeitiView;

  private View llDaihuoView;

  private View llGuanzuView;

  private View llFensiView;

  private View llChuangyeYongjinView;

  private View llZouhuoShouruView;

  /**
   * Must run on the main thread, and source must already contain every id listed here; a missing
   * id or a view of the wrong class makes the library's lookup throw IllegalStateException, so the
   * fragment never ends up half bound without an error.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch variable reused for every clickable widget; it is reassigned before each use, so
    // no value carries over from one block to the next.
    View view;
    // Display-only views are found and cast in one step and get no listener; the quoted string is
    // used only to build the exception message if the lookup fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Clickable views are found as plain View first, so the same reference can be both cast for
    // the target's typed field and kept untyped for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    // castView checks the runtime class against ImageView; if the layout put another widget type
    // under iv_set, construction stops here with an exception naming the field.
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    // Saved before the listener is attached, so the reference kept for unbind always matches the
    // view that actually holds the listener.
    ivSetView = view;
    // A DebouncingOnClickListener in this library uses a flag shared by all such listeners, so
    // once one click is handled, further clicks on any of these widgets are ignored until the main
    // thread processes the posted re-enable; two quick taps on different entries therefore trigger
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter captured by the anonymous class, so each listener
        // holds the fragment for as long as it stays on the view; that is why unbind must detach
        // it.
        target.onViewClicked(v);
      }
    });
    // The same find, cast, save and listen sequence repeats for each clickable widget below; only
    // the id, the field and the cast type change between blocks.
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer' and method 'onViewClicked'");
    target.ivCustomer = Utils.castView(view, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    ivCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field named in the message, ll_customer, differs in style from the private holder
    // llCustomerView; when renaming, both the target field and this message must be updated,
    // because the message is what reports a failed lookup.
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'll_customer' and method 'onViewClicked'");
    target.ll_customer = Utils.castView(view, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
    llCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'll_shoucang' and method 'onViewClicked'");
    target.ll_shoucang = Utils.castView(view, R.id.ll_shoucang, "field 'll_shoucang'", LinearLayout.class);
    llShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingjia, "field 'll_pingjia' and method 'onViewClicked'");
    target.ll_pingjia = Utils.castView(view, R.id.ll_pingjia, "field 'll_pingjia'", LinearLayout.class);
    llPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_message and ll_message1 are distinct ids with distinct listeners, yet both call the same
    // handler, so the fragment can tell them apart only through the View it receives.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'll_message' and method 'onViewClicked'");
    target.ll_message = Utils.castView(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message1, "field 'll_message1' and method 'onViewClicked'");
    target.ll_message1 = Utils.castView(view, R.id.ll_message1, "field 'll_message1'", LinearLayout.class);
    llMessage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jineng, "field 'll_jineng' and method 'onViewClicked'");
    target.ll_jineng = Utils.castView(view, R.id.ll_jineng, "field 'll_jineng'", LinearLayout.class);
    llJinengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daren, "field 'll_daren' and method 'onViewClicked'");
    target.ll_daren = Utils.castView(view, R.id.ll_daren, "field 'll_daren'", LinearLayout.class);
    llDarenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaquan, "field 'll_kaquan' and method 'onViewClicked'");
    target.ll_kaquan = Utils.castView(view, R.id.ll_kaquan, "field 'll_kaquan'", LinearLayout.class);
    llKaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This and the next three entries are cast to TextView rather than LinearLayout; if the layout
    // changes a widget's type, its cast class here must change to match, or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_qmyz, "field 'tv_qmyz' and method 'onViewClicked'");
    target.tv_qmyz = Utils.castView(view, R.id.tv_qmyz, "field 'tv_qmyz'", TextView.class);
    tvQmyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caigou_order, "field 'tv_caigou_order' and method 'onViewClicked'");
    target.tv_caigou_order = Utils.castView(view, R.id.tv_caigou_order, "field 'tv_caigou_order'", TextView.class);
    tvCaigouOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvYue is bound both as a readable TextView field and as a click target, so the fragment can
    // set its text and also react to taps through the same view.
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onViewClicked'");
    target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", TextView.class);
    tvYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_sale_order, "field 'tv_all_sale_order' and method 'onViewClicked'");
    target.tv_all_sale_order = Utils.castView(view, R.id.tv_all_sale_order, "field 'tv_all_sale_order'", TextView.class);
    tvAllSaleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daifukuan, "field 'll_daifukuan' and method 'onViewClicked'");
    target.ll_daifukuan = Utils.castView(view, R.id.ll_daifukuan, "field 'll_daifukuan'", LinearLayout.class);
    llDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jinxingzhong, "field 'll_jinxingzhong' and method 'onViewClicked'");
    target.ll_jinxingzhong = Utils.castView(view, R.id.ll_jinxingzhong, "field 'll_jinxingzhong'", LinearLayout.class);
    llJinxingzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daipingjia, "field 'll_daipingjia' and method 'onViewClicked'");
    target.ll_daipingjia = Utils.castView(view, R.id.ll_daipingjia, "field 'll_daipingjia'", LinearLayout.class);
    llDaipingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every listener from here to the end of the constructor also forwards to target.onViewClicked
    // with the clicked view, so adding a new clickable entry only needs a matching branch in that
    // one method.
    view = Utils.findRequiredView(source, R.id.ll_tui, "field 'll_tui' and method 'onViewClicked'");
    target.ll_tui = Utils.castView(view, R.id.ll_tui, "field 'll_tui'", LinearLayout.class);
    llTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongzhi_edu, "field 'll_chongzhi_edu' and method 'onViewClicked'");
    target.ll_chongzhi_edu = Utils.castView(view, R.id.ll_chongzhi_edu, "field 'll_chongzhi_edu'", LinearLayout.class);
    llChongzhiEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_mony, "field 'll_life_mony' and method 'onViewClicked'");
    target.ll_life_mony = Utils.castView(view, R.id.ll_life_mony, "field 'll_life_mony'", LinearLayout.class);
    llLifeMonyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zimeiti, "field 'll_zimeiti' and method 'onViewClicked'");
    target.ll_zimeiti = Utils.castView(view, R.id.ll_zimeiti, "field 'll_zimeiti'", LinearLayout.class);
    llZimeitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daihuo, "field 'll_daihuo' and method 'onViewClicked'");
    target.ll_daihuo = Utils.castView(view, R.id.ll_daihuo, "field 'll_daihuo'", LinearLayout.class);
    llDaihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanzu, "field 'll_guanzu' and method 'onViewClicked'");
    target.ll_guanzu = Utils.castView(view, R.id.ll_guanzu, "field 'll_guanzu'", LinearLayout.class);
    llGuanzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fensi, "field 'll_fensi' and method 'onViewClicked'");
    target.ll_fensi = Utils.castView(view, R.id.ll_fensi, "field 'll_fensi'", LinearLayout.class);
    llFensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuangye_yongjin, "field 'll_chuangye_yongjin' and method 'onViewClicked'");
    target.ll_chuangye_yongjin = Utils.castView(view, R.id.ll_chuangye_yongjin, "field 'll_chuangye_yongjin'", LinearLayout.class);
    llChuangyeYongjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zouhuo_shouru, "field 'll_zouhuo_shouru' and method 'onViewClicked'");
    target.ll_zouhuo_shouru = Utils.castView(view, R.id.ll_zouhuo_shouru, "field 'll_zouhuo_shouru'", LinearLayout.class);
    llZouhuoShouruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last and without a listener, so it is read-only from this class's side; because it is
    // looked up after all the clickable widgets, a missing tv_num_no_pay only fails once those
    // lookups have already succeeded and their listeners are attached.
    target.tv_num_no_pay = Utils.findRequiredViewAsType(source, R.id.tv_num_no_pay, "field 'tv_num_no_pay'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, which is what clears the fields set here;
   * skipping it would leave listeners on the views that still point at the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so that the null check and all later writes act on the same
    // reference, even though this.target is cleared only at the very end.
    T target = this.target;
    // A repeated call fails loudly here, before any listener is touched, because the private view
    // references below are already null after the first unbind and would otherwise throw a
    // NullPointerException part way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears each target field that the constructor set, including the display-only ones, so the
    // fragment stops referencing views from a layout that may be discarded.
    target.ivHead = null;
    target.tvName = null;
    target.tvType = null;
    target.ivSet = null;
    target.ivCustomer = null;
    target.ll_customer = null;
    target.ll_shoucang = null;
    target.ll_pingjia = null;
    target.ll_message = null;
    target.ll_message1 = null;
    target.ll_jineng = null;
    target.ll_daren = null;
    target.ll_kaquan = null;
    target.tv_qmyz = null;
    target.tv_caigou_order = null;
    target.tvYue = null;
    target.tv_all_sale_order = null;
    target.ll_daifukuan = null;
    target.ll_jinxingzhong = null;
    target.ll_daipingjia = null;
    target.ll_tui = null;
    target.ll_chongzhi_edu = null;
    target.ll_life_mony = null;
    target.ll_share = null;
    target.ll_zimeiti = null;
    target.ll_daihuo = null;
    target.ll_guanzu = null;
    target.ll_fensi = null;
    target.ll_chuangye_yongjin = null;
    target.ll_zouhuo_shouru = null;
    target.tv_num_no_pay = null;

    // Detaching each listener breaks the link from the view back to the fragment captured in the
    // anonymous class; a view that outlives this binding then cannot invoke onViewClicked on a
    // fragment whose fields are already null.
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    ivCustomerView.setOnClickListener(null);
    ivCustomerView = null;
    llCustomerView.setOnClickListener(null);
    llCustomerView = null;
    llShoucangView.setOnClickListener(null);
    llShoucangView = null;
    llPingjiaView.setOnClickListener(null);
    llPingjiaView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llMessage1View.setOnClickListener(null);
    llMessage1View = null;
    llJinengView.setOnClickListener(null);
    llJinengView = null;
    llDarenView.setOnClickListener(null);
    llDarenView = null;
    llKaquanView.setOnClickListener(null);
    llKaquanView = null;
    tvQmyzView.setOnClickListener(null);
    tvQmyzView = null;
    tvCaigouOrderView.setOnClickListener(null);
    tvCaigouOrderView = null;
    tvYueView.setOnClickListener(null);
    tvYueView = null;
    tvAllSaleOrderView.setOnClickListener(null);
    tvAllSaleOrderView = null;
    llDaifukuanView.setOnClickListener(null);
    llDaifukuanView = null;
    llJinxingzhongView.setOnClickListener(null);
    llJinxingzhongView = null;
    llDaipingjiaView.setOnClickListener(null);
    llDaipingjiaView = null;
    llTuiView.setOnClickListener(null);
    llTuiView = null;
    llChongzhiEduView.setOnClickListener(null);
    llChongzhiEduView = null;
    llLifeMonyView.setOnClickListener(null);
    llLifeMonyView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llZimeitiView.setOnClickListener(null);
    llZimeitiView = null;
    llDaihuoView.setOnClickListener(null);
    llDaihuoView = null;
    llGuanzuView.setOnClickListener(null);
    llGuanzuView = null;
    llFensiView.setOnClickListener(null);
    llFensiView = null;
    llChuangyeYongjinView.setOnClickListener(null);
    llChuangyeYongjinView = null;
    llZouhuoShouruView.setOnClickListener(null);
    llZouhuoShouruView = null;

    // Cleared last, so that if an earlier step throws, the binding is still marked as bound rather
    // than appearing fully released.
    this.target = null;
  }
}
