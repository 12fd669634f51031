/*
 * Screen for answering a taken sub-order: it fetches the sub-order by the id passed in the "order"
 * extra, fills in the asker's details, question, pictures and address, and places a map marker at
 * that address. A one-hour countdown runs from the order's take time. When the countdown ends, or
 * is already over on load, the answer button is disabled. Pictures from the camera or album come
 * back through onActivityResult, are base64-encoded and each sent with its own upload request, and
 * the names the server returns are gathered in uploadedImgs and joined into imgs. Submitting sends
 * imgs with the typed description, then opens the order details for the returned order id and
 * closes this screen.
 */
package com.quadetro.tlpts.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.AtyOrderDetails;
import com.quadetro.tlpts.mine.adapter.OrderDetailsImageAdapter;
import com.quadetro.tlpts.model.AddressBean;
import com.quadetro.tlpts.model.OrderDetailsBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.third.pitcureselect.FullyGridLayoutManager;
import com.quadetro.tlpts.third.pitcureselect.GridImageAdapter;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.utils.img.UploadImage;
import com.quadetro.tlpts.utils.img.UploadedImages;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 接受任务
 */
public class AtyTakeOverTheTask extends BaseActivity {

    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_map)
    MapView mapView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_objection)
    TextView tvObjection;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.tv_today_profit)
    TextView tvTodayProfit;//今日收益
    @BindView(R.id.tv_today_receiving)
    TextView tvTodayReceiving;//今日接单数量
    @BindView(R.id.tv_service_points)
    TextView tvServicePoints;//服务评分
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_edu)
    LinearLayout llEdu;
    @BindView(R.id.ll_lift)
    LinearLayout llLift;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    //独立的tab布局开始
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.ll_four)
    LinearLayout llFour;

    //独立的tab布局结束
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    /**
     * Bottom sheet for choosing camera or album; set by showPop and nulled by closePopupWindow
     * after it is dismissed.
     */
    private PopupWindow pop;
    private GridImageAdapter gridImageAdapter;
    /**
     * Upper bound handed to the picture grid adapter in bindEvent.
     */
    private int maxSelectNum = 9;
    /**
     * Pictures shown in the answer grid; onActivityResult appends each batch to this same list
     * before refreshing the adapter.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private OrderDetailsImageAdapter adapter;
    /**
     * Server-side picture names sent as the answer field; rebuilt from uploadedImgs after each
     * upload reply or deletion, so it stays empty until at least one upload succeeds.
     */
    String imgs = "";
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    /**
     * Sub-order id read from the "order" extra; both the detail request and the finish request
     * send it.
     */
    private String order;
    private String TOKEN = "";
    private String completeOrderId;
    /**
     * Set once by getInitMap; while it is null, the marker has not been added yet.
     */
    private AMap mAMap;
    /**
     * Asker's account phone from the detail reply; while it is still empty, the phone button only
     * shows a toast.
     */
    private String UserPhone = "";
    private SmsCountDownTimer mSmsCountDownTimer;
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);
    /**
     * Whether the address tap has revealed the map; it starts false, so the first tap on the
     * address makes the map visible.
     */
    private boolean isShowDiTu;

    /**
     * Drives the answer deadline: it ticks every second to update tvTime, and on finish it locks
     * the answer button in the same overtime state used when the deadline had already passed on
     * load.
     */
    class SmsCountDownTimer extends CountDownTimer {
        /**
         * True from the first tick until onFinish.
         */
        public boolean isRuning;

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With 50 minutes 30 seconds left (3030000 ms), timeParse gives "50分29秒", so the label
            // reads "-50分29秒/60分钟".
            tvTime.setText("-" + timeParse(millisUntilFinished) + "/60分钟");
            isRuning = true;

        }

        @Override
        public void onFinish() {
            isRuning = false;
            cancel();
            // Same text, disabled state and grey background as the expired branch in
            // getShopOrderList, so both paths leave the button identical.
            tvAnswer.setText("已超时");
            tvAnswer.setEnabled(false);
            tvAnswer.setBackgroundResource(R.drawable.shape_cccccc_login_bg);
        }
    }
    @Override
    protected int getContentViewResId() {
        return R.layout.aty_take_over_the_task;
    }
    @Override
    protected void initViews() {
        // Order matters here: views must be bound before the tab styling and bindEvent touch them,
        // and the token and order id must be read before getShopOrderList builds its request.
        super.initViews();
        ButterKnife.bind(this);
        TOKEN = SharedPreferenceUtil.getUserPreferences("token", "");
        // Marks the third bottom tab as selected.
        initTitleBackgroundAndTextColor(3);
        order = getIntent().getStringExtra("order");
        getShopOrderList();
        // Grid of the question's own pictures, three per row; its adapter is set later, when the
        // detail reply arrives.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        bindEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets up the map's UI and passes the saved state to MapView.onCreate; onResume, onPause
        // and onDestroy forward the rest of the map's lifecycle.
        super.initViews(savedInstanceState);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);
        mapView.onCreate(savedInstanceState);
    }
    private void bindEvent() {
        // Wires the editable answer-picture grid to selectList, with onAddPicClickListener
        // handling add and delete taps.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(gridImageAdapter);
    }

    @OnClick({2131296578, 2131296426, 2131296601, 2131296625, 2131296944, 2131296528, 2131296958})
    public void onViewClicked(View view) {
        // Handles taps on the back, phone, address and answer views; any other id reaches the
        // default branch and does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_phone:
                if(!"".equals(UserPhone)){
                    callPhone(UserPhone);
                }else{
                    ToastUtils.showToast("下单人无电话信息!");
                }
                break;
            case R.id.tv_address:
                if (!isShowDiTu) {
                    mapView.setVisibility(View.VISIBLE);
                } else {
                    mapView.setVisibility(View.GONE);
                }
                isShowDiTu = !isShowDiTu;
                break;
            case R.id.tv_answer:
                // The description is the only required input; pictures are optional, so imgs may
                // still be empty when the answer is sent.
                stringIntroduce = etIntroduce.getText().toString();
                if (!TextUtils.isEmpty(stringIntroduce)) {
                    finishSubOrder();
                } else {
                    ToastUtils.showToast("请输入答案描述！");
                }

                break;
            default:
                break;
        }
    }

    public void initTitleBackgroundAndTextColor(int index) {
        // Styles the four bottom tabs so that only the tab numbered index (1 to 4) gets its chosen
        // icon, white text and a visible layout. The others get the unchosen icon, dark text and
        // INVISIBLE, which keeps their space. Any other index leaves all four unchosen.
        if (index == 1) {
            iv_one.setBackgroundResource(R.mipmap.index_1_choose);
            tv_one.setTextColor(getResources().getColor(R.color.white));
            llOne.setVisibility(View.VISIBLE);
        } else {
            iv_one.setBackgroundResource(R.mipmap.index_1_unchoose);
            tv_one.setTextColor(getResources().getColor(R.color.color_333333));
            llOne.setVisibility(View.INVISIBLE);
        }
        if (index == 2) {
            iv_two.setBackgroundResource(R.mipmap.index_2_choose);
            tv_two.setTextColor(getResources().getColor(R.color.white));
            llTwo.setVisibility(View.VISIBLE);
        } else {
            iv_two.setBackgroundResource(R.mipmap.index_2_unchoose);
            tv_two.setTextColor(getResources().getColor(R.color.color_333333));
            llTwo.setVisibility(View.INVISIBLE);
        }
        if (index == 3) {
            iv_three.setBackgroundResource(R.mipmap.index_3_choose);
            tv_three.setTextColor(getResources().getColor(R.color.white));
            llThree.setVisibility(View.VISIBLE);
        } else {
            iv_three.setBackgroundResource(R.mipmap.index_3_unchoose);
            tv_three.setTextColor(getResources().getColor(R.color.color_333333));
            llThree.setVisibility(View.INVISIBLE);
        }
        if (index == 4) {
            iv_four.setBackgroundResource(R.mipmap.index_4_choose);
            tv_four.setTextColor(getResources().getColor(R.color.white));
            llFour.setVisibility(View.VISIBLE);
        } else {
            iv_four.setBackgroundResource(R.mipmap.index_4_unchoose);
            tv_four.setTextColor(getResources().getColor(R.color.color_333333));
            llFour.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 毫秒转化为分秒
     */
    public static String timeParse(long ms) {
        // Splits the time into whole minutes and seconds rounded to the nearest second, then shows
        // one second less, borrowing from the minutes at zero. For example, 125400 ms gives minute
        // 2 and 5.4 s, which rounds to 5, so "2分4秒"; 120000 ms rounds to 0 seconds, so "1分59秒".
        long minute = ms / (60 * 1000);
        float second = (ms % (60 * 1000)) / 1000.0f;
        long round = Math.round(second);
        // Under one minute the rounded seconds are shown as they are, capped at 59: 59700 ms
        // rounds to 60 and prints "0分59秒".
        if (minute == 0) {
            return minute + "分" + Math.min(round, 59) + "秒";
        } else if (round == 0) {
            return (minute - 1) + "分" + 59 + "秒";
        } else {
            return minute + "分" + (round - 1) + "秒";
        }
    }

    private void getShopOrderList() {
        // Fetches the sub-order detail by token and id; the reply fills the screen, sets
        // UserPhone, starts or skips the countdown and, when product details exist, places the map
        // marker.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        map.put("id", order);
        HttpLoader.getInstance().subOrderInfo(map, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>(this, this) {
            @Override
            protected void onSuccess(final OrderDetailsBean data) {
                super.onSuccess(data);
                // A null reply leaves the screen as laid out.
                if (data != null) {
                    Glide.with(AtyTakeOverTheTask.this)
                            .load(data.getUserInfo().getWechat_headimgurl())
                            .apply(new RequestOptions().circleCrop())
                            .into(ivHead);
                    tvName.setText(data.getUserInfo().getNike());
                    // Without product details, the id label, the address and the map stay unset.
                    if (data.getProduct_details() != null)
                        tvId.setText(data.getProduct_details().getName());
                    tvQuestion.setText(data.getContent());
                    if (data.getProduct_details() != null)
                        tvAddress.setText(data.getProduct_details().getAddress().getAddress());
                    adapter = new OrderDetailsImageAdapter(data.getImgs());
                    rvImg.setAdapter(adapter);
                    UserPhone = data.getUserInfo().getUs_account();

                    // take_time is in seconds and must be a decimal number string, or parseLong
                    // throws; it is scaled to milliseconds to compare it with the current time.
                    long deltaTime = new Date().getTime() - (Long.parseLong(data.getTake_time()) * 1000L);
                    Log.e("======", new Date().getTime() + "======" + Long.parseLong(data.getTake_time()));
                    Log.e("======", new Date().getTime() + "======" + deltaTime);
                    // Time left in the one-hour window: an order taken 600 s ago gives deltaTime
                    // 600000 and time 3000000 ms, a 50-minute countdown ticking every second.
                    long time = 3600 * 1000 - deltaTime;
                    // Zero or more starts the timer; a negative value means the hour is already
                    // over, so the button is locked at once.
                    if (time >= 0) {
                        mSmsCountDownTimer = new SmsCountDownTimer(time, 1 * 1000);
                        mSmsCountDownTimer.start();
                    } else {
                        tvAnswer.setText("已超时");
                        tvAnswer.setEnabled(false);
                        tvAnswer.setBackgroundResource(R.drawable.shape_cccccc_login_bg);
                    }

                    if (data.getProduct_details() != null)
                        getInitMap(data);
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity responseEntity) {
                super.onNetFailure(responseEntity);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so onTick and onFinish stop updating views after the activity is gone,
        // then releases the map.
        if (mSmsCountDownTimer != null)
            mSmsCountDownTimer.cancel();
        mapView.onDestroy();
    }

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

    private String stringIntroduce;

    private void finishSubOrder() {
        // Sends the answer: the same token and sub-order id as the detail request, imgs as the
        // joined picture names, and the typed description.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        map.put("id", order);
        map.put("answer", imgs);
        map.put("answer_desc", stringIntroduce);
        HttpLoader.getInstance().finishSubOrder(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                super.onSuccess(data);
                // The reply data is read as a map holding order_id as a string; that id, not the
                // sub-order id, is what the details screen receives.
                Map<String, Object> map= (Map<String, Object>) data.getData();
                completeOrderId= (String) map.get("order_id");
                Intent intent = new Intent(AtyTakeOverTheTask.this, AtyOrderDetails.class);
                intent.putExtra("id", completeOrderId);
                startActivity(intent);
                // Closes this screen so that going back from the details does not return to an
                // answered task.
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity responseEntity) {
                super.onNetFailure(responseEntity);
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled camera or album leaves selectList and
        // the uploads untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code that both the camera and the album launches in showPop
                // use.
                case 188:
                    // 图片选择
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

                    // The new batch is appended, so earlier pictures keep their grid positions.
                    selectList.addAll(localMedias);
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    for (int i = 0; i < localMedias.size(); i++) {
                        // Reads the compressed file path; the camera launch turns compression on
                        // with compress(true).
                        String s = localMedias.get(i).getCompressPath();
                        String bitmapString = UploadImage.bitmapToString(s);
                        // The base64 string is recorded first and then uploaded; the same string
                        // is the key that the upload callback passes back to uploadedImgs.put.
                        uploadedImgs.add(bitmapString);
                        upLoad(bitmapString);
                    }
                    break;
            }
        }
    }
    /**
     * Tracks each selected picture by its base64 string, together with the names the server
     * returned for it; its joined form feeds imgs.
     */
    private final UploadedImages uploadedImgs = new UploadedImages();

    private void upLoad(final String img) {
        // Posts one picture as base64 and, on success, stores the returned name list under that
        // picture's string; each picture has its own request, so replies may arrive in any order.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        map.put("base64_img", img);
        HttpLoader.getInstance().upDateImg(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                super.onSuccess(data);
                List<String> arrayList = (List<String>) data.getData();
                // The returned names are comma-joined and kept for this picture. imgs is then
                // rebuilt in grid order.
                uploadedImgs.put(img, arrayList);
                imgs = uploadedImgs.joined();

            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                // On failure only a toast is shown and the progress indicator is hidden; the
                // picture stays in the grid.
                ToastUtils.showToast(responseEntity.getMsg());
                hideProgress();
            }
        });
    }

    /**
     * Add asks for storage write permission before opening the source chooser; delete keeps
     * uploadedImgs in step with the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(AtyTakeOverTheTask.this);
            // requestEach emits one Permission result per requested permission, here just one, so
            // showPop runs at most once per tap.
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
                                // A denial only shows a toast; no chooser is opened.
                                Toast.makeText(AtyTakeOverTheTask.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

        @Override
        public void ondelPicClick(int position) {
            // Drops the picture at position and rebuilds imgs in grid order.
            uploadedImgs.remove(position);
            imgs = uploadedImgs.joined();
        }
    };
    private void showPop() {
        // Shows the bottom chooser and dims the activity to half opacity while it is open; the
        // dismiss listener restores full opacity however the popup closes.
        View picTextDiaView = View.inflate(AtyTakeOverTheTask.this, R.layout.layout_bottom_dialog, null);
        TextView btnAlbum = (TextView) picTextDiaView.findViewById(R.id.tv_album);

        TextView btnCamera = (TextView) picTextDiaView.findViewById(R.id.tv_camera);
        TextView btnCancel = (TextView) picTextDiaView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(picTextDiaView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup or the Back key close it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow()
                        .getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);

        // Every button ends by closing the popup; for cancel the second call does nothing, because
        // the first one already nulled pop.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_camera:
                        // Camera capture with compression on, returned with request code 188.
                        PictureSelector.create(AtyTakeOverTheTask.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(188);
                        break;
                    case R.id.tv_album:
                        // Album pick that passes the current selectList and returns with request
                        // code 188.
                        openPicSelecter(8, 1, selectList, 188);
                        break;

                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
                closePopupWindow();
            }
        };
        btnAlbum.setOnClickListener(listener);
        btnCamera.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // Dismisses the popup only if it is showing, then clears pop, so repeated calls do
        // nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Marker for the order address, created together with the map in getInitMap.
     */
    private Marker locationMarker;

    //初始化地图
    private void getInitMap(OrderDetailsBean data) {
        // Runs only while mAMap is still null, so later calls leave the existing marker and camera
        // alone.
        if (mAMap == null) {
            mAMap = mapView.getMap();
            AddressBean address = data.getProduct_details().getAddress();
            // Latitude and longitude arrive as strings and are parsed with parseDouble, which
            // throws on non-numeric text; anchor 0.5, 0.5 centres the icon on the point.
            locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.map_b1)))
                    .position(new LatLng(Double.parseDouble(address.getLat()), Double.parseDouble(address.getLng()))));
            // Centres the camera on the address at zoom level 10.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(address.getLat()), Double.parseDouble(address.getLng())), 10f));
        }

    }
}
