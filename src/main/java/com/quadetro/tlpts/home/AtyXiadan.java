/*
 * Builds a multi-item service order on one screen. Categories for the intent's cate_id are loaded
 * first, and picking a top category (horizontal list) and then a sub-item (tabs or grid popup)
 * loads that item's details, pictures and provider markers on the map. Added items go into the
 * static ClassApplication.mlistXiadan list, and every change recounts the total price and item
 * count into price and num. Picked pictures are base64-encoded and uploaded, and the resulting
 * imgs string goes with the next added item before being reset. On commit, the list and totals are
 * passed to AtySureOrder.
 */
package com.quadetro.tlpts.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.diolog.AdapterDialogLeibie;
import com.quadetro.tlpts.diolog.AdapterDialogXiaDan;
import com.quadetro.tlpts.diolog.DialogLeibie;
import com.quadetro.tlpts.ditu.PoiAddressBean;
import com.quadetro.tlpts.ditu.PoiKeywordSearchActivity;
import com.quadetro.tlpts.home.adapter.MultipleItemSureOrder;
import com.quadetro.tlpts.home.adapter.XiaDanTopAdapter;
import com.quadetro.tlpts.jiedan.bean.OrderListBean;
import com.quadetro.tlpts.model.CatesDetails;
import com.quadetro.tlpts.model.TopCates;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.third.pitcureselect.FullyGridLayoutManager;
import com.quadetro.tlpts.third.pitcureselect.GridImageAdapter;
import com.quadetro.tlpts.utils.DensityUtil;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageViewTwo;
import com.quadetro.tlpts.utils.RoundedCornersTransform;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusBarUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.TestDividerItemDecoration;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.img.UploadImage;
import com.quadetro.tlpts.utils.img.UploadedImages;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements AdapterDialogXiaDan.DelClick because this activity is passed as the cart popup
 * adapter's listener, so a delete in the popup calls delItem here.
 */
