/*
 * Shows another user's business card by reading which card kind (type) and whose card (user_id)
 * from a deep link or an intent extra, then asking the server for that card and filling the
 * profile views and a skill list from the reply. Type "2" pairs the VideoInfo request with the C2M
 * skill adapter, and any other type pairs the WorkerInfo request with the other adapter. Each
 * success handler notifies only the adapter it expects, so the adapter chosen in initViews and the
 * request chosen there must match. A 2D AMap shows one marker, and the activity forwards its
 * lifecycle callbacks to the MapView.
 */
package com.quadetro.tlpts.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.MyBusinessCardC2MSkillAdapter;
import com.quadetro.tlpts.home.adapter.MyBusinessCardSkillAdapter;
import com.quadetro.tlpts.model.ApplyInfoBean;
import com.quadetro.tlpts.model.ServiceBean;
import com.quadetro.tlpts.model.ServiceVideoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.GetAgeUtils;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.WxShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 他人名片页
 */
public class AtyOtherBusinessCard extends BaseActivity implements AMap.OnMapClickListener, AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter, View.OnClickListener, MyBusinessCardC2MSkillAdapter.ItemClick, MyBusinessCardSkillAdapter.ItemClick {
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBar_right;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rl_mingpian)
    RelativeLayout rlMingpian;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    private AMap mAMap;
    private Marker locationMarker;
    /**
     * Built once when the activity is constructed, from the static GaodeLocation values at that
     * moment; init reads only this copy, so later changes to those statics do not move the marker
     * or camera.
     */
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);
    /**
     * Comes from the deep link first and the "user_id" extra second; if neither supplies it, it
     * stays null and is sent that way as business_user_id.
     */
    private String user_id;
    private MyBusinessCardC2MSkillAdapter skillAdapter;
    private MyBusinessCardSkillAdapter skillAdapter1;
    private List<ServiceVideoBean> serviceList = new ArrayList<>();
    private List<ServiceBean> serviceList1 = new ArrayList<>();
    /**
     * Set from the shown id of the last successful fetch and used as the share description; until
     * a fetch succeeds it is empty.
     */
    private String id = "";
    /**
     * Defaults to "2", so an intent without a deep link type gets the VideoInfo request and the
     * C2M adapter.
     */
    private String type = "2";
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run first, because every following line reads fields that the binding assigns.
        ButterKnife.bind(this);
        tvTitle.setText("名片");
        mapContainer.setScrollView(scrollview);
        Intent intent = getIntent();
        // After the scheme prefix is stripped, the rest is split on "-": a remainder of 1-42 gives
        // type "1" and user_id "42".
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String comingUrl = intent.getDataString();
            comingUrl = comingUrl.replaceAll("myscheme://cssl/","");
            type = comingUrl.split("-")[0];
            user_id = comingUrl.split("-")[1];
        }
        // The extra is used only when the deep link did not fill user_id, including when there was
        // no deep link at all.
        if (TextUtils.isEmpty(user_id)){
            user_id = intent.getStringExtra("user_id");
        }
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);
        // MapView needs onCreate forwarded before it can render; the overrides below forward the
        // later lifecycle steps.
        mapView.onCreate(savedInstanceState);
        titleBar_right.setVisibility(View.VISIBLE);
        titleBar_right.setBackgroundResource(R.drawable.shape_f16622_bg);
        titleBar_right.setText("递名片");
        titleBar_right.setTextColor(getResources().getColor(R.color.white));
        // The button is styled and then hidden, so the share branch of onViewClicked runs only if
        // the button is made visible again.
        titleBar_right.setVisibility(View.GONE);
        // Called after mapView.onCreate, so the map it fetches is already set up for adding the
        // marker.
        init();
        if("2".equals(type)){
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            skillAdapter = new MyBusinessCardC2MSkillAdapter(serviceList,this);
            mRvList.setAdapter(skillAdapter);
        }else {
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            skillAdapter1 = new MyBusinessCardSkillAdapter(serviceList1,this);
            mRvList.setAdapter(skillAdapter1);
        }
        // Lets the list scroll with the outer ScrollView instead of scrolling on its own.
        mRvList.setNestedScrollingEnabled(false);
        if("2".equals(type)) {
            getBusinessCard();
        }else {
            getBusinessCard1();
        }
    }

    /**
     * The null check makes sure the listeners and the marker are added only once, while the camera
     * is recentred at zoom 14 on every call.
     */
    private void init() {
        if (mAMap == null) {
            mAMap = mapView.getMap();
            mAMap.setOnMapClickListener(this);
            mAMap.setOnMarkerClickListener(this);
            mAMap.setInfoWindowAdapter(this);
            // Anchor 0.5, 0.5 centres the icon on the point rather than placing its bottom edge
            // there.
            locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_b1)))
                    .position(new LatLng(lp.getLatitude(), lp.getLongitude())));
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 14));
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_business_card;
    }

    @OnClick({R.id.back_iv, R.id.titleBar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.titleBar_right:
                // The page address is the share.page.url system property, or a fallback base, plus
                // a fixed page path; the description is the id caption followed by the current id
                // field.
                Bitmap bmp= BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher);
                //分享微名片
                WxShareUtils.shareWeb(this, "YOUR_WX_APP_ID", System.getProperty("share.page.url", "http://127.0.0.1:8080/") + "Home/Mingpian/index.html", "协助我开启创业之旅！", "工号：" + id, bmp, "haoyou");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * The resume, pause, save and destroy overrides each forward their call to mapView so the map
     * follows the activity's lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void itemClick(int pos) {

    }

    /**
     * 接单名片
     */
    private void getBusinessCard() {

        // Both card requests send the same two parameters; only the endpoint and the reply type
        // differ.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("business_user_id", user_id);
        HttpLoader.getInstance().businessCard(map, mCompositeSubscription, new SubscriberCallBack<ApplyInfoBean.VideoInfo>(this, this) {
            @Override
            protected void onSuccess(final ApplyInfoBean.VideoInfo entity) {
                super.onSuccess(entity);
                // Stored for the share action as well as shown.
                id = entity.getShow_video_id();
                tvId.setText(entity.getShow_video_id());
                tvSign.setText(entity.getSignature());

                // With an empty birthday the age view is hidden; otherwise it shows the value that
                // GetAgeUtils derives from the birthday string.
                if (TextUtils.isEmpty(entity.getBirthday())){
                    tvAge.setVisibility(View.GONE);
                }else {
                    tvAge.setText(GetAgeUtils.getAgeByBirth(entity.getBirthday()));
                }
                // An empty college leaves the school view with its layout text.
                if (!TextUtils.isEmpty(entity.getCollege())){
                    tvSchool.setText(entity.getCollege());
                }

                // The first image is loaded as a circle-cropped avatar, and the default head image
                // is shown while it loads or if it fails.
                Glide.with(AtyOtherBusinessCard.this).load(entity.getImages().get(0)).apply(
                        new RequestOptions().placeholder(R.mipmap.user_head).error(R.mipmap.user_head).dontAnimate().circleCrop()
                ).into(ivHead);
                LogUtil.e("username" + entity.getUsername());

                // Only a username other than "" fills the name, address and skill list, so a reply
                // with an empty name leaves them as they were; a null username still passes this
                // check.
                if (!"".equals(entity.getUsername())) {
                    tvName.setText(entity.getUsername());
                    tvAddress.setText(entity.getAddress().getAddress());

                    // Clearing before adding replaces the previous card's skills instead of
                    // appending to them.
                    if (serviceList.size() > 0) {
                        serviceList.clear();
                    }
                    serviceList.addAll(entity.getServices());
                    // This adapter was built over serviceList in initViews and is now told to
                    // redraw it.
                    skillAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Every failure code, -201 included, shows the server's message, and the progress
                // indicator is then hidden.
                if (entity.getCode() == -201) {
                    ToastUtils.showToast(entity.getMsg());

                } else {
                    ToastUtils.showToast(entity.getMsg());
                }
                hideProgress();
            }
        });


    }

    /**
     * 发单
     */
    private void getBusinessCard1() {
        // Mirrors getBusinessCard but reads a WorkerInfo reply and fills serviceList1, which the
        // non-"2" adapter was built over.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("business_user_id", user_id);
        HttpLoader.getInstance().businessCard1(map, mCompositeSubscription, new SubscriberCallBack<ApplyInfoBean.WorkerInfo>(this, this) {
            @Override
            protected void onSuccess(final ApplyInfoBean.WorkerInfo entity) {
                super.onSuccess(entity);
                // The shown id from this reply feeds both the id view and the share description.
                id = entity.getShow_id();
                tvId.setText(id);
                tvSign.setText(entity.getSignature());
                if (TextUtils.isEmpty(entity.getBirthday())){
                    tvAge.setVisibility(View.GONE);
                }else {
                    tvAge.setText(GetAgeUtils.getAgeByBirth(entity.getBirthday()));
                }

                if (!TextUtils.isEmpty(entity.getCollege())){
                    tvSchool.setText(entity.getCollege());
                }

                Glide.with(AtyOtherBusinessCard.this).load(entity.getImages().get(0)).apply(
                        new RequestOptions().placeholder(R.mipmap.user_head).error(R.mipmap.user_head).dontAnimate().circleCrop()
                ).into(ivHead);
                LogUtil.e("username" + entity.getUsername());

                // The same empty-username rule applies: name, address and skills change only when
                // the name is not "".
                if (!"".equals(entity.getUsername())) {
                    tvName.setText(entity.getUsername());
                    tvAddress.setText(entity.getAddress().getAddress());

                    if (serviceList1.size() > 0) {
                        serviceList1.clear();
                    }
                    serviceList1.addAll(entity.getServices());
                    // Only the adapter created in the non-"2" branch exists here, which is why the
                    // type must select this request.
                    skillAdapter1.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Both branches show the server message, and the progress indicator is hidden
                // afterwards.
                if (entity.getCode() == -201) {
                    ToastUtils.showToast(entity.getMsg());

                } else {
                    ToastUtils.showToast(entity.getMsg());
                }
                hideProgress();
            }
        });
    }
}
