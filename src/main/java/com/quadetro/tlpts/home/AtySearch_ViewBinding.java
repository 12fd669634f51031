/*
 * Connects AtySearch's @BindView fields to views found in the inflated layout, sends clicks on
 * four of those views to its onViewClicked, and undoes all of this in unbind. The constructor
 * looks up each view by id and fails if the view is missing or has the wrong type. It keeps the
 * four clickable views in its own fields so that unbind can remove their listeners. unbind works
 * once; a second call throws because target has been set to null.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;

public class AtySearch_ViewBinding<T extends AtySearch> implements Unbinder {
  protected T target;

  /**
   * These four views are kept only so unbind can detach the click listeners set on them.
   */
  private View ivCancelView;

  private View recHotView;

  private View recRecommentView;

  private View llBackView;

  @UiThread
  public AtySearch_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The description string names both the field and the method, so a lookup failure reports
    // which binding needed this view.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    ivCancelView = view;
    // Each listener forwards the clicked view to onViewClicked, which decides what to do by
    // switching on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rec_hot, "field 'recHot' and method 'onViewClicked'");
    target.recHot = Utils.castView(view, R.id.rec_hot, "field 'recHot'", RecyclerView.class);
    recHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rec_recomment, "field 'recRecomment' and method 'onViewClicked'");
    target.recRecomment = Utils.castView(view, R.id.rec_recomment, "field 'recRecomment'", RecyclerView.class);
    recRecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.ll_search_result = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'll_search_result'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nest_scrool = Utils.findRequiredViewAsType(source, R.id.nest_scrool, "field 'nest_scrool'", NestedScrollView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RecyclerView.class);
    target.rec_categroy = Utils.findRequiredViewAsType(source, R.id.rec_categroy, "field 'rec_categroy'", RecyclerView.class);
    target.status_view = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'status_view'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are set to null so they no longer point at views from the old
    // layout.
    target.etSearch = null;
    target.ivCancel = null;
    target.recHot = null;
    target.recRecomment = null;
    target.rl_item = null;
    target.ll_search_result = null;
    target.ll_back = null;
    target.nest_scrool = null;
    target.rl_search = null;
    target.rec_categroy = null;
    target.status_view = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the target.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    recHotView.setOnClickListener(null);
    recHotView = null;
    recRecommentView.setOnClickListener(null);
    recRecommentView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}
