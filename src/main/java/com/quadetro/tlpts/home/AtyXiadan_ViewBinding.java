/*
 * Wires up the ordering screen. Each view is found in source by id, checked against its field's
 * type and assigned to the target activity, including the map, the map container, the scroll view,
 * the tab bar, the lists and the remark texts. Eight views (back layout, add, content, commit,
 * position, total, pricing standard and more) also get debouncing listeners that all call
 * target.onViewClicked with the clicked view. Those eight are held in private fields so unbind can
 * detach them. The constructor runs once on the UI thread; unbind clears every field, then the
 * listeners, then target, and throws if called again.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageViewTwo;
import com.quadetro.tlpts.utils.StatusView;

/**
 * Binds the ordering screen's views and sends the clicks of eight of them to onViewClicked,
 * which tells them apart by view id.
 */
public class AtyXiadan_ViewBinding<T extends AtyXiadan> implements Unbinder {
  /**
   * Doubles as the bound flag: unbind treats null as already unbound.
   */
  protected T target;

  /**
   * This field and the seven after it exist only so unbind can remove the listeners; each is set
   * once in the constructor.
   */
  private View llBackView;

  private View tvAddView;

  private View llContentView;

  private View tvCommitView;

  private View rlPositionView;

  private View tvAllSumView;

  private View tvBiaozhunView;

  private View llMoreView;

  @UiThread
  public AtyXiadan_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fetched untyped so the same view can be both stored and given a listener; castView supplies
    // the type check.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Extending DebouncingOnClickListener means doClick is called instead of onClick, and the base
    // class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners go through findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    // rl_position is clickable while iv_position above is only stored, so taps on the layout reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_position, "field 'rlPosition' and method 'onViewClicked'");
    target.rlPosition = Utils.castView(view, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    rlPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvTopList = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'mRvTopList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // The map view and its container are bound as separate fields, and the binder adds no link
    // between them.
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.cRemarka = Utils.findRequiredViewAsType(source, R.id.c_remarka, "field 'cRemarka'", TextView.class);
    target.cRemarkb = Utils.findRequiredViewAsType(source, R.id.c_remarkb, "field 'cRemarkb'", TextView.class);
    target.cRemarkc = Utils.findRequiredViewAsType(source, R.id.c_remarkc, "field 'cRemarkc'", TextView.class);
    // The layout must use a RoundImageViewTwo or a subclass here, or the cast check throws.
    target.cRemarkimg = Utils.findRequiredViewAsType(source, R.id.c_remarkimg, "field 'cRemarkimg'", RoundImageViewTwo.class);
    target.tvCRemaktitle = Utils.findRequiredViewAsType(source, R.id.tv_c_remaktitle, "field 'tvCRemaktitle'", TextView.class);
    // Cast to TextView, so an EditText at et_remakettip also passes, because EditText extends
    // TextView.
    target.etRemakettip = Utils.findRequiredViewAsType(source, R.id.et_remakettip, "field 'etRemakettip'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_sum, "field 'tvAllSum' and method 'onViewClicked'");
    target.tvAllSum = Utils.castView(view, R.id.tv_all_sum, "field 'tvAllSum'", TextView.class);
    tvAllSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description uses the field name tv_biaozhun, which is the name an exception for a
    // missing view would report.
    view = Utils.findRequiredView(source, R.id.tv_biaozhun, "field 'tv_biaozhun' and method 'onViewClicked'");
    target.tv_biaozhun = Utils.castView(view, R.id.tv_biaozhun, "field 'tv_biaozhun'", TextView.class);
    tvBiaozhunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onViewClicked'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; a missing id above throws before this point, leaving the fields bound
    // before it set.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached with target null only on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before the listeners; the order has no effect because the two steps are
    // independent.
    target.llBack = null;
    target.tvAdd = null;
    target.llContent = null;
    target.tvCommit = null;
    target.tl_tabs = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.ivPosition = null;
    target.rlPosition = null;
    target.mRvTopList = null;
    target.etSearch = null;
    target.scrollview = null;
    target.mapContainer = null;
    target.mapView = null;
    target.statusView = null;
    target.cRemarka = null;
    target.cRemarkb = null;
    target.cRemarkc = null;
    target.cRemarkimg = null;
    target.tvCRemaktitle = null;
    target.etRemakettip = null;
    target.recycler = null;
    target.tvAllSum = null;
    target.tv_biaozhun = null;
    target.ll_more = null;
    target.ll_bottom = null;

    // Each anonymous listener captures target, so clearing it drops the view's reference to the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rlPositionView.setOnClickListener(null);
    rlPositionView = null;
    tvAllSumView.setOnClickListener(null);
    tvAllSumView = null;
    tvBiaozhunView.setOnClickListener(null);
    tvBiaozhunView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;

    // Nulled last so the guard above rejects any later call.
    this.target = null;
  }
}
