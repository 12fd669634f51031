/*
 * Binds the views of an AtyApplyService layout to that activity's fields and releases them again.
 * The constructor looks up each id in `source`, casts it to the declared widget type and stores it
 * on `target`. unbind sets every one of those fields back to null and then drops `target`, so it
 * may run only once per binding.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;

/**
 * The type bound accepts AtyApplyService or any subclass, so one binder serves both.
 */
public class AtyApplyService_ViewBinding<T extends AtyApplyService> implements Unbinder {
  protected T target;

  @UiThread
  public AtyApplyService_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is what appears in the error ButterKnife raises when the id is
    // missing from the layout or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_service_address = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tv_service_address'", TextView.class);
    target.tv_choose_service = Utils.findRequiredViewAsType(source, R.id.tv_choose_service, "field 'tv_choose_service'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from keeping references to the views after unbinding.
    target.tvTitle = null;
    target.etName = null;
    target.etCardNum = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.tv_service_address = null;
    target.tv_choose_service = null;
    target.tv_xy = null;
    target.tvCommit = null;
    target.recycler = null;
    target.cb_agree = null;

    // Clearing the target is what makes the guard above trip on a repeated call.
    this.target = null;
  }
}
