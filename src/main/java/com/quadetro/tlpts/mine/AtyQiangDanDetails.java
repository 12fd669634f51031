/*
 * Shows the details of one order whose id arrives as the Intent extra "id", fetched through
 * HttpLoader.subOrderInfo with the stored user token. The success callback stores the bean in
 * resultOrderBean and fills the views. It then calls setStatus, which picks a layout by the
 * order's status title, shows the service person's data and may start a countdown. Last it builds
 * two maps: one with a marker for each candidate service person, and one with the order's own
 * address. The fields OrderType and takeUserPhone are set during that callback and read later by
 * setStatus and the click handlers. Submitting a complaint posts its text and fetches the details
 * again, and onDestroy cancels the timers and destroys both map views.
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
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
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
 * Implements AMap.OnMarkerClickListener so that taps on the service-person markers of the first
 * map reach onMarkerClick, which opens and closes their info windows; the listener is registered
 * in getInitMap.
 */
public class AtyQiangDanDetails extends BaseActivity implements AMap.OnMarkerClickListener {
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_no_pay)
    LinearLayout ll_no_pay;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.rv_answer_img)
    RecyclerView rvAnswerImg;
    /**
     * Shared by both image grids: it is replaced each time a new image list is bound, so it points
     * at whichever grid was bound last.
     */
    private OrderDetailsImageAdapter adapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_sale_order_details;
    }


    @BindView(R.id.ll_btn_shensu)
    LinearLayout ll_btn_shensu;
    /**
     * Written by myPoiOverlay.getMarkerOptions for each marker it builds, so after addToMap it
     * holds the user info of the last marker created.
     */
    FilterTakeUserInfo.UserInfo filterTakeInfo;
    @BindView(R.id.item_commit)
    Button itemCommit;

    @BindView(R.id.ll_complain_neirong)
    LinearLayout llComplainNeirong;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.ll_jiedanren)
    LinearLayout ll_jiedanren;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R.id.tv_shensu)
    EditText tvShensu;
    @BindView(R.id.ll_faqishensu)
    LinearLayout llFaqishensu;
    @BindView(R.id.ll_shensu)
    LinearLayout ll_shensu;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.tv_shensu_stutas)
    TextView tvShensuStutas;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.iv_jiedan_ren)
    RoundImageView ivJiedanRen;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_jiedan_phone)
    ImageView ivJiedanPhone;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_jiedan_id)
    TextView tvJiedanId;
    @BindView(R.id.tv_jiedan_name)
    TextView tvJiedanName;
    @BindView(R.id.tv_jiedan_address)
    TextView tvJiedanAddress;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.item_button)
    Button itemButton;
    @BindView(R.id.btn_complain)
    Button btnComplain;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_quanma_num)
    TextView tv_quanma_num;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * Order id read from the Intent in initViews and sent with every detail request;
     * getStringExtra yields null when the extra is absent.
     */
    private String id;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_finish_time)
    TextView llFinishTime;

    @BindView(R.id.tv_address_detail2)
    TextView tvAddressDetail2;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_pay_people)
    TextView tvPayPeople;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_jiedan_time)
    TextView tvJiedanTime;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_complain_time)
    TextView tvComplainTime;
    @BindView(R.id.tv_complain_title)
    TextView tvComplainTitle;

    /**
     * Replaced by the server's list on every successful detail response; the initial empty list is
     * used only until then.
     */
    private List<String> imgList = new ArrayList<>();
    private  List<String> imgAnswerList = new ArrayList<>();

    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.iv_ditu)
    ImageView ivDitu;
    /**
     * Tracks whether the address map was last shown by a tap on the address text; false at start,
     * so the first tap makes mapView1 visible.
     */
    private boolean isShowDiTu;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;


    /**
     * Stays empty until setStatus copies the service person's us_account into it; the phone click
     * shows a toast instead of dialling while it is empty.
     */
    private String takeUserPhone = "";
    @BindView(R.id.iv_map)
    MapView mapView;
    /**
     * Marker whose info window was opened by the last click, or null when none is open;
     * onMarkerClick uses it to tell a repeat tap from a tap on another marker.
     */
    private Marker mlastMarker;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.map_container1)
    MapContainer mapContainer1;
    /**
     * Both map handles stay null until the first detail response, and the null checks in
     * getInitMap and getInitMap1 use that to add markers only once, even though details are
     * fetched again after a complaint.
     */
    private AMap mAMap;
    private AMap mAMap1;
    private Marker locationMarker;
    private Marker locationMarker1;
    private myPoiOverlay poiOverlay;

    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);
    @BindView(R.id.iv_map1)
    MapView mapView1;
    /**
     * Starts as an empty bean and is replaced by each successful response; the pay and complaint
     * clicks read the order id and price from it.
     */
    OrderDetailsBean resultOrderBean = new OrderDetailsBean();
    /**
     * Countdown on tvTime for the payment and taking windows; it is cancelled in onDestroy.
     */
    private DaoJiShiUtil daoJiShiUtil;
    /**
     * Countdown for the taking and confirmation windows; setStatus cancels an earlier instance
     * before replacing it, and onDestroy cancels it.
     */
    private SmsCountDownTimer mSmsCountDownTimer;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews();
        ButterKnife.bind(this);
        mapContainer.setScrollView(scrollview);//解决地图和ScrollView的触摸冲突
        mapContainer1.setScrollView(scrollview);//解决地图和ScrollView的触摸冲突
        tv_title.setText("订单详情");
        // Read before getShopOrderDetails because the request sends this id as the order id.
        id = getIntent().getStringExtra("id");
        rv_img.setLayoutManager(new GridLayoutManager(this,3));
        rvAnswerImg.setLayoutManager(new GridLayoutManager(this,3));
        getShopOrderDetails();

        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        mapView.getMap().getUiSettings().setLogoPosition(2);
        // MapView needs the lifecycle calls forwarded from the activity; this onCreate pairs with
        // the onDestroy calls in onDestroy, and the same holds for mapView1 below.
        mapView.onCreate(savedInstanceState);

        mapView1.getMap().getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        mapView1.getMap().getUiSettings().setLogoPosition(2);
        mapView1.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({2131296329, 2131296485, 2131296524, 2131296528, 2131296486, 2131296944, 2131296505, 2131296341,
            2131296516})
    public void onViewClicked(View v) {
        // Dispatches on the clicked view's id; ids without a case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_complain:
                // Only reveals the complaint input area; the text is sent later by the item_commit
                // case.
                llFaqishensu.setVisibility(View.VISIBLE);
                break;
            case R.id.item_button:
                // Opens the payment screen with the order id and sales price taken from the last
                // loaded bean.
                Intent intent = new Intent(this, AtyPay.class);
                intent.putExtra("orderId", resultOrderBean.getId());
                intent.putExtra("price", resultOrderBean.getSales_price());
                startActivity(intent);
                break;
            case R.id.tv_address:
                // Each tap flips the address map between visible and gone, then flips the flag so
                // the next tap does the opposite.
                if (!isShowDiTu) {
                    mapView1.setVisibility(View.VISIBLE);
                } else {
                    mapView1.setVisibility(View.GONE);
                }
                isShowDiTu = !isShowDiTu;
                break;
            case R.id.iv_jiedan_phone:
                // Dials only when setStatus has stored a phone number for the service person.
                if (!"".equals(takeUserPhone)) {
                    callPhone(takeUserPhone);
                } else {
                    ToastUtils.showToast("下单人无电话信息!");
                }
                break;
            case R.id.item_commit:
                // Rejects an empty complaint with a toast and returns before any request is made.
                // Otherwise it posts the token, order id and text; a response with code 200 shows
                // a confirmation and fetches the details again, so setStatus can show the
                // complaint section. A success with any other code shows nothing, and a failure
                // shows the server message.
                shensu_neirong = tvShensu.getText().toString();
                if (TextUtils.isEmpty(shensu_neirong)) {
                    ToastUtils.showToast("申诉内容不能为空");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                map.put("id", resultOrderBean.getId());//订单id
                map.put("content", shensu_neirong);//申述内容
                HttpLoader.getInstance().complainSubOrder(map, mCompositeSubscription, new SubscriberCallBack() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        super.onSuccess(entity);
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
            default:
                break;
        }
    }
    private String shensu_neirong;//申述内容
    private String OrderType;
    /**
     * 请求订单详情
     */
    private void getShopOrderDetails() {
        // Sends the stored token and the order id. The success callback fills the header, the
        // images and the address, then calls setStatus and both map setups; a failure shows the
        // server's message as a toast.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", id);//订单id
        HttpLoader.getInstance().subOrderInfo(map, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>(this, this) {
            @Override
            protected void onSuccess(OrderDetailsBean resultOrderBean) {
                super.onSuccess(resultOrderBean);
                // Stores the response on the activity before the null check, so the click handlers
                // always see the latest response.
                AtyQiangDanDetails.this.resultOrderBean = resultOrderBean;
                if (resultOrderBean != null) {
                    // Loads the orderer's avatar with a circular crop into the header image.
                    Glide.with(AtyQiangDanDetails.this)
                            .load(resultOrderBean.getUserInfo().getWechat_headimgurl())//头像
                            .apply(new RequestOptions().circleCrop())
                            .into(ivHead);
                    tvName.setText(resultOrderBean.getUserInfo().getNike());
                    tvId.setText(resultOrderBean.getProduct_details().getName());
                    tvOrderTime.setText(resultOrderBean.getCreate_time());
                    tvOrderNum.setText("单号：" + resultOrderBean.getOrder_no());
                    tvQuestion.setText(resultOrderBean.getContent());

                    // An empty or null remark shows the fixed text "备注：无" instead of an empty
                    // label.
                    if (TextUtils.isEmpty(resultOrderBean.getRemark())) {
                        tv_remark.setText("备注：无");
                    } else {
                        tv_remark.setText("备注：" + resultOrderBean.getRemark());
                    }

                    // When the product has no address, tvAddress keeps its layout text and
                    // getInitMap1 adds no marker.
                    if (resultOrderBean.getProduct_details().getAddress() != null) {
                        tvAddress.setText(resultOrderBean.getProduct_details().getAddress().getAddress());
                    }
                    // Must be set before setStatus runs, because setStatus branches on it; "1"
                    // selects the 券码模式 label and shows the coupon code, and any other value
                    // selects 抢单模式.
                    OrderType = resultOrderBean.getC_model();
                    tvOrderType.setText("订单类型：" + ("1".equals(OrderType) ? "券码模式" : "抢单模式"));
                    if ("1".equals(OrderType)) {
                        tv_quanma_num.setVisibility(View.VISIBLE);
                        tv_quanma_num.setText("券码模式：" + resultOrderBean.getCoupon_code());
                    } else {
                        tv_quanma_num.setVisibility(View.GONE);
                    }
                    tvPayPeople.setText("下  单  人：" + resultOrderBean.getUserInfo().getNike());
                    imgList = resultOrderBean.getImgs();

                    // The request images are bound here; setStatus binds the answer images to the
                    // second grid separately.
                    adapter = new OrderDetailsImageAdapter(imgList);
                    rv_img.setAdapter(adapter);
                    //设置订单状态
                    setStatus(resultOrderBean);
                    //初始化地图
                    getInitMap(resultOrderBean);
                    // Both map setups run after setStatus; getInitMap shows mapView before it
                    // checks for a null result.
                    getInitMap1(resultOrderBean);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity entity) {
                super.onNetFailure(entity);
            }
        });
    }

//===========================================================地图=======================================================

    private void getInitMap(OrderDetailsBean result) {
        mapView.setVisibility(View.VISIBLE);
        // Null input leaves the map shown but empty.
        if (result == null) return;
        // The first response is the only one that adds markers and sets the listener; later
        // re-fetches find mAMap set and skip this block.
        if (mAMap == null) {
            mAMap = mapView.getMap();

            // Markers are added and the camera moved only when the order lists at least one
            // candidate service person.
            if (result.getFilterTakeUsers().size() > 0) {
                poiOverlay = new myPoiOverlay(mAMap, result.getFilterTakeUsers());
                poiOverlay.addToMap();
                poiOverlay.zoomToSpan();
            }
            // Only this map gets the click listener; the address marker on mAMap1 carries no
            // object and is never toggled.
            mAMap.setOnMarkerClickListener(this);

        }
    }

    private void getInitMap1(OrderDetailsBean result) {

        // Runs once, for the same reason as getInitMap. The address latitude and longitude are
        // strings parsed with Double.parseDouble, so a non-numeric value throws
        // NumberFormatException. The camera is centred on the marker at zoom level 14.
        if (mAMap1 == null) {
            mAMap1 = mapView1.getMap();
            AddressBean addressList = result.getProduct_details().getAddress();
            if (addressList != null) {

                locationMarker1 = mAMap1.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_b1)))
                        .position(new LatLng(Double.parseDouble(addressList.getLat()), Double.parseDouble(addressList.getLng()))));

                //移动地图
                mAMap1.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(addressList.getLat()), Double.parseDouble(addressList.getLng())), 14));
            }
        }
    }

    /**
     * Parses create_time, such as "2020-01-01 10:00:00" in this pattern, in the device's default
     * time zone; a different text format throws ParseException, which the pending-payment branch
     * catches.
     */
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 订单的详细状态
     */
    private void setStatus(OrderDetailsBean result) {
        //待支付
        if ("待支付".equals(result.getStatusTitle())) {
            // setStatus branches on the status title text returned by the server and sets the
            // visibility of each section for that state. Payment method and price are set after
            // the chain, for every status.
            tvPayStatus.setText("支付状态：待支付");
            ll_no_pay.setVisibility(View.VISIBLE);
            ll_pay.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            ll_jiedanren.setVisibility(View.GONE);
            // Payment countdown of 15 minutes from creation: for an order created 4 minutes ago, t
            // is 240000 ms and l is 900000 − 240000 = 660000 ms, so DaoJiShiUtil ticks once a
            // second on tvTime for 660 s. If more than 15 minutes have passed, l is negative and
            // no timer starts. A ParseException is printed and also skips the timer.
            try {
                //设置倒计时
                long t = new Date().getTime() - df.parse(result.getCreate_time()).getTime();
                long l = 1000 * 60 * 15 - t;
                Log.e("======", t + "======" + l);
                Log.e("======", new Date() + "======" + df.parse(result.getCreate_time()));
                Log.e("======", new Date().getTime() + "======" + df.parse(result.getCreate_time()).getTime());


                if (l >= 0) {
                    daoJiShiUtil = new DaoJiShiUtil(l, 1000, tvTime);
                    daoJiShiUtil.start();
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if ("已取消".equals(result.getStatusTitle())) {
            //已取消
            tvPayStatus.setText("支付状态：已取消");

            ll_no_pay.setVisibility(View.VISIBLE);
            ll_pay.setVisibility(View.GONE);
            tvTime.setVisibility(View.INVISIBLE);
            tv_status.setVisibility(View.GONE);
            ll_jiedanren.setVisibility(View.GONE);
            ll_no_pay.setVisibility(View.GONE);
        } else if ("待接单".equals(result.getStatusTitle())) {
            //待接单=======================================================
            //显示支付状态
            tvPayStatus.setText("支付状态：已支付");
            ll_jiedanren.setVisibility(View.GONE);
            ll_no_pay.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // Coupon mode shows a validity period instead of a countdown. c_longtime holds seconds
            // and is divided by 3600 and then by 24, each rounded half-up to two places. For
            // example, 90000 gives 25.00 hours and then 1.04 days; "0" means no limit. A value
            // that is not a decimal number makes the BigDecimal constructor throw
            // NumberFormatException.
            if ("1".equals(OrderType)) {
                //有效期
                String longtime = result.getProduct_details().getC_longtime();
                if ("0".equals(longtime)) {
                    tvTime.setText("有效期：不限制");
                } else {
                    BigDecimal bigDecimal = new BigDecimal(longtime);
                    BigDecimal b2 = new BigDecimal(3600);
                    BigDecimal v1 = bigDecimal.divide(b2, 2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal b3 = new BigDecimal(24);
                    BigDecimal v2 = v1.divide(b3, 2, BigDecimal.ROUND_HALF_UP);
                    tvTime.setText("有效期：" + v2 + "天");
                }
                line.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);

            } else {
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("等待服务者接单..");
                // Grab mode waits at most 15 minutes from payment. pay_time is in seconds, so it
                // is multiplied by 1000: paid 10 minutes ago gives l = 900000 − 600000 = 300000, a
                // five-minute countdown on tvTime. If the window is already past, no timer starts.
                long l = 1000 * 60 * 15 - (new Date().getTime() - Long.parseLong(result.getPay_time()) * 1000);
                if (l >= 0) {
                    daoJiShiUtil = new DaoJiShiUtil(l, 1000, tvTime);
                    daoJiShiUtil.start();
                }
            }


        } else if ("已接单".equals(result.getStatusTitle())) {
            //已接单=======================================================
            //显示支付状态
            tvPayStatus.setText("支付状态：已支付");
            ll_no_pay.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            if ("1".equals(OrderType)) {
                //有效期

                String longtime = result.getC_longtime();
                // This branch reads c_longtime from the order itself, while the pending-take
                // branch reads it from product_details; the conversion to days is the same.
                if ("0".equals(longtime)) {
                    tvTime.setText("有效期：不限制");
                } else {
                    BigDecimal bigDecimal = new BigDecimal(longtime);
                    BigDecimal b2 = new BigDecimal(3600);
                    BigDecimal v1 = bigDecimal.divide(b2, 2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal b3 = new BigDecimal(24);
                    BigDecimal v2 = v1.divide(b3, 2, BigDecimal.ROUND_HALF_UP);
                    tvTime.setText("有效期：" + v2 + "天");
                }
                line.setVisibility(View.GONE);
            } else {
                // In grab mode an accepted order shows the service person and counts down 60
                // minutes from take_time. Taken 20 minutes ago gives l = 3600000 − 1200000 =
                // 2400000 ms, so SmsCountDownTimer starts at 40 minutes with the suffix "/60分钟".
                // Unlike the earlier branches it needs l strictly above zero.
                ll_jiedanren.setVisibility(View.VISIBLE);
                TakeUserInfo takeUserInfo = result.getTakeUserInfo();
                //显示接单人信息
                tvJiedanName.setText(takeUserInfo.getNike());
                tvJiedanId.setText(takeUserInfo.getShow_id());
                tvJiedanAddress.setText(takeUserInfo.getAddress());
                Glide.with(mContext)
                        .load(takeUserInfo.getWechat_headimgurl())//头像
                        .apply(new RequestOptions().circleCrop())
                        .into(ivJiedanRen);
                takeUserPhone = takeUserInfo.getUs_account(); //接单人手机号
                long l = 1000 * 60 * 60 - (new Date().getTime() - Long.parseLong(result.getTake_time()) * 1000);
                if (l > 0) {
                    mSmsCountDownTimer = new SmsCountDownTimer(l, 1000,"/60分钟");
                    mSmsCountDownTimer.start();
                }
                tvJiedanTime.setText(BaseUtils.getStrTime(Long.parseLong(result.getTake_time()) * 1000));

            }

        } else if ("待确认".equals(result.getStatusTitle())) {
            //待确认==========================================================================================
            ll_jiedanren.setVisibility(View.VISIBLE);
            // Awaiting confirmation shows the service person, the submitted answer text and
            // images, and a 48-hour window counted from finish_time.
            TakeUserInfo takeUserInfo = result.getTakeUserInfo();
            //显示接单人信息
            tvJiedanName.setText(takeUserInfo.getNike());
            tvJiedanId.setText(takeUserInfo.getShow_id());
            tvJiedanAddress.setText(takeUserInfo.getAddress());
            Glide.with(mContext)
                    .load(takeUserInfo.getWechat_headimgurl())//头像
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivJiedanRen);
            takeUserPhone = takeUserInfo.getUs_account(); //接单人手机号

            ll_no_pay.setVisibility(View.GONE);
            ll_shensu.setVisibility(View.VISIBLE);
            tvAnswer.setText(result.getAnswer_desc());//服务者提交的答案描述
            // Answer images are bound only when the list is non-empty; an empty list leaves
            // rvAnswerImg with whatever adapter it had before.
            if (result.getAnswer().size() > 0) {
                imgAnswerList = result.getAnswer();
                adapter = new OrderDetailsImageAdapter(imgAnswerList);
                rvAnswerImg.setAdapter(adapter);
            }
            // 1000 * 60 * 60 * 48 is 172,800,000, computed in int arithmetic, which stays below
            // Integer.MAX_VALUE before the long subtraction.
            long l = 1000 * 60 * 60 * 48 - (new Date().getTime() - Long.parseLong(result.getFinish_time()) * 1000);
            // setStatus runs again after each re-fetch, such as the one after a complaint, so any
            // earlier timer is cancelled first; otherwise two timers would keep writing tvTime.
            if (mSmsCountDownTimer != null) {
                mSmsCountDownTimer.cancel();
            }
            if (l > 0) {
                mSmsCountDownTimer = new SmsCountDownTimer(l, 1000,"/48小时");
                mSmsCountDownTimer.start();
            }
            tvJiedanTime.setText(BaseUtils.getStrTime(Long.parseLong(result.getTake_time()) * 1000));
            tvCompleteTime.setText("完成时间：" + BaseUtils.timeStamp2Date(result.getFinish_time(), ""));


            // is_complain "0" hides every complaint view. Any other value hides the complaint
            // button and input and shows the complaint text. It then shows either the platform's
            // result with its solve_time, when solve is non-empty, or the pending status label.
            if ("0".equals(result.getIs_complain())) {
                //未申诉=============================================================
                llFaqishensu.setVisibility(View.GONE);
                llComplainNeirong.setVisibility(View.GONE);
                tvShensuStutas.setVisibility(View.GONE);
                llResult.setVisibility(View.GONE);
                llFinish.setVisibility(View.GONE);
            } else {
                //申诉 发起申诉=============================================================
                ll_btn_shensu.setVisibility(View.GONE);
                llFaqishensu.setVisibility(View.GONE);
                llComplainNeirong.setVisibility(View.VISIBLE);//申诉的内容
                tvComplainTitle.setText(result.getComplain());
                tvComplainTime.setText("申诉时间：" + BaseUtils.timeStamp2Date(result.getFinish_time(), ""));
                // An empty solve string means the platform has not answered yet, so the pending
                // label shows instead of the result rows.
                if (!"".equals(result.getSolve())) {
                    //平台处理结果=============================================================
                    tvShensuStutas.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);
                    llFinish.setVisibility(View.VISIBLE);
                    tvResult.setText("平台处理结果：" + result.getSolve());
                    tvResultTime.setText("处理时间：" + BaseUtils.timeStamp2Date(result.getSolve_time(), ""));
                    llFinishTime.setText("处理时间：" + BaseUtils.timeStamp2Date(result.getSolve_time(), ""));
                } else {
                    //平台处理结果 待处理=============================================================
                    tvShensuStutas.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.GONE);
                    llFinish.setVisibility(View.GONE);
                }
            }


        } else {
            //待评价已完成
            ll_no_pay.setVisibility(View.GONE);
            // Catch-all for every status title not matched above: it shows the answer, completion
            // and take times and the service person, and hides tvTime and all complaint views.
            ll_shensu.setVisibility(View.VISIBLE);
            ll_jiedanren.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            tvAnswer.setText(result.getAnswer_desc());//服务者提交的答案描述
            if (result.getAnswer().size() > 0) {
                imgAnswerList = result.getAnswer();
                adapter = new OrderDetailsImageAdapter(imgAnswerList);
                rvAnswerImg.setAdapter(adapter);
            }
            tvCompleteTime.setText("完成时间：" + BaseUtils.timeStamp2Date(result.getComplete_time(), ""));
            tvJiedanTime.setText(BaseUtils.getStrTime(Long.parseLong(result.getTake_time()) * 1000));

            ll_btn_shensu.setVisibility(View.GONE);
            llFaqishensu.setVisibility(View.GONE);
            llComplainNeirong.setVisibility(View.GONE);
            tvShensuStutas.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            llFinish.setVisibility(View.GONE);

            TakeUserInfo takeUserInfo = result.getTakeUserInfo();
            //显示接单人信息
            tvJiedanName.setText(takeUserInfo.getNike());
            tvJiedanId.setText(takeUserInfo.getShow_id());
            tvJiedanAddress.setText(takeUserInfo.getAddress());
            Glide.with(mContext)
                    .load(takeUserInfo.getWechat_headimgurl())//头像
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivJiedanRen);
            takeUserPhone = takeUserInfo.getUs_account(); //接单人手机号
        }

        // 付款方式：""未知，wxpay 微信，其余为支付宝
        if ("".equals(result.getPay_type())) {
            // An empty pay_type shows dashes and "wxpay" shows WeChat Pay; any other value, null
            // included, falls to the Alipay label.
            tvPayWay.setText("支付方式：----");
        } else {
            if ("wxpay".equals(result.getPay_type())) {
                tvPayWay.setText("支付方式：微信支付");
            } else {
                tvPayWay.setText("支付方式：支付宝支付");
            }
        }
        // The same sales price fills both price labels, prefixed with the yuan sign.
        tvPayPrice.setText("￥" + result.getSales_price());
        tvPrice.setText("￥" + result.getSales_price());
    }

    /**
     * 取消订单
     */
    private void cancelOrderNoPay() {
        // Sends null parameters; on success it fetches the details again so setStatus redraws the
        // new state, and on failure it shows the server message and hides the progress indicator.
        HttpLoader.getInstance().cancelOrderNoPay(null, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(Object o) {
                super.onSuccess(o);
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
    protected void onDestroy() {
        // Cancelling both timers stops their tick callbacks from writing to views of a finished
        // activity. The map views are destroyed to end the lifecycle that initViews started.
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

    /**
     * marker弹窗事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Only markers with an attached object, the service-person markers from myPoiOverlay,
        // react. A first tap opens the info window, a repeat tap on the same marker closes it and
        // clears mlastMarker, and a tap on another marker opens that one. Returning true tells the
        // SDK the click was handled.
        if (marker.getObject() != null) {
            if (mlastMarker == null) { //第一次点击marker
                marker.showInfoWindow();
                mlastMarker = marker;
            } else {
                if (marker.equals(mlastMarker)) { //第n次点击 同一个 marker
                    marker.hideInfoWindow();
                    mlastMarker = null;
                } else {
                    marker.showInfoWindow();
                    mlastMarker = marker;
                }
            }
        }
        return true;
    }


    /**
     * 自定义overlay
     */
    private class myPoiOverlay {
        /**
         * Holds the target map, the candidate list as given, and the markers actually created.
         */
        private AMap mamap;
        private List<FilterTakeUserInfo> mPoiss;

        private ArrayList<Marker> mPoiMarks = new ArrayList<>();

        public myPoiOverlay(AMap mAMap, List<FilterTakeUserInfo> mPoiss) {
            mamap = mAMap;
            this.mPoiss = mPoiss;
        }


        /**
         * 添加Marker图层
         */
        public void addToMap() {
            // Users without an address get no marker, so indices in mPoiMarks can differ from
            // those in mPoiss. For users [A without address, B], B's marker sits at index 0 of
            // mPoiMarks but index 1 of mPoiss. Each marker stores its UserInfo as its object,
            // which onMarkerClick relies on.
            for (int i = 0; i < mPoiss.size(); i++) {
                FilterTakeUserInfo.UserInfo poiItem = mPoiss.get(i).getUserInfo();

                if (poiItem.getAddress() != null) {

                    Marker marker = mamap.addMarker(getMarkerOptions(i));
                    marker.setObject(poiItem);
                    mPoiMarks.add(marker);
                }
            }
        }


        /**
         * 删除Marker图层
         */
        public void removeFromMap() {
            // Removes every marker this overlay added from the map.
            for (Marker mark : mPoiMarks) {
                mark.remove();
            }
        }

        /**
         * 移动镜头到第一个有地址的服务人员
         */
        public void zoomToSpan() {
            // Centres on the first listed user who has an address, at zoom 14, rather than fitting
            // all markers; if none has an address the camera does not move.
            if (mPoiss != null && mPoiss.size() > 0) {
                if (mamap == null)
                    return;
                for (int i = 0; i < mPoiss.size(); i++) {
                    FilterTakeUserInfo.UserInfo poiItem = mPoiss.get(i).getUserInfo();
                    if (poiItem.getAddress() != null) {
                        mamap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(poiItem.getAddress().getLat()), Double.parseDouble(poiItem.getAddress().getLng())), 14));
                        return;
                    }

                }
            }
        }

        private MarkerOptions getMarkerOptions(int index) {

            // Also writes the outer field filterTakeInfo. Title and snippet carry the user's name
            // and phone and appear in the info window that onMarkerClick opens. The caller has
            // already checked that the address is non-null.
            filterTakeInfo = mPoiss.get(index).getUserInfo();
            AddressBean poi2 = filterTakeInfo.getAddress();
            return new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .title("服务人员：" + filterTakeInfo.getUsername())
                    .snippet("电话：" + filterTakeInfo.getUserphone())
                    .icon(getBitmapDescriptor(0))
                    .position(new LatLng(Double.parseDouble(poi2.getLat()), Double.parseDouble(poi2.getLng())));

        }


        /**
         * Returns the marker's position in mPoiMarks, which can differ from its position in
         * mPoiss, or -1 when the marker is not from this overlay.
         */
        public int getPoiIndex(Marker marker) {
            for (int i = 0; i < mPoiMarks.size(); i++) {
                if (mPoiMarks.get(i).equals(marker)) {
                    return i;
                }
            }
            return -1;
        }

        protected BitmapDescriptor getBitmapDescriptor(int i) {
            // Ignores its argument and always decodes the first entry of markers.
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), markers[0]));
        }
    }

    /**
     * Icon resources for the overlay markers; only index 0 is read.
     */
    private int[] markers = new int[]{

            R.mipmap.map_b1
    };


    /**
     * 定义timer类
     */
    class SmsCountDownTimer extends CountDownTimer {
        /**
         * Set true on each tick and false on finish.
         */
        public boolean isRuning;
        public String mtime;

        public SmsCountDownTimer(long millisInFuture, long countDownInterval,String mtime) {
            super(millisInFuture, countDownInterval);
            this.mtime = mtime;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时效果
            tvTime.setText("-" + timeParse(millisUntilFinished) + mtime);
            // Each tick writes a leading minus sign, the remaining time from timeParse and the
            // suffix given at construction, such as "/48小时", into tvTime.
            isRuning = true;
        }

        /**
         * On expiry the answer text is replaced by "已超时", the view is disabled and it gets a grey
         * background.
         */
        @Override
        public void onFinish() {
            isRuning = false;
            cancel();
            //超时
            tvAnswer.setText("已超时");
            tvAnswer.setEnabled(false);
            tvAnswer.setBackgroundResource(R.drawable.shape_cccccc_login_bg);
        }
    }

    /**
     * Formats a remaining duration in milliseconds as hours, minutes and seconds, subtracting one
     * second once a full minute or more remains. For 125400 ms, minute is 2, the remainder 5400
     * rounds to 5 s, and the result is "2分4秒". Under a minute no second is subtracted: 30000 gives
     * "0分30秒".
     */
    public static String timeParse(long duration) {
        String time = "";
        long minute = duration / 60000;
        long seconds = duration % 60000;
        // The float division and rounding can yield 60. For example, 59,600 ms remainder rounds to
        // 60, which is shown as 59 when minute is 0.
        long second = Math.round((float) seconds / 1000);
        // hour and minute2 split the total minutes, HM, into whole hours and leftover minutes. For
        // 3725000 ms, HM is 62, hour is 1 and minute2 is 2, the remainder is 5000 so second is 5,
        // and the result is "1时2分4秒".
        long hour = duration / 3600000;
        long HM = duration / 60000;
        long minute2 = HM - 60 * hour;
        LogUtil.e(duration + "minuteseconds");
        LogUtil.e(hour + "---" + minute2 + "hour" + HM + "minuteseconds" + seconds);
        // With no whole hour, the format uses minute directly; at one hour or more it uses minute2
        // so that minutes stay below 60.
        if (hour == 0) {
            //小于一小时的
            if (minute == 0) {
                //小于一分钟
                time = minute + "分" + Math.min(second, 59) + "秒";
            } else {
                // A zero second borrows a minute: 120000 ms gives "1分59秒".
                if (second == 0) {
                    time = (minute - 1) + "分59秒";
                } else {
                    time = minute + "分" + (second - 1) + "秒";
                }
            }
        } else {
            // At one hour or more, a zero second borrows from the minutes, or from the hour when
            // minute2 is also zero: 3600000 ms gives "0时59分59秒", and 3660000 ms gives "1时0分59秒".
            if (second == 0) {
                time = minute2 == 0 ? (hour - 1) + "时59分59秒" : hour + "时" + (minute2 - 1) + "分59秒";

            } else {
                time = hour + "时" + (minute2) + "分" + (second - 1) + "秒";

            }
        }
        return time;
    }
}
