/*
 * Binds the views of an AtyTakeOverTheTask screen into the target's fields and routes clicks on
 * seven of them to target.onViewClicked; unbind later undoes both. The constructor resolves every
 * view by id under source, so the layout must contain each id with a matching view type, or the
 * lookup throws and binding stops partway. Each clickable view is also kept in a private field
 * here, because unbind clears the target's fields first and still needs those references to remove
 * their listeners. unbind may run only once per instance; a second call throws.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.RoundImageView;

public class AtyTakeOverTheTask_ViewBinding<T extends AtyTakeOverTheTask> implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View llBackView;

  private View etSearchView;

  private View llEduView;

  private View llLiftView;

  private View ivPhoneView;

  private View tvAddressView;

  private View tvAnswerView;

  /**
   * Must run on the UI thread, after the content view holding all of these ids has been set on
   * source.
   */
  @UiThread
  public AtyTakeOverTheTask_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is missing,
    // naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks the found view is a LinearLayout, and throws with the field name if it is
    // not.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, so
    // onViewClicked is not re-entered by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven click targets share this one handler, which tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edu, "field 'llEdu' and method 'onViewClicked'");
    target.llEdu = Utils.castView(view, R.id.ll_edu, "field 'llEdu'", LinearLayout.class);
    llEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lift, "field 'llLift' and method 'onViewClicked'");
    target.llLift = Utils.castView(view, R.id.ll_lift, "field 'llLift'", LinearLayout.class);
    llLiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to ivMessage get no listener, so finding and type-checking are done in one
    // call with nothing kept locally.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tv_service_points, "field 'tvServicePoints'", TextView.class);
    target.tvTodayProfit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tvTodayProfit'", TextView.class);
    target.tvTodayReceiving = Utils.findRequiredViewAsType(source, R.id.tv_today_receiving, "field 'tvTodayReceiving'", TextView.class);
    target.tvObjection = Utils.findRequiredViewAsType(source, R.id.tv_objection, "field 'tvObjection'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mapView field is bound to the view with id iv_map.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mapView'", MapView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvAnswer is the last clickable view; the views after it are bound for display only.
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
  }

  /**
   * Callers that extend this must call super, so the target's fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; at that point the private view fields are already null and
    // clearing listeners would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the view tree, so views are not
    // used after unbinding.
    target.llBack = null;
    target.etSearch = null;
    target.llEdu = null;
    target.llLift = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.tvServicePoints = null;
    target.tvTodayProfit = null;
    target.tvTodayReceiving = null;
    target.tvObjection = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.ivMessage = null;
    target.ivPhone = null;
    target.tvAddress = null;
    target.mapView = null;
    target.tvTime = null;
    target.tvAnswer = null;
    target.iv_one = null;
    target.tv_one = null;
    target.iv_two = null;
    target.tv_two = null;
    target.iv_three = null;
    target.tv_three = null;
    target.iv_four = null;
    target.tv_four = null;
    target.tvLeft = null;
    target.tvQuestion = null;
    target.llQuestion = null;
    target.llAnswer = null;
    target.rvImg = null;
    target.recycler = null;
    target.etIntroduce = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the view
    // no longer keeps the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    llEduView.setOnClickListener(null);
    llEduView = null;
    llLiftView.setOnClickListener(null);
    llLiftView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;

    // Cleared last, so a failure earlier in this method leaves the instance able to be unbound
    // again.
    this.target = null;
  }
}
