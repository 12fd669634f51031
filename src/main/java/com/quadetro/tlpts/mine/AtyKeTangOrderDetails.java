/*
 * Shows one order fetched from the server by the "id" intent extra, together with its buyer,
 * images, taker, payment and a map marker at the product address. initViews starts the detail
 * request and the map lifecycle. Each successful response is stored in resultOrderBean, and the
 * screen is rebuilt from it through setStatus and getInitMap1. Later clicks read that stored bean:
 * the complaint submit sends its id and then refetches, and "item_button" turns it into a payable
 * order and moves on to AtyPay. Marker clicks from the overlay's map toggle info windows, and
 * onDestroy releases the timer and both map views.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.OrderDetailsImageAdapter;
import com.quadetro.tlpts.model.AddressBean;
import com.quadetro.tlpts.model.FilterTakeUserInfo;
import com.quadetro.tlpts.model.OrderCreateEntity;
import com.quadetro.tlpts.model.OrderDetailsBean;
import com.quadetro.tlpts.model.TakeUserInfo;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.BaseUtils;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the marker click listener so that markers on mAMap, which getInitMap registers it on,
 * toggle their info windows through onMarkerClick.
 */
public class AtyKeTangOrderDetails extends BaseActivity implements AMap.OnMarkerClickListener {

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_quanma_num)
    TextView tv_quanma_num;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.iv_map)
    MapView mapView;
    @BindView(R.id.iv_map1)
    MapView mapView1;
    @BindView(R.id.iv_ditu)
    ImageView ivDitu;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.rv_answer_img)
    RecyclerView rvAnswerImg;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.btn_complain)
    Button btnComplain;
    @BindView(R.id.tv_complain_title)
    TextView tvComplainTitle;
    @BindView(R.id.ll_complain_neirong)
    LinearLayout llComplainNeirong;
    @BindView(R.id.tv_shensu_stutas)
    TextView tvShensuStutas;
    @BindView(R.id.tv_complain_time)
    TextView tvComplainTime;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.item_button)
    Button itemButton;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.ll_finish_time)
    TextView llFinishTime;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.ll_shensu)
    LinearLayout ll_shensu;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.item_commit)
    Button itemCommit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_shensu)
    EditText tvShensu;
    @BindView(R.id.ll_faqishensu)
    LinearLayout llFaqishensu;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_people)
    TextView tvPayPeople;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_no_pay)
    LinearLayout ll_no_pay;
    @BindView(R.id.tv_jiedan_name)
    TextView tvJiedanName;
    @BindView(R.id.tv_jiedan_id)
    TextView tvJiedanId;
    @BindView(R.id.tv_jiedan_address)
    TextView tvJiedanAddress;
    @BindView(R.id.tv_jiedan_time)
    TextView tvJiedanTime;
    @BindView(R.id.ll_jiedanren)
    LinearLayout ll_jiedanren;
    @BindView(R.id.iv_jiedan_phone)
    ImageView ivJiedanPhone;
    @BindView(R.id.iv_jiedan_ren)
    RoundImageView ivJiedanRen;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_address)
    TextView tvAddress;//详细地址
    @BindView(R.id.tv_address1)
    TextView tvAddress1;//学习地点
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.map_container1)
    MapContainer mapContainer1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_address_detail2)
    TextView tvAddressDetail2;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    /**
     * Set from c_model on every successful fetch and compared with "1" to choose the type label
     * and whether the coupon row is shown.
     */
    private String OrderType;

    @BindView(R.id.ll_btn_shensu)
    LinearLayout ll_btn_shensu;
    private OrderDetailsImageAdapter adapter;
    /**
     * Replaced wholesale by the server's image list on each fetch rather than appended to.
     */
    private List<String> imgList = new ArrayList<>();
    private List<String> imgAnswerList = new ArrayList<>();
    /**
     * An empty string means no taker phone; setStatus fills it from the taker's account and the
     * phone click compares it against "".
     */
    private String takeUserPhone = "";

    FilterTakeUserInfo.UserInfo filterTakeInfo;
    /**
     * Both maps are taken from their views lazily; a non-null value means setup already ran, so
     * refetches after a complaint do not add a second marker.
     */
    private AMap mAMap;
    private AMap mAMap1;
    /**
     * Captured once when the activity object is built, from GaodeLocation's static fields (the
     * first argument is the latitude); getInitMap centers its camera here.
     */
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);
    /**
     * Filled from the create-order response and forwarded to the payment screen.
     */
    private String orderId = "";
    /**
     * Starts as an empty bean so the complaint and create-order clicks have an object to read
     * before the first response arrives.
     */
    OrderDetailsBean resultOrderBean = new OrderDetailsBean();
    private Marker locationMarker;
    private Marker locationMarker1;

    /**
     * Built only when getInitMap finds at least one filter-take user.
     */
    private myPoiOverlay poiOverlay;


    //记录商家分享出来的上一次的定位点
    private Marker mlastMarker;
    /**
     * Holds a single icon resource; getBitmapDescriptor reads index 0 whatever argument it gets.
     */
    private int[] markers = {
            //实心点 img
            R.mipmap.map_b1
    };
    /**
     * Cancelled and cleared in onDestroy when it has been set.
     */
    private SmsCountDownTimer mSmsCountDownTimer;
    /**
     * Order id from the starting intent, sent as "id" in the detail request.
     */
    private String id;

    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Starts false, so the first tap on the address shows the second map; it is flipped after
     * every tap so it tracks that map's visibility.
     */
    private boolean isShowDiTu;
    /**
     * 结果的详情
     *
     * @param savedInstanceState
     */

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews();
        // Binding must happen before any view field is touched below.
        ButterKnife.bind(this);
        mapContainer.setScrollView(scrollview);
        mapContainer1.setScrollView(scrollview);
        tv_title.setText("订单详情");
        id = getIntent().getStringExtra("id");
        // Both image lists use three-column grids.
        rv_img.setLayoutManager(new GridLayoutManager(this, 3));
        rvAnswerImg.setLayoutManager(new GridLayoutManager(this, 3));
        // The request is asynchronous; its callback later calls getInitMap1, which uses mapView1's
        // map, configured below.
        getShopOrderDetails();
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setLogoPosition(2);
        // The map view needs onCreate with the saved state before its map is drawn; onDestroy
        // later pairs with this call.
        mapView.onCreate(savedInstanceState);
        mapView1.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView1.getMap().getUiSettings().setLogoPosition(2);
        mapView1.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_sale_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    /**
     * Taps on every listed id arrive here; an id with no case below, or with an empty case, does
     * nothing.
     */
    @OnClick({R.id.back_iv, R.id.btn_complain, R.id.iv_phone, R.id.iv_message, R.id.item_commit, R.id.iv_jiedan_phone, R.id.item_button, R.id.tv_address, R.id.iv_ditu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.iv_message:

                break;
            case R.id.btn_complain:
                // Only reveals the complaint input panel; sending happens through item_commit.
                llFaqishensu.setVisibility(View.VISIBLE);
                break;
            case R.id.item_commit:
                // Kept in the shensu_neirong field; TextUtils.isEmpty rejects only null or
                // zero-length text, so whitespace-only text is still sent.
                shensu_neirong = tvShensu.getText().toString();
                if (TextUtils.isEmpty(shensu_neirong)) {
                    ToastUtils.showToast("申诉内容不能为空");
                } else {
                    // The token falls back to "" when none is stored, and the id comes from the
                    // last fetched bean.
                    HashMap<String, Object> mMap = new HashMap<>();
                    mMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                    mMap.put("id", resultOrderBean.getId());
                    mMap.put("content", shensu_neirong);
                    HttpLoader.getInstance().complainSubOrder(mMap, mCompositeSubscription, new SubscriberCallBack() {
                        @Override
                        protected void onSuccess(ResponseEntity entity) {
                            super.onSuccess(entity);
                            // Only code 200 counts as accepted; the refetch repaints the page with
                            // the server's new state.
                            if (entity.getCode() == 200) {
                                ToastUtils.showToast("您的申诉已提交");
                                getShopOrderDetails();
                            }
                        }

                        @Override
                        protected void onFailure(ResponseEntity entity) {
                            ToastUtils.showToast(entity.getMsg());
                        }
                    });
                }
                break;
            case R.id.item_button:
                // Creates a payable order from this one and opens the payment screen on success.
                createOrder();
                break;
            case R.id.iv_jiedan_phone:
                // Calls only when setStatus stored a non-empty taker account.
                if (!"".equals(takeUserPhone)) {
                    callPhone(takeUserPhone);
                } else {
                    ToastUtils.showToast("接单人未填写电话号码");
                }
                break;
            case R.id.tv_address:
                // Toggles mapView1, not mapView, between visible and gone on each tap.
                if (!isShowDiTu) {
                    mapView1.setVisibility(View.VISIBLE);
                } else {
                    mapView1.setVisibility(View.GONE);
                }
                isShowDiTu = !isShowDiTu;
                break;

        }
    }

    /**
     * Posts the token and order id; on success the whole page is filled from the response, and the
     * same method runs again after a successful complaint.
     */
    private void getShopOrderDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", id);
        HttpLoader.getInstance().shareOrderInfo(map, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>(this, this) {
            @Override
            protected void onSuccess(OrderDetailsBean resultOrderBean1) {
                super.onSuccess(resultOrderBean1);
                // Stored in the field so later clicks act on the newest response.
                resultOrderBean = resultOrderBean1;
                if (resultOrderBean1 != null) {
                    // This local shadows the field but refers to the same response object.
                    OrderDetailsBean resultOrderBean = resultOrderBean1;
                    //设置图片
                    Glide.with(AtyKeTangOrderDetails.this).load(resultOrderBean.getUserInfo().getWechat_headimgurl()).apply(new RequestOptions().circleCrop()).into(ivHead);
                    tvName.setText(resultOrderBean.getUserInfo().getNike());
                    tvId.setText(resultOrderBean.getProduct_details().getName());
                    tvOrderTime.setText(resultOrderBean.getCreate_time());
                    tvOrderNum.setText("单号：" + resultOrderBean.getOrder_no());
                    tvQuestion.setText(resultOrderBean.getContent());

                    tvAddress.setText(resultOrderBean.getProduct_details().getAddress().getAddress());
                    OrderType = resultOrderBean.getC_model();//1 ：券码模式 其他：抢单模式
                    tvOrderType.setText("订单类型：" + (("1".equals(OrderType) ? "券码模式" : "抢单模式")));

                    // Null and empty remarks both show the "none" text.
                    if (TextUtils.isEmpty(resultOrderBean.getRemark())) {
                        tv_remark.setText("备注：无");
                    } else {
                        tv_remark.setText("备注：" + resultOrderBean.getRemark());
                    }

                    // Only c_model "1" shows the coupon row; every other value, null included,
                    // hides it.
                    if (("1").equals(OrderType)) {// 1 ：券码模式
                        tv_quanma_num.setVisibility(View.VISIBLE);
                        tv_quanma_num.setText("券码模式：" + resultOrderBean.getCoupon_code());
                    } else {
                        tv_quanma_num.setVisibility(View.GONE);
                    }

                    tvPayPeople.setText("下  单  人：" + resultOrderBean.getUserInfo().getNike());
                    imgList = resultOrderBean.getImgs();
                    // A new adapter is built per fetch, so the grid always shows the current
                    // response's images.
                    adapter = new OrderDetailsImageAdapter(imgList);
                    rv_img.setAdapter(adapter);
                    // Status and payment sections are filled first, then the product-address
                    // marker on the second map.
                    setStatus(resultOrderBean1);
                    getInitMap1(resultOrderBean1);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Shows the server's message when the request fails.
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity entity) {
                super.onNetFailure(entity);
            }
        });
    }

    /**
     * Makes mapView visible even when the bean is null; the rest runs once, guarded by mAMap.
     */
    private void getInitMap(OrderDetailsBean resultOrderBean) {
        mapView.setVisibility(View.VISIBLE);
        if (resultOrderBean == null) {
            return;
        }
        if (mAMap == null) {
            mAMap = mapView.getMap();
            List<FilterTakeUserInfo> filterTakeUsers = resultOrderBean.getFilterTakeUsers();
            // Markers are added only when the list has entries.
            if (filterTakeUsers.size() > 0) {
                poiOverlay = new myPoiOverlay(mAMap, filterTakeUsers);
                poiOverlay.addToMap();
                poiOverlay.zoomToSpan();
            }
            mAMap.setOnMarkerClickListener(this);
            // This move runs after zoomToSpan, so the camera ends centered on lp at zoom level 14.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 14));
        }
    }

    private void getInitMap1(OrderDetailsBean resultOrderBean) {
        // Runs once; later fetches leave the first marker and camera in place.
        if (mAMap1 == null) {
            mAMap1 = mapView1.getMap();
            AddressBean address = resultOrderBean.getProduct_details().getAddress();
            // Anchor 0.5/0.5 centers the icon on the point; lat and lng arrive as strings, and
            // Double.parseDouble throws NumberFormatException on text that is not a number.
            locationMarker1 = mAMap1.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon((BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.map_b1))))
                    .position(new LatLng(Double.parseDouble(address.getLat()), Double.parseDouble(address.getLng()))));
            mAMap1.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(address.getLat()), Double.parseDouble(address.getLng())), 14));
        }
    }


    /**
     * Wraps an AMap and a list of filter-take users, keeping the markers it adds in mPoiMarks in
     * the order they were added.
     */
    private class myPoiOverlay {
        private AMap mamap;
        private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();
        private List<PoiItem> mPois;
        private List<FilterTakeUserInfo> mPoiss;

        public myPoiOverlay(AMap amap, List<FilterTakeUserInfo> pois) {
            mamap = amap;
            mPoiss = pois;
        }

        /**
         * 添加Marker到地图中。
         */
        public void addToMap() {
            // Users without an address get no marker, so marker positions can differ from user
            // positions: for users [A without address, B], B's marker sits at index 0 while B is
            // user 1. setObject attaches the user so onMarkerClick reacts only to these markers.
            for (int i = 0; i < mPoiss.size(); i++) {
                FilterTakeUserInfo.UserInfo filterTakeUserInfo = mPoiss.get(i).getUserInfo();
                AddressBean address = filterTakeUserInfo.getAddress();
                if (address != null) {
                    Marker marker = mamap.addMarker(getMarkerOptions(i));
                    marker.setObject(filterTakeUserInfo);
                    mPoiMarks.add(marker);
                }
            }
        }

        /**
         * 去掉PoiOverlay上所有的Marker。
         */
        public void removeFromMap() {
            // The markers are removed from the map but stay in mPoiMarks, so getPoiIndex still
            // finds them afterwards.
            for (Marker mark : mPoiMarks) {
                mark.remove();
            }
        }

        /**
         * 移动镜头到当前的视角。
         */
        public void zoomToSpan() {
            // The check is on mPois, while the loop walks mPoiss and moves the camera to the first
            // user that has an address, at zoom 14, then stops.
            if (mPois != null && mPois.size() > 0) {
                if (mamap == null) {
                    return;
                }
                for (int i = 0; i < mPoiss.size(); i++) {
                    FilterTakeUserInfo.UserInfo filterTakeUserInfo = mPoiss.get(i).getUserInfo();
                    AddressBean address = filterTakeUserInfo.getAddress();
                    if (address != null) {
                        mamap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(address.getLat()), Double.parseDouble(address.getLng())), 14));
                        break;
                    }
                }

            }
        }

        private LatLngBounds getLatLngBounds() {
            // Builds a bounds box enclosing every PoiItem position in mPois.
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (int i = 0; i < mPois.size(); i++) {
                b.include(new LatLng(mPois.get(i).getLatLonPoint()
                        .getLatitude(), mPois.get(i).getLatLonPoint()
                        .getLongitude()));
            }
            return b.build();
        }

        private MarkerOptions getMarkerOptions(int index) {
            //创建带自定义图标的MarkerOptions
            filterTakeInfo = mPoiss.get(index).getUserInfo();
            AddressBean address = filterTakeInfo.getAddress();
            // The title and snippet become the marker's info window text, showing the username and
            // phone.
            return new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .title("服务人员：" + filterTakeInfo.getUsername())
                    .snippet("电话：" + filterTakeInfo.getUserphone())
                    .icon(getBitmapDescriptor(0))
                    .position(new LatLng(Double.parseDouble(address.getLat()), Double.parseDouble(address.getLng())));
        }

        /**
         * 每个Marker上的标题
         */
        protected String getTitle(int index) {
            return mPois.get(index).getTitle();
        }

        /**
         * 每个Marker上的详细内容
         */
        protected String getSnippet(int index) {
            return mPois.get(index).getSnippet();
        }

        /**
         * 获取List<PoiItem> poiItems poiitem的位置。
         *
         * @return 下标
         */
        public int getPoiIndex(Marker marker) {
            // Linear search by equals; returns -1 when the marker was not added by this overlay.
            for (int i = 0; i < mPoiMarks.size(); i++) {
                if (mPoiMarks.get(i).equals(marker)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * 返回第index的poi的信息。
         *
         * @param index 第几个poi。
         * @return poi的信息。poi对象详见搜索服务模块的基础核心包（com.amap.api.servicescore.PoiItem）。
         */
        public PoiItem getPoiItem(int index) {
            // Out-of-range indexes, negatives included, give null instead of throwing.
            if (index < 0 || index >= mPois.size()) {
                return null;
            }
            return mPois.get(index);
        }

        protected BitmapDescriptor getBitmapDescriptor(int i) {
            // Decodes the bitmap again on every call; the argument is not used.
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), markers[0]));
        }
    }

    /**
     * 订单状态变更
     *
     * @param resultOrderBean
     */
    private void setStatus(OrderDetailsBean resultOrderBean) {
        // Every call resets each section to the same visible/gone pattern, so a refetch starts
        // from a known layout.
        ll_no_pay.setVisibility(View.VISIBLE);
        ll_pay.setVisibility(View.GONE);

        ll_shensu.setVisibility(View.GONE);
        ll_jiedanren.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the countdown's space in the layout, whereas GONE would remove it.
        tvTime.setVisibility(View.INVISIBLE);
        //接单时间
        tvJiedanTime.setText(BaseUtils.getStrTime(Long.parseLong(resultOrderBean.getTake_time()) * 1000l));

        ll_btn_shensu.setVisibility(View.GONE);
        llFaqishensu.setVisibility(View.GONE);
        llComplainNeirong.setVisibility(View.GONE);
        tvShensuStutas.setVisibility(View.GONE);

        llResult.setVisibility(View.GONE);
        llFinish.setVisibility(View.GONE);

        TakeUserInfo takeUserInfo = resultOrderBean.getTakeUserInfo();
        tvJiedanName.setText(takeUserInfo.getNike());
        tvJiedanId.setText(takeUserInfo.getShow_id());
        tvJiedanAddress.setText(resultOrderBean.getReceiver().getRegion());
        Glide.with(mContext).load(takeUserInfo.getWechat_headimgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivJiedanRen);
        // Saved for the taker phone click; "" there means no number.
        takeUserPhone = takeUserInfo.getUs_account();

        // "" shows dashes, "wxpay" shows WeChat, and any other value, including null, falls to the
        // Alipay label, because equals is called on the literal.
        if ("".equals(resultOrderBean.getPay_type())) {
            tvPayWay.setText("支付方式：----");
        } else {
            if ("wxpay".equals(resultOrderBean.getPay_type())) {
                tvPayWay.setText("支付方式：微信支付");
            } else {
                tvPayWay.setText("支付方式：支付宝支付");
            }
        }
        // Both price labels show the same study price.
        tvPayPrice.setText("￥" + resultOrderBean.getProduct_details().getC_studyprice());
        tvPrice.setText("￥" + resultOrderBean.getProduct_details().getC_studyprice());
    }


    private void cancelOrderNoPay() {
        // Sends null parameters; on success the page is refetched, and on failure the message is
        // shown and the progress indicator hidden.
        HttpLoader.getInstance().cancelOrderNoPay(null, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(Object entity) {
                super.onSuccess(entity);
                getShopOrderDetails();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }
        });
    }


    /**
     * 倒计时
     */

    class SmsCountDownTimer extends CountDownTimer {
        public boolean isRuning;
        public String mtime;


        public SmsCountDownTimer(long millisInFuture, long countDownInterval, String mtime) {
            super(millisInFuture, countDownInterval);
            this.mtime = mtime;
        }

        @Override
        public void onTick(long millisUntilFinished) { //倒数计时时调用的函数
            tvTime.setText("-" + timeParse(millisUntilFinished) + mtime);
            isRuning = true;
        }

        @Override
        public void onFinish() { //倒数完成被调用的函数

            isRuning = false;
            cancel();


            // When time runs out, the answer view shows "timed out", is disabled and greyed.
            tvAnswer.setText("已超时");
            tvAnswer.setEnabled(false);
            tvAnswer.setBackgroundResource(R.drawable.shape_cccccc_login_bg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to views after the screen is gone.
        if (mSmsCountDownTimer != null) {
            mSmsCountDownTimer.cancel();
            mSmsCountDownTimer = null;
        }
        // Pairs with the onCreate calls in initViews for both map views.
        mapView.onDestroy();
        mapView1.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers carrying an attached object, the overlay's markers, react. Tapping the open
        // marker again hides its window and clears mlastMarker; tapping another shows its window
        // and records it.
        if (marker.getObject() != null) {
            if (mlastMarker != null && marker.equals(mlastMarker)) {
                marker.hideInfoWindow();
                mlastMarker = null;
            } else {
                marker.showInfoWindow();
                // 记录商家分享出来的上一个定位点
                mlastMarker = marker;
            }

        }
        // Returns true for every marker, telling the map this listener handled the click.
        return true;
    }

    /**
     * Splits milliseconds into whole hours, total minutes (minute), minutes past the hour
     * (minute1) and seconds rounded to the nearest second (second1). Above one minute, one second
     * is taken off the rounded value: 125400 ms gives 0 h, 2 min and 5.4 s, rounded to 5, giving
     * "2分4秒".
     */
    public static String timeParse(long duration) {
        long hour = duration / (60 * 60 * 1000);
        long minute = (duration) / (60 * 1000);

        long minute1 = (duration) / (60 * 1000) - hour * 60;

        long second = (duration) % (60 * 1000);
        long second1 = Math.round(((float) ((duration) % (60 * 1000))) / 1000);
        LogUtil.e(duration + "minuteseconds");
        LogUtil.e(hour + "---" + minute1 + "hour" + minute + "minuteseconds" + second);
        if (hour == 0) {
            if (minute == 0) {
                // Under a minute the rounded seconds are capped at 59, so 59999 ms, which rounds
                // to 60, shows "0分59秒", and 30600 ms shows "0分31秒".
                return minute + "分" + Math.min(second1, 59) + "秒";
            } else if (second1 == 0) {
                // An exact minute borrows from the minute count: 60000 ms shows "0分59秒".
                return (minute - 1) + "分59秒";
            } else {
                return minute + "分" + (second1 - 1) + "秒";
            }
        } else {
            if (second1 == 0) {
                if (minute1 == 0) {
                    // An exact hour borrows from the hours: 3600000 ms shows "0时59分59秒".
                    return (hour - 1) + "时59分59秒";
                }
                return hour + "时" + (minute1 - 1) + "分59秒";
            } else {
                // 3725000 ms gives hour 1, minute1 2 and second1 5, so it shows "1时2分4秒".
                return hour + "时" + minute1 + "分" + (second1 - 1) + "秒";
            }
        }

    }

    /**
     * Sends the token and the fetched order's id as sub_order_id; the server answers with a big
     * order id.
     */
    private void createOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("sub_order_id", resultOrderBean.getId());
        HttpLoader.getInstance().geneOrderByShare(map, mCompositeSubscription, new SubscriberCallBack<OrderCreateEntity>(this, this) {
            @Override
            protected void onSuccess(OrderCreateEntity orderEntity) {
                super.onSuccess(orderEntity);
                orderId = orderEntity.getBig_order_id();
                // The payment screen gets type "big", the new order id and the study price;
                // finish() then closes this screen, so going back skips it.
                Intent intent = new Intent(AtyKeTangOrderDetails.this, AtyPay.class);
                intent.putExtra("type", "big");
                intent.putExtra("orderId", orderId);
                intent.putExtra("price", resultOrderBean.getProduct_details().getC_studyprice());
                startActivity(intent);
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }
        });
    }

    /**
     * Holds the last complaint text read in the commit click.
     */
    private String shensu_neirong;

}
