/*
 * Shows one short video, picked by the "id" intent extra, in a PLDroid texture view. Around it the
 * screen shows the author, counters, an optional linked product, recommended videos, a comment tab
 * and a 2D AMap marker where the video was recorded. Each onResume calls getVideoDetails(""),
 * which fills every view, sets the video path when it changes and starts playback. Like and
 * collect send a toggle request and then call getVideoDetails("1"), which redraws only icons and
 * counters. A background metadata read stores width, height and rotation, which
 * onClickSwitchScreen needs before it will switch to full screen.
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
import com.quadetro.tlpts.home.AtyOtherBusinessCard;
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
 * The activity is its own click target for the recommended-video adapter and its own map click,
 * marker click and info-window handler, all registered in init().
 */
public class AtyVideoPlay2 extends BaseActivity implements ShouCangShiPinAdapter.ItemClick, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    private static String TAG = AtyVideoPlay2.class.getSimpleName();
    /**
     * Every field annotated with BindView is filled by ButterKnife.bind(this), which both onCreate
     * and initViews() call; none of them can be used before that.
     */
    @BindView(R.id.pl_view)
    PLVideoTextureView mPlView;
    @BindView(R.id.include_jianjie)
    LinearLayout include_jianjie;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.ll_ll)
    LinearLayout ll_ll;
    @BindView(R.id.tv_name_)
    TextView tvName_;
    @BindView(R.id.iv_head_)
    RoundImageView ivHead;
    @BindView(R.id.tv_time_)
    TextView tvTime_;
    @BindView(R.id.tv_content_)
    TextView tvContent_;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.iv_good)
    RoundImageView ivGood;
    @BindView(R.id.tv_bfl)
    TextView tvBfl;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.tv_fensi_num)
    TextView tvFensiNum;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.iv_dianzan)
    ImageView iv_dianzan;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.tv_good_introduce)
    TextView tvGoodIntroduce;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.tv_pl_)
    TextView tvPl_;
    @BindView(R.id.tv_share_)
    TextView tvShare_;
    @BindView(R.id.tv_zan_)
    TextView tvZan_;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.iv_user_head)
    RoundImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_dianzan)
    LinearLayout ll_dianzan;
    @BindView(R.id.et_pj_content)
    EditText etPjContent;
    @BindView(R.id.tv_commit_pj)
    TextView tvCommitPj;
    @BindView(R.id.rl_pl)
    RelativeLayout rlPl;
    @BindView(R.id.tv_jianjie)
    TextView tv_jianjie;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.tv_pingjia_num)
    TextView tv_pingjia_num;
    @BindView(R.id.tv_num_comment)
    TextView tv_num_comment;
    @BindView(R.id.ll_include_pingjia)
    LinearLayout ll_include_pingjia;
    @BindView(R.id.ll_pingjia)
    LinearLayout ll_pingjia;
    @BindView(R.id.rv_list)
    RecyclerView mRvPjList;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.ll_guanggao)
    LinearLayout llGuanggao;

    /**
     * Starts as an empty bean from initViews() and is replaced by each successful getVideoDetails
     * response; like, collect, follow, comments, the author card and the view counter all read
     * their ids from whatever bean is current.
     */
    private VideoDetailsBean videoListDetails;
    private AMap mAMap;
    /**
     * Built once, when the activity instance is created, from the GaodeLocation static coordinates
     * at that moment; later changes to those statics do not move it.
     */
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);
    /**
     * Holds the first marker added in init(), then after each full refresh with a location it
     * points at the same marker as videoMarker.
     */
    private Marker locationMarker;
    /**
     * Tracked separately so the next full refresh can remove the previous video marker before
     * adding a new one.
     */
    private Marker videoMarker;
    /**
     * The last path given to setVideoPath; comparing against it stops repeated refreshes from
     * resetting the source and losing the playback position.
     */
    private String playingRoute;
    private ShouCangShiPinAdapter shouCangAdapter;
    /**
     * Backing list shared with shouCangAdapter, so it is cleared and refilled in place rather than
     * replaced, and itemClick indexes into it by adapter position.
     */
    private List<VideoDetailsBean> mapList = new ArrayList<>();
    /**
     * Cycles through 0, 90, 180 and 270 in onClickRotate.
     */
    private int mRotation = 0;
    private int mDisplayAspectRatio = 1;
    private boolean mIsLiveStreaming;
    /**
     * True while the full-screen layout from onClickSwitchScreen is applied; each call flips it.
     */
    private boolean isQuanPing = false;
    private String id;
    private ReplyVideoListAdapter replyVideoListAdapter;
    /**
     * Shared with replyVideoListAdapter and refilled in place by getReplyVideo.
     */
    private List<ReplyVideoListBean.ReplyList> mapReplyVideoList = new ArrayList<>();
    /**
     * These flags keep the server's string values; the toggles compare against "false", so any
     * other value, including "true", counts as already followed, liked or collected.
     */
    private String isGuanZhu = "false";
    private String is_like = "false";
    private String is_collect = "false";
    private boolean isShouPl = false;
    /**
     * Holds the text captured when the submit button is tapped, so replyVideo sends exactly what
     * passed the empty check.
     */
    private String stringPingLContent;


    /**
     * Forwards the saved state to MapView.onCreate. The activity also forwards onResume, onPause,
     * onSaveInstanceState and onDestroy to the map view in the matching overrides.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setLogoPosition(2);//logo位置
        mapView.onCreate(savedInstanceState);
        init();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The null check lets init() run more than once while registering the listeners and adding
        // the starting marker only on the first call.
        if (mAMap == null) {
            mAMap = mapView.getMap();
            mAMap.setOnMapClickListener(this);
            mAMap.setOnMarkerClickListener(this);
            mAMap.setInfoWindowAdapter(this);

            // The starting marker is centred on its position by the 0.5/0.5 anchor and sits at the
            // device location captured in lp.
            locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                            decodeResource(getResources(), R.mipmap.map_b1)))
                    .position(new LatLng(lp.getLatitude(), lp.getLongitude())));
        }
        // The camera recentres on lp at zoom 14 on every call; a full refresh with a video
        // location later moves it to that spot.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 14));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the bundle to the map view so it can store its own state alongside the
        // activity's.
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Turns intent extras into player options. A missing "mediaCodec" extra gives 0, and
     * "disable-log" true sets log-level 5, otherwise 0. The timeout is 10 * 1000 ms, i.e. 10
     * seconds.
     */
    public void initData() {
        Intent intent = getIntent();

        int mediaCodec = intent.getIntExtra("mediaCodec", 0);
        AVOptions options = new AVOptions();

        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("live-streaming", mIsLiveStreaming ? 1 : 0);
        // 1 -> hw codec enable, 0 -> disable
        options.setInteger("mediacodec", mediaCodec);
        options.setInteger("log-level", intent.getBooleanExtra("disable-log", false) ? 5 : 0);
        intent.getBooleanExtra("cache", false);

        // The options are applied here, at setup, before getVideoDetails ever sets a video path.
        mPlView.setAVOptions(options);

        // Set some listeners
        MediaController mediaController = new MediaController(this, !mIsLiveStreaming, mIsLiveStreaming);
        // The speed buttons of the custom controller report back through
        // mOnClickSpeedAdjustListener, which changes the player speed.
        mediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mPlView.setMediaController(mediaController);
        mPlView.setOnInfoListener(mOnInfoListener);
        mPlView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mPlView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mPlView.setOnCompletionListener(mOnCompletionListener);
        mPlView.setOnErrorListener(mOnErrorListener);

        // Aspect-ratio mode 1 is also the value onClickSwitchScreen restores when leaving full
        // screen.
        mPlView.setDisplayAspectRatio(1);
        // Looping follows the "loop" extra and is off by default; the completion callback is what
        // reports a view.
        mPlView.setLooping(getIntent().getBooleanExtra("loop", false));
    }


    /**
     * 旋转屏幕
     */

    public void onClickRotate(View v) {
        // Adds a quarter turn modulo 360, so 270 becomes (270 + 90) % 360 = 0 and the cycle
        // restarts.
        mRotation = (mRotation + 90) % 360;
        mPlView.setDisplayOrientation(mRotation);
    }


    /**
     * Each controller button passes its own fixed constant straight to setPlaySpeed; the activity
     * keeps no speed state of its own.
     */
    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            mPlView.setPlaySpeed(0X00010001);
        }

        @Override
        public void onClickFaster() {
            mPlView.setPlaySpeed(0X00020001);
        }

        @Override
        public void onClickSlower() {
            mPlView.setPlaySpeed(0X00010002);
        }
    };

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            // Codes 3, 701 and 702 are accepted and ignored. Most other listed codes only log with
            // the meaning their message states, and unlisted codes are dropped.
            switch (what) {
                case 3:
                case 701:
                case 702:
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 340:
                    // The metadata object is only logged here; nothing on screen uses it.
                    Log.i(TAG, mPlView.getMetadata().toString());
                    break;
                // Both of these codes lead to updateStatInfo, the only info case that does more
                // than log.
                case 20001:
                case 20002:
                    updateStatInfo();
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    Log.i(TAG, "First audio render time: " + extra + "ms");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Written by the background thread in getVideoIntroduce(); width and height stay empty until
     * the metadata has been read, and are null when the video has none.
     */
    String rotation = "0";
    String width = "";
    String height = "";

    /*
    * Toast Error Message
    * */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            // Codes -3 and -4 show a toast and return at once, so the activity stays open. Code -2
            // and any unlisted code break out of the switch and reach finish(), which closes the
            // screen.
            switch (errorCode) {
                case -3:
                    ToastUtils.showToast("IO Error !");
                    return false;
                case -2:
                    ToastUtils.showToast("failed to open player !");
                    break;
                case -4:
                    ToastUtils.showToast("failed to seek !");
                    return true;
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
            // Each completed playback sends one view-count request for the current bean's v_id.
            addVideoViewCount();
        }
    };
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            // Buffer progress is only logged; the controller draws its own progress.
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };

    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            // Size changes are only logged. Full-screen decisions use the width and height read by
            // getVideoIntroduce, not these values.
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };



    @OnClick({R.id.tv_jianjie, R.id.ll_pingjia, R.id.back_iv, R.id.iv_user_head, R.id.ll_guanggao
            , R.id.ll_dianzan, R.id.ll_shoucang, R.id.tv_guanzhu, R.id.tv_commit_pj, 2131297100})
    public void onViewClicked(View view) {
        // The two tabs are exclusive. The intro tab hides the comment list and the comment input.
        // The comment tab shows both and reloads comments from the server on every tap.
        switch (view.getId()) {
            case R.id.tv_jianjie:
                tv_jianjie.setTextColor(getResources().getColor(R.color.text_f16622));
                tv_pingjia_num.setTextColor(getResources().getColor(R.color.color_333333));
                tv_pingjia.setTextColor(getResources().getColor(R.color.color_333333));
                include_jianjie.setVisibility(View.VISIBLE);
                ll_include_pingjia.setVisibility(View.GONE);
                rlPl.setVisibility(View.GONE);
                isShouPl = false;
                break;
            case R.id.ll_pingjia:
                tv_jianjie.setTextColor(getResources().getColor(R.color.color_333333));
                tv_pingjia_num.setTextColor(getResources().getColor(R.color.text_f16622));
                tv_pingjia.setTextColor(getResources().getColor(R.color.text_f16622));
                include_jianjie.setVisibility(View.GONE);
                ll_include_pingjia.setVisibility(View.VISIBLE);
                rlPl.setVisibility(View.VISIBLE);
                isShouPl = false;
                getReplyVideo();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.iv_user_head:
                Intent ints = new Intent(this, AtyOtherBusinessCard.class);
                // Opens the author's card using the user id of the most recently loaded bean.
                ints.putExtra("user_id", videoListDetails.getUser_id());
                startActivity(ints);
                break;
            //发布评论
            case R.id.tv_commit_pj:
                // Only a completely empty input is rejected with a toast; any other text goes to
                // replyVideo.
                stringPingLContent = etPjContent.getText().toString();
                if (TextUtils.isEmpty(stringPingLContent)) {
                    ToastUtils.showToast("请输入评论内容");
                    return;
                }
                replyVideo();
                break;
            case R.id.ll_guanggao:
                Intent intent = new Intent(this, AtyShareGoodsXiaDan.class);
                // The current goods info is handed to the order screen under the "map" key.
                intent.putExtra("map", videoListDetails.getGoodsInfo());
                startActivity(intent);
                break;
            //点赞
            case R.id.ll_dianzan:
                likeVideo();
                break;
            //收藏
            case R.id.ll_shoucang:
                collectVideo();
                break;
            //关注用户
            case R.id.tv_guanzhu:
                followAuthor();
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the player here lets the start() call in the next onResume continue from the
        // same position.
        mPlView.pause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty type takes the full-refresh branch, which calls start() again. The video path
        // is set only when it changes, so playback resumes from where onPause left it.
        getVideoDetails("");
        mapView.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and tears down the player when the activity is destroyed; the map view is then
        // destroyed too.
        mPlView.stopPlayback();
        mapView.onDestroy();
    }

    public void onClickSwitchScreen(View v) {
        // Does nothing until getVideoIntroduce has stored both dimensions, and also does nothing
        // when the metadata had none.
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            return;
        }

        if (!isQuanPing) {
            // A landscape video with rotation "0" is turned 90 degrees for full screen. For
            // example, width "1920", height "1080" and rotation "0" give 1080 < 1920, so it
            // rotates. A clip with rotation "90" keeps its orientation and only changes the aspect
            // mode.
            if (Integer.parseInt(height) < Integer.parseInt(width) && "0".equals(rotation)) {
                mPlView.setDisplayOrientation(90);
            }
            mPlView.setDisplayAspectRatio(2);
        } else {
            // Leaving full screen undoes the turn with orientation 0 for the same landscape case,
            // then restores aspect mode 1. mRotation is not updated here, so onClickRotate
            // continues from its own last value.
            if (Integer.parseInt(height) < Integer.parseInt(width) && "0".equals(rotation)) {
                mPlView.setDisplayOrientation(0);
            }
            mPlView.setDisplayAspectRatio(1);
        }
        isQuanPing = !isQuanPing;
        switch (mPlView.getDisplayAspectRatio()) {
            default:
                break;
        }
    }

    private void updateStatInfo() {


        // The bitrate reading is divided by 1024 with integer division and joined with the frame
        // rate, so a reading of 2,097,152 becomes "2048kbps, " followed by the fps.
        String bitrate = (mPlView.getVideoBitrate() / 1024) + "kbps, " + mPlView.getVideoFps() + "fps";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // No custom info-window view is supplied; both adapter methods return null.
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
        // Marker taps are reported as not handled by this activity.
        return false;
    }

    //上传播放次数到后台
    private void addVideoViewCount() {
        HashMap<String, Object> params = new HashMap<>();
        // The request carries only the current video id. A successful reply changes nothing on
        // screen, and a failure shows the server message.
        params.put("id", videoListDetails.getV_id());
        HttpLoader.getInstance().addVideoViewCount(params, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity t) {
                super.onSuccess(t);

            }

            @Override
            protected void onFailure(ResponseEntity mRsEntity) {
                ToastUtils.showToast(mRsEntity.getMsg());
            }
        });
    }

    /**
     * The request sends the intent id and the logged-in user's id, so the server can return that
     * user's like, collect and follow state. A type of "1" redraws only the icons and counters;
     * any other value, "" from onResume, redraws everything.
     */
    private void getVideoDetails(final String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", ClassApplication.userInfoBean.getUser_id());
        HttpLoader.getInstance().getVideoInfo(map, mCompositeSubscription, new SubscriberCallBack<VideoDetailsBean>(this, this) {
            @Override
            protected void onSuccess(final VideoDetailsBean bean) {
                super.onSuccess(bean);
                hideProgress();

                // The bean is stored before branching, so later actions use the newest ids and
                // flags even after a partial refresh.
                videoListDetails = bean;
                //收藏或者点赞之后只刷新点赞和收藏
                if ("1".equals(type)) {
                    // The partial branch leaves the video, owner, goods, map and recommended list
                    // untouched. It also copies the server flags back into is_like and is_collect,
                    // replacing the optimistic icons set by likeVideo and collectVideo.
                    is_like = bean.getIs_like();
                    if ("false".equals(is_like)) {
                        iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_8a8a8a));
                    } else {
                        iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_check));

                    }
                    is_collect = bean.getIs_collect();
                    if ("false".equals(is_collect)) {
                        iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang_707070));

                    } else {
                        iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang111));

                    }

                    tvShoucang.setText(bean.getCollect_count() + "");
                    tvGz.setText(bean.getFollow_count() + "");
                    tvFensiNum.setText(bean.getFans_count() + "");
                    tvZan.setText(bean.getLike_count());
                } else {
                    // Only routes containing ".mp4" touch the player. A new route is recorded, its
                    // metadata is read in the background and it is set as the source; start() then
                    // runs on every full refresh with such a route.
                    if (!TextUtils.isEmpty(bean.getV_videoroute())) {
                        if (bean.getV_videoroute().contains(".mp4")) {
                            if (!bean.getV_videoroute().equals(playingRoute)) {
                                playingRoute = bean.getV_videoroute();
                                getVideoIntroduce(bean.getV_videoroute());
                                mPlView.setVideoPath(bean.getV_videoroute());
                            }
                            //开始播放
                            mPlView.start();
                        }
                    }
                    // The goods panel is hidden when there is no goods info or no goods_id;
                    // otherwise it shows the first banner image, the title, the price and the
                    // video introduction.
                    if (bean.getGoodsInfo() == null || bean.getGoodsInfo().getGoods_id() == null) {
                        llGuanggao.setVisibility(View.GONE);
                    } else {
                        Glide.with(AtyVideoPlay2.this).load(bean.getGoodsInfo().getBanner().get(0)).into(ivGood);
                        tvGoodName.setText(bean.getGoodsInfo().getTitle());
                        tvGoodPrice.setText("￥ " + bean.getGoodsInfo().getSales_price());
                        tvGoodIntroduce.setText(bean.getV_introduce());
                    }
                    tvBfl.setText(bean.getView_count());
                    tvPl.setText(bean.getReply_count());
                    // Keeps only the last five characters of v_time, so a value ending in an hh:mm
                    // time shows just that time.
                    tvTime.setText(bean.getV_time().substring(bean.getV_time().length() - 5, bean.getV_time().length()));

                    is_like = bean.getIs_like();
                    // The string "false" selects the grey icon and any other value selects the
                    // checked one; the collect icon below follows the same rule.
                    if ("false".equals(is_like)) {
                        iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_8a8a8a));

                    } else {
                        iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_check));

                    }
                    is_collect = bean.getIs_collect();
                    if ("false".equals(is_collect)) {
                        iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang_707070));

                    } else {
                        iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang111));

                    }

                    tvShoucang.setText(bean.getCollect_count() + "");
                    tvGz.setText(bean.getFollow_count() + "");
                    tvFensiNum.setText(bean.getFans_count() + "");

                    VideoDetailsBean.OwnerInfo ownerInfo = bean.getOwnerInfo();
                    Glide.with(AtyVideoPlay2.this).load(ownerInfo.getWechat_headimgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.user)).into(ivUserHead);
                    tvUserName.setText(ownerInfo.getNike() + ":" + ownerInfo.getShow_video_id());
                    tvFensi.setText(ownerInfo.getFans_count() + "人");
                    tvZan.setText(bean.getLike_count());
                    tvContent.setText(bean.getV_name());
                    isGuanZhu = bean.getIs_fans();
                    // The follow label is the only check against "true"; any other value shows the
                    // plus label.
                    if ("true".equals(isGuanZhu)) {
                        tvGuanzhu.setText("已关注");
                    } else {
                        tvGuanzhu.setText("+关注");
                    }
                    // A marker is drawn only when both coordinate strings are present; they are
                    // parsed with Double.parseDouble and the camera moves to the same point at
                    // zoom 14.
                    if (bean.getV_location() != null && bean.getV_location().getLat() != null && bean.getV_location().getLng() != null) {
                        // Each full refresh replaces the previous video marker. locationMarker
                        // keeps the newest.
                        if (videoMarker != null) {
                            videoMarker.remove();
                        }
                        videoMarker = locationMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                                        decodeResource(getResources(), R.mipmap.map_b1)))
                                .position(new LatLng(Double.parseDouble(bean.getV_location().getLat()), Double.parseDouble(bean.getV_location().getLng()))));
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(bean.getV_location().getLat()), Double.parseDouble(bean.getV_location().getLng())), 14));

                    }
                    // The recommended list is cleared and refilled in place, then the adapter is
                    // told to redraw everything.
                    if (mapList.size() > 0) {
                        mapList.clear();
                    }
                    mapList.addAll(bean.getRecVideo().getList());
                    shouCangAdapter.notifyDataSetChanged();

                    // The intro panel gets its own avatar copy, which falls back to the default
                    // user image if loading fails as well as while it loads.
                    Glide.with(AtyVideoPlay2.this).load(ownerInfo.getWechat_headimgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.user).error(R.mipmap.user).dontAnimate()).into(ivHead);
                    tvName_.setText(ownerInfo.getNike() + ":" + ownerInfo.getShow_video_id());
                    tvTime_.setText(bean.getV_time());
                    tvContent_.setText(bean.getV_introduce());

                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // A failed load shows the server message and clears the progress indicator; the
                // views keep whatever the previous response drew.
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }
        });
    }

    //调用MediaMetadataRetriever类，获取视频相关信息
    private void getVideoIntroduce(final String v_videoroute) {
        //开启线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread because reading metadata from a remote path can block.
                // The width, height and rotation strings it writes are read later by
                // onClickSwitchScreen on the UI thread.
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                //上方传递过的视频路径
                retr.setDataSource(v_videoroute, new HashMap<String, String>());
// 解析视频width
                width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
//解析视频Height
                height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                ////解析视频旋转角度 90 分辨率高与宽是反向
                rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // The duration is only logged. A missing duration makes Long.valueOf throw, which
                // the catch below absorbs, and the fields assigned before that point keep their
                // new values.
                long timeInMillisec = Long.valueOf(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
// 视频的播放时长
                LogUtil.e(width + "-----" + height + "-----" + rotation + "-----" + timeInMillisec);
                } catch (RuntimeException e) {
                    Log.e(TAG, "read video metadata failed", e);
                } finally {
                    try {
                        // The retriever is released in every case, including after a failed read,
                        // and a failure to release is only logged.
                        retr.release();
                    } catch (Exception e) {
                        Log.e(TAG, "release retriever failed", e);
                    }
                }
            }
        }).start();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // MapContainer receives the enclosing ScrollView it works together with.
        mapContainer.setScrollView(scrollview);
        ll_ll.setFocusable(true);
        ll_ll.setFocusableInTouchMode(true);
        // Gives initial focus to the outer container, so the comment field does not hold focus
        // when the screen opens.
        ll_ll.requestFocus();

        // Every getVideoDetails call sends this id, so the whole screen is tied to the video it
        // was opened with.
        id = getIntent().getStringExtra("id");

        // An empty bean stands in until the first response, so clicks that read ids before then
        // have an object to call.
        videoListDetails = new VideoDetailsBean();

        include_jianjie.setVisibility(View.VISIBLE);
        ll_include_pingjia.setVisibility(View.GONE);
        // Player options and listeners are installed here, before any path is set by
        // getVideoDetails.
        initData();

        // Both adapters keep the same list instances that the network callbacks later clear and
        // refill.
        shouCangAdapter = new ShouCangShiPinAdapter(mapList, this);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoList.setAdapter(shouCangAdapter);
        rvVideoList.setHasFixedSize(true);
        rvVideoList.setNestedScrollingEnabled(false);


        replyVideoListAdapter = new ReplyVideoListAdapter(mapReplyVideoList);
        mRvPjList.setLayoutManager(new LinearLayoutManager(this));
        mRvPjList.setAdapter(replyVideoListAdapter);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_video_play2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views right after the base class creates the activity; initViews() binds the
        // same views again.
        ButterKnife.bind(this);


    }

    //收藏
    private void collectVideo() {
        HashMap params = new HashMap();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", "")); //用户token
        params.put("id", videoListDetails.getV_id());//视频id   短视频id
        // The request type comes from the current flag, "1" when it is "false" and "2" otherwise.
        params.put("type", is_collect.equals("false") ? "1" : "2");// (1 为收藏 2 为取消 )
        HttpLoader.getInstance().collectVideo(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity t) {
                super.onSuccess(t);
                // The icon is switched at once from the old flag, then getVideoDetails("1")
                // fetches the real flag and counts. For example, is_collect "false" sends type
                // "1", shows the filled icon, and the refresh then stores the server's new value.
                if (is_collect.equals("false")) {
                    iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang111));
                } else {
                    iv_shoucang.setBackground(getResources().getDrawable(R.mipmap.shoucang_707070));
                }
                getVideoDetails("1");
            }

            @Override
            protected void onFailure(ResponseEntity mRsEntity) {
                ToastUtils.showToast(mRsEntity.getMsg());


            }
        });
    }

    //点赞
    private void likeVideo() {
        HashMap params = new HashMap();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", "")); //用户token
        // Liking uses the same toggle rule as collecting: the "false" flag sends "1", anything
        // else sends "2".
        params.put("type", is_like.equals("false") ? "1" : "2");// (1 为点赞 2 为取消 )
        params.put("video_id", videoListDetails.getV_id());//视频id   短视频id
        HttpLoader.getInstance().likeVideo(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity t) {

                super.onSuccess(t);
                // Like collect, the icon flips optimistically and the partial refresh then brings
                // the true flag and the like count.
                if (is_like.equals("false")) {
                    iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_check));
                } else {
                    iv_dianzan.setBackground(getResources().getDrawable(R.mipmap.dianzan_8a8a8a));
                }
                getVideoDetails("1");
            }

            @Override
            protected void onFailure(ResponseEntity mRsEntity) {
                ToastUtils.showToast(mRsEntity.getMsg());


            }
        });
    }

    //关注
    private void followAuthor() {
        HashMap params = new HashMap();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", "")); //用户token
        // Follow toggles on the author of the current bean and uses the same "false" rule for the
        // request type.
        params.put("type", isGuanZhu.equals("false") ? "1" : "2");// (1 为关注 2 为取消 )
        params.put("author_id", videoListDetails.getUser_id());//该视频的user_id
        HttpLoader.getInstance().followAuthor(params, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity t) {
                super.onSuccess(t);
                // Following triggers no details refresh. The flag and label are flipped locally,
                // so the fan counters stay as last loaded until the next full refresh.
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
            protected void onFailure(ResponseEntity mRsEntity) {
                ToastUtils.showToast(mRsEntity.getMsg());
            }
        });
    }

    //推荐视频点击监听
    @Override
    public void itemClick(int position) {
        // Opens a fresh instance of this screen for the tapped recommended video and closes the
        // current one, so the back stack does not grow with each hop.
        Intent ints = new Intent(this, AtyVideoPlay2.class);
        ints.putExtra("id", mapList.get(position).getV_id());
        startActivity(ints);
        finish();
    }

    //评论
    private void replyVideo() {
        HashMap params = new HashMap();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", "")); //用户token
        // Sends the text captured at submit time for the current video; on success the comment
        // list is reloaded from the server.
        params.put("content", stringPingLContent);
        params.put("video_id", videoListDetails.getV_id());//视频id
        HttpLoader.getInstance().replyVideo(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity t) {
                super.onSuccess(t);
                ToastUtils.showToast("评论成功");
                getReplyVideo();
            }

            @Override
            protected void onFailure(ResponseEntity mRsEntity) {
                ToastUtils.showToast(mRsEntity.getMsg());


            }
        });
    }

    //视频评论列表
    private void getReplyVideo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", videoListDetails.getV_id());
        HttpLoader.getInstance().replyVideoList(map, mCompositeSubscription, new SubscriberCallBack<ReplyVideoListBean>(this, this) {
            @Override
            protected void onSuccess(ReplyVideoListBean bean) {
                super.onSuccess(bean);
                // The comment list is replaced in place on every load.
                if (mapReplyVideoList.size() > 0) {
                    mapReplyVideoList.clear();
                }
                // Both counters show how many comments this response returned, not a separate
                // total from the server.
                tv_num_comment.setText(bean.getList().size() + "");
                tvPl_.setText(bean.getList().size() + "");
                mapReplyVideoList.addAll(bean.getList());
                replyVideoListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });

    }


}