public class AtyXiadan extends BaseActivity implements AdapterDialogXiaDan.DelClick {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tl_tabs)
    TabLayout tl_tabs;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.rv_top_list)
    RecyclerView mRvTopList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.c_remarka)
    TextView cRemarka;
    @BindView(R.id.c_remarkb)
    TextView cRemarkb;
    @BindView(R.id.c_remarkc)
    TextView cRemarkc;
    @BindView(R.id.c_remarkimg)
    RoundImageViewTwo cRemarkimg;
    @BindView(R.id.tv_c_remaktitle)
    TextView tvCRemaktitle;
    @BindView(R.id.et_remakettip)
    TextView etRemakettip;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_all_sum)
    TextView tvAllSum;
    @BindView(R.id.tv_biaozhun)
    TextView tv_biaozhun;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    Unbinder unbinder;

    TextView tv_all_price, tv_all_num;
    /**
     * Category grid popup; a click on ll_more dismisses it when showing, otherwise a new one is
     * built.
     */
    PopupWindow popupWindow1;//分类
    /**
     * Cart popup; built anew on each open by showXiaDanPopWindow and dismissed by delItem when the
     * cart becomes empty.
     */
    PopupWindow popupWindow; //下单提交
    /**
     * Sum of getReal_payment over every cart entry. Recomputed by onResume, tv_add, tv_all_sum and
     * delItem; it stays null until the cart has been non-empty once.
     */
    BigDecimal price;
    CatesDetails catesDetailsInfo;
    String c_content,c_contentprice;

    private int maxSelectNum = 9;// 图片最大选择数量,默认9
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Top-level categories from getCates; exactly one entry has choose set to true, which
     * XiaDanTopAdapter uses to mark the selection.
     */
    List<TopCates.TopBean> mapListEducation = new ArrayList<>();
    /**
     * Sub-items of the chosen top category. Tab positions and the category popup's positions index
     * into this list, because both are rebuilt from it.
     */
    List<TopCates.CenterBean> titles = new ArrayList<>();
    String cate_id;
    String cate_item_id = "";
    private XiaDanTopAdapter xiaDanTopAdapter;
    private String TOKEN = "";
    /**
     * Captured once when the activity object is created, from the static location fields, and used
     * only to centre the map in init.
     */
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);

    private AMap mAMap;
    private DialogLeibie dialogLeibie;

    private List<PoiItem> poiItems;
    private myPoiOverlay poiOverlay;

    private boolean isHaveNavigationBar = false;
    private AdapterDialogLeibie dialogLieBieAdapter;
    private AdapterDialogXiaDan dialogXiaDan;
    /**
     * 初始化地图
     */
    private void init() {
        // The AMap is fetched once and cached; the camera is then centred on lp at zoom level 14.
        if (mAMap == null) {
            mAMap = mapView.getMap();
        }
        // 设置地图当前可视的位置
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(),lp.getLongitude()), 14));
    }
    @Override
    protected int getContentViewResId() {
        return R.layout.aty_home_xiadan;
    }
    @Override
    protected void initViews(final Bundle savedInstanceState) {
        // ButterKnife binding must run before any @BindView field below is read.
        super.initViews();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(AtyXiadan.this, ContextCompat.getColor(AtyXiadan.this, R.color.text_f16622), ContextCompat.getColor(AtyXiadan.this, R.color.transparent));
        mapContainer.setScrollView(scrollview);
        // cate_id selects which category tree getCates requests.
        cate_id = getIntent().getStringExtra("cate_id");
        cate_item_id = getIntent().getStringExtra("cate_item_id");
        // The stored login token is sent with every picture upload in upLoad.
        TOKEN = SharedPreferenceUtil.getUserPreferences("token", "");
        // Seeded from the current location as strings, e.g. a latitude of 31.2 becomes "31.2".
        // onActivityResult replaces them when an address is picked, and tv_add copies them into
        // each new item.
        lat = GaodeLocation.myweidu + "";
        longit = GaodeLocation.myjingdu + "";
        // The two labels start from the located city fields; the keyword-search result overwrites
        // both.
        tvAddress.setText(GaodeLocation.myCityDIAN);
        tvAddressName.setText(GaodeLocation.myCityDetail);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);//设置缩放按钮隐藏
        mapView.getMap().getUiSettings().setLogoPosition(2);//设置高德地图图标出现在右下角
        // MapView needs its lifecycle forwarded; onCreate gets the saved state, and onResume,
        // onPause, onSaveInstanceState and onDestroy below mirror the activity's calls.
        mapView.onCreate(savedInstanceState);
        init();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTopList.setLayoutManager(manager);
        // A selected tab at position p loads the details of titles[p]. This holds because tabs are
        // always rebuilt from titles in the same order.
        tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getCatesItemsDetails(titles.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //recycler
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // Three-column picture grid. The adapter shows selectList plus an add tile up to
        // maxSelectNum, and onAddPicClickListener handles add and delete taps.
        recycler.setLayoutManager(manager1);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);

        // Decides whether the cart popup is lifted by the navigation bar height as well as by
        // ll_bottom.
        isHaveNavigationBar = ClassApplication.checkDeviceHasNavigationBar(this);
        // getCates drives the first load, and its success handler then requests the first
        // sub-item's details.
        getCates();
        // The cart is static and can already hold entries from an earlier visit, so the count is
        // shown at once.
        tvAllSum.setText("共" + ClassApplication.mlistXiadan.size() + "项");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新一下下拉列表
        if (ClassApplication.mlistXiadan.size() > 0) {
            // Recount on every resume, since AtySureOrder or other screens may have changed the
            // shared cart. For example, payments "30" and "12.5" give price 42.5 and num 2.
            price = new BigDecimal(0);
            num = 0;
            for (int i = 0; i < ClassApplication.mlistXiadan.size(); i++) {
                price = price.add(new BigDecimal(ClassApplication.mlistXiadan.get(i).getBean().getReal_payment()));
                num++;
            }
            tvAllSum.setText("共" + num + "项");
        } else {
            tvAllSum.setText("共0项");
        }
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    /**
     * 保存activity
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 销毁地图
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    /**
     * Requests the category tree for cate_id. On success it selects the first top category,
     * rebuilds tabs from its children and loads the first child's details.
     */
    private void getCates() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_id);
        HttpLoader.getInstance().getTopCates(map, mCompositeSubscription, new SubscriberCallBack<TopCates>(AtyXiadan.this, this) {
            @Override
            protected void onSuccess(TopCates response) {
                super.onSuccess(response);
                //列表
                if (mapListEducation.size() > 0)
                    mapListEducation.clear();
                // The field now points at the response list; the clear above acts only on the
                // previous list.
                mapListEducation = response.getChild();
                for (int i = 0; i < mapListEducation.size(); i++) {
                    if (i == 0) {
                        mapListEducation.get(i).setChoose(true);
                        // Only the first top category feeds the tabs on load, so titles and the
                        // tabs both hold its children.
                        titles = response.getChild().get(i).getChild();
                        //分类
                        tl_tabs.removeAllTabs();
                        for (int j = 0; j < titles.size(); j++) {
                            tl_tabs.addTab(tl_tabs.newTab().setText(titles.get(j).getName()));
                        }
                    } else {
                        mapListEducation.get(i).setChoose(false);
                    }
                }
                // Expects the first top category to have at least one child, since titles.get(0)
                // supplies the id to load.
                getCatesItemsDetails(titles.get(0).getId());

                mRvTopList.addItemDecoration(new TestDividerItemDecoration(6, mapListEducation.size()));
                // A tap on top category i moves the single choose flag to i, replaces titles with
                // response's i-th children, rebuilds the tabs and loads the first of them. The
                // response from this call is captured for later taps.
                xiaDanTopAdapter = new XiaDanTopAdapter(mapListEducation, new XiaDanTopAdapter.ItemClick() {
                    @Override
                    public void itemClick(int i) {
                        for (int j = 0; j < mapListEducation.size(); j++) {
                            mapListEducation.get(j).setChoose(false);
                        }
                        mapListEducation.get(i).setChoose(true);
                        xiaDanTopAdapter.notifyDataSetChanged();
                        titles = response.getChild().get(i).getChild();
                        tl_tabs.removeAllTabs();
                        for (int j = 0; j < titles.size(); j++) {
                            tl_tabs.addTab(tl_tabs.newTab().setText(titles.get(j).getName()));
                        }
                        getCatesItemsDetails(titles.get(0).getId());
                    }
                });
                mRvTopList.setAdapter(xiaDanTopAdapter);
                xiaDanTopAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }

    private String lat, longit;

    /**
     * Loads one sub-item's details, fills the description views, stores the texts used by
     * ll_content and tv_biaozhun, and replaces the map markers with its providers.
     */
    private void getCatesItemsDetails(String cate_item_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_item_id);
        HttpLoader.getInstance().getCateItemDetails(map, mCompositeSubscription, new SubscriberCallBack<CatesDetails>(AtyXiadan.this, this) {

            @Override
            protected void onSuccess(CatesDetails catesDetailsInfos) {
                super.onSuccess(catesDetailsInfos);
                // Kept for tv_add, which copies id, name, price and remarks from it into the order
                // item, and for ll_content.
                catesDetailsInfo = catesDetailsInfos;
                //详情
                RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(AtyXiadan.this, 6));
                transform.setNeedCorner(true, false, true, false);
                RequestOptions requestOptions = new RequestOptions().placeholder(R.color.white).transform(transform);
                Glide.with(mContext).asBitmap().load(catesDetailsInfos.getC_remarkimg()).apply(requestOptions).into(cRemarkimg);
                cRemarka.setText(catesDetailsInfos.getC_remarka());
                cRemarkb.setText(catesDetailsInfos.getC_remarkb());
                cRemarkc.setText(catesDetailsInfos.getC_remarkc());
                tvCRemaktitle.setText(catesDetailsInfos.getC_remarktitle());
                etRemakettip.setHint(catesDetailsInfos.getC_remarktips());
                c_content = catesDetailsInfos.getC_content();
                // Pricing-standard text that tv_biaozhun opens in AtyXiadanDetails.
                c_contentprice = catesDetailsInfos.getC_contentprice();

                //服务点 清空地图  拿到tags  然后addmark
                if (poiOverlay != null) {
                    // Markers of the previous sub-item are removed before clear() wipes the rest
                    // of the map, so markers from the last item never remain.
                    poiOverlay.removeFromMap();
                }
                mAMap.clear();
                //tags
                List<CatesDetails.TakeUserInfo> takeUsers = catesDetailsInfos.getTakeUsers();
                // With no providers, the map is left cleared and the camera stays where it was.
                if (takeUsers.size() > 0) {
                    poiOverlay = new myPoiOverlay(mAMap, takeUsers);
                    poiOverlay.addToMap();
                    poiOverlay.zoomToSpan();
                }

            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }
    /**
     * 生成服务点自定义的marker
     */
    private class myPoiOverlay {
        /**
         * Holds the map and the provider list it draws. mPoiMarks keeps the markers it added,
         * which is what removeFromMap takes off.
         */
        private AMap mamap;
        private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();
        private List<CatesDetails.TakeUserInfo> mPois;

        /**
         * The overlay does nothing until addToMap is called. zoomToSpan and removeFromMap are only
         * meaningful after that.
         */
        public myPoiOverlay(AMap amap, List<CatesDetails.TakeUserInfo> pois) {
            mamap = amap;
            mPois = pois;
        }
        /**
         * 在地图上添加自定义marker
         */
        public void addToMap() {

            // Only providers with a non-null address get a marker; the others are skipped, so
            // mPoiMarks can be shorter than mPois.
            for (int i = 0; i < mPois.size(); i++) {
                if (mPois.get(i).getUserInfo().getAddress() != null) {
                    Marker marker = mamap.addMarker(getMarkerOptions(i));
                    // Each marker carries a PoiItem with the parsed coordinates as its object. Lat
                    // and lng are strings, and a non-numeric value makes Double.parseDouble throw
                    // NumberFormatException.
                    PoiItem item = new PoiItem("", new LatLonPoint(Double.parseDouble(mPois.get(i).getUserInfo().getAddress().getLat()),
                            Double.parseDouble(mPois.get(i).getUserInfo().getAddress().getLng())), "", "");
                    marker.setObject(item);
                    mPoiMarks.add(marker);
                }
            }
            LogUtil.e("mPoiMarks"+mPoiMarks.size());
        }

        /**
         * 去掉自定义的marker
         */
        public void removeFromMap() {
            for (Marker mark : mPoiMarks) {
                mark.remove();
            }
        }

        /**
         * 移动镜头到第一个有地址的服务点
         */
        public void zoomToSpan() {
            // Centres on the first provider that has an address at zoom 14 and returns. It does
            // not fit all markers, and with no addressed provider the camera stays put.
            if (mPois != null && mPois.size() > 0) {
                if (mamap == null) {
                    return;
                }
                for (int i = 0; i < mPois.size(); i++) {
                    CatesDetails.UserInfo userInfo = mPois.get(i).getUserInfo();
                    if (userInfo.getAddress() != null) {
                        mamap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(userInfo.getAddress().getLat()),
                                Double.parseDouble(userInfo.getAddress().getLng())), 14));
                        return;
                    }
                }
            }
        }

        /**
         * 偏移
         */
        private LatLngBounds getLatLngBounds() {
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (int i = 0; i < mPois.size(); i++) {
                b.include(new LatLng(Double.parseDouble(mPois.get(i).getUserInfo().getAddress().getLat()),
                        Double.parseDouble(mPois.get(i).getUserInfo().getAddress().getLng())));
            }
            return b.build();
        }

        /**
         * The icon is chosen from the provider's position in mPois, not from the count of markers
         * added so far.
         */
        private MarkerOptions getMarkerOptions(int index) {
            return new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(mPois.get(index).getUserInfo().getAddress().getLat()),
                            Double.parseDouble(mPois.get(index).getUserInfo().getAddress().getLng())))
                    .icon(getBitmapDescriptor(index));
        }

        public int getPoiIndex(Marker marker) {
            for (int i = 0; i < mPoiMarks.size(); i++) {
                if (mPoiMarks.get(i).equals(marker)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * 绘制添加marker的图标
         */

        protected BitmapDescriptor getBitmapDescriptor(int arg0) {
            // Positions 0 to 9 take their icon from the ten-entry markers array. Position 10 and
            // above use marker_other_highlight, so the index never goes past the array.
            if (arg0 < 10) {
                return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), markers[arg0]));
            }
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_other_highlight));
        }

    }

    /**
     * 选择时用到的服务点图标
     */
    private int[] markers = {R.mipmap.map_b1, R.mipmap.map_b1, R.mipmap.map_b1, R.mipmap.map_b1,
            R.mipmap.map_b1, R.mipmap.map_b1, R.mipmap.map_b1, R.mipmap.map_b1,
            R.mipmap.map_b1, R.mipmap.map_b1};


    /**
     * 已上传图片地址，逗号分隔
     */
    String imgs = "";
    /**
     * Handles the add tile and the delete tap of the picture grid; deletes keep uploadedImgs and
     * imgs matched to the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Storage permission is requested each time the add tile is tapped; a denial only
            // shows a toast.
            @SuppressLint("CheckResult") RxPermissions rxPermissions = new RxPermissions(AtyXiadan.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        // Request code 188 is the one onActivityResult handles for picked
                        // pictures.
                        openPicSelecter(8, 1, null, 188);
                    } else {
                        Toast.makeText(AtyXiadan.this, "拒绝", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void ondelPicClick(int pos) {
            // Drops the picture at position and rebuilds imgs in grid order.
            uploadedImgs.remove(pos);
            imgs = uploadedImgs.joined();
        }
    };

    private List<Map<String, Object>> mlist = new ArrayList<>();
    int num = 0;

    /**
     * One handler for every clickable view on the screen. The cart total shown and sent is taken
     * from price and num as last recounted.
     */
    @OnClick({R.id.ll_back, R.id.tv_biaozhun, R.id.rl_position, R.id.tv_add, R.id.tv_commit, R.id.tv_all_sum, R.id.ll_more, R.id.ll_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_content:
                // Ignored until a sub-item's details have arrived.
                if (catesDetailsInfo!=null) {
                    Intent intent = new Intent(AtyXiadan.this, AtyXiadanDetails.class);
                    intent.putExtra("title", catesDetailsInfo.getName());
                    intent.putExtra("content", c_content);
                    startActivity(intent);
                }
                break;
            case R.id.rl_position:
                //热词搜索地址
                startActivityForResult(new Intent(AtyXiadan.this, PoiKeywordSearchActivity.class), 1111);
                break;
            case R.id.tv_add://添加
                // Adding requires loaded details; a tap before the first response does nothing.
                if (catesDetailsInfo == null) {
                    break;
                }
                boolean flag = false;
                if (ClassApplication.mlistXiadan.size() > 0) {
                    for (int i = 0; i < ClassApplication.mlistXiadan.size(); i++) {
                        // Duplicates are detected by service id alone. The same service is refused
                        // even with a different note or different pictures.
                        if (catesDetailsInfo.getId().equals(ClassApplication.mlistXiadan.get(i).getBean().getId())) {
                            flag = true;
                            break;
                        }
                    }

                    if (flag) {
                        ToastUtils.showToast("此服务已添加");
                        return;
                    }
                }

                // The item snapshots the current note, the uploaded picture URLs in imgs, the
                // chosen address and the item price. Quantity always starts at 1.
                OrderListBean.ListBean bean = new OrderListBean.ListBean();
                bean.setId(catesDetailsInfo.getId());
                bean.setNum(1);
                bean.setC_remarka(catesDetailsInfo.getC_remarka());
                bean.setC_remarkb(catesDetailsInfo.getC_remarkb());
                bean.setC_remarkc(catesDetailsInfo.getC_remarkc());
                if (!TextUtils.isEmpty(etRemakettip.getText())) {
                    bean.setContent(etRemakettip.getText().toString());
                } else {
                    bean.setContent("");
                }
                bean.setImgs(catesDetailsInfo.getImg());
                bean.setQuestionimgs(imgs);
                Map<String, Object> map = new HashMap<>();
                // The address map holds the lat and lng strings plus the label text, which is the
                // location-derived text or the one picked in keyword search.
                map.put("lat", lat);
                map.put("lng", longit);
                map.put("address", tvAddress.getText().toString());
                bean.setAddress(map);
                //价格
                bean.setReal_payment(catesDetailsInfo.getC_price());
                bean.setName(catesDetailsInfo.getName());
                bean.setC_model(catesDetailsInfo.getTopCate().getC_model());
                bean.setDanwei(catesDetailsInfo.getC_unitname());
                //预计时长
                bean.setC_longtime(catesDetailsInfo.getC_longtime());

                MultipleItemSureOrder multipleItemSureOrder = new MultipleItemSureOrder(1, bean);
                // The entry goes into the application-wide list, which stays filled after this
                // activity finishes and is what AtySureOrder receives.
                ClassApplication.mlistXiadan.add(multipleItemSureOrder);
                //往下拉重新填充，重新计算件数  价格
                price = new BigDecimal(0);
                num = 0;
                for (int i = 0; i < ClassApplication.mlistXiadan.size(); i++) {
                    price = price.add(new BigDecimal(ClassApplication.mlistXiadan.get(i).getBean().getReal_payment()));
                    num++;
                }
                tvAllSum.setText("共" + num + "项");
                // Pictures are reset after adding, so the next item starts with an empty grid and
                // an empty imgs string.
                imgs = "";
                uploadedImgs.clear();
                selectList.clear();
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_commit://提交
                // Committing needs at least one cart item; otherwise only a prompt appears.
                if (ClassApplication.mlistXiadan.size() > 0) {
                    Intent intent = new Intent(AtyXiadan.this, AtySureOrder.class);
                    // The shared list itself is passed as a Serializable extra, with the count
                    // text and the price string alongside, e.g. "42.5".
                    intent.putExtra("map", (Serializable) ClassApplication.mlistXiadan);
                    intent.putExtra("allnum", "共" + num + "项");
                    intent.putExtra("allmoney", price + "");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("请添加服务项");
                }
                break;
            case R.id.tv_all_sum://购物车
                // Tapping the count label toggles the cart popup: a showing popup is dismissed,
                // otherwise the total is recounted and a new popup is shown.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                } else {
                    if (ClassApplication.mlistXiadan.size() > 0) {
                        price = new BigDecimal(0);
                        num = 0;
                        for (int i = 0; i < ClassApplication.mlistXiadan.size(); i++) {
                            price = price.add(new BigDecimal(ClassApplication.mlistXiadan.get(i).getBean().getReal_payment()));
                            num++;
                        }
                        showXiaDanPopWindow(price, num);
                    } else {
                        ToastUtils.showToast("请添加服务项");
                    }
                }
                break;
            case R.id.ll_more:
                //分类
                if (popupWindow1 != null && popupWindow1.isShowing()) {
                    // The same toggle for the category popup.
                    popupWindow1.dismiss();
                    return;
                } else {
                    showPopWindow();
                }
                break;
            case R.id.tv_biaozhun:
                //定价标准
                Intent intent = new Intent(AtyXiadan.this, AtyXiadanDetails.class);
                intent.putExtra("title", "定价标准");
                intent.putExtra("content", c_contentprice);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the cart popup from the shared list with the given total and count, and anchors it
     * just above the bottom bar.
     */
    private void showXiaDanPopWindow(BigDecimal priced, int numd) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_xiadan, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.dialog_rec);
        tv_all_price = contentView.findViewById(R.id.tv_all_price);
        tv_all_num = contentView.findViewById(R.id.tv_all_num);

        tv_all_price.setText("合计： ￥" + priced);
        tv_all_num.setText("共" + numd + "项 ");

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // List height is 80dp per item, capped at 320dp. For example, 3 items give 240dp and 5 or
        // more give 320dp, with scrolling for the rest.
        if (ClassApplication.mlistXiadan.size() > 4) {
            layoutParams.height = DensityUtil.dip2px(mContext, 320);
        } else {
            layoutParams.height = DensityUtil.dip2px(mContext, (ClassApplication.mlistXiadan.size() * 80));
        }
        recyclerView.setLayoutParams(layoutParams);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Passing this activity as the listener routes each delete in the popup to delItem, which
        // recounts and refreshes the popup labels.
        dialogXiaDan = new AdapterDialogXiaDan(ClassApplication.mlistXiadan, this);
        recyclerView.setAdapter(dialogXiaDan);
        dialogXiaDan.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The bottom offset is ll_bottom's height, plus the navigation bar height when the device
        // has one, so the popup sits above both.
        if (isHaveNavigationBar) {
            popupWindow.showAtLocation(tvAllSum, Gravity.BOTTOM, 0, ll_bottom.getHeight() + ClassApplication.getNavigationBarHeight(this));
        } else {
            popupWindow.showAtLocation(tvAllSum, Gravity.BOTTOM, 0, ll_bottom.getHeight());
        }
        popupWindow.update();
    }

    /**
     * 弹出一个分类框的pop
     */
    private void showPopWindow() {
        // Shows titles as a two-column grid dropped below ll_more; a tap selects that tab, closes
        // the popup and loads that sub-item.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_leibei, null);
        popupWindow1 = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.dialog_rec);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new TestDividerItemDecoration(8));
        dialogLieBieAdapter = new AdapterDialogLeibie(titles);
        recyclerView.setAdapter(dialogLieBieAdapter);
        dialogLieBieAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab position and grid position match because both come from titles in the same
                // order.
                tl_tabs.getTabAt(position).select();
                popupWindow1.dismiss();
                getCatesItemsDetails(titles.get(position).getId());
            }
        });
        popupWindow1.showAsDropDown(ll_more);
        popupWindow1.update();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture results come with RESULT_OK; the address picker is matched by a result code of
        // 1111.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 188:
                    // Appends to the pictures already chosen and refreshes the grid, then starts
                    // one upload for each new picture.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(list);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    //上传
                    for (int i = 0; i < list.size(); i++) {
                        // Each picture's compressed file is turned into a base64 string. It is
                        // registered in uploadedImgs before the upload starts, and that same
                        // string keys the URLs stored on success.
                        String bitToString = UploadImage.bitmapToString(list.get(i).getCompressPath());
                        uploadedImgs.add(bitToString);
                        upLoad(bitToString);
                    }
                    break;
            }
        } else if (resultCode == 1111) {
            // The picked address replaces both labels and the lat and lng strings used by later
            // tv_add taps.
            PoiAddressBean poi = (PoiAddressBean) data.getSerializableExtra("address");
            tvAddress.setText(poi.getDetailAddress());
            tvAddressName.setText(poi.getText());
            lat = poi.getLatitude();
            longit = poi.getLongitude();
        }
    }

    private final UploadedImages uploadedImgs = new UploadedImages();

    /**
     * Uploads one base64 picture with the user token. On success the returned URLs are stored
     * under that same string, and imgs is rebuilt from uploadedImgs.
     */
    private void upLoad(final String img) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        map.put("base64_img", img);
        HttpLoader.getInstance().upDateImg(map, mCompositeSubscription, new SubscriberCallBack(AtyXiadan.this, this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                // The response data is a list of URL strings, comma-joined and kept for this
                // picture. imgs is then rebuilt in grid order.
                List<String> data = (List<String>) entity.getData();
                uploadedImgs.put(img, data);
                imgs = uploadedImgs.joined();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // On failure only a toast is shown and the progress indicator is hidden;
                // uploadedImgs and imgs are not changed.
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }
        });
    }

    /**
     * Called by the cart popup adapter with the position to delete. It removes the item from the
     * shared list, recounts, and refreshes the popup, its labels and the bottom count.
     */
    @Override
    public void delItem(int position) {
        ClassApplication.mlistXiadan.remove(position);
        if (ClassApplication.mlistXiadan.size() > 0) {
            price = new BigDecimal(0);
            num = 0;
            for (int i = 0; i < ClassApplication.mlistXiadan.size(); i++) {
                price = price.add(new BigDecimal(ClassApplication.mlistXiadan.get(i).getBean().getReal_payment()));
                num++;
            }
            dialogXiaDan.notifyDataSetChanged();
            tv_all_price.setText("合计： ￥" + price);
            tv_all_num.setText("共" + num + "项 ");
            tvAllSum.setText("共" + num + "项");
        } else {
            tvAllSum.setText("共0项");
            // When the last item is removed, the popup closes instead of showing an empty list.
            popupWindow.dismiss();
        }

    }

    protected BitmapDescriptor getBitmapDescriptor(int index) {
        if (index < 10) {
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), markers[index]));
        }
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_b1));
    }

    /**
     * 真实尺寸大于可用尺寸时认为有虚拟按键
     */
    @TargetApi(17)
    public static boolean hasSoftKeys(WindowManager windowManager) {
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // A difference in either width or height counts, so a bar on the side in landscape is
        // detected as well.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

}
