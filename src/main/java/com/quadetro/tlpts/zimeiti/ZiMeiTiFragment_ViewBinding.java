/*
 * Connects ZiMeiTiFragment's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each view by ID in the given root, casts it to the field's type
 * and assigns it into the fragment. The four clickable views also get a listener that forwards to
 * onViewClicked and are kept in fields here, so unbind can later remove those listeners. unbind
 * undoes all of this and may be called only once per instance.
 */
package com.quadetro.tlpts.zimeiti;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;

public class ZiMeiTiFragment_ViewBinding<T extends ZiMeiTiFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * This and the three fields below are kept only so unbind can detach the click listener set on
   * each view.
   */
  private View view7f0902af;

  private View view7f09039b;

  private View view7f0902c1;

  private View view7f090284;

  @UiThread
  public ZiMeiTiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the layout lacks the ID, so
    // a missing view fails at binding time rather than at first use.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    view7f0902af = view;
    // DebouncingOnClickListener ignores a repeated click until the current one has been handled,
    // so a fast double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so they are only looked up and cast.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_back = null;
    target.iv_search = null;
    target.mEtSearch = null;
    target.ivMore = null;
    target.rvList = null;
    target.mSrlRefresh = null;
    target.statusView = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;

    this.target = null;
  }
}
