/*
 * Binds AtyWeiGuanStudy's back layout, title, left label, search field and two lists from source
 * into the target by id. ll_back and tv_title get debouncing listeners that forward to
 * target.onViewClicked, and both views are kept so unbind can remove those listeners. unbind
 * clears the fields, then the listeners, then target, and a second call throws.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

/**
 * Binds AtyWeiGuanStudy's views and routes ll_back and tv_title to onViewClicked; only ll_back
 * is handled there.
 */
public class AtyWeiGuanStudy_ViewBinding<T extends AtyWeiGuanStudy> implements Unbinder {
  protected T target;

  private View llBackView;

  private View tvTitleView;

  @UiThread
  public AtyWeiGuanStudy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming llBack and onViewClicked if ll_back is missing, and
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The layout must declare an EditText or a subclass at et_search, or the cast check fails.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // leftList and rightList are separate RecyclerViews; only their references are stored, and no
    // adapter is set here.
    target.leftList = Utils.findRequiredViewAsType(source, R.id.left_list, "field 'leftList'", RecyclerView.class);
    target.rightList = Utils.findRequiredViewAsType(source, R.id.right_list, "field 'rightList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBack = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.etSearch = null;
    target.leftList = null;
    target.rightList = null;

    // After this the views no longer reference target through the listeners.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;

    this.target = null;
  }
}
