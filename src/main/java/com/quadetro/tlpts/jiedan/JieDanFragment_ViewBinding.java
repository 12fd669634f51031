/*
 * Assigns JieDanFragment's four view fields from a root view by id, failing if one is missing or
 * has the wrong type. unbind nulls them again and clears the target, so it can run just once.
 */
package com.quadetro.tlpts.jiedan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

@SuppressWarnings("ALL")
public class JieDanFragment_ViewBinding<T extends JieDanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public JieDanFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back_iv = null;
    target.tv_title = null;
    target.tl_tabs = null;
    target.vp_content = null;

    this.target = null;
  }
}
