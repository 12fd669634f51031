/*
 * Hosts the order-list screen: a ViewPager of five order fragments under a TabLayout titled from
 * titl. initView hides the back icon, fills list in tab order and attaches MyAdapter, which serves
 * fragments and titles by position. onResume jumps to the page stored in ClassApplication.index_yy
 * and then resets it to 0, so other code can choose the starting tab once. ButterKnife binds in
 * onCreateView and unbinds in onDestroyView.
 */
package com.quadetro.tlpts.jiedan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.fragments.BaseFragment;
import com.quadetro.tlpts.jiedan.fragment.AllOrderFragment;
import com.quadetro.tlpts.jiedan.fragment.ComplainOrderFragment;
import com.quadetro.tlpts.jiedan.fragment.CompleteOrderFragment;
import com.quadetro.tlpts.jiedan.fragment.DaiqueRenOrderFragment;
import com.quadetro.tlpts.jiedan.fragment.JingXingZhongOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class JieDanFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "JieDanFragment";
    /**
     * Pages in tab order; they must line up with titl, since getCount uses this list's size while
     * getPageTitle indexes titl.
     */
    List<Fragment> list = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    @BindView(R.id.tl_tabs)
    TabLayout tl_tabs;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private MyAdapter adapter;
    Unbinder unbinder;
    /**
     * Titles by page index: 全部, 进行中, 待确认, 有异议 and 已完成 pair with positions 0 to 4.
     */
    private String[] titl = new String[]{"全部", "进行中", "待确认", "有异议", "已完成"};

    @Override
    public void initData() {

    }

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_jiedan, container, false);
        return view;
    }

    @Override
    protected void initView() {
        tv_title.setText("接单列表");
        back_iv.setOnClickListener(this);
        // The back listener stays attached, but the icon is hidden, so it cannot be tapped.
        back_iv.setVisibility(View.GONE);
        list.add(new AllOrderFragment());
        list.add(new JingXingZhongOrderFragment());
        list.add(new DaiqueRenOrderFragment());
        list.add(new ComplainOrderFragment());
        list.add(new CompleteOrderFragment());
        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than to the
        // activity's.
        adapter = new MyAdapter(getChildFragmentManager());
        vp_content.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle.
        tl_tabs.setupWithViewPager(vp_content);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, if index_yy was set to 3, the 有异议 page opens; after the reset, a later
        // resume moves back to page 0 unless index_yy is set again.
        vp_content.setCurrentItem(ClassApplication.index_yy);
        ClassApplication.index_yy = 0;
    }

    class MyAdapter extends FragmentPagerAdapter{

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Return the Fragment associated with a specified position.
         * 这个方法是用来获取碎片的
         * @param position
         */
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position, and
            // it gets back the instance stored in list.
            return list.get(position);
        }

        /**
         * Return the number of views available.
         */
        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * 设置标题
         * @param position
         * @return
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Throws ArrayIndexOutOfBoundsException if list ever holds more than five pages.
            return titl[position];
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root returned by super.onCreateView; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields when the view goes away; a second unbind would throw.
        unbinder.unbind();
    }
}
