/*
 * Runs the guide pager, whose pages are images fetched from the server and marked by a row of dot
 * indicators. onCreate builds the views and then calls getBanner; its success callback fills the
 * shared banner list, attaches a ViewpagerAdapter over that same list, and wires the dots with
 * initPoint. After that, swipes reach onPageSelected and dot taps reach onClick, and both update
 * the selected dot through currentIndex. The login button is shown only on the last page, or at
 * once when there is at most one image. The subscription set collects the request and is
 * unsubscribed in onDestroy.
 */
package com.quadetro.tlpts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.quadetro.tlpts.model.ScreenBannerBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class GuideActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private static final int[] pics = { R.mipmap.guide_1, R.mipmap.guide_2,
            R.mipmap.guide_3 };

    private ArrayList<View> views;
    private ViewPager viewPager;
    private ViewpagerAdapter vpAdapter, vpAdapter1;

    private ImageView[] points;
    private int currentIndex;
    private TextView tv_logins;
    private List<ScreenBannerBean.Banner> banner=new ArrayList<>();
    protected CompositeSubscription mCompositeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Created before getBanner, because the request is registered into this set.
        mCompositeSubscription = new CompositeSubscription();
        // Runs before getBanner so viewPager and tv_logins exist when the response arrives.
        initViews();
        getBanner();
    }

    @Override
    protected void onDestroy() {
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        views = new ArrayList<View>();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setOnPageChangeListener(this);

        tv_logins = findViewById(R.id.tv_logins);
        tv_logins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceUtils.getInstance().getYinSiState();
                Intent intent = new Intent(GuideActivity.this, AtyLogin.class);
                startActivity(intent);
                // Finishing here means pressing back from login does not return to the guide.
                finish();
            }
        });

    }
    private void initData(List<ScreenBannerBean.Banner> list)   {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(params);
            Picasso.get().load(list.get(i).getAd_picpath()).into(imageView);
            views.add(imageView);
        }

        //绑定回调
        initPoint(list.size());

    }
    /**
     * 初始化小点
     */

    private void initPoint(int pics) {
        // Dots come from the existing children of this layout by index, so it needs at least as
        // many ImageView children as pics. A shortfall gives a null dot, and a child of another
        // type fails the cast.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll);
        // With no dots there is nothing to mark selected, so index 0 is only marked when pics >= 1.
        points = new ImageView[pics];
        if (pics == 0) {
            return;
        }
        for (int i = 0; i < points.length; i++) {
            //获得一个LinearLayout中的一个子View
            points[i] = (ImageView) linearLayout.getChildAt(i);
            //默认都设为灰色
            points[i].setEnabled(true);
            //给每个小点设置监听器
            points[i].setOnClickListener(this);
            //设置位置tag，方便取出与当前位置对应
            points[i].setTag(i);
        }
        //设置当面默认的位置
        currentIndex = 0;
        //设置为白色，即选中状态
        points[currentIndex].setEnabled(false);
    }

    /**
     * 当滑动状态改变时调用 state ==1的时候表示正在滑动，state==2的时候表示滑动完毕了，state==0的时候表示什么都没做，就是停在那
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 当前页面被滑动时调用 position :当前页面，及你点击滑动的页面 positionOffset:当前页面偏移的百分比
     * positionOffsetPixels:当前页面偏移的像素位置
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 当新的页面被选中时调用
     */
    @Override
    public void onPageSelected(int position) {
        //设置底部小点选中状态
        setCurDot(position);
        // The login entry appears only on the last page.
        if (position==banner.size()-1){
            // For example, with three banners only position 2 shows the button. With no banners
            // size()-1 is -1, so it is never shown from here.
            tv_logins.setVisibility(View.VISIBLE);
        }else {
            tv_logins.setVisibility(View.GONE);
        }

    }

    /**
     * 通过点击事件来切换页面
     */
    @Override
    public void onClick(View v) {
        // Only the dots register this activity as their click listener, so the tag is always the
        // Integer set in initPoint.
        int position = (Integer) v.getTag();
        setCurView(position);
        setCurDot(position);
    }

    /**
     * 设置当前页面的位置
     */
    private void setCurView(int position) {
        // The bound is the three-entry pics array, not banner, so only positions 0 to 2 are acted
        // on.
        if (position < 0 || position >= pics.length) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    /**
     * 设置当前的小点的位置
     */
    private void setCurDot(int positon) {
        // Returns early for the dot that is already selected, so the same dot is never toggled
        // twice. Positions above 2 leave the dots unchanged.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }
        points[positon].setEnabled(false);
        // The newly selected dot is set before the old one is released. currentIndex is updated
        // last, so the old dot can still be found here.
        points[currentIndex].setEnabled(true);

        currentIndex = positon;
    }

    /**
     * Pager adapter in which each page's key object is the ImageView itself, which is why
     * isViewFromObject compares by identity and destroyItem removes that same view.
     */
    public class ViewpagerAdapter extends PagerAdapter {

        Context context;
        List<ScreenBannerBean.Banner>list;

        public ViewpagerAdapter(Context context, List<ScreenBannerBean.Banner> list) {
            super();
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ImageView img=new ImageView(context);
            // A position past the end of the list gives an ImageView that is never added to the
            // container.
            if(position<list.size()){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Glide is bound to the activity, so each load follows the activity's lifecycle
                // and not the bare context field.
                Glide.with(GuideActivity.this).load(list.get(position).getAd_picpath()).into(img);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                img.setLayoutParams(params);
                container.addView(img);
            }

            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 获取引导页图片
     */
    private void getBanner() {
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("ad_location","2");
        hashMap.put("limit","3");
        HttpLoader.getInstance().getScreenBanner(hashMap, mCompositeSubscription, new SubscriberCallBack<ScreenBannerBean>() {
            @Override
            protected void onSuccess(ScreenBannerBean screenBannerBean) {
                super.onSuccess(screenBannerBean);
                if(screenBannerBean!=null){
                    // The adapter holds this same list, so clearing and refilling it keeps
                    // banner.size() equal to the page count that onPageSelected checks.
                    banner.clear();
                    banner.addAll(screenBannerBean.getList());
                    vpAdapter1 = new ViewpagerAdapter(GuideActivity.this, banner);
                    viewPager.setAdapter(vpAdapter1);
                    initPoint(screenBannerBean.getList().size());
                    // onPageSelected does not fire for the first page when the adapter is set, so
                    // with zero or one image the button is shown here directly. With two or more
                    // it stays hidden until the last page.
                    tv_logins.setVisibility(banner.size() <= 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            protected void onFailure(ResponseEntity newEntity) {

            }
        });
    }
}
