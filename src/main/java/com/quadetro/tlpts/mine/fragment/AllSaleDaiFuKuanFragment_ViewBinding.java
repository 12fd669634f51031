/*
 * Binds the list, refresh layout and status view that AllSaleDaiFuKuanFragment declares with
 * @BindView, and clears them again on unbind.
 */
package com.quadetro.tlpts.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.StatusView;

public class AllSaleDaiFuKuanFragment_ViewBinding<T extends AllSaleDaiFuKuanFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AllSaleDaiFuKuanFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup needs the id to be in source with the given class. Otherwise ButterKnife
        // throws an error that names the quoted field.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first unbind clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the fragment's view fields are null. Its callbacks that null-check
        // mSrlRefresh and statusView then skip their view updates.
        target.rvList = null;
        target.mSrlRefresh = null;
        target.statusView = null;

        this.target = null;
    }
}
