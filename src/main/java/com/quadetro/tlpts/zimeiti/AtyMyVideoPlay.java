/*
 * Plays one of the user's own videos, chosen by the "id" intent extra, and shows its details, a
 * map marker for where it was made, an optional linked product and a comment tab. Setup binds the
 * views, configures the player and builds two list adapters. Every onResume posts the video-info
 * request, and its callback fills the screen, sets the player path when the route differs from
 * playingRoute, then starts playback. Video width, height and rotation are read on a background
 * thread and later used by the full-screen toggle. Posting a comment reloads the reply list, and
 * the like and collect toggles reload the details; all requests share mCompositeSubscription and
 * the stored user token.
 */
package com.quadetro.tlpts.zimeiti;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.ReplyVideoListAdapter;
import com.quadetro.tlpts.home.adapter.ShouCangShiPinAdapter;
import com.quadetro.tlpts.model.ReplyVideoListBean;
import com.quadetro.tlpts.model.VideoDetailsBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.MapContainer;
import com.quadetro.tlpts.utils.MediaController;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for the related-video list items, and as the map click, marker click
 * and info-window listener that init registers on the map.
 */
public class AtyMyVideoPlay extends BaseActivity implements ShouCangShiPinAdapter.ItemClick, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    private static String TAG = "AtyVideoPlay2";
    @BindView(R.id.pl_view)
    PLVideoTextureView mPlView;
    @BindView(R.id.iv_head_)
    RoundImageView ivHead;
    @BindView(R.id.tv_name_)
    TextView tvName_;
    @BindView(R.id.tv_time_)
    TextView tvTime_;
    @BindView(R.id.tv_content_)
    TextView tvContent_;
    @BindView(R.id.tv_share_)
    TextView tvShare_;
    @BindView(R.id.tv_zan_)
    TextView tvZan_;
    @BindView(R.id.tv_pl_)
    TextView tvPl_;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_guanggao)
    LinearLayout llGuanggao;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.rv_list)
    RecyclerView mRvPjList;
    @BindView(R.id.rl_pl)
    RelativeLayout rlPl;
    @BindView(R.id.et_pj_content)
    EditText etPjContent;
    @BindView(R.id.tv_bfl)
    TextView tvBfl;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_fensi_num)
    TextView tvFensiNum;

    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.tv_jianjie)
    TextView tv_jianjie;
    @BindView(R.id.tv_pingjia_num)
    TextView tv_pingjia_num;
    @BindView(R.id.include_jianjie)
    LinearLayout include_jianjie;
    @BindView(R.id.ll_include_pingjia)
    LinearLayout ll_include_pingjia;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.ll_pingjia)
    LinearLayout ll_pingjia;
    @BindView(R.id.tv_num_comment)
    TextView tv_num_comment;
    @BindView(R.id.tv_commit_pj)
    TextView tvCommitPj;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.iv_dianzan)
    ImageView iv_dianzan;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.ll_ll)
    LinearLayout ll_ll;
    @BindView(R.id.iv_user_head)
    RoundImageView ivUserHead;

    /**
     * Dispatches by view id. The two tab cases mirror each other: the chosen tab's labels get
     * text_f16622 and its panel is shown, while the other tab gets color_333333 and its panel is
     * hidden.
     */
    @OnClick({R.id.back_iv, R.id.tv_guanzhu, R.id.ll_guanggao, R.id.ll_pingjia, R.id.tv_commit_pj, R.id.tv_jianjie, R.id.ll_shoucang, R.id.tv_pl_, R.id.ll_dianzan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_guanggao:
                // Passes the goods info of the last loaded details under the "map" extra. Before
                // the first response arrives, videoListDetails is the empty bean created in
                // initViews.
                Intent in = new Intent(this, AtyShareGoodsXiaDan.class);
                in.putExtra("map", videoListDetails.getGoodsInfo());
                startActivity(in);
                break;
            case R.id.ll_pingjia:
                tv_jianjie.setTextColor(getResources().getColor(R.color.color_333333));
                tv_pingjia_num.setTextColor(getResources().getColor(R.color.text_f16622));
                tv_pingjia.setTextColor(getResources().getColor(R.color.text_f16622));
                include_jianjie.setVisibility(View.GONE);
                ll_include_pingjia.setVisibility(View.VISIBLE);
                rlPl.setVisibility(View.VISIBLE);
                isShouPl = false;
                // Replies are fetched again each time the comment tab is chosen, so the list and
                // both comment counters refresh.
                getReplyVideo();
                break;
            case R.id.tv_jianjie:
                tv_jianjie.setTextColor(getResources().getColor(R.color.text_f16622));
                tv_pingjia_num.setTextColor(getResources().getColor(R.color.color_333333));
                tv_pingjia.setTextColor(getResources().getColor(R.color.color_333333));
                include_jianjie.setVisibility(View.VISIBLE);
                ll_include_pingjia.setVisibility(View.GONE);
                // The comment input bar rlPl is visible only while the comment tab is shown.
                rlPl.setVisibility(View.GONE);
                isShouPl = false;
                break;
            case R.id.tv_commit_pj:
                stringPingLContent = etPjContent.getText().toString();
                // Only an empty string is rejected; text made only of spaces is still sent.
                if (TextUtils.isEmpty(stringPingLContent)) {
                    ToastUtils.showToast("请输入评论内容");
                    return;
                }
                // replyVideo reads stringPingLContent, so the field must be assigned before this
                // call, as the lines above do.
                replyVideo();

                break;
            default:
                break;
        }
    }

    /**
     * Holds the most recent video details and is replaced on each successful info response; the
     * goods, reply, like, collect and follow actions read their ids from it.
     */
    private VideoDetailsBean videoListDetails;
    private AMap mAMap;
    private Marker locationMarker; // 选择位置的Marker
    /**
     * Marker for the video's own location; it is removed before a new one is added, so at most one
     * exists at a time.
     */
    private Marker videoMarker;
    /**
     * Built once, when the activity object is created, from the static coordinates in
     * GaodeLocation at that moment; it is the starting camera centre and first marker position.
     */
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        mapContainer.setScrollView(scrollview);
        ll_ll.setFocusable(true);
        ll_ll.setFocusableInTouchMode(true);
        // Giving focus to this layout at start means no other focusable view, such as the comment
        // box, begins focused.
        ll_ll.requestFocus();
        // Every details request sends this id; if the extra is absent it stays null.
        id = getIntent().getStringExtra("id");
        // Placeholder bean so that clicks before the first response find an object instead of
        // null.
        videoListDetails = new VideoDetailsBean();

        include_jianjie.setVisibility(View.VISIBLE);
        ll_include_pingjia.setVisibility(View.GONE);
        // Configures the player options and listeners only; the video path is set later, in the
        // details callback.
        initData();
        shouCangAdapter = new ShouCangShiPinAdapter(mapList, this);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoList.setAdapter(shouCangAdapter);

        // getReplyVideo refills mapReplyVideoList in place and then calls notifyDataSetChanged on
        // this adapter, so the list object must not be replaced.
        replyVideoListAdapter = new ReplyVideoListAdapter(mapReplyVideoList);
        mRvPjList.setLayoutManager(new LinearLayoutManager(this));
        mRvPjList.setAdapter(replyVideoListAdapter);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The map's UI settings are changed here, before mapView.onCreate; init then takes the map
        // object.
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);//设置不显示缩放按钮
        mapView.getMap().getUiSettings().setLogoPosition(2);
        // The MapView needs the activity lifecycle forwarded to it; this class forwards onCreate
        // here, and onResume, onPause, onSaveInstanceState and onDestroy in their own methods.
        mapView.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The null guard keeps the listeners and the first marker from being added twice if init
        // runs again; the camera move below runs on every call.
        if (mAMap == null) {
            mAMap = mapView.getMap();
            mAMap.setOnMapClickListener(this);
            mAMap.setOnMarkerClickListener(this);
            mAMap.setInfoWindowAdapter(this);
            // 自定义系统定位蓝点
            locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.mipmap.map_b1))).position(new LatLng(lp.getLatitude(), lp.getLongitude())));


        }

        // Centres on lp at zoom 14. The details callback recentres on the video's location when
        // the response carries one.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 14));


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private static final int PREVIEW_SIZE_RATIO = 1;
    /**
     * Logs each player info event. Codes 20001 and 20002 also call updateStatInfo; any other code
     * is only logged.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            // codes not listed here (rendering start, buffering, ...) are ignored
            switch (what) {
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 340:
                    Log.i(TAG, mPlView.getMetadata().toString());
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 20001:
                case 20002:
                    updateStatInfo();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Traced by code: -4 only shows a toast, keeps the activity and returns true; -3 shows a toast
     * and returns false without finishing; -2 and every other code fall through to finish the
     * activity and return true.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -4:
                    ToastUtils.showToast("failed to seek !");
                    return true;
                case -3:
                    ToastUtils.showToast("IO Error !");
                    return false;
                case -2:
                    ToastUtils.showToast("failed to open player !");
                    break;
                default:
                    ToastUtils.showToast("unknown error !");
                    break;
            }
            finish();
            return true;
        }
    };
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
        }
    };
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    /**
     * Set on the MediaController in initData, so the controller's speed buttons call these
     * methods.
     */
    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            mPlView.setPlaySpeed(0x00010001); // 1x
        }

        @Override
        public void onClickFaster() {
            mPlView.setPlaySpeed(0x00020001); // 2x
        }

        @Override
        public void onClickSlower() {
            mPlView.setPlaySpeed(0x00010002); // 0.5x
        }
    };
    /**
     * The product views are filled in the details callback, and only when the goods info has a
     * goods_id.
     */
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_good_introduce)
    TextView tvGoodIntroduce;
    @BindView(R.id.iv_good)
    RoundImageView ivGood;
    private String id;

    public void initData() {
        // mediaCodec is 0 when the extra is absent, and the value goes straight into the
        // "mediacodec" option.
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", mIsLiveStreaming ? 1 : 0);
        options.setInteger("mediacodec", codec);
        // A true "disable-log" extra gives log level 5; otherwise the level is 0.
        int loglevel = getIntent().getBooleanExtra("disable-log", false) ? 5 : 0;
        options.setInteger("log-level", loglevel);

        getIntent().getBooleanExtra("cache", false);

        mPlView.setAVOptions(options);

        MediaController mediaController = new MediaController(this, !mIsLiveStreaming, mIsLiveStreaming);
        mediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);

        mPlView.setMediaController(mediaController);


        // All listeners are registered before any path is set, so events from the first playback
        // reach them.
        mPlView.setOnInfoListener(mOnInfoListener);
        mPlView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mPlView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mPlView.setOnCompletionListener(mOnCompletionListener);
        mPlView.setOnErrorListener(mOnErrorListener);

        mPlView.setDisplayAspectRatio(PREVIEW_SIZE_RATIO);

        // Looping stays off unless the "loop" extra is true.
        mPlView.setLooping(getIntent().getBooleanExtra("loop", false));

    }

    private boolean mIsLiveStreaming;
    private int mRotation = 0;

    public void onClickRotate(View v) {
        // Steps through 0, 90, 180 and 270, then back to 0; for example, 270 + 90 = 360, and 360 %
        // 360 = 0.
        mRotation = (mRotation + 90) % 360;
        mPlView.setDisplayOrientation(mRotation);
    }

    private int mDisplayAspectRatio = PREVIEW_SIZE_RATIO;

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here pairs with the start in the details callback, which onResume triggers, so
        // playback continues from the same position.
        mPlView.pause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are fetched again on every resume. The video path is set only when it changes,
        // so start resumes the player from where onPause left it.
        getVideoDetails("");
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player and the map are released when the activity is destroyed.
        mPlView.stopPlayback();
        mapView.onDestroy();
    }


    private boolean isQuanPing = false;
    /**
     * Backs the related-video adapter; itemClick indexes into it by position.
     */
    private List<VideoDetailsBean> mapList = new ArrayList<VideoDetailsBean>();

    /**
     * Needs the metadata thread to have filled width and height; until then both are empty and a
     * click does nothing. Example: width 1920, height 1080 and rotation "0" is landscape, so
     * entering full screen turns the display 90 degrees and sets ratio 2, and leaving turns it
     * back to 0 with ratio 1. A portrait 1080x1920 video, or one whose rotation is null or not
     * "0", only switches the ratio.
     */
    public void onClickSwitchScreen(View v) {
        if (width.equals("") || height.equals("")) {
            return;
        }
        if (!isQuanPing) {
            // landscape video without rotation: turn it sideways for full screen
            if (Integer.parseInt(height) < Integer.parseInt(width) && "0".equals(rotation)) {
                mPlView.setDisplayOrientation(90);
            }
            mPlView.setDisplayAspectRatio(2);
        } else {
            if (Integer.parseInt(height) < Integer.parseInt(width) && "0".equals(rotation)) {
                mPlView.setDisplayOrientation(0);
            }
            mPlView.setDisplayAspectRatio(1);
        }
        // The flag flips after the display change, so it records the state just applied.
        isQuanPing = !isQuanPing;
        switch (mPlView.getDisplayAspectRatio()) {
        }
    }


    private void updateStatInfo() {
        // The bitrate is divided by 1024; for example, 2,048,000 becomes 2000.
        long bitrate = mPlView.getVideoBitrate() / 1024;
        final String stat = bitrate + "kbps, " + mPlView.getVideoFps()
                + "fps";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Follow state is kept as the string "false" or "true". followAuthor sends type "1" while it
     * is "false" and "2" otherwise, then flips it on success.
     */
    private String isGuanZhu = "false";//是否关注
    /**
     * Backs the reply adapter and is refilled in place by getReplyVideo.
     */
    private List<ReplyVideoListBean.ReplyList> mapReplyVideoList = new ArrayList<>();
    private String is_like = "false", is_collect = "false";
    private ShouCangShiPinAdapter shouCangAdapter;
    private ReplyVideoListAdapter replyVideoListAdapter;

    /**
     * 获取视频详情
     */
    private void getVideoDetails(String refresh) {
        // Sends the video id and the stored token, which is an empty string when none is saved.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().postMyVideoInfo(map, mCompositeSubscription, new SubscriberCallBack<VideoDetailsBean>(this, this) {
            @Override
            protected void onSuccess(VideoDetailsBean listBean) {
                super.onSuccess(listBean);
                hideProgress();
                videoListDetails = listBean;
                // An empty route leaves the player as it is. A new route is stored in
                // playingRoute, starts the metadata read and becomes the player path; a repeated
                // route skips all three, so start resumes the current stream instead of reloading
                // it.
                if (!TextUtils.isEmpty(listBean.getV_videoroute())) {
                    if (!listBean.getV_videoroute().equals(playingRoute)) {
                        playingRoute = listBean.getV_videoroute();
                        getVideoIntroduce(listBean.getV_videoroute());
                        mPlView.setVideoPath(listBean.getV_videoroute());    //设置播放地址
                    }
                    mPlView.start();
                }


                // The product panel is hidden when there is no goods info or it has no goods_id;
                // otherwise the first banner image, the title, the price and the video's
                // introduction fill it.
                if (listBean.getGoodsInfo() == null || listBean.getGoodsInfo().getGoods_id() == null) {
                    llGuanggao.setVisibility(View.GONE);
                } else {
                    Glide.with(AtyMyVideoPlay.this).load((String) listBean.getGoodsInfo().getBanner().get(0)).into(ivGood);
                    tvGoodName.setText(listBean.getGoodsInfo().getTitle());
                    tvGoodPrice.setText("￥ " + listBean.getGoodsInfo().getSales_price());
                    tvGoodIntroduce.setText(listBean.getV_introduce());
                }

                // The follow state is taken from the server on every load, while the follow button
                // stays hidden on this screen.
                isGuanZhu = listBean.getIs_fans();
                tvGuanzhu.setVisibility(View.GONE);
                // Both tvBfl and tvPl show the reply count.
                tvBfl.setText(listBean.getReply_count());
                tvPl.setText(listBean.getReply_count());
                // Keeps the last five characters of v_time; a value ending in "12:30" shows
                // "12:30".
                tvTime.setText(listBean.getV_time().substring(listBean.getV_time().length() - 5, listBean.getV_time().length()));
                // These three counters come from the application-wide role info, not from this
                // response.
                tvShoucang.setText(ClassApplication.roleInfo.getStatisticData().getCollectNum() + "");
                tvGz.setText(ClassApplication.roleInfo.getStatisticData().getFollowNum() + "");
                tvFensiNum.setText(ClassApplication.roleInfo.getStatisticData().getFansNum() + "");
                // The like and collect icons are set to the same two images on every load.
                iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_check));
                iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang111));


                // The owner's avatar is loaded twice: here into ivUserHead with a placeholder, and
                // below into ivHead.
                VideoDetailsBean.OwnerInfo infoBeans = listBean.getOwnerInfo();
                Glide.with(AtyMyVideoPlay.this).load(infoBeans.getWechat_headimgurl())
                        .apply(RequestOptions
                                .bitmapTransform(new CircleCrop())
                                .placeholder(R.mipmap.user))
                        .into(ivUserHead);


                tvUserName.setText(infoBeans.getNike() + ":" + infoBeans.getShow_video_id());
                tvFensi.setText(infoBeans.getFans_count() + "人");
                tvZan.setText(listBean.getLike_count());
                tvContent.setText(listBean.getV_name());
                // The marker and the camera move happen only when the location and both
                // coordinates are present; the coordinates arrive as strings and are parsed to
                // doubles.
                if (listBean.getV_location() != null && listBean.getV_location().getLat() != null && listBean.getV_location().getLng() != null) {
                    // Each successful response replaces the previous video marker. locationMarker
                    // keeps the newest.
                    if (videoMarker != null) {
                        videoMarker.remove();
                    }
                    videoMarker = locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                    getResources(), R.mipmap.map_b1))).position(new LatLng(Double.parseDouble(listBean.getV_location().getLat()), Double.parseDouble(listBean.getV_location().getLng()))));
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(listBean.getV_location().getLat()), Double.parseDouble(listBean.getV_location().getLng())), 14));


                }
                // The same avatar again, this time with an error image as well and no fade
                // animation.
                Glide.with(AtyMyVideoPlay.this).load(infoBeans.getWechat_headimgurl())
                        .apply(RequestOptions
                                .bitmapTransform(new CircleCrop())
                                .placeholder(R.mipmap.user)
                                .error(R.mipmap.user)
                                .dontAnimate())
                        .into(ivHead);
                tvName_.setText(infoBeans.getNike() + ":" + infoBeans.getShow_video_id());
                tvTime_.setText(listBean.getV_time());
                tvContent_.setText(listBean.getV_introduce());
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                // On failure the server message is shown and the progress indicator is hidden, so
                // the screen keeps its earlier content.
                ToastUtils.showToast(responseEntity.getMsg());
                hideProgress();
            }
        });
    }


    /**
     * Written only on the UI thread by getVideoIntroduce and read by onClickSwitchScreen. rotation
     * starts at "0" and becomes null when the file has no rotation entry.
     */
    String rotation = "0";
    String width = "", height = "";
    /**
     * Route last handed to the player; it is null until the first non-empty route arrives.
     */
    private String playingRoute;

    /**
     * Metadata is read on a plain background thread, so width, height and rotation stay at their
     * initial values until it finishes. They are handed to the UI thread, where
     * onClickSwitchScreen reads them. Duration is in ms, so 2500 becomes 2,500,000; a null or
     * non-numeric value is logged and skipped.
     */
    private void getVideoIntroduce(final String video) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Passing the empty header map selects the overload that takes a URL string.
                    retriever.setDataSource(video, new HashMap());

                    final String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽

                    final String h = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));//高
                    final String r = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//角度
                    // Posting to the UI thread means the fields are written on the same thread
                    // that reads them.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null width or height becomes empty, which the full-screen toggle
                            // treats as not yet known.
                            width = w == null ? "" : w;
                            height = h == null ? "" : h;
                            rotation = r;
                        }
                    });
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//时长
                    long time = Long.valueOf(duration) * 1000; //时长单位为微秒

                    LogUtil.e(w + "-----" + h + "-----" + r + "-----" + time);
                } catch (RuntimeException e) {
                    Log.e(TAG, "read metadata failed", e);
                } finally {
                    try {
                        // release runs in finally, so the retriever is freed both on success and
                        // after a caught failure.
                        retriever.release();
                    } catch (Exception e) {
                        Log.e(TAG, "release retriever failed", e);
                    }
                }
            }
        }).start();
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
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views after super.onCreate; initViews also calls ButterKnife.bind.
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentViewResId() {
        // Layout shared by the player, the detail panels, the map and the comment tab.
        return R.layout.aty_video_play2;
    }


    private void followAuthor() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // Type "1" is sent while not following and "2" while following, using the state loaded
        // with the details.
        map.put("type", isGuanZhu.equals("false") ? "1" : "2");
        map.put("author_id", videoListDetails.getUser_id());
        HttpLoader.getInstance().followAuthor(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                // The branch reads isGuanZhu when the response arrives, then flips it and changes
                // the button label to match.
                if (isGuanZhu.equals("false")) {
                    ToastUtils.showToast("关注成功");
                    tvGuanzhu.setText("已关注");

                    isGuanZhu = "true";
                } else {
                    tvGuanzhu.setText("+关注");
                    isGuanZhu = "false";
                }
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });
    }

    private void likeVideo() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // Type "1" is sent while is_like is "false" and "2" otherwise; on success the icon is set
        // from the same flag, then the details are reloaded.
        map.put("type", is_like.equals("false") ? "1" : "2");
        map.put("video_id", videoListDetails.getV_id());
        HttpLoader.getInstance().likeVideo(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                if (is_like.equals("false")) {
                    iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_check));
                } else {
                    iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_8a8a8a));
                }
                // Reloading the details keeps the current video path and playback position.
                getVideoDetails("1");
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });
    }

    private void collectVideo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // The collect request sends the video id under "id", unlike the like and reply requests,
        // which use "video_id".
        map.put("id", videoListDetails.getV_id());
        map.put("type", is_collect.equals("false") ? "1" : "2");
        HttpLoader.getInstance().collectVideo(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);

                if (is_collect.equals("false")) {
                    iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang111));
                } else {
                    iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang_707070));
                }
                // Reloads the details after a collect, as likeVideo does after a like.
                getVideoDetails("1");
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });
    }

    private String stringPingLContent;
    private boolean isShouPl = false;

    /**
     * 回复
     */
    private void replyVideo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // Sends the content read in the submit click handler, together with the video id from the
        // last loaded details.
        map.put("content", stringPingLContent);
        map.put("video_id", videoListDetails.getV_id());
        HttpLoader.getInstance().replyVideo(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("评论成功");
                // On success the reply list is fetched again so the new comment and the updated
                // counts appear.
                getReplyVideo();

            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });
    }

    @Override
    public void itemClick(int position) {
        // Opens a new instance for the chosen video's id and finishes this one, so the new screen
        // replaces this one instead of stacking on top of it.
        Intent intent = new Intent(this, AtyMyVideoPlay.class);
        intent.putExtra("id", mapList.get(position).getV_id());
        startActivity(intent);
        finish();
    }

    /**
     * 评论列表回复
     */
    private void getReplyVideo() {
        HashMap<String, Object> map = new HashMap<>();
        // The reply list request sends only the video id, without the user token.
        map.put("id", videoListDetails.getV_id());
        HttpLoader.getInstance().replyVideoList(map, mCompositeSubscription, new SubscriberCallBack<ReplyVideoListBean>(this, this) {
            @Override
            protected void onSuccess(ReplyVideoListBean responseEntity) {
                super.onSuccess(responseEntity);

                // Clearing and then adding everything keeps the list object the adapter was built
                // with. Both counters show the list size; for example, 3 replies show "3" in
                // tv_num_comment and in tvPl_.
                if (mapReplyVideoList.size() > 0) {
                    mapReplyVideoList.clear();
                }
                tv_num_comment.setText(responseEntity.getList().size() + "");
                tvPl_.setText(responseEntity.getList().size() + "");
                mapReplyVideoList.addAll(responseEntity.getList());
                replyVideoListAdapter.notifyDataSetChanged();

            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });
    }
}
