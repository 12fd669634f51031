/*
 * Wires the seven view fields of AtyApplyInfoNext to views found by id under a source view, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of another type
 * stops binding with an exception naming the field. back_iv is not among them; the activity finds
 * it itself.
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

public class AtyApplyInfoNext_ViewBinding<T extends AtyApplyInfoNext> implements Unbinder {
  protected T target;

  @UiThread
  public AtyApplyInfoNext_ViewBinding(T target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etCardNum = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.tvCommit = null;
    target.recycler = null;
    target.cb_agree = null;

    // Dropping the target reference here is what makes a repeat call fail above.
    this.target = null;
  }
}
