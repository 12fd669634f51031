/*
 * Shows the user's orders in six swipeable tabs, one per status, and opens on the tab given by the
 * int extra "index".
 */
package com.quadetro.tlpts.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.fragment.AllSaleCancelFragment;
import com.quadetro.tlpts.mine.fragment.AllSaleCompleteFragment;
import com.quadetro.tlpts.mine.fragment.AllSaleDaiFuKuanFragment;
import com.quadetro.tlpts.mine.fragment.AllSaleDaiQueRenFragment;
import com.quadetro.tlpts.mine.fragment.AllSaleOrderFragment;
import com.quadetro.tlpts.mine.fragment.AllSalejinxingzhongFragment;

/**
 * 我的订单: one tab per order status. The int extra "index" picks the tab (MineFragment: 1 待付款,
 * 3 进行中, 4 已完成 (to rate), 5 已取消); without it the first tab opens.
 */
public class AtySaleOrder extends BaseActivity {
    /**
     * Titles and fragments are matched by position, because getPageTitle indexes titles with the
     * same position that getItem uses for fragments. Both arrays must therefore keep the same
     * length and order, and getCount follows fragments.length.
     */
    private final String[] titles = new String[]{"全部", "待付款", "待确认", "进行中", "已完成", "已取消"};
    private final Fragment[] fragments = new Fragment[]{new AllSaleOrderFragment(), new AllSaleDaiFuKuanFragment(),
            new AllSaleDaiQueRenFragment(), new AllSalejinxingzhongFragment(), new AllSaleCompleteFragment(),
            new AllSaleCancelFragment()};

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_sale_order;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("我的订单");
        ViewPager vpContent = findViewById(R.id.vp_content);
        TabLayout tlTabs = findViewById(R.id.tl_tabs);
        // getItem returns the same instance from the array for a given position each time it is
        // asked.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs are built from the adapter's page titles, so the adapter has to be set first;
        // after this call, the tab strip follows the pager's selection.
        tlTabs.setupWithViewPager(vpContent);
        // This is called after linking so the selected tab moves too. With no extra, 0 opens 全部; a
        // value such as 3 opens 进行中.
        vpContent.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
