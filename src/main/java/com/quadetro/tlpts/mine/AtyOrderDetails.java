/*
 * Shows one order's details, fetched by the "id" intent extra, and lets the user file a complaint,
 * call the ordering user and toggle a map of the order address. initViews binds the views and
 * starts getShopOrderDetails, whose success callback fills the shared header views and hands the
 * bean to setStatus. setStatus picks the visible sections by status title and order mode, and may
 * start a SmsCountDownTimer that writes the remaining time into tvTime. Submitting a complaint
 * posts it to the server and, on code 200, reloads the details through the same path. The single
 * timer field is cancelled before each status update and in onDestroy.
 */
package com.quadetro.tlpts.mine;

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
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.OrderDetailsImageAdapter;
import com.quadetro.tlpts.model.AddressBean;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AtyOrderDetails extends BaseActivity {

    @BindView(R.id.ll_no_pay)
    LinearLayout ll_no_pay;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_complain)
    Button btnComplain;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;

    @BindView(R.id.rv_answer_img)
    RecyclerView rvAnswerImg;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_jiedan_name)
    TextView tvJiedanName;
    @BindView(R.id.tv_jiedan_id)
    TextView tvJiedanId;
    @BindView(R.id.tv_jiedan_address)
    TextView tvJiedanAddress;
    @BindView(R.id.tv_jiedan_time)
    TextView tvJiedanTime;
    @BindView(R.id.iv_jiedan_ren)
    RoundImageView ivJiedanRen;
    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;

    @BindView(R.id.tv_pay_people)
    TextView tvPayPeople;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;


    /////////////////显示地图
    @BindView(R.id.iv_map)
    MapView iv_map;
    /**
     * Map shown or hidden by taps on tv_address; its onCreate and onDestroy are forwarded from
     * this activity, and getInitMap draws the address marker on it.
     */
    @BindView(R.id.iv_map1)
    MapView iv_map1;

    /**
     * Null until the first getInitMap call takes it from iv_map1; once set, later reloads skip
     * adding another marker.
     */
    private AMap mAMap;
    /**
     * Marker at the order address, added once, so reloads leave it at its first position.
     */
    private Marker locationMarker;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * 经纬度
     */
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu,
            GaodeLocation.myjingdu);

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_quanma_num)
    TextView tv_quanma_num;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_jiedanren)
    LinearLayout ll_jiedanren;
    @BindView(R.id.ll_shensu)
    LinearLayout ll_shensu;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.ll_btn_shensu)
    LinearLayout ll_btn_shensu;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.ll_faqishensu)
    LinearLayout llFaqishensu;
    @BindView(R.id.ll_complain_neirong)
    LinearLayout llComplainNeirong;
    @BindView(R.id.tv_shensu_stutas)
    TextView tvShensuStutas;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;

    @BindView(R.id.tv_complain_time)
    TextView tvComplainTime;
    @BindView(R.id.tv_complain_title)
    TextView tvComplainTitle;
    @BindView(R.id.tv_shensu)
    EditText tvShensu;
    @BindView(R.id.item_commit)
    Button itemCommit;

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;

    @BindView(R.id.item_button)
    Button itemButton;

    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;

    @BindView(R.id.ll_finish_time)
    TextView llFinishTime;

    /**
     * Order id from the launching intent's "id" extra, sent with every details request.
     */
    private String id;

    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.map_container1)
    MapContainer mapContainer1;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_jiedan_phone)
    ImageView ivJiedanPhone;

    @BindView(R.id.iv_message)
    ImageView ivMessage;


    /**
     * Binds the views before anything uses them, gives both map containers the surrounding scroll
     * view, sets three-column grids for both image lists and starts loading the order.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        mapContainer.setScrollView(scrollview);
        mapContainer1.setScrollView(scrollview);
        tv_title.setText("订单详情");
        id=getIntent().getStringExtra("id");
        rv_img.setLayoutManager(new GridLayoutManager(this, 3));
        rvAnswerImg.setLayoutManager(new GridLayoutManager(this, 3));
        getShopOrderDetails();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Relies on iv_map1 already being bound; the map's onCreate receives the saved state and
        // is paired with iv_map1.onDestroy in onDestroy.
        iv_map1.getMap().getUiSettings().setZoomControlsEnabled(false);
        iv_map1.getMap().getUiSettings().setLogoPosition(2);
        iv_map1.onCreate(savedInstanceState);
    }

    /**
     * Holds whichever adapter was created last; each load or answer update replaces it with a new
     * adapter over that list.
     */
    private OrderDetailsImageAdapter adapter;
    private List<String> imgList = new ArrayList<>();
    private List<String> imgAnswerList = new ArrayList<>();

    /**
     * Copy of the order's c_model, set on each load; only the value "1" selects coupon mode, and
     * any other value, null included, selects grab-order mode.
     */
    private String OrderType;
    private String takeUserPhone="";
    /**
     * Account value of the ordering user from the last load; the empty default makes the phone
     * icon show a toast instead of dialing until a load sets it.
     */
    private String UserPhone="";
    private String shensu_neirong;
    /**
     * Whether the last address tap showed iv_map1; false means the next tap makes it visible.
     */
    private boolean isShowDiTu=false;


    @OnClick({R.id.back_iv, R.id.item_button, R.id.iv_message, R.id.iv_phone, R.id.item_commit, R.id.btn_complain, R.id.iv_jiedan_phone, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn_complain:
                // Only reveals the complaint form; nothing is sent until item_commit is tapped.
                llFaqishensu.setVisibility(View.VISIBLE);

                break;
            case R.id.item_commit:
                shensu_neirong = tvShensu.getText().toString();
                // An empty text stops here with a toast, so no request is made.
                if (TextUtils.isEmpty(shensu_neirong)) {
                    ToastUtils.showToast("申诉内容不能为空");
                } else {
                    HashMap params = new HashMap<>();
                    params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                    // Uses the id of the last loaded bean; before any load finishes this is the
                    // default empty OrderDetailsBean.
                    params.put("id",resultOrderBean.getId());
                    params.put("content", shensu_neirong);
                    HttpLoader.getInstance().complainSubOrder(params, mCompositeSubscription, new SubscriberCallBack() {
                        @Override
                        protected void onSuccess(ResponseEntity entity) {
                            super.onSuccess(entity);
                            // Only code 200 counts as accepted; the reload then lets setStatus
                            // redraw the complaint section from server data, while other codes
                            // show nothing.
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
            case R.id.iv_jiedan_phone:
                if(!"".equals(takeUserPhone)){
                    callPhone(takeUserPhone);
                }else{
                    ToastUtils.showToast("接单人未填写电话号码");
                }
                break;
            case R.id.iv_phone:
                // Dials only when the stored account value is not the empty string.
                if(!"".equals(UserPhone)){
                    callPhone(UserPhone);
                }else{
                    ToastUtils.showToast("下单人无电话信息!");
                }
                break;
            case R.id.tv_address:
                if(!isShowDiTu){
                    iv_map1.setVisibility(View.VISIBLE);
                }else{
                    iv_map1.setVisibility(View.GONE);
                }
                isShowDiTu =!isShowDiTu;
                break;
        }
    }

    /**
     * Starts as an empty bean so a complaint submit has an object to read; each successful
     * response replaces it, even a null one, because the assignment comes before the null check.
     */
    OrderDetailsBean resultOrderBean = new OrderDetailsBean();

    /**
     * Requests the order with the stored token and id; on success fills the header views, the
     * image grid and UserPhone, then calls setStatus for the state-specific parts. Server failures
     * only show the returned message.
     */
    private void getShopOrderDetails() {
        HashMap params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("id", id);
        HttpLoader.getInstance().subOrderInfo(params, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>(this, this) {
            @Override
            protected void onSuccess(final OrderDetailsBean bean) {
                super.onSuccess(bean);
                resultOrderBean = bean;
                if (bean != null) {
                    Glide.with(AtyOrderDetails.this).load(bean.getUserInfo().getWechat_headimgurl()).apply(new RequestOptions().circleCrop()).into(ivHead);
                    tvName.setText(bean.getUserInfo().getNike());
                    tvId.setText(bean.getProduct_details().getName());
                    tvOrderTime.setText(bean.getCreate_time());
                    tvOrderNum.setText("单号：" + bean.getOrder_no());
                    tvQuestion.setText(bean.getContent());
                    if (bean.getProduct_details() != null)
                        tvAddress.setText(bean.getProduct_details().getAddress().getAddress());
                    OrderType = bean.getC_model();//1=>>券码模式   其他=>>抢单模式
                    // The label and the coupon-code line below use the same "1" test that
                    // setStatus applies to OrderType.
                    tvOrderType.setText("订单类型：" + ("1".equals(OrderType) ? "券码模式" : "抢单模式"));


                    if ("1".equals(OrderType)) {
                        tv_quanma_num.setVisibility(View.VISIBLE);
                        tv_quanma_num.setText("券码:" + bean.getCoupon_code());
                    } else {
                        tv_quanma_num.setVisibility(View.GONE);
                    }
                    // A null or empty remark is shown as 无.
                    if (TextUtils.isEmpty(bean.getRemark())) {
                        tv_remark.setText("备注：无");
                    } else {
                        tv_remark.setText("备注：" + bean.getRemark());
                    }
                    tvPayPeople.setText("下  单  人：" + bean.getUserInfo().getNike());
                    imgList = bean.getImgs();
                    // A fresh adapter per load, so the grid shows exactly the latest image list.
                    adapter = new OrderDetailsImageAdapter(imgList);
                    rv_img.setAdapter(adapter);
                    UserPhone=bean.getUserInfo().getUs_account();
                    // Must follow the OrderType assignment above, because setStatus reads that
                    // field.
                    setStatus(bean);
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

    /**
     * Lays out the state-specific sections by status title: 待接单, 已接单 and 待确认 have their own
     * branches and every other title falls to the last one. Payment method and price are set after
     * the branches for all states.
     */
    private void setStatus(OrderDetailsBean bean) {

        // a reload must not leave an earlier countdown running
        if (mSmsCountDownTimer != null) {
            mSmsCountDownTimer.cancel();
            mSmsCountDownTimer = null;
        }
        // Adds the map marker only on the first call; see getInitMap.
        getInitMap(bean);
        // take_time is Unix seconds, multiplied by 1000 for milliseconds; Long.parseLong throws if
        // it is not a decimal number, for example an empty string.
        tvJiedanTime.setText(BaseUtils.getStrTime(Long.parseLong(bean.getTake_time())*1000));
        if ("待接单".equals(bean.getStatusTitle())) {
            tvPayStatus.setText("支付状态：已支付");
            ll_jiedanren.setVisibility(View.GONE);
            ll_no_pay.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);

            // Coupon mode shows the validity period and the static map; grab mode shows a waiting
            // message instead.
            if("1".equals(OrderType)){
                String timelong=bean.getC_longtime();

                // A value of "0" seconds means the validity has no limit.
                if("0".equals(timelong)){
                    tvTime.setText("有效期：不限制");
                }else{
                    // c_longtime is in seconds and is shown in days. For example, 172800 gives 2
                    // and 43200 gives 0.5. The quotient is rounded to two decimal places and
                    // trailing zeros are dropped.
                    BigDecimal b1=new BigDecimal(timelong).divide(new BigDecimal(3600 * 24), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                    tvTime.setText("有效期："+ b1.toPlainString() +"天");
                }

                line.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);
                iv_map.setVisibility(View.VISIBLE);
            }else{
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("等待服务者接单..");
            }


        } else if ("已接单".equals(bean.getStatusTitle())) {
            tvPayStatus.setText("支付状态：已支付");
            ll_no_pay.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            if("1".equals(OrderType)){
                String timelong=bean.getC_longtime();
                if("0".equals(timelong)){
                    tvTime.setText("有效期：不限制");
                }else{
                    // Same seconds-to-days rounding as in the 待接单 branch, so 86400 gives 1.
                    BigDecimal b1=new BigDecimal(timelong).divide(new BigDecimal(3600 * 24), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                    tvTime.setText("有效期："+ b1.toPlainString() +"天");
                }
                line.setVisibility(View.GONE);
                iv_map.setVisibility(View.VISIBLE);
            }else{
                // Grab mode shows the taker and counts down one hour from take_time.
                ll_jiedanren.setVisibility(View.VISIBLE);
                TakeUserInfo takeUserInfo = bean.getTakeUserInfo();
                tvJiedanName.setText(takeUserInfo.getNike());
                tvJiedanId.setText(takeUserInfo.getShow_id());
                tvJiedanAddress.setText(takeUserInfo.getAddress());
                Glide.with(mContext).load(takeUserInfo.getWechat_headimgurl()).apply(new RequestOptions().circleCrop()).into(ivJiedanRen);


                // Elapsed milliseconds since acceptance, taken from one hour below. For example,
                // acceptance 10 minutes ago gives 600000 elapsed and 3000000 left, so the timer
                // starts at 50 minutes.
                long intervaltime=(new Date().getTime())-Long.parseLong(bean.getTake_time())*1000;
                long totaltime=60*60*1000-intervaltime;
                // When an hour or more has passed no timer starts, so this branch does not update
                // tvTime.
                if(totaltime>0){
                    // Ticks every second; the suffix shows the hour-long limit after the remaining
                    // time.
                    mSmsCountDownTimer = new SmsCountDownTimer(totaltime,1000,"/60分钟");
                    mSmsCountDownTimer.start();
                }
            }

        } else if ("待确认".equals(bean.getStatusTitle())) {
            // This state shows the taker in both order modes.
            ll_jiedanren.setVisibility(View.VISIBLE);
            TakeUserInfo takeUserInfo = bean.getTakeUserInfo();
            tvJiedanName.setText(takeUserInfo.getNike());
            tvJiedanId.setText(takeUserInfo.getShow_id());
            tvJiedanAddress.setText(takeUserInfo.getAddress());
            Glide.with(mContext).load(takeUserInfo.getWechat_headimgurl()).apply(new RequestOptions().circleCrop()).into(ivJiedanRen);
            ll_no_pay.setVisibility(View.GONE);
            // Only grab mode shows the taker's answer text and images; the image grid is replaced
            // only when the answer list is non-empty.
            if(!"1".equals(OrderType)){
                ll_shensu.setVisibility(View.VISIBLE);
                tvAnswer.setText(bean.getAnswer_desc());
                if (bean.getAnswer().size() > 0) {
                    imgAnswerList = bean.getAnswer();
                    adapter = new OrderDetailsImageAdapter(imgAnswerList);
                    rvAnswerImg.setAdapter(adapter);
                }
            }
            // finish_time goes through BaseUtils.timeStamp2Date here, while the countdown below
            // parses it as seconds.
            tvCompleteTime.setText("完成时间：" + BaseUtils.timeStamp2Date(bean.getFinish_time(),""));

            // "0" means no complaint, so every complaint section is hidden; any other value shows
            // the complaint text and time, and the result rows then depend on solve.
            if ("0".equals(bean.getIs_complain())) {
                llFaqishensu.setVisibility(View.GONE);
                llComplainNeirong.setVisibility(View.GONE);
                tvShensuStutas.setVisibility(View.GONE);
                llResult.setVisibility(View.GONE);
                llFinish.setVisibility(View.GONE);
            } else {
                llFaqishensu.setVisibility(View.GONE);
                llComplainNeirong.setVisibility(View.VISIBLE);
                tvComplainTitle.setText(bean.getComplain());
                tvComplainTime.setText("申诉时间：" + BaseUtils.timeStamp2Date(bean.getComplain_time(),""));

                // A non-empty solve means the platform has answered, so result and handling time
                // are shown; only the empty string keeps the pending status line, and a null solve
                // also takes this first path.
                if (!"".equals(bean.getSolve())) {
                    tvShensuStutas.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);
                    llFinish.setVisibility(View.VISIBLE);
                    tvResult.setText("平台处理结果：" + bean.getSolve());
                    tvResultTime.setText("处理时间：" + BaseUtils.timeStamp2Date(bean.getSolve_time(),""));
                    llFinishTime.setText("处理时间：" + BaseUtils.timeStamp2Date(bean.getSolve_time(),""));
                } else {
                    tvShensuStutas.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.GONE);
                    llFinish.setVisibility(View.GONE);
                }
            }


            // Counts down 48 hours (172800000 ms) from finish_time. For example, finishing 47
            // hours ago leaves 3600000 ms, one hour.
            long intervaltime=(new Date().getTime())-Long.parseLong(bean.getFinish_time())*1000;
            long totaltime=1000*60*60*24*2-intervaltime;
            if(totaltime>0){
                mSmsCountDownTimer = new SmsCountDownTimer(totaltime,1000,"/48小时");
                mSmsCountDownTimer.start();
            }


        } else {
            // Any other status title: every complaint control is hidden while the taker and the
            // answer are shown.
            ll_no_pay.setVisibility(View.GONE);
            ll_shensu.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.INVISIBLE);
            tvAnswer.setText(bean.getAnswer_desc());
            if (bean.getAnswer().size() > 0) {
                imgAnswerList = bean.getAnswer();
                adapter = new OrderDetailsImageAdapter(imgAnswerList);
                rvAnswerImg.setAdapter(adapter);
            }

            ll_btn_shensu.setVisibility(View.GONE);
            llFaqishensu.setVisibility(View.GONE);
            llComplainNeirong.setVisibility(View.GONE);
            tvShensuStutas.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            llFinish.setVisibility(View.GONE);

            ll_jiedanren.setVisibility(View.VISIBLE);
            TakeUserInfo takeUserInfo = bean.getTakeUserInfo();
            tvJiedanName.setText(takeUserInfo.getNike());
            tvJiedanId.setText(takeUserInfo.getShow_id());
            tvJiedanAddress.setText(takeUserInfo.getAddress());
            Glide.with(mContext).load(takeUserInfo.getWechat_headimgurl()).apply(new RequestOptions().circleCrop()).into(ivJiedanRen);

            if(!"1".equals(OrderType)){
                ll_shensu.setVisibility(View.VISIBLE);
                tvAnswer.setText(bean.getAnswer_desc());
                if (bean.getAnswer().size() > 0) {
                    imgAnswerList = bean.getAnswer();
                    adapter = new OrderDetailsImageAdapter(imgAnswerList);
                    rvAnswerImg.setAdapter(adapter);
                }
            }
        }
        // Only "" and "wxpay" are matched; every other value, null included, is labelled as
        // Alipay.
        if ("".equals(bean.getPay_type()))
            tvPayWay.setText("支付方式：----");
        else if ("wxpay".equals(bean.getPay_type()))
            tvPayWay.setText("支付方式：微信支付");
        else tvPayWay.setText("支付方式：支付宝支付");
        // The same sales price fills both price fields.
        tvPayPrice.setText("￥" + bean.getSales_price());
        tvPrice.setText("￥" + bean.getSales_price());
    }



    /**
     * 初始化Marker
     */
    private void getInitMap(OrderDetailsBean bean) {
        // The null check makes this run once per activity, so the marker and camera follow the
        // address from the first load only.
        if (mAMap == null) {
            mAMap = iv_map1.getMap();
            AddressBean addressBean=bean.getProduct_details().getAddress();
            // Anchor 0.5, 0.5 centres the icon on the point; lat and lng arrive as strings, and
            // Double.parseDouble throws on non-numeric text.
            locationMarker = mAMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_b1)))
                    .position(new LatLng(Double.parseDouble(addressBean.getLat()),Double.parseDouble(addressBean.getLng()))));
            // Centres the camera on the marker at zoom level 10.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(addressBean.getLat()),Double.parseDouble(addressBean.getLng())), 10f));

        }
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.aty_order_details;
    }

    /**
     * References at most one countdown; setStatus cancels it before it may start another, and
     * onDestroy cancels it.
     */
    private SmsCountDownTimer mSmsCountDownTimer;

    /**
     * Writes the remaining time with a leading minus and the given suffix into tvTime each tick,
     * and marks tvAnswer as timed out when the time runs out.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public String mtime;
        /**
         * True after the first tick, false once onFinish runs.
         */
        public boolean isRuning;

        public SmsCountDownTimer(long millisInFuture, long countDownInterval,String mtime) {
            super(millisInFuture, countDownInterval);
            this.mtime=mtime;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 3000000 ms left with suffix /60分钟 shows -49分59秒/60分钟, per timeParse.
            tvTime.setText("-"+timeParse(millisUntilFinished)+mtime);
            isRuning = true;
        }

        @Override
        public void onFinish() {
            isRuning = false;
            this.cancel();
            // On expiry tvAnswer, not tvTime, gets the timeout text, is disabled and takes the
            // grey background.
            tvAnswer.setText("已超时");
            tvAnswer.setEnabled(false);
            tvAnswer.setBackgroundResource(R.drawable.shape_cccccc_login_bg);
        }
    }

    /**
     * Formats milliseconds as 时/分/秒 text, showing one second less than the rounded value and
     * borrowing when the seconds are zero. Traces: 3000000 gives 49分59秒, 5400000 gives 1时29分59秒
     * and 3600000 gives 0时59分59秒.
     */
    public static String timeParse(long duration) {
        long hour = duration / (1000 * 60 * 60);
        long minute = (duration / 60000);
        long minuteOfHour = minute - 60 * hour;
        // Milliseconds past the whole minute; rounding to the nearest second can give 60, as with
        // 59600, and subtracting one then shows 59.
        long seconds1 = (duration % 60000);
        long second = Math.round((float) seconds1 / 1000);
        LogUtil.e(duration+"minuteseconds");
        LogUtil.e(hour+"---"+minuteOfHour+"hour" + minute + "minuteseconds"+seconds1);
        String time = "";
        if (hour == 0) {
            // Under one minute the second is only capped at 59, not reduced: 59600 ms rounds to 60
            // and shows 0分59秒, while 30000 shows 0分30秒.
            if (minute==0) {
                time = minute + "分" + Math.min(second, 59) + "秒";
            } else {
                if(second==0){
                    time = (minute-1) + "分"+(59) + "秒";
                }else{
                    time = minute + "分" + (second-1) + "秒";
                }
            }
        } else {
            if(second==0){
                // Zero seconds borrow from the minute, and when the minute within the hour is also
                // zero they borrow from the hour.
                time = (minuteOfHour==0 ? (hour-1) + "时" + 59 : hour + "时" + (minuteOfHour-1)) + "分"+(59)+"秒";
            }else{
                time = hour + "时" + minuteOfHour + "分" + (second-1) + "秒";
            }
        }
        return time;
    }

    /**
     * Forwards destruction to iv_map1 and cancels any countdown so no further ticks write to the
     * views.
     */
    @Override
    protected void onDestroy() {
        iv_map1.onDestroy();
        super.onDestroy();
        if(mSmsCountDownTimer!=null){
            mSmsCountDownTimer.cancel();
            mSmsCountDownTimer=null;
        }
    }
}
