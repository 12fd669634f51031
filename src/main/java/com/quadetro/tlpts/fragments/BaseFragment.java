package com.quadetro.tlpts.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.net.ProgressControlInterface;
import com.quadetro.tlpts.utils.StatusView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.subscriptions.CompositeSubscription;

/**
 * Shared setup for the tab and page fragments. onCreateView inflates getRootView and binds the
 * subclass' ButterKnife fields; initView and then initData run once onCreateView has returned, so
 * views a subclass looks up in its own onCreateView exist by then.
 */
public abstract class BaseFragment extends Fragment implements ProgressControlInterface {
    /**
     * Requests of this fragment. It is unsubscribed in onDestroyView and, since an unsubscribed
     * CompositeSubscription rejects later adds, created again with the next view.
     */
    protected CompositeSubscription mCompositeSubscription;
    private Unbinder mUnbinder;

    protected abstract View getRootView(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected void initData() {
    }

    /**
     * Called when the fragment becomes visible or hidden as a ViewPager page or as a shown/hidden
     * tab.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        View rootView = getRootView(inflater, container);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onFragmentVisibleChange(!hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Shows the no-network state in the page's status_view; pages without one are left as they
     * are.
     */
    protected void showNoNetWork() {
        StatusView statusView = findStatusView();
        if (statusView != null) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setNoNetWorkStatus();
        }
    }

    protected void showNoContentView() {
        StatusView statusView = findStatusView();
        if (statusView != null) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setNoContentStatus();
        }
    }

    protected void hideNoContentView() {
        StatusView statusView = findStatusView();
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
    }

    private StatusView findStatusView() {
        if (getView() == null) {
            return null;
        }
        View view = getView().findViewById(R.id.status_view);
        return view instanceof StatusView ? (StatusView) view : null;
    }
}
