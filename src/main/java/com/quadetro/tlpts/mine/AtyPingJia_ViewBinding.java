/*
 * Connects an AtyPingJia instance to its layout. The constructor looks up each view by id, casts
 * it to the field's type and stores it in the target. It also gives the back icon, the title-bar
 * button, the message and phone icons and all five star bars a debounced click listener that
 * forwards to target.onViewClicked. Those clickable views are kept in private fields so that
 * unbind can later remove their listeners. unbind clears every injected field, detaches the
 * listeners and drops the target, so each binding can be released once only.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.RoundImageView;

public class AtyPingJia_ViewBinding<T extends AtyPingJia> implements Unbinder {
  /**
   * The activity that receives the views; it becomes null after unbind, and that is what the
   * repeat-unbind check tests.
   */
  protected T target;

  /**
   * Clickable views are held here only so unbind can reach them after the target's own fields have
   * been cleared.
   */
  private View backIvView;

  private View titleBarRightView;

  private View ivMessageView;

  private View ivPhoneView;

  private View mRatingBarView;

  private View mRatingBar1View;

  private View mRatingBar2View;

  private View mRatingBar3View;

  private View mRatingBar4View;

  /**
   * Runs on the UI thread; every lookup is required, so a missing id or a view of another type
   * throws with the quoted field description at bind time.
   */
  @UiThread
  public AtyPingJia_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up once, cast into its field and then given its listener; plain
    // lookups such as tvTitle skip the listener step.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    backIvView = view;
    // A debouncing listener ignores further clicks on all such listeners until the main thread
    // re-enables them after the current click, so a fast double tap cannot, for example, post the
    // review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBar_right, "field 'titleBar_right' and method 'onViewClicked'");
    target.titleBar_right = Utils.castView(view, R.id.titleBar_right, "field 'titleBar_right'", TextView.class);
    titleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    // The star bars get click listeners too, but their rating changes are reported through the
    // listeners set in AtyPingJia.initViews.
    view = Utils.findRequiredView(source, R.id.mRatingBar, "field 'mRatingBar' and method 'onViewClicked'");
    target.mRatingBar = Utils.castView(view, R.id.mRatingBar, "field 'mRatingBar'", RatingBar.class);
    mRatingBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mRatingBar1, "field 'mRatingBar1' and method 'onViewClicked'");
    target.mRatingBar1 = Utils.castView(view, R.id.mRatingBar1, "field 'mRatingBar1'", RatingBar.class);
    mRatingBar1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRatingBar2, "field 'mRatingBar2' and method 'onViewClicked'");
    target.mRatingBar2 = Utils.castView(view, R.id.mRatingBar2, "field 'mRatingBar2'", RatingBar.class);
    mRatingBar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRatingBar3, "field 'mRatingBar3' and method 'onViewClicked'");
    target.mRatingBar3 = Utils.castView(view, R.id.mRatingBar3, "field 'mRatingBar3'", RatingBar.class);
    mRatingBar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRatingBar4, "field 'mRatingBar4' and method 'onViewClicked'");
    target.mRatingBar4 = Utils.castView(view, R.id.mRatingBar4, "field 'mRatingBar4'", RatingBar.class);
    mRatingBar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of failing later on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every injected field, so the target no longer refers to the layout's views.
    target.ivBack = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.titleBar_right = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.ivMessage = null;
    target.ivPhone = null;
    target.mRatingBar = null;
    target.etContent = null;
    target.mRatingBar1 = null;
    target.mRatingBar2 = null;
    target.mRatingBar3 = null;
    target.mRatingBar4 = null;

    // Removing each listener cuts the path from the view back to the target through the anonymous
    // listener.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    mRatingBarView.setOnClickListener(null);
    mRatingBarView = null;
    mRatingBar1View.setOnClickListener(null);
    mRatingBar1View = null;
    mRatingBar2View.setOnClickListener(null);
    mRatingBar2View = null;
    mRatingBar3View.setOnClickListener(null);
    mRatingBar3View = null;
    mRatingBar4View.setOnClickListener(null);
    mRatingBar4View = null;

    // The target is cleared last; this marks the binding as used up.
    this.target = null;
  }
}
