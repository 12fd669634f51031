/*
 * Binds SplashActivity's two view fields by id at construction, using findRequiredViewAsType,
 * which fails when a view is missing or of another type. unbind clears the fields.
 */
package com.quadetro.tlpts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBackgroud = Utils.findRequiredViewAsType(source, R.id.iv_backgroud, "field 'ivBackgroud'", ImageView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackgroud = null;
    target.activityMain = null;

    this.target = null;
  }
}
