/*
 * Shows the details of one sale order, fetched by the id passed in the launching intent. The
 * layout sections, countdowns and maps shown depend on the order's status title and type.
 * initViews sets up the image grids and both map views, then calls getShopOrderDetails. Its
 * success callback stores the bean in resultOrderBean and fills the shared header fields. It then
 * calls setStatus, and for any order type other than "2" it also builds the two maps. setStatus
 * chooses which panels are visible, starts a countdown into tvTime and records takeUserPhone. The
 * click handlers later read that bean and that phone number. Lifecycle callbacks are forwarded to
 * both MapViews, and onDestroy cancels any running timers.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.amap.api.maps2d.AMapOptions;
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
import com.quadetro.tlpts.model.OrderDetailsBean;
import com.quadetro.tlpts.model.TakeUserInfo;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.BaseUtils;
import com.quadetro.tlpts.utils.DaoJiShiUtil;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Besides showing the order, the activity is the marker-click listener for the first map, where a
 * tap toggles the info window of a service-person marker.
 */
public class AtySaleOrderDetails extends BaseActivity implements
        AMap.OnMarkerClickListener{
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;//订单类型
    @BindView(R.id.tv_quanma_num)
    TextView tv_quanma_num;//券码
    @BindView(R.id.item_button)
    Button itemButton;
    @BindView(R.id.item_commit)
    Button itemCommit;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;//下单人头像
    @BindView(R.id.tv_name)
    TextView tvName;//下单人昵称
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_id)
    TextView tvId;//商品名称
    @BindView(R.id.tv_address)
    TextView tvAddress;//服务地址
    @BindView(R.id.tv_time)
    TextView tvTime;//订单计时
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;//下单时间
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;//订单号
    @BindView(R.id.tv_question)
    TextView tvQuestion;//问题描述
    @BindView(R.id.rv_img)
    RecyclerView rv_img;//问题描述图片
    @BindView(R.id.rv_answer_img)
    RecyclerView rvAnswerImg;//回答图片
    @BindView(R.id.tv_pay_people)
    TextView tvPayPeople;//下单人
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus; //付款状态
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;//支付方式
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;//价格
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.btn_complain)
    Button btnComplain;
    @BindView(R.id.tv_jiedan_id)
    TextView tvJiedanId;//接单人ID
    @BindView(R.id.tv_jiedan_name)
    TextView tvJiedanName;//接单人name
    @BindView(R.id.iv_jiedan_ren)
    RoundImageView ivJiedanRen;//接单人头像
    @BindView(R.id.iv_jiedan_phone)
    ImageView ivJiedanPhone;
    @BindView(R.id.tv_jiedan_time)
    TextView tvJiedanTime;//接单时间
    @BindView(R.id.tv_jiedan_address)
    TextView tvJiedanAddress;//接单人地址
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;//完成时间
    @BindView(R.id.ll_no_pay)
    LinearLayout ll_no_pay;//未支付
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;//已支付

    @BindView(R.id.ll_shensu)
    LinearLayout ll_shensu;//服务回复订单
    @BindView(R.id.tv_answer)
    TextView tvAnswer;//回复结果
    @BindView(R.id.ll_btn_shensu)
    LinearLayout ll_btn_shensu;//顾客未申诉
    @BindView(R.id.ll_jiedanren)
    LinearLayout ll_jiedanren;//接单人
    @BindView(R.id.ll_faqishensu)
    LinearLayout llFaqishensu;//发起申诉
    @BindView(R.id.tv_shensu_stutas)
    TextView tvShensuStutas;// 投诉状态
    @BindView(R.id.ll_result)
    LinearLayout llResult;// 问题回复结果
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;// 顾客申诉完成
    @BindView(R.id.ll_complain_neirong)
    LinearLayout llComplainNeirong;//申诉内容
    @BindView(R.id.tv_complain_title)
    TextView tvComplainTitle;//申诉标题
    @BindView(R.id.tv_complain_time)
    TextView tvComplainTime;//申诉时间
    @BindView(R.id.tv_result)
    TextView tvResult;// 平台结果
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;// 平台结果处理时间
    @BindView(R.id.ll_finish_time)
    TextView llFinishTime;// 完成处理时间
    @BindView(R.id.tv_shensu)
    EditText tvShensu;// 申诉内容
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.map_container1)
    MapContainer mapContainer1;

    // 地图====================================================
    @BindView(R.id.iv_ditu)
    ImageView ivDitu;
    @BindView(R.id.iv_map)
    MapView mapView;
    @BindView(R.id.iv_map1)
    MapView mapView1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_price)
    TextView tvPrice;//价格
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_address_detail2)
    TextView tvAddressDetail2;
    @BindView(R.id.tv_adress)
    TextView tvAdress;

    /**
     * Replaced by reference with the order's image list on each successful load, then wrapped in a
     * new adapter for the question grid.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Only replaced when the response carries at least one answer image, so an empty answer list
     * leaves the previous grid contents in place.
     */
    private List<String> imgAnswerList = new ArrayList<>();
    /**
     * A single adapter field is reused for both grids; whichever grid was filled last owns the
     * current instance.
     */
    private OrderDetailsImageAdapter adapter;
    /**
     * Read once from the "id" intent extra and sent unchanged with every details request,
     * including reloads after a complaint.
     */
    private String id;
    /**
     * Assigned only on the first successful load; because it is non-null afterwards, later reloads
     * skip overlay setup.
     */
    private AMap mAMap;
    /**
     * Same one-time rule as mAMap, for the second map that marks the product address.
     */
    private AMap mAMap1;
    private Marker locationMarker;
    private Marker locationMarker1;
    /**
     * Copied from getOrder_type on each load; the address click and the last status branch both
     * compare it with "2".
     */
    private String isXiaoZhiTiao;//订单类型，"2" 时不显示地图
    /**
     * The marker whose info window is open, or null; onMarkerClick uses it to decide whether a tap
     * shows or hides the window.
     */
    private Marker mlastMarker;
    /**
     * Set from getC_model before setStatus runs, so setStatus can pick between coupon-mode ("1")
     * and grab-mode layouts.
     */
    private String OrderType;
    /**
     * Stays empty until a status branch with an order taker sets it; the phone click treats an
     * empty value as no number.
     */
    private String takeUserPhone ="";
    private String shensu_neirong;//申诉内容
    /**
     * Drives the taker and confirmation countdowns; onDestroy cancels it, and so does the
     * confirmation branch before it starts a new one.
     */
    private SmsCountDownTimer mSmsCountDownTimer;
    private DaoJiShiUtil daoJiShiUtil;
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);
    /**
     * Created on the first load, and only when the order lists at least one service person.
     */
    private myPoiOverlay poiOverlay;
    /**
     * Overwritten by getMarkerOptions each time a marker is built, so it holds the user info of
     * the last marker created.
     */
    FilterTakeUserInfo.UserInfo filterTakeInfo;
    /**
     * Starts as an empty bean so the pay and complaint clicks have an object to read before the
     * first response. Each successful load replaces it, even when the response is null.
     */
    OrderDetailsBean resultOrderBean = new OrderDetailsBean();
    //标记自定义样式信息 这里画出一个marker的图标
    private int[] markers = {R.mipmap.map_b1
    };
    /**
     * Tracks whether the product map is currently shown; each address tap flips it.
     */
    private boolean isShowDiTu;
    /**
     * Parses getCreate_time in the pending-payment branch; a value in any other layout throws
     * ParseException, and that branch then starts no countdown.
     */
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The details request is sent before the MapViews are created. Each MapView still receives the
     * saved bundle in its onCreate, which it needs before the lifecycle calls forwarded later.
     */
    @Override
    protected void initViews(Bundle bundle) {
        super.initViews();
        // Binding must happen before any field use below, because every view here is injected by
        // the BindView annotations.
        ButterKnife.bind(this);
        mapContainer.setScrollView(scrollview);
        mapContainer1.setScrollView(scrollview);
        tv_title.setText("订单详情");
        id= getIntent().getStringExtra("id");
        // Both image grids lay their thumbnails out three per row.
        rv_img.setLayoutManager(new GridLayoutManager(this, 3));
        rvAnswerImg.setLayoutManager(new GridLayoutManager(this, 3));
        getShopOrderDetails();
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false); //隐藏缩放按钮
        mapView.getMap().getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);//logo 放在底部右侧
        mapView.onCreate(bundle);
        mapView1.getMap().getUiSettings().setZoomControlsEnabled(false); //隐藏缩放按钮
        mapView1.getMap().getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);//logo 放在底部右侧
        mapView1.onCreate(bundle);
    }

    private void init() {
        if (mAMap == null) {
            mAMap = mapView.getMap();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches clicks for the bound views by id. Any view id without a case does nothing.
     */
    @OnClick({2131296329, 2131296485, 2131296524, 2131296528, 2131296486, 2131296944, 2131296505, 2131296341,
            2131296516})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_complain:
                // Reveals the complaint input panel; nothing is sent until the commit button is
                // pressed.
                llFaqishensu.setVisibility(View.VISIBLE);
                break;
            case R.id.item_button:
                // Hands the current order id and sales price to the payment screen; both come from
                // the latest loaded bean.
                Intent intent = new Intent(this, AtyPay.class);
                intent.putExtra("orderId", resultOrderBean.getId());
                intent.putExtra("price", resultOrderBean.getSales_price());
                startActivity(intent);
                break;
            case R.id.item_commit:
                shensu_neirong = tvShensu.getText().toString();
                // An empty complaint is rejected here with a toast, before any request is built.
                if (TextUtils.isEmpty(shensu_neirong)) {
                    ToastUtils.showToast("申诉内容不能为空");
                    return;
                }
                // The complaint request carries the stored token, the order id and the typed text.
                HashMap map = new HashMap();
                map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                map.put("id", resultOrderBean.getId());
                map.put("content", shensu_neirong);
                HttpLoader.getInstance().complainSubOrder(map, mCompositeSubscription,
                        new SubscriberCallBack() {
                            @Override
                            protected void onSuccess(ResponseEntity entity) {
                                super.onSuccess(entity);
                                // Only code 200 counts as accepted; the reload then runs setStatus
                                // again, so the complaint panels switch to the submitted view.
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
                break;
            case R.id.iv_jiedan_phone:
                // The number is whatever the last status branch stored; an empty string shows a
                // toast instead of dialling.
                if (!"".equals(takeUserPhone)) {
                    callPhone(takeUserPhone);
                }else {
                    ToastUtils.showToast("接单人未填写电话号码");
                }
                break;
            case R.id.tv_address:
                // Orders of type "2" never build the product map, so the address tap is ignored
                // for them.
                if ("2".equals(isXiaoZhiTiao)) {
                    return;
                }
                // Each tap alternates the product map between visible and gone, starting from
                // visible on the first tap.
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
     * Requests the order by token and id. The callback fills the screen, and it runs again after a
     * successful complaint so the panels reflect the new state.
     */
    private void getShopOrderDetails() {
        HashMap map = new HashMap();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", id);
        HttpLoader.getInstance().subOrderInfo(map, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>
                (this, this) {
            @Override
            protected void onSuccess(OrderDetailsBean resultOrder) {
                super.onSuccess(resultOrder);
                // The bean is stored before the null check, so a null response also clears
                // resultOrderBean for later clicks.
                resultOrderBean = resultOrder;
                if (resultOrder != null) {
                    isXiaoZhiTiao = resultOrder.getOrder_type();
                    if (TextUtils.isEmpty(resultOrder.getRemark())) {
                        tv_remark.setText("备注：无");
                    } else {
                        tv_remark.setText("备注：" + resultOrder.getRemark());
                    }
                    // Both branches fill the same header fields in the same order. The only
                    // difference is that a type other than "2" goes on to build the two maps.
                    if ("2".equals(isXiaoZhiTiao)) {
                        Glide.with(AtySaleOrderDetails.this).load(resultOrder.getUserInfo().getWechat_headimgurl())
                                .apply(new RequestOptions().circleCrop()).into(ivHead);
                        tvName.setText(resultOrder.getUserInfo().getNike());
                        tvId.setText(resultOrder.getProduct_details().getName());
                        tvOrderTime.setText(resultOrder.getCreate_time());
                        tvOrderNum.setText("单号：" + resultOrder.getOrder_no());
                        tvQuestion.setText(resultOrder.getContent());
                        tvAddress.setText(resultOrder.getProduct_details().getAddress().getAddress());
                        OrderType = resultOrder.getC_model();
                        // getC_model "1" is labelled coupon mode and shows the coupon code; every
                        // other value is labelled grab mode and hides the code.
                        tvOrderType.setText("订单类型：" + ("1".equals(OrderType) ? "券码模式" : "抢单模式"));
                        if ("1".equals(OrderType)) {
                            tv_quanma_num.setVisibility(View.VISIBLE);
                            tv_quanma_num.setText("券码模式：" + resultOrder.getCoupon_code());
                        } else {
                            tv_quanma_num.setVisibility(View.GONE);
                        }
                        tvPayPeople.setText("下  单  人：" + resultOrder.getUserInfo().getNike());
                        imgList = resultOrder.getImgs();
                        adapter = new OrderDetailsImageAdapter(imgList);
                        rv_img.setAdapter(adapter);
                        // setStatus must run after OrderType is assigned above, because several of
                        // its branches test OrderType.
                        setStatus(resultOrder);

                    } else {
                        Glide.with(AtySaleOrderDetails.this).load(resultOrder.getUserInfo().getWechat_headimgurl())
                                .apply(new RequestOptions().circleCrop()).into(ivHead);
                        tvName.setText(resultOrder.getUserInfo().getNike());
                        tvId.setText(resultOrder.getProduct_details().getName());
                        tvOrderTime.setText(resultOrder.getCreate_time());
                        tvOrderNum.setText("单号：" + resultOrder.getOrder_no());
                        tvQuestion.setText(resultOrder.getContent());
                        tvAddress.setText(resultOrder.getProduct_details().getAddress().getAddress());
                        OrderType = resultOrder.getC_model();
                        tvOrderType.setText("订单类型：" + ("1".equals(OrderType) ? "券码模式" : "抢单模式"));
                        if ("1".equals(OrderType)) {
                            tv_quanma_num.setVisibility(View.VISIBLE);
                            tv_quanma_num.setText("券码模式：" + resultOrder.getCoupon_code());
                        } else {
                            tv_quanma_num.setVisibility(View.GONE);
                        }
                        tvPayPeople.setText("下  单  人：" + resultOrder.getUserInfo().getNike());
                        imgList = resultOrder.getImgs();
                        adapter = new OrderDetailsImageAdapter(imgList);
                        rv_img.setAdapter(adapter);
                        setStatus(resultOrder);

                        // The service-person map is set up first, then the product-address map;
                        // each sets itself up only once per activity.
                        getInitMap(resultOrder);
                        getInitMap1(resultOrder);

                    }


                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Server-side failures only show the returned message; the screen keeps whatever
                // it last displayed.
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity entity) {
                super.onNetFailure(entity);
            }
        });
    }

    /**
     * Shows the first map even when the order is null, then on the first call only places a marker
     * for each listed service person who has an address. The camera centres on the first of them,
     * and the marker-click listener is attached.
     */
    private void getInitMap(OrderDetailsBean resultOrder) {
        mapView.setVisibility(View.VISIBLE);
        if (resultOrder == null) {
            return;
        }
        if (mAMap == null) {
            mAMap = mapView.getMap();
            // getFilterTakeUsers must not return null here. With an empty list no overlay is made,
            // and the map keeps its default view.
            if (resultOrder.getFilterTakeUsers().size() > 0) {
                //绘制地图
                poiOverlay = new myPoiOverlay(mAMap, resultOrder.getFilterTakeUsers());
                poiOverlay.addToMap();
                poiOverlay.zoomToSpan();
            }
            mAMap.setOnMarkerClickListener(this);
        }
    }

    /**
     * Places the product-address marker on the second map and zooms to it at level 14, once per
     * activity. The address lat and lng strings must parse as doubles, or Double.parseDouble
     * throws.
     */
    private void getInitMap1(OrderDetailsBean resultOrder) {

        if (mAMap1 == null) {
            mAMap1 = mapView1.getMap();
            AddressBean address = resultOrder.getProduct_details().getAddress();
            locationMarker1 = mAMap1.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap
                            .map_b1)))
                    .position(new LatLng(Double.parseDouble(address.getLat()), Double.parseDouble(address.getLng()))));
            mAMap1.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(address.getLat()),
                    Double.parseDouble(address.getLng())), 14));//放大地图
        }
    }

    /**
     * Chooses the layout by the exact status title text, with a catch-all for any other title. The
     * payment-method and price lines after the chain are set for every status.
     */
    private void setStatus(OrderDetailsBean resultOrder) {
        if ("待支付".equals(resultOrder.getStatusTitle())) {
            tvPayStatus.setText("支付状态：待支付");
            ll_no_pay.setVisibility(View.VISIBLE);
            ll_pay.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            ll_jiedanren.setVisibility(View.GONE);
            // The customer has 15 minutes from creation to pay. For example, created at 10:00:00
            // and opened at 10:05:30, time is 330000 ms and remian is 570000 ms, so the countdown
            // starts at nine and a half minutes.
            long l = 15 * 60 * 1000;//15分钟
            try {
                long millis = 0;
                Date date = df.parse(resultOrder.getCreate_time());
                millis = date.getTime();
                long time = new Date().getTime() - millis;
                long remian = l - time;
                Log.e("======", new Date().getTime() + "======" + df.parse(resultOrder.getCreate_time()).getTime());
                // Once the window has passed, no timer is created and tvTime keeps its layout
                // text.
                if (remian >= 0) {
                    daoJiShiUtil = new DaoJiShiUtil(remian, 1000, tvTime);
                    daoJiShiUtil.start();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if ("已取消".equals(resultOrder.getStatusTitle())) {
            tvPayStatus.setText("支付状态：已取消");
            ll_no_pay.setVisibility(View.VISIBLE);
            ll_pay.setVisibility(View.GONE);
            tvTime.setVisibility(View.INVISIBLE);
            tv_status.setVisibility(View.GONE);
            ll_jiedanren.setVisibility(View.GONE);
            // The unpaid panel ends up hidden for cancelled orders, since this later call
            // overrides the earlier one.
            ll_no_pay.setVisibility(View.GONE);
        } else if ("待接单".equals(resultOrder.getStatusTitle())) {
            tvPayStatus.setText("支付状态：已支付");
            ll_jiedanren.setVisibility(View.GONE);
            ll_no_pay.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            if ("1".equals(OrderType)) {
                String c_longtime = resultOrder.getProduct_details().getC_longtime();
                // A c_longtime of "0" means unlimited validity. Any other value must be a numeric
                // seconds count, or new BigDecimal throws NumberFormatException.
                if ("0".equals(c_longtime)) {
                    tvTime.setText("券码有效期：不限制");
                } else {
                    // Seconds are rounded half-up to whole hours, then rounded half-up to whole
                    // days. For example, 100000 seconds gives 27.78, rounded to 28 hours; 28
                    // divided by 24 gives 1.17, rounded to 1 day.
                    BigDecimal divide = new BigDecimal(c_longtime).divide(new BigDecimal(3600), 0, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(24),
                            0, BigDecimal
                                    .ROUND_HALF_UP);
                    tvTime.setText("券码有效期：-" + divide + "天");
                }
                line.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);
            } else {
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("等待服务者接单..");
                // getPay_time is in seconds, so it is scaled to milliseconds before the 15-minute
                // taking window is measured from it.
                long orderTime = Long.parseLong(resultOrder.getPay_time()) * 1000;// 订单支付时间
                long currentTime = new Date().getTime();
                long difTime = currentTime - orderTime;
                long remainTime = 15 * 60 * 1000 - difTime;
                // Paid 4 minutes ago gives 900000 - 240000 = 660000 ms, so tvTime counts down from
                // 11 minutes; past the window, no countdown is shown.
                if (remainTime >= 0) {
                    daoJiShiUtil = new DaoJiShiUtil(remainTime, 1000, tvTime);
                    daoJiShiUtil.start();
                }
            }

        } else if ("已接单".equals(resultOrder.getStatusTitle())) {
            tvPayStatus.setText("支付状态：已支付");
            ll_no_pay.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            if ("1".equals(OrderType)) {
                String c_longtime = resultOrder.getProduct_details().getC_longtime();
                if ("0".equals(c_longtime)) {
                    tvTime.setText("有效期：不限制");
                } else {
                    // c_longtime is a count of seconds. It is rounded half-up to whole hours, then
                    // rounded half-up again to whole days, as in the pending-order branch.
                    BigDecimal divide = new BigDecimal(c_longtime).divide(new BigDecimal(3600), 0, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal
                            (24), 0, BigDecimal.ROUND_HALF_UP);
                    tvTime.setText("有效期：" + divide + "天");
                }
                line.setVisibility(View.GONE);
            } else {
                // In grab mode the taker panel is filled, and the taker's account is kept as the
                // number for the phone button.
                ll_jiedanren.setVisibility(View.VISIBLE);
                TakeUserInfo takeUserInfo = resultOrder.getTakeUserInfo();
                tvJiedanName.setText(takeUserInfo.getNike());
                tvJiedanId.setText(takeUserInfo.getShow_id());
                tvJiedanAddress.setText(resultOrder.getReceiver().getRegion());
                Glide.with(mContext).load(takeUserInfo.getWechat_headimgurl()).apply(new RequestOptions().circleCrop
                        ()).into(ivJiedanRen);
                takeUserPhone = takeUserInfo.getUs_account();
                // The taker has 60 minutes from getTake_time, which is in seconds. Taken 20
                // minutes ago leaves 3600000 - 1200000 = 2400000 ms, shown with the "/60分钟"
                // suffix.
                long remainTime = 60 * 60 * 1000 - (new Date().getTime() - Long.parseLong(resultOrder.getTake_time()) *
                        1000);
                // Unlike the earlier branches, a remaining time of exactly zero starts no timer
                // here.
                if (remainTime > 0) {
                    mSmsCountDownTimer = new SmsCountDownTimer(remainTime, 1000, "/60分钟");
                    mSmsCountDownTimer.start();
                }
                String strTime = BaseUtils.getStrTime(Long.parseLong(resultOrder.getTake_time()) * 1000);
                tvJiedanTime.setText(strTime);
            }
        } else if ("待确认".equals(resultOrder.getStatusTitle())) {
            tvPayStatus.setText("支付状态：已支付");
            ll_jiedanren.setVisibility(View.VISIBLE);
            TakeUserInfo takeUserInfo = resultOrder.getTakeUserInfo();
            tvJiedanName.setText(takeUserInfo.getNike());
            tvJiedanId.setText(takeUserInfo.getShow_id());
            tvJiedanAddress.setText(resultOrder.getReceiver().getRegion());
            Glide.with(mContext).load(takeUserInfo.getWechat_headimgurl()).apply(RequestOptions.bitmapTransform
                    (new CircleCrop())).into(ivJiedanRen);
            takeUserPhone = takeUserInfo.getUs_account();
            ll_no_pay.setVisibility(View.GONE);
            ll_shensu.setVisibility(View.VISIBLE);
            tvAnswer.setText(resultOrder.getAnswer_desc());
            // getAnswer must not be null; an empty list leaves the answer grid as it was.
            if (resultOrder.getAnswer().size() > 0) {
                imgAnswerList = resultOrder.getAnswer();
                adapter = new OrderDetailsImageAdapter(imgAnswerList);
                rvAnswerImg.setAdapter(adapter);
            }

            // Confirmation has a 48-hour window from getFinish_time, in seconds. Finished 24 hours
            // ago leaves 172800000 - 86400000 = 86400000 ms.
            long remainTime = 2 * 24 * 60 * 60 * 1000 - (new Date().getTime() - Long.parseLong(resultOrder
                    .getFinish_time()) * 1000);
            // Any earlier timer is cancelled first, so a reload does not leave two timers writing
            // into tvTime.
            if (mSmsCountDownTimer != null) {
                mSmsCountDownTimer.cancel();
                mSmsCountDownTimer = null;
            }
            if (remainTime > 0) {
                mSmsCountDownTimer = new SmsCountDownTimer(remainTime, 1000, "/48小时");
                mSmsCountDownTimer.start();
            }
            String strTime = BaseUtils.getStrTime(Long.parseLong(resultOrder.getTake_time()) * 1000);// 接单时间
            String strTime_finish = BaseUtils.timeStamp2Date(resultOrder.getFinish_time(), "");// 服务完成时间
            tvJiedanTime.setText(strTime);
            tvCompleteTime.setText("完成时间：" + strTime_finish);//服务完成时间
            // "0" means no complaint yet. The complaint button row is left as the layout set it so
            // a complaint can still be started, and every complaint result view is hidden.
            if ("0".equals(resultOrder.getIs_complain())) {//顾客未申诉
                llFaqishensu.setVisibility(View.GONE);
                llComplainNeirong.setVisibility(View.GONE);
                tvShensuStutas.setVisibility(View.GONE);
                llResult.setVisibility(View.GONE);
                llFinish.setVisibility(View.GONE);
            } else {//顾客已申诉
                // Any value other than "0" counts as complained. The button row is hidden and the
                // submitted text and its time are shown.
                ll_btn_shensu.setVisibility(View.GONE);

                llFaqishensu.setVisibility(View.GONE);
                llComplainNeirong.setVisibility(View.VISIBLE);
                tvComplainTitle.setText(resultOrder.getComplain());//申诉内容
                String strTime_shensu = BaseUtils.timeStamp2Date(resultOrder.getComplain_time(), "");// 申诉时间
                tvComplainTime.setText("申诉时间：" + strTime_shensu);
                // A non-empty getSolve means the platform has answered. Its result and handling
                // time are written into both result views, and the pending-status label is hidden.
                if (!"".equals(resultOrder.getSolve())) {//平台已处理
                    tvShensuStutas.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);
                    llFinish.setVisibility(View.VISIBLE);
                    tvResult.setText("平台处理结果：" + resultOrder.getSolve());
                    String solve_time = BaseUtils.timeStamp2Date(resultOrder.getSolve_time(), "");
                    tvResultTime.setText("处理时间：" + solve_time);
                    llFinishTime.setText("处理时间：" + solve_time);
                } else {//平台未处理
                    tvShensuStutas.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.GONE);
                    llFinish.setVisibility(View.GONE);

                }

            }

        } else {
            // Any other status title shows the answer and taker panels with no countdown, and
            // hides every complaint control.
            ll_no_pay.setVisibility(View.GONE);
            ll_shensu.setVisibility(View.VISIBLE);
            ll_jiedanren.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.INVISIBLE);
            tvAnswer.setText(resultOrder.getAnswer_desc());
            if (resultOrder.getAnswer().size() > 0) {
                imgAnswerList = resultOrder.getAnswer();
                adapter = new OrderDetailsImageAdapter(imgAnswerList);
                rvAnswerImg.setAdapter(adapter);
            }
            ll_btn_shensu.setVisibility(View.GONE);

            llFaqishensu.setVisibility(View.GONE);
            llComplainNeirong.setVisibility(View.GONE);
            tvShensuStutas.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            llFinish.setVisibility(View.GONE);

            TakeUserInfo takeUserInfo = resultOrder.getTakeUserInfo();
            tvJiedanName.setText(takeUserInfo.getNike());
            tvJiedanId.setText(takeUserInfo.getShow_id());
            // For type "2" orders the completion time line is hidden and the taker region is not
            // filled; only the take time is shown.
            if (!"2".equals(isXiaoZhiTiao)) {
                tvJiedanAddress.setText(resultOrder.getReceiver().getRegion());// 接单人地址
                String strTime = BaseUtils.timeStamp2Date(resultOrder.getComplete_time(), "");// 服务完成时间
                tvCompleteTime.setText("完成时间：" + strTime);
                String strTime_jiedan = BaseUtils.getStrTime(Long.parseLong(resultOrder.getTake_time()) * 1000);
                tvJiedanTime.setText(strTime_jiedan);
            } else {
                tvCompleteTime.setVisibility(View.GONE);
                LogUtil.e("--------------------" + resultOrder.getTake_time());
                String strTime_jiedan = BaseUtils.getStrTime(Long.parseLong(resultOrder.getTake_time()) * 1000);
                tvJiedanTime.setText(strTime_jiedan);
            }

            Glide.with(mContext).load(takeUserInfo.getWechat_headimgurl()).apply(RequestOptions.bitmapTransform(new
                    CircleCrop())).into(ivJiedanRen);
            takeUserPhone = takeUserInfo.getUs_account();

        }
        // An empty pay type shows dashes and "wxpay" shows the first label. Any other value, null
        // included, shows the second label.
        if ("".equals(resultOrder.getPay_type())) {
            tvPayWay.setText("支付方式：----");
        } else {
            if ("wxpay".equals(resultOrder.getPay_type())) {
                tvPayWay.setText("支付方式：微信支付");
            } else {
                tvPayWay.setText("支付方式：支付宝支付");
            }
        }
        // The same sales price is written to both price views.
        tvPayPrice.setText("￥" + resultOrder.getSales_price());
        tvPrice.setText("￥" + resultOrder.getSales_price());
    }

    private void cancelOrderNoPay() {
        // On success the details are reloaded; on failure the message is shown and the progress
        // indicator is hidden.
        HttpLoader.getInstance().cancelOrderNoPay
                (null, mCompositeSubscription, new SubscriberCallBack(this, this) {
                    @Override
                    protected void onSuccess(Object s) {
                        super.onSuccess(s);
                        getShopOrderDetails();
                    }

                    @Override
                    protected void onFailure(ResponseEntity entity) {
                        ToastUtils.showToast(entity.getMsg());
                        hideProgress();
                    }
                });

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_sale_order_details;
    }

    /**
     * Counts down in one-second steps and writes each remaining time into tvTime. Each tick shows
     * a leading minus sign, the timeParse text and the suffix given at construction, such as
     * "/48小时".
     */
    class SmsCountDownTimer extends CountDownTimer {
        public String mtime;
        /**
         * Becomes true at the first tick and false when the countdown finishes.
         */
        public boolean isRuning;// 判断计时器是否运行

        public SmsCountDownTimer(long millisInFuture, long countDownInterval, String time) {
            super(millisInFuture, countDownInterval);
            this.mtime = time;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 毫秒
            tvTime.setText("-" + timeParse(millisUntilFinished) + mtime);
            isRuning = true;
        }

        @Override
        public void onFinish() {
            isRuning = false;
            this.cancel();
            tvAnswer.setText("已超时");
            tvAnswer.setEnabled(false);
            tvAnswer.setBackgroundResource(R.drawable.shape_cccccc_login_bg);
        }

    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so no tick writes to views after the activity is gone. Each
        // MapView also gets its onDestroy to release map resources.
        super.onDestroy();
        if (daoJiShiUtil != null) {
            daoJiShiUtil.cancel();
        }
        if (mSmsCountDownTimer != null) {
            mSmsCountDownTimer.cancel();
            mSmsCountDownTimer = null;
        }
        mapView.onDestroy();
        mapView1.onDestroy();
    }

    @Override
    protected void onResume() {
        // The MapViews must receive the activity's resume and pause calls to keep the map
        // rendering in step with the screen.
        super.onResume();
        mapView.onResume();
        mapView1.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        mapView1.onPause();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Only markers carrying an object react, which means the service-person markers, since
        // addToMap attaches their user info. Tapping the open marker again hides its window;
        // tapping another marker opens its window instead.
        if (marker.getObject() != null) {
            if (mlastMarker != null && marker.equals(mlastMarker)) {
                //把之前的隐藏掉。
                marker.hideInfoWindow();
                mlastMarker = null;
            } else {
                //显示气泡
                marker.showInfoWindow();
                mlastMarker = marker;
            }
        }
        // Returns true for every marker, marking the click as handled by this listener.
        return true;

    }

    /**
     * 把剩余毫秒数格式化为“时分秒”文字。
     */
    public static String timeParse(long duration) {
        // millisecond holds the leftover seconds, rounded half-up from the sub-minute remainder.
        // Each nonzero count is shown one lower, borrowing 59 seconds or 59 minutes when it is
        // zero. For 570000 ms: totalMinute 9, hour 0, remainder 30000, millisecond 30, giving
        // "9分29秒".
        String time = "";
        // 将毫秒值转换成分钟
        long totalMinute = duration / 60000;
        long hour = totalMinute / 60;
        long minute = totalMinute - hour * 60;
        long second = duration % 60000;
        // A remainder of 59500 ms rounds to 60, so 119500 ms becomes "1分59秒" through the minus-one
        // rule below.
        long millisecond = Math.round(second / 1000f);
        LogUtil.e(duration + "minuteseconds");
        LogUtil.e(hour + "---" + minute + "hour" + totalMinute + "minuteseconds" + second);

        // With whole hours and no leftover minutes or seconds, a minute is borrowed from the hour:
        // 3600000 ms gives totalMinute 60, hour 1, minute 0, millisecond 0, and so "0时59分59秒".
        if (hour != 0) {
            if (millisecond != 0) {
                time = hour + "时" + minute + "分" + (millisecond - 1) + "秒";
            } else if (minute != 0) {
                time = hour + "时" + (minute - 1) + "分59秒";
            } else {
                time = (hour - 1) + "时59分59秒";
            }
        } else {
            if (minute != 0) {
                if (millisecond != 0) {
                    time = minute + "分" + (millisecond - 1) + "秒";
                } else {
                    time = (minute - 1) + "分59秒";
                }
            } else {
                // Below one minute there is no minus-one step: 45500 ms rounds to 46 and prints
                // "0分46秒". The cap keeps the value at 59 seconds or less.
                time = minute + "分" + Math.min(millisecond, 59) + "秒";
            }
        }
        return time;
    }

    /**
     * Adds a marker for each service person with an address to the given map and keeps the markers
     * in mPoiMarks. Each marker carries its UserInfo object for onMarkerClick.
     */
    private class myPoiOverlay {
        private AMap mamap;
        private List<PoiItem> mPois;
        private List<FilterTakeUserInfo> mPoiss;
        private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();

        public myPoiOverlay(AMap amap, List<FilterTakeUserInfo> mPoiss) {
            mamap = amap;
            this.mPoiss = mPoiss;
        }

        /**
         * 添加Marker到地图中。
         */
        public void addToMap() {
            // Entries whose user has no address get no marker; the loop index is passed on so
            // getMarkerOptions reads the same entry.
            for (int i = 0; i < mPoiss.size(); i++) {
                FilterTakeUserInfo filterTakeInfo = mPoiss.get(i);
                FilterTakeUserInfo.UserInfo userInfo = filterTakeInfo.getUserInfo();
                if (userInfo.getAddress() != null) {
                    Marker marker = mamap.addMarker(getMarkerOptions(i));
                    // Attaching the user info is what lets onMarkerClick treat this marker as
                    // clickable.
                    marker.setObject(userInfo);
                    mPoiMarks.add(marker);
                }
            }
        }


        /**
         * 去掉PoiOverlay上所有的Marker。
         */
        public void removeFromMap() {
            // Removes each marker this overlay added, from whatever map they are on.
            for (Marker mark : mPoiMarks) {
                mark.remove();
            }
        }

        /**
         * 移动镜头到第一个有地址的服务人员位置。
         */
        public void zoomToSpan() {
            // If no listed user has an address, the camera stays where it was; the zoom level of
            // 14 matches the product-address map.
            if (mPoiss != null && mPoiss.size() > 0) {
                if (mamap == null) {
                    return;
                }
                for (int i = 0; i < mPoiss.size(); i++) {
                    FilterTakeUserInfo filterTakeInfo = mPoiss.get(i);
                    FilterTakeUserInfo.UserInfo userInfo = filterTakeInfo.getUserInfo();
                    if (userInfo.getAddress() != null) {
                        mamap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(userInfo
                                .getAddress().getLat()), Double.parseDouble(userInfo.getAddress().getLng())), 14));
                        return;
                    }
                }
            }
        }

        private LatLngBounds getLatLngBounds() {
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (int i = 0; i < mPoiss.size(); i++) {
                FilterTakeUserInfo filterTakeInfo = mPoiss.get(i);
                FilterTakeUserInfo.UserInfo userInfo = filterTakeInfo.getUserInfo();
                if (userInfo.getAddress() != null) {
                    b.include(new LatLng(Double.parseDouble(userInfo.getAddress().getLat()), Double.parseDouble(userInfo
                            .getAddress().getLng())));
                    Log.e("6666", "" + Double.parseDouble(userInfo
                            .getAddress().getLat()));
                    return b.build();
                }
            }
            return b.build();
        }

        private MarkerOptions getMarkerOptions(int index) {
            // Writes the outer filterTakeInfo field as a side effect. The caller has already
            // checked that this entry's address is not null.
            filterTakeInfo = mPoiss.get(index).getUserInfo();
            AddressBean address = filterTakeInfo.getAddress();
            // The title and snippet give the person's name and phone, shown in the info window
            // that onMarkerClick toggles.
            return new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .title("服务人员：" + filterTakeInfo.getUsername())
                    .snippet("电话：" + filterTakeInfo.getUserphone())
                    .icon(getBitmapDescriptor(0))// 设置 Marker 覆盖物的图标，相同图
                    .position(
                            new LatLng(Double.parseDouble(address.getLat()), Double.parseDouble(address.getLng())));
        }

        protected String getTitle(int index) {
            return mPois.get(index).getTitle();
        }

        protected String getSnippet(int index) {
            return mPois.get(index).getSnippet();
        }

        /**
         * 从marker中得到poi在list的位置。
         *
         * @param marker 一个标记的对象。
         * @return 返回该marker对应的poi在list的位置。
         */
        public int getPoiIndex(Marker marker) {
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
         * @return poi的信息。
         */
        public PoiItem getPoiItem(int index) {
            if (index < 0 || index >= mPois.size()) {
                return null;
            }
            return mPois.get(index);
        }

        /**
         * The position argument is not read: every marker gets the first icon, decoded again on
         * each call.
         */
        protected BitmapDescriptor getBitmapDescriptor(int position) {
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(AtySaleOrderDetails.this.getResources(), markers[0]));
        }
    }
}
