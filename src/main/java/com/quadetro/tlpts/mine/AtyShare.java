/*
 * Shows a coupon-invite screen. initViews binds the views, sets up a horizontal coupon list and
 * then fires three separate requests: a banner image, an introduction text, and the first page of
 * coupons for the current city. Tapping a coupon makes it the only selected one and stores its
 * type id and title. The commit button refuses to share until a coupon is chosen. It then calls
 * WxShareUtils.shareWeb with a link that carries the coupon type id and the user id. The rules
 * button opens AtyHuoDongGuiz.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.YouHuiQuanAdapter;
import com.quadetro.tlpts.model.CouponListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.WxShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtyShare extends BaseActivity implements YouHuiQuanAdapter.ItemClick {
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.iv_cb_img)
    ImageView iv_cb_img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_guize)
    TextView tv_guize;
    @BindView(R.id.tv_cotent)
    TextView tv_cotent;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Holds the data map from the last getAppData response; only its "web_introduce" entry is
     * read, and it fills tv_cotent.
     */
    private Map<String, Object> resMap = new HashMap<>();
    /**
     * Type id of the selected coupon, as a string; it stays empty until onClickItem runs, and the
     * commit button treats empty as nothing chosen.
     */
    private String id = "";
    /**
     * Title of the selected coupon, passed to shareWeb after the fixed heading text.
     */
    private String title = "";

    /**
     * Backing list shared with YouHuiQuanAdapter; getCouponList refills it in place and
     * onClickItem changes its select flags in place, so each change is followed by
     * notifyDataSetChanged.
     */
    private List<CouponListBean.ListBean> mapCouponList = new ArrayList<>();
    private YouHuiQuanAdapter adapter;

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("邀请可得消费抵扣券");
        // The adapter gets this activity as its ItemClick, so coupon taps reach onClickItem.
        adapter = new YouHuiQuanAdapter(mapCouponList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Coupons scroll sideways in a single row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        // Requests start only after the RecyclerView has its adapter, so getCouponList can fill
        // mapCouponList and notify the adapter.
        initData();
    }


    /**
     * Each request updates a different view, so their responses may arrive in any order.
     */
    public void initData() {
        getCouponBanner();
        getServiceData();
        getCouponList();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_iv,R.id.tv_commit,R.id.tv_guize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_commit:
                // Blocks sharing until a coupon has been chosen in onClickItem.
                if ("".equals(id)){
                    ToastUtils.showToast("请选择优惠券");
                    return;
                }
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                // The link is the base URL from system property share.page.url (or its default)
                // plus Home/Share/proinfo?params=<coupon type id>-<user id>; for type id 5 and
                // user id 12 the query is params=5-12. The launcher icon decoded above is passed
                // along as the image.
                WxShareUtils.shareWeb(AtyShare.this, "YOUR_WECHAT_APP_ID", System.getProperty("share.page.url", "http://127.0.0.1:8080/") + "Home/Share/proinfo?params=" + id + "-" + ClassApplication.userInfoBean.getUser_id(), "『创业者』的另一种选择！", title, bmp, "haoyou");
                break;
            case R.id.tv_guize:
                startActivity(new Intent(this, AtyHuoDongGuiz.class));
                break;

        }
    }





    private void getServiceData() {
        // No parameters are sent; the response data is cast to a map of values.
        HttpLoader.getInstance().getAppData(null, mCompositeSubscription, new SubscriberCallBack<Object>(this,this) {
            @Override
            protected void onSuccess(ResponseEntity bean) {
                super.onSuccess(bean);
                resMap = (Map<String, Object>) bean.getData();
                // Guards against a missing map or key, so the intro text keeps its layout value.
                if (resMap != null && resMap.containsKey("web_introduce")) {
                    tv_cotent.setText(resMap.get("web_introduce").toString());
                }


            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }

        });
    }

    @Override
    public void onClickItem(int i) {
        // Keep the chosen coupon's type id and title for the share link.
        id = mapCouponList.get(i).getType_id()+"";
        title = mapCouponList.get(i).getTitle();
        // Clear every flag before setting the tapped one, so exactly one coupon shows as selected;
        // with 3 coupons and index 1 tapped, the flags become false, true, false.
        for (int j=0;j < mapCouponList.size() ;j++){
            mapCouponList.get(j).setSelect(false);
        }
        mapCouponList.get(i).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void editClick(int i) {

    }

    @Override
    public void delClick(int i) {

    }






    private void getCouponBanner() {
        HashMap<String, Object> param = new HashMap<>();
        // The saved login token, or an empty string if none is stored.
        param.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getCouponBanner(param, mCompositeSubscription, new SubscriberCallBack<Object>(this, AtyShare.this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                List data = (List) entity.getData();

                // Only the first banner's cb_picpath is shown; an empty list leaves iv_cb_img
                // unchanged.
                if (data.size() > 0) {
                    // share_bg is shown while the image loads and if the load fails.
                    Glide.with(AtyShare.this.mContext).load(((Map) data.get(0)).get("cb_picpath")).apply(new RequestOptions().placeholder(R.mipmap.share_bg).error(R.mipmap.share_bg).dontAnimate().centerCrop()).into(iv_cb_img);
                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }

    private void getCouponList() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));

        // Only the first page of at most 10 coupons for ClassApplication.myCityID is requested;
        // this screen does no paging.
        param.put("page", 1);
        param.put("limit", 10);
        param.put("city_id", ClassApplication.myCityID);

        HttpLoader.getInstance().CouponList(param, mCompositeSubscription, new SubscriberCallBack<CouponListBean>(this, AtyShare.this) {
            @Override
            protected void onSuccess(CouponListBean bean) {
                super.onSuccess(bean);
                // Replace rather than append, so a repeated request does not duplicate coupons.
                if (mapCouponList.size() > 0) {
                    mapCouponList.clear();
                }
                mapCouponList.addAll(bean.getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }




}
