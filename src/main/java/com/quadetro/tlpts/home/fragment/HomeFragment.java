/*
 * Builds the home screen as a fragment. It binds a large layout, fills it from HttpLoader
 * requests, and switches between four tabs (class, life, creator and region) by toggling the
 * visibility of three panel containers. Two shared fields steer every paged list: currentType
 * names the list on screen and mCurrentPage is its page. Pull-to-refresh, load-more, onResume and
 * several tab clicks all dispatch on currentType, and each fetch clears its backing list on page
 * 1, appends the response, toggles an empty-state view and notifies the adapter. Role checks read
 * the user that getUserInfo stores in ClassApplication.userInfoBean, and the embedded AMap MapView
 * receives the fragment's lifecycle calls.
 */
package com.quadetro.tlpts.home.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dlong.rep.dlsimpleweathermanager.DLSimpleWeatherUtils;
import com.dlong.rep.dlsimpleweathermanager.OnGetWeatherListener;
import com.dlong.rep.dlsimpleweathermanager.model.DLPlaceInfo;
import com.dlong.rep.dlsimpleweathermanager.model.DLWeatherInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.diolog.DialogQiangDan;
import com.quadetro.tlpts.diolog.DialogTip;
import com.quadetro.tlpts.diolog.OnDialogClick;
import com.quadetro.tlpts.fragments.BaseFragment;
import com.quadetro.tlpts.home.AtyApplyService;
import com.quadetro.tlpts.home.AtyBusinessCard;
import com.quadetro.tlpts.home.AtyBusinessCard1;
import com.quadetro.tlpts.home.AtyFenSi;
import com.quadetro.tlpts.home.AtyMyGuanzhu;
import com.quadetro.tlpts.home.AtySearch;
import com.quadetro.tlpts.home.AtyTakeOverTheTask;
import com.quadetro.tlpts.home.AtyWeiGuanStudy;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.home.adapter.HomeEducationListAdapter;
import com.quadetro.tlpts.home.adapter.HomeLifeAdapter;
import com.quadetro.tlpts.home.adapter.HomeSortAdapter;
import com.quadetro.tlpts.home.adapter.HotServiceListAdapter;
import com.quadetro.tlpts.home.adapter.JieDanAdapter;
import com.quadetro.tlpts.home.adapter.QuYuShipinAdapter;
import com.quadetro.tlpts.home.adapter.ServiceAdapter;
import com.quadetro.tlpts.home.adapter.ServiceVideoAdapter;
import com.quadetro.tlpts.home.bean.EducationBean;
import com.quadetro.tlpts.mine.AtyChuangYeYongjin;
import com.quadetro.tlpts.mine.AtyCustomer;
import com.quadetro.tlpts.mine.AtyDaiHuoGoodOrderDetails;
import com.quadetro.tlpts.mine.AtyEditDongTai;
import com.quadetro.tlpts.mine.AtyEditProduct;
import com.quadetro.tlpts.mine.AtyFabuDongtai;
import com.quadetro.tlpts.mine.AtyKeTangOrderDetails;
import com.quadetro.tlpts.mine.AtyQiangDanDetails;
import com.quadetro.tlpts.mine.AtyQuanMaYanZheng;
import com.quadetro.tlpts.mine.AtySaleOrder;
import com.quadetro.tlpts.mine.AtySet;
import com.quadetro.tlpts.mine.AtyShare;
import com.quadetro.tlpts.mine.AtyShouCang;
import com.quadetro.tlpts.mine.AtyYuETiXian;
import com.quadetro.tlpts.mine.adapter.ProductListAdapter;
import com.quadetro.tlpts.mine.adapter.ProductOrderListAdapter;
import com.quadetro.tlpts.model.ApplyInfoBean;
import com.quadetro.tlpts.model.Cates;
import com.quadetro.tlpts.model.DaiHuoGoodsEntity;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.model.HotSearchEntity;
import com.quadetro.tlpts.model.LifeOrderBean;
import com.quadetro.tlpts.model.RoleInfo;
import com.quadetro.tlpts.model.ServiceBean;
import com.quadetro.tlpts.model.ServiceVideoBean;
import com.quadetro.tlpts.model.ShareGoodOrderListBean;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.model.VideoListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.third.CitySelect.CityPickerActivity;
import com.quadetro.tlpts.third.banner.RecyclerViewBannerBase;
import com.quadetro.tlpts.third.banner.RecyclerViewBannerNormal;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.GetAgeUtils;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.TestDividerItemDecoration;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.zimeiti.AtyMyVideoPlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页fragment
 **/

public class HomeFragment extends BaseFragment implements OnClickListener, JieDanAdapter.OnItemClick, QuYuShipinAdapter.ItemClick {

    private static final String TAG = "HomeFragment";
    /**
     * Looked up by id in onCreateView rather than bound by ButterKnife, and configured there
     * before the bind call; initMap later takes its AMap, so onCreateView must have run before
     * initMap.
     */
    MapView mapView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy; after unbind,
     * ButterKnife sets the bound view fields back to null.
     */
    Unbinder unbinder;
    /**
     * ll_cymp, ll_qymp, ll_fbdt and ll_jiedan_xiaoquan are not bound; showPop looks them up again
     * in each freshly inflated popup and sends their clicks to onClick.
     */
    LinearLayout ll_cymp;
    LinearLayout ll_qymp;
    /**
     * Reassigned by every delete tap on the goods list or the goods-order list, so it always holds
     * the most recently shown delete dialog.
     */
    private DialogTip dialogTipGoods;
    /**
     * Holds the popup content that showPop inflates; the parameter named view in onClick and
     * onViewClicked shadows this field inside those methods.
     */
    private View view;
    /**
     * Reassigned by each video delete tap in itemDelClick.
     */
    private DialogTip dialogTip;
    LinearLayout ll_fbdt;
    LinearLayout ll_jiedan_xiaoquan;
    private AMap aMap;
    /**
     * Horizontal list of the role's services; setRoleInfo swaps between ServiceAdapter and
     * ServiceVideoAdapter on it depending on roleType.
     */
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    private ServiceAdapter serviceAdapter;
    @BindView(R.id.tv_cysign)
    TextView tvCySign;
    @BindView(R.id.tv_chuanye_id)
    TextView tvChuangyeId;
    @BindView(R.id.tv_chuangye_name)
    TextView tvChuangyeNname;
    /**
     * Found manually in onCreateView, not through ButterKnife; its click opens the business card
     * page that matches roleType.
     */
    LinearLayout ll_role_1;
    @BindView(R.id.ll_ll)
    LinearLayout ll_ll;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_cy_age)
    TextView tvCyAge;             //name id 年龄 地址 学校
    @BindView(R.id.tv_cy_school)
    TextView tvCySchool;
    @BindView(R.id.tv_cy_address)
    TextView tvCyAddress;
    /**
     * tvEarnMoney1, tvCyJd1 and tvYy1 are labels that setRoleInfo rewrites for each role, and
     * onViewClicked compares their text to decide where a tap goes, so the strings in both places
     * must change together.
     */
    @BindView(R.id.tv_earn_money1)
    TextView tvEarnMoney1;
    @BindView(R.id.tv_earn_money)
    TextView tvEarnMoney;
    @BindView(R.id.tv_cy_jd1)
    TextView tvCyJd1;
    @BindView(R.id.tv_cy_jd)
    TextView tvCyJd;
    @BindView(R.id.tv_nessary)
    TextView tvNessary;
    @BindView(R.id.tv_yy)
    TextView tvYy;
    @BindView(R.id.tv_yy1)
    TextView tvYy1;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Empty-state views: statusView serves the grab-order list, statusView1 the life orders,
     * statusView2 the class orders, and statusView3 the region lists (videos, goods and goods
     * orders).
     */
    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.status_view1)
    StatusView statusView1;
    @BindView(R.id.status_view2)
    StatusView statusView2;
    @BindView(R.id.status_view3)
    StatusView statusView3;

    /**
     * ll_chuangye, ll_quyu and ll_edu_life are the three panel containers; each tab switch shows
     * one of them and hides the other two.
     */
    @BindView(R.id.ll_chuangye)
    LinearLayout ll_chuangye;
    @BindView(R.id.ll_cy_jiedan)
    LinearLayout llCyJiedan;
    @BindView(R.id.ll_qiangdan_list)
    LinearLayout ll_qiangdan_list;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.ll_yy)
    LinearLayout llYy;

    @BindView(R.id.ll_quyu)
    LinearLayout ll_quyu;
    @BindView(R.id.ll_cy)
    LinearLayout ll_cy;


    /**
     * Underline markers for the three region sub-tabs; onViewClicked and getRoleInfo keep exactly
     * one of them visible.
     */
    @BindView(R.id.iv_one_qy)
    ImageView ivOneQy;
    @BindView(R.id.iv_two_qy)
    ImageView ivTwoQy;
    @BindView(R.id.iv_three_qy)
    ImageView ivThreeQy;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_one_ship)
    TextView tv_one_ship;

    @BindView(R.id.tv_two_good)
    TextView tv_two_good;
    @BindView(R.id.tv_three_order)
    TextView tv_three_order;

    @BindView(R.id.rl_shipin)
    RelativeLayout rlShipin;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;

    /**
     * The three region lists share one screen position; only one is visible at a time and the
     * others are GONE.
     */
    @BindView(R.id.rl_qy_sp_list)
    RecyclerView rl_qy_sp_list;
    @BindView(R.id.rl_qy_good_list)
    RecyclerView rl_qy_good_list;
    @BindView(R.id.rl_qy_good_order_list)
    RecyclerView rl_qy_good_order_list;

    /**
     * Header text of the class/life panel; tv_nessary only acts while it reads "课堂小纸条".
     */
    @BindView(R.id.tv_edu_life)
    TextView tv_edu_life;
    @BindView(R.id.ll_edu_life)
    LinearLayout ll_edu_life;
    @BindView(R.id.ll_edu)
    LinearLayout ll_edu;
    @BindView(R.id.ll_lift)
    LinearLayout ll_lift;
    /**
     * Banner strip that setBanner refills from the category response each time getCates succeeds.
     */
    @BindView(R.id.recycler)
    RecyclerViewBannerNormal bannerLayout;
    @BindView(R.id.tv_fbdt)
    LinearLayout tv_fbdt;


    /**
     * Shown only when getRoleInfo reports a completed role; the class and life tabs hide it again.
     */
    @BindView(R.id.fl_jiedan)
    FrameLayout fl_jiedan;
    @BindView(R.id.rl_jiedan)
    RecyclerView rlJieDan;

    @BindView(R.id.rl_education)
    RecyclerView rlEducationList;

    @BindView(R.id.rv_hot_search)
    RecyclerView rv_hot_search;

    @BindView(R.id.rl_life)
    RecyclerView rlLife;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.banner)
    BGABanner banner;

    /**
     * Tapping it opens the city picker with request code 100, which onActivityResult handles.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;

    /**
     * One refresh layout serves every list; its listeners choose the request from currentType at
     * the time of the gesture.
     */
    @BindView(R.id.all_refresh)
    SmartRefreshLayout mAllRefresh;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.ll_add)
    LinearLayout ivAdd;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;

    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    /**
     * Works as a button that opens AtySearch; its hint text comes from the recommended keyword in
     * geHotRecKeyword.
     */
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_verification)
    TextView tv_verification;

    @BindView(R.id.tv_shishi_1)
    TextView tvShiShi1;

    @BindView(R.id.tv_shishi_1_num)
    TextView tvShiShi1Num;

    @BindView(R.id.tv_shishi_2)
    TextView tvShiShi2;

    @BindView(R.id.tv_shishi_2_num)
    TextView tvShiShi2Num;

    @BindView(R.id.tv_shishi_3)
    TextView tvShiShi3;

    @BindView(R.id.tv_shishi_3_num)
    TextView tvShiShi3Num;

    /**
     * Written only by the weather listener's success callback.
     */
    @BindView(R.id.tv_weather_temperature)
    TextView tvWeatherTemperature;

    @BindView(R.id.ll_area)
    LinearLayout ll_area;


    //商品列表
    private ProductListAdapter productListAdapter;
    //订单列表
    private ProductOrderListAdapter productOrderListAdapter;

    private MyAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    private String[] title = {"视频（0）", "商品（0）", "订单（0）"};
    private UiSettings uiSettings;
    private UiSettings uiSettings1;
    /**
     * The most recent popup built by showPop; the popup's click cases dismiss it before leaving,
     * which works because their views exist only inside that popup.
     */
    private PopupWindow myPop;
    /**
     * Adapter of the region video grid, built over videoList with this fragment as its click
     * callback for play, delete and edit.
     */
    private QuYuShipinAdapter quYuShipinAdapter;
    private AMap aMap_quyu;
    /**
     * Read once in initView from shared preferences and sent as user_token by most requests; a
     * token written later is not re-read here.
     */
    private String mToken;

    /**
     * serviceList backs ServiceAdapter for role "1", serviceVideoList backs ServiceVideoAdapter
     * for the other role; both are cleared and refilled in setRoleInfo.
     */
    private List<ServiceBean> serviceList = new ArrayList<>();
    private List<ServiceVideoBean> serviceVideoList = new ArrayList<>();
    private Cates cates;
    /**
     * getCates replaces these lists with the response's list on each success, so they point at
     * whatever object the latest response returned.
     */
    private List<Cates.ListBean> cateStudyList = new ArrayList<>();
    private List<Cates.ListBean> cateLifeList = new ArrayList<>();
    private HomeSortAdapter homeSortAdapter;

    List<VideoListBean.ListBean> videoList = new ArrayList<>();
    private HomeEducationListAdapter homeEducationListAdapter;
    private HomeLifeAdapter homeLifeAdapter;
    private JieDanAdapter jieDanAdapter;
    private DialogQiangDan dialogQiangDan;
    private ServiceVideoAdapter serviceVideoAdapter;

    private List<LifeOrderBean.ListBean> lifeOrderBeans = new ArrayList<>();
    /**
     * Image URLs of the banner, cleared and refilled in setBanner in the same order as the
     * category list it came from.
     */
    private List<String> mapList1 = new ArrayList<>();
    private HotServiceListAdapter hotServiceListAdapter;
    private EducationBean bean = new EducationBean();
    /**
     * A fixed tile with id "more" that getCates appends to the end of a non-empty category list.
     */
    Cates.ListBean morelistBean = new Cates.ListBean();
    /**
     * A single page counter shared by every paged list; it starts at 1, load-more raises it, each
     * failure handler steps it back when it is above 1, and tab switches, refresh and onResume
     * reset it to 1.
     */
    private int mCurrentPage = 1;

    /**
     * Selects the list that refresh, load-more and onResume load: "life", "chuangye", "video",
     * "good" and "goodOrder" each map to their own request, and any other value, such as "study"
     * or "C2M", loads the class orders.
     */
    private String currentType = "study";

    /**
     * At most five hot keywords, rebuilt on each geHotRecKeyword success.
     */
    private List<HotSearchEntity.HotKeyWord> mHotKeyList = new ArrayList<>();
    /**
     * Receives the callbacks of DLSimpleWeatherUtils.checkWeather; only a successful weather
     * result changes the screen, and the other callbacks only log.
     */
    private OnGetWeatherListener onGetWeatherListener = new OnGetWeatherListener() {
        /**
         * 没有打开网络，或没有网络权限
         */
        @Override
        public void OnNetworkDisable() {
            LogUtil.e("没有打开网络，或没有网络权限");
        }

        /**
         * 错误
         */
        @Override
        public void OnError(int step, int code) {
            LogUtil.e("step = " + step + "; code = " + code);
        }

        /**
         * 获取天气成功
         */
        @Override
        public void OnGetWeather(DLWeatherInfo weatherInfo) {
            LogUtil.e(weatherInfo.toString());
            // Joins status text and temperature with no separator, so a status text S and a
            // temperature of 25 display as "S25℃".
            tvWeatherTemperature.setText(weatherInfo.getStatusText() + weatherInfo.getCurrentTemperature() + "℃");
        }

        /**
         * 获取经纬度成功
         */
        @Override
        public void OnGetLatAndLon(double latitude, double longitude) {
            LogUtil.e("latitude = " + latitude + "; longitude = " + longitude);
        }

        @Override
        public void OnGetRealAddress(DLPlaceInfo placeInfo) {
            LogUtil.e(placeInfo.getInfo());
        }
    };

    @Override
    protected View getRootView(LayoutInflater inflater,
                               @Nullable ViewGroup container) {
        // Inflated with attachToRoot false, because the fragment machinery adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    protected void initView() {
        // Moving focus to this container first keeps the search EditText from holding focus when
        // the screen opens.
        ll_ll.setFocusable(true);
        ll_ll.setFocusableInTouchMode(true);
        ll_ll.requestFocus();
        // Read here, before any request below, because every fetch that sends user_token uses this
        // field.
        mToken = SharedPreferenceUtil.getUserPreferences("token", "");
        // Sets up the "more" tile once; getCates appends this same object to whichever category
        // list arrives.
        morelistBean.setId("more");
        morelistBean.setName("更多");
        morelistBean.setImg("more");

        // The weather helper must be initialised before setLocationAddress, which may call
        // checkWeather at once.
        DLSimpleWeatherUtils.init(getActivity());

        setLocationAddress();

        setRefreshEvent();

        // Starts on the class tab: the class/life panel is shown, the creator, region and
        // grab-order areas are hidden, and the first tab is highlighted below.
        ll_edu_life.setVisibility(View.VISIBLE);
        ll_chuangye.setVisibility(View.GONE);
        ll_quyu.setVisibility(View.GONE);
        fl_jiedan.setVisibility(View.GONE);

        // Each of these views routes to the single onClick switch on this fragment, keyed by view
        // id.
        tv_fbdt.setOnClickListener(this);
        tvNessary.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        ivUser.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ll_edu.setOnClickListener(this);
        ll_lift.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        ll_cy.setOnClickListener(this);
        ll_area.setOnClickListener(this);
        tv_verification.setOnClickListener(this);
        tv_edu_life.setOnClickListener(this);

        llOne.setVisibility(View.VISIBLE);
        llTwo.setVisibility(View.INVISIBLE);
        llThree.setVisibility(View.INVISIBLE);
        llFour.setVisibility(View.INVISIBLE);

        // On the class tab the manual refresh link is hidden and the tv_nessary link is shown; the
        // life tab reverses both.
        tvRefresh.setVisibility(View.GONE);
        tvNessary.setVisibility(View.VISIBLE);

        initTitleBackgroundAndTextColor(1);

        // Two-column grid of class orders over shareOrderList; getShareOrdersList clears and
        // refills this same list object rather than replacing it.
        rlEducationList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeEducationListAdapter = new HomeEducationListAdapter(shareOrderList);
        rlEducationList.setAdapter(homeEducationListAdapter);
        rlEducationList.addItemDecoration(new TestDividerItemDecoration(0));

        // The tapped position indexes shareOrderList directly, so the list and the adapter must
        // stay in step.
        homeEducationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), AtyKeTangOrderDetails.class);
                intent.putExtra("id", shareOrderList.get(position).getId());
                startActivity(intent);
            }
        });

        // Life orders over lifeOrderBeans, which getLifeOrders refills in place.
        rlLife.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeLifeAdapter = new HomeLifeAdapter(lifeOrderBeans);
        rlLife.setAdapter(homeLifeAdapter);

        rlEducationList.setVisibility(View.VISIBLE);
        rlLife.setVisibility(View.GONE);

        // Grab-order list over grabOrderList; passing this as JieDanAdapter.OnItemClick makes the
        // adapter's grab button arrive in click(position), while a row tap opens the order details
        // below.
        rlJieDan.setLayoutManager(new LinearLayoutManager(getActivity()));
        jieDanAdapter = new JieDanAdapter(grabOrderList, this);
        rlJieDan.setAdapter(jieDanAdapter);
        rlJieDan.setVisibility(View.VISIBLE);
        jieDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), AtyQiangDanDetails.class);
                intent.putExtra("id", grabOrderList.get(position).getId());
                startActivity(intent);
            }
        });

        // Two-column grid of the region videos over videoList, with this fragment receiving play,
        // delete and edit taps.
        rl_qy_sp_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        quYuShipinAdapter = new QuYuShipinAdapter(videoList, this);
        rl_qy_sp_list.setAdapter(quYuShipinAdapter);
        rl_qy_sp_list.addItemDecoration(new TestDividerItemDecoration(0));

        // Loads the study categories to match the initial currentType "study"; the class orders
        // themselves are loaded by onResume.
        getCates("study");
        // Needs mapView, which onCreateView looks up.
        initMap();
        // rv_service scrolls horizontally; its adapter is set later by setRoleInfo.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_service.setLayoutManager(linearLayoutManager);

        // Horizontal strip of hot keywords; geHotRecKeyword gives it a new adapter on each
        // success.
        LinearLayoutManager hotLayoutManager = new LinearLayoutManager(getActivity());
        hotLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hot_search.setLayoutManager(hotLayoutManager);

        // Sets up the goods and goods-order lists of the region panel; their data arrives through
        // getRoleInfo and the list fetchers.
        initC2MData();
    }

    /**
     * Shows the city and starts a weather lookup using coordinates from GaodeLocation, or starts
     * polling through handler when no coordinates are known yet.
     */
    private void setLocationAddress() {
        // A non-empty city in GaodeLocation means a location is already known, so the label and
        // the weather lookup proceed at once.
        if (!(GaodeLocation.myCity == null || "".equals(GaodeLocation.myCity))) {
            tvCity.setText(GaodeLocation.myCity);
            DLSimpleWeatherUtils.checkWeather(GaodeLocation.myweidu, GaodeLocation.myjingdu, 1, onGetWeatherListener);

        } else {
            // Runs only while ClassApplication.myCity is the empty string; with any other value,
            // including null, nothing happens here and the label keeps its layout text.
            if ("".equals(ClassApplication.myCity)) {
                // Either coordinate being exactly 0.0 is taken as "no fix yet", so message 0
                // starts the one-second polling timer in handler.
                if (GaodeLocation.myjingdu == 0.0 || GaodeLocation.myweidu == 0.0) {
                    // 位置尚未获取到，轮询等待定位结果
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                } else {
                    // Copying the coordinates into myjingdu and myweidu marks the location as
                    // known for the polling code in handler.
                    myjingdu = GaodeLocation.myjingdu + "";
                    ClassApplication.myCity = GaodeLocation.myCity + "";
                    myweidu = GaodeLocation.myweidu + "";
                    DLSimpleWeatherUtils.checkWeather(GaodeLocation.myweidu, GaodeLocation.myjingdu, 1, onGetWeatherListener);
                }
            }
        }
    }

    // 设置上拉下拉
    private void setRefreshEvent() {
        // The footer is only set when the layout is bound; the two listeners below are registered
        // in either case.
        if (mAllRefresh != null) {
            //设置上拉下拉事件
            mAllRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }
        // Refresh resets to page 1 and reloads the list that currentType names, so each fetcher
        // clears its old rows before appending the response.
        mAllRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                if ("life".equals(currentType)) {
                    getLifeOrders();
                } else if ("chuangye".equals(currentType)) {
                    getGrabOrderList();
                } else if ("video".equals(currentType)) {
                    getMyVideoList();
                } else if ("good".equals(currentType)) {
                    getMyGoodsList();
                } else if ("goodOrder".equals(currentType)) {
                    getMyGoodsOrderList();
                } else {
                    getShareOrdersList();
                }
            }
        });
        // Load-more raises the shared page before the request; a failed request steps it back, so
        // the next load-more asks for the same page again, for example 3 to 2 and then 3 once
        // more.
        mAllRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage++;
                if ("life".equals(currentType)) {
                    getLifeOrders();
                } else if ("chuangye".equals(currentType)) {
                    getGrabOrderList();
                } else if ("video".equals(currentType)) {
                    getMyVideoList();
                } else if ("good".equals(currentType)) {
                    getMyGoodsList();
                } else if ("goodOrder".equals(currentType)) {
                    getMyGoodsOrderList();
                } else {
                    getShareOrdersList();
                }
            }
        });
    }

    /**
     * Builds the adapters of the region goods and goods-order lists over mapGoodsList and
     * mapGoodsOrderList, which the list fetchers refill in place.
     */
    public void initC2MData() {
        // The adapter's ItemClick callback separates the delete button from a tap on the row body.
        productListAdapter = new ProductListAdapter(mapGoodsList, new ProductListAdapter.ItemClick() {
            @Override
            public void delClick(int position) {
                { // built for each tap: its listener keeps this tap's position
                    dialogTipGoods = new DialogTip(getActivity(), "deldaihuogood", new OnDialogClick() {
                        @Override
                        public void onLeftBtnClick() {
                            deleteGoods(position);
                        }

                        @Override
                        public void onclick(int position) {

                        }
                    });
                }
                dialogTipGoods.show();
            }

            @Override
            public void itmeClick(int position) {
                Intent intent = new Intent(getActivity(), AtyEditProduct.class);
                // Opens the product editor for the tapped row's goods_id.
                intent.putExtra("id", mapGoodsList.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        rl_qy_good_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl_qy_good_list.setAdapter(productListAdapter);
        // A generic row tap only shows a toast; editing goes through itmeClick above.
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showToast("点击了 ");
            }
        });
//订单
        productOrderListAdapter = new ProductOrderListAdapter(mapGoodsOrderList, new ProductOrderListAdapter.ItemClick() {
            @Override
            public void delClick(int position) {
                { // built for each tap: its listener keeps this tap's position
                    dialogTipGoods = new DialogTip(getActivity(), "deldaihuogood", new OnDialogClick() {
                        @Override
                        public void onLeftBtnClick() {
                            deleteorder(position);
                        }

                        @Override
                        public void onclick(int position) {

                        }
                    });
                }
                dialogTipGoods.show();
            }

            @Override
            public void itmeClick(int position) {
                // Opens the order details for the tapped row's id, with "type" set to "1".
                Intent intent = new Intent(getActivity(), AtyDaiHuoGoodOrderDetails.class);
                intent.putExtra("id", mapGoodsOrderList.get(position).getId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        // The goods-order list is vertical and shares its slot with the other two region lists.
        rl_qy_good_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl_qy_good_order_list.setAdapter(productOrderListAdapter);

    }

    /**
     * The single marker that initMap adds; it is not moved afterwards.
     */
    private Marker locationMarker;
    /**
     * Reads GaodeLocation's coordinates once, when the fragment object is created, with myweidu in
     * the latitude position; later location updates do not change this point or the marker placed
     * from it.
     */
    private LatLonPoint lp = new LatLonPoint(GaodeLocation.myweidu, GaodeLocation.myjingdu);

    /**
     * Sets up the map once: the aMap null check skips all of it on later calls, so the click
     * listener and the marker are added a single time.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();

            // A tap anywhere on the map opens a business card; before any role tab has set
            // roleType it is null, which fails the "1" test and opens AtyBusinessCard1.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Intent intent = new Intent();
                    if ("1".equals(roleType)) {
                        intent.setClass(getActivity(), AtyBusinessCard.class);
                    } else {
                        intent.setClass(getActivity(), AtyBusinessCard1.class);
                    }
                    intent.putExtra("type", roleType);
                    startActivity(intent);
                }
            });


            // Anchor 0.5 and 0.5 centres the icon on the point instead of hanging it from its
            // bottom edge.
            locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_b1)))
                    .position(new LatLng(lp.getLatitude(), lp.getLongitude())));
            // Centres the camera on the same point at zoom level 14.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 14));
        }

    }

    private void setUpMap() {
    }

    /**
     * One switch handles the views registered in initView, the popup views from showPop and
     * ll_role_1; each case acts on the view id.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Request code 100 is the code onActivityResult checks for the picked city.
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), 100);
                break;
            case R.id.iv_user:
                // The cast requires the host to be HomePageActivity; the drawer header is refilled
                // from the current user on every open.
                HomePageActivity homePageActivity = (HomePageActivity) getActivity();
                setSlideMeau(homePageActivity);
                homePageActivity.drawer_layout.openDrawer(homePageActivity.navigation_view);
                break;
            case R.id.et_search:
                startActivity(new Intent(getContext(), AtySearch.class));
                break;
            case R.id.ll_add:
                showPop();
                break;
            // Role checks compare the stored user's role name with fixed strings; the popup is
            // dismissed only when the check passes, and a failing check leaves it open behind the
            // toast.
            case R.id.ll_cymp:
                if ("创业者".equals(ClassApplication.userInfoBean.getRoleName()) || "创业者/自媒体从业者".equals(ClassApplication.userInfoBean.getRoleName())) {
                    myPop.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AtyBusinessCard.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("您还不是创业者");
                }
                break;
            case R.id.ll_qymp:
                if ("创业者/自媒体从业者".equals(ClassApplication.userInfoBean.getRoleName()) ||
                        "自媒体从业者".equals(ClassApplication.userInfoBean.getRoleName())) {
                    myPop.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AtyBusinessCard1.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("您还不是自媒体从业者");
                }
                break;
            // This item and tv_fbdt below both open AtyFabuDongtai, but they gate it differently:
            // by role name here, and by the presence of video apply info there.
            case R.id.ll_fbdt:
                if ("创业者/自媒体从业者".equals(ClassApplication.userInfoBean.getRoleName()) ||
                        "自媒体从业者".equals(ClassApplication.userInfoBean.getRoleName())) {
                    myPop.dismiss();
                    startActivity(new Intent(getActivity(), AtyFabuDongtai.class));
                } else {
                    ToastUtils.showToast("您还不是自媒体从业者");
                }
                break;
            // Sets roleType before the request because getRoleInfo's success path and setRoleInfo
            // read the field, not the parameter.
            case R.id.ll_jiedan_xiaoquan:
                if ("创业者".equals(ClassApplication.userInfoBean.getRoleName()) || "创业者/自媒体从业者".equals(ClassApplication.userInfoBean.getRoleName())) {
                    myPop.dismiss();
                    roleType = "1";
                    getRoleInfo(roleType);
                } else {
                    ToastUtils.showToast("请先申请创业者身份");
                }
                break;
            // Switches to the life tab: tab 2 is highlighted, the life list replaces the class
            // list, the header and the two links swap, and the life categories and page 1 of the
            // life orders are requested.
            case R.id.ll_lift: //实时订单
                initTitleBackgroundAndTextColor(2);
                fl_jiedan.setVisibility(View.GONE);
                ll_edu_life.setVisibility(View.VISIBLE);
                ll_chuangye.setVisibility(View.GONE);
                ll_quyu.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                statusView2.setVisibility(View.GONE);
                statusView3.setVisibility(View.GONE);
                tv_edu_life.setText("实时订单");
                tvRefresh.setVisibility(View.VISIBLE);
                tvNessary.setVisibility(View.GONE);
                rlEducationList.setVisibility(View.GONE);
                rlLife.setVisibility(View.VISIBLE);
                currentType = "life";
                getCates(currentType);
                mCurrentPage = 1;
                getLifeOrders();
                break;
            // Switches back to the class tab and reloads only the study categories; the class
            // orders are refetched by refresh, onResume or a city change.
            case R.id.ll_edu: //课堂
                initTitleBackgroundAndTextColor(1);
                fl_jiedan.setVisibility(View.GONE);
                ll_edu_life.setVisibility(View.VISIBLE);
                ll_chuangye.setVisibility(View.GONE);
                ll_quyu.setVisibility(View.GONE);
                statusView1.setVisibility(View.GONE);
                statusView2.setVisibility(View.GONE);
                statusView3.setVisibility(View.GONE);
                tv_edu_life.setText("课堂小纸条");
                tvRefresh.setVisibility(View.GONE);
                tvNessary.setVisibility(View.VISIBLE);
                rlEducationList.setVisibility(View.VISIBLE);
                rlLife.setVisibility(View.GONE);
                currentType = "study";
                getCates("study");
                break;
            // Requests the next page of life orders and sets isRefesh so the response shows a
            // toast saying whether that page held any rows.
            case R.id.tv_refresh:
                mCurrentPage++;
                isRefesh = true;
                getLifeOrders();
                break;
            // Allowed only when the stored user has video apply info.
            case R.id.tv_fbdt:
                if (ClassApplication.userInfoBean.getApplyInfo().getVideo() != null) {
                    startActivity(new Intent(getActivity(), AtyFabuDongtai.class));
                } else {
                    ToastUtils.showToast("没有权限进行此操作");
                }
                break;
            // currentType is set before the request, so refresh and onResume dispatch on
            // "chuangye" from this tap on, whatever status getRoleInfo returns.
            case R.id.ll_cy: //创业
                currentType = "chuangye";
                roleType = "1";
                getRoleInfo("1");
                break;
            // "C2M" matches no dispatch branch, so a refresh or resume before the role response
            // arrives loads the class orders; a completed response then switches currentType to
            // "video".
            case R.id.ll_area: //区域
                currentType = "C2M";
                roleType = "2";
                getRoleInfo("2");
                break;
            case R.id.tv_verification:
                startActivity(new Intent(getActivity(), AtyQuanMaYanZheng.class));
                break;
            // Acts only while the header reads the class title, which the class tab sets and the
            // life tab replaces.
            case R.id.tv_nessary:
                if ("课堂小纸条".equals(tv_edu_life.getText().toString())) {
                    startActivity(new Intent(getActivity(), AtyWeiGuanStudy.class));
                }
                break;
            // Opens AtyBusinessCard for roleType "1" and AtyBusinessCard1 for any other value,
            // passing roleType as "type".
            case R.id.ll_role_1:
                Intent intent = new Intent();
                if ("1".equals(roleType)) {
                    intent.setClass(getActivity(), AtyBusinessCard.class);
                } else {
                    intent.setClass(getActivity(), AtyBusinessCard1.class);
                }
                intent.putExtra("type", roleType);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights one of the four top tabs and resets the other three: for index 3, only the third
     * tab gets its chosen image, white text and visible marker. An index outside 1 to 4 leaves all
     * four unselected.
     */
    public void initTitleBackgroundAndTextColor(int index) {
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
     * Fills the drawer header from ClassApplication.userInfoBean and sets listeners on its items;
     * it runs on every open, so later calls replace the listeners set by earlier ones.
     */
    private void setSlideMeau(HomePageActivity activity) {
        ImageView iv_head;
        TextView tv_phone, tv_type, tv_earn_money, tv_shoucang, tv_customer, tv_set, tv_xf_order, tv_share;
        //侧拉页面初始化
        View header = activity.navigation_view.getHeaderView(0);
        iv_head = (ImageView) header.findViewById(R.id.iv_head);
        tv_phone = (TextView) header.findViewById(R.id.tv_phone);
        // Glide shows the user placeholder while loading and on error, and crops the avatar to a
        // circle.
        Glide.with(getActivity()).load(ClassApplication.userInfoBean.getWechat_headimgurl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.user)
                        .error(R.mipmap.user)
                        .dontAnimate()
                        .circleCrop())
                .into(iv_head);
        tv_phone.setText(ClassApplication.userInfoBean.getUs_account());
        tv_type = (TextView) header.findViewById(R.id.tv_type);
        tv_type.setText(ClassApplication.userInfoBean.getRoleName());
        tv_earn_money = (TextView) header.findViewById(R.id.tv_earn_money);
        // Shows the stored balance after a fixed prefix; tapping it opens the withdrawal screen.
        tv_earn_money.setText("收益 ￥" + ClassApplication.userInfoBean.getBalance());
        tv_earn_money.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AtyYuETiXian.class));
            }
        });
        tv_xf_order = (TextView) header.findViewById(R.id.tv_xf_order);
        tv_shoucang = (TextView) header.findViewById(R.id.tv_shoucang);
        tv_shoucang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AtyShouCang.class));
            }
        });
        tv_customer = (TextView) header.findViewById(R.id.tv_customer);
        tv_customer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AtyCustomer.class));
            }
        });
        tv_set = (TextView) header.findViewById(R.id.tv_set);
        tv_set.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AtySet.class));
            }
        });
        tv_share = (TextView) header.findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AtyShare.class));
            }
        });

        iv_head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("点击了头像");
            }
        });
        tv_xf_order.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AtySaleOrder.class));
            }
        });
        activity.navigation_view.setBackgroundResource(R.color.white);
        // Returning false leaves the tapped menu item unselected, and the header views above
        // handle all navigation.
        activity.navigation_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return false;
            }
        });
    }

    /**
     * Inflates a new popup on every tap, so its four item views and the myPop field always belong
     * to the popup being shown.
     */
    private void showPop() {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_pop, null, false);
        ll_jiedan_xiaoquan = (LinearLayout) view.findViewById(R.id.ll_jiedan_xiaoquan);
        ll_cymp = (LinearLayout) view.findViewById(R.id.ll_cymp);
        ll_qymp = (LinearLayout) view.findViewById(R.id.ll_qymp);
        ll_fbdt = (LinearLayout) view.findViewById(R.id.ll_fbdt);
        ll_jiedan_xiaoquan.setOnClickListener(this);
        ll_cymp.setOnClickListener(this);
        ll_qymp.setOnClickListener(this);
        ll_fbdt.setOnClickListener(this);
        // Wrap-content size in both directions, with the exact width measured below.
        myPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the outside-touch setting below dismisses the popup on a
        // tap outside it.
        myPop.setBackgroundDrawable(new ColorDrawable());
        myPop.setOutsideTouchable(true);
        // Measuring with 0 for both specs means unspecified with no size limit, giving the
        // content's natural width before it is laid out.
        myPop.getContentView().measure(0, 0);
        // The x offset centres the popup on the ll_add container: content 300 wide and ll_add 100
        // wide give -(300 - 100) / 2 = -100.
        myPop.showAsDropDown(iv_add, -(myPop.getContentView().getMeasuredWidth() - ivAdd.getWidth()) / 2, 0);
    }


    //幻灯片
    private void setBanner(final List<Cates.ListBean> cateBannerList, String type) {
        // list1 takes each banner's image URL in category order, so a banner position equals the
        // index in cateBannerList.
        List<String> list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < cateBannerList.size(); i++) {
            list1.add(cateBannerList.get(i).getImgbanner());
            list.add(i + "");
        }
        mapList1.clear();
        mapList1.addAll(list1);
        // The click listener indexes the list passed to this call, which matches the images loaded
        // just above.
        bannerLayout.initBannerImageView(mapList1, new RecyclerViewBannerBase.OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A bannerurl of "0" makes the banner do nothing on click; any other value
                        // is passed to AtyXiadan as cate_item_id together with the category id.
                        if (!"0".equals(cateBannerList.get(position).getBannerurl())) {
                            Intent intent = new Intent(getContext(), AtyXiadan.class);
                            intent.putExtra("cate_id", cateBannerList.get(position).getId());
                            intent.putExtra("cate_item_id", cateBannerList.get(position).getBannerurl());
                            startActivity(intent);
                        }
                    }
                }

        );
    }

    /**
     * Lets the base class build the view, configures the map before ButterKnife binds the rest,
     * and forwards onCreate to the MapView as the AMap map view requires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The base class is expected to produce the layout from getRootView; the manual lookups
        // below depend on that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mapView = (MapView) view.findViewById(R.id.map_view);
        ll_role_1 = (LinearLayout) view.findViewById(R.id.ll_role_1);
        // ll_role_1 is wired by hand here, so it is ready before initView runs.
        ll_role_1.setOnClickListener(this);
        //获取地图控件引用
        uiSettings = mapView.getMap().getUiSettings();
        //隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        //设置logo位置
        uiSettings.setLogoPosition(2);
        //设置不可滑动地图
        uiSettings.setScrollGesturesEnabled(false);
        //禁用所有手势
        uiSettings.setAllGesturesEnabled(false);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // Binds the annotated fields and the @OnClick method to this view; the returned Unbinder
        // is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，重新绘制加载地图
        mapView.onResume();
        // User info, hot keywords and the current list reload from page 1 on every resume. A
        // current type of "C2M" reaches the final branch.
        getUserInfo();
        geHotRecKeyword();
        mCurrentPage = 1;
        if ("life".equals(currentType)) {
            getLifeOrders();
        } else if ("chuangye".equals(currentType)) {
            getGrabOrderList();
        } else if ("video".equals(currentType)) {
            getMyVideoList();
        } else if ("good".equals(currentType)) {
            getMyGoodsList();
        } else if ("goodOrder".equals(currentType)) {
            getMyGoodsOrderList();
        } else {
            getShareOrdersList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
        // The polling timer exists only if location polling was started, hence the null check.
        if (timer != null) {
            timer.cancel();
        }
        // Drops any pending message 0 or 1, so no queued message reaches a destroyed view.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Requests the categories and real-time figures for one type, then rebuilds the four-column
     * category grid, relabels the three stat rows and resets the banner. Any type other than
     * "study" takes the life-style branch, including "chuangye" or "C2M" when onActivityResult
     * passes currentType.
     */
    private void getCates(final String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpLoader.getInstance().getCates(map, mCompositeSubscription, new SubscriberCallBack<Cates>(getActivity(), this) {
            @Override
            protected void onSuccess(Cates cates) {
                super.onSuccess(cates);
                // Saves the whole response in the cates field.
                HomeFragment.this.cates = cates;
                if ("study".equals(type)) {
                    // The list is emptied before the field is pointed at the response's list; the
                    // "more" tile is added only when that list has entries, so an empty response
                    // leaves the grid empty instead of showing "更多" alone.
                    if (cateStudyList.size() > 0) {
                        cateStudyList.clear();
                    }
                    cateStudyList = cates.getCateList();
                    if (cateStudyList.size() > 0) {
                        cateStudyList.add(morelistBean);
                    }
                    // A new adapter is built on each response instead of notifying an old one, so
                    // it always wraps the list just received.
                    homeSortAdapter = new HomeSortAdapter(getActivity(), cateStudyList, type);
                    tvShiShi1.setText("当前单数");
                    // Study figures are the current order count, the new supplier count and the
                    // total trade value.
                    tvShiShi1Num.setText(cates.getRealTimeData().getCurOrderCount() + "个");
                    tvShiShi2.setText("新服务商");
                    tvShiShi2Num.setText(cates.getRealTimeData().getNewSupplier() + "家");
                    tvShiShi3.setText("交易总额");
                    tvShiShi3Num.setText(cates.getRealTimeData().getTotalOrderCount() + "元");
                } else {
                    if (cateLifeList.size() > 0) {
                        cateLifeList.clear();
                    }
                    cateLifeList = cates.getCateList();
                    if (cateLifeList.size() > 0) {
                        cateLifeList.add(morelistBean);
                    }
                    homeSortAdapter = new HomeSortAdapter(getActivity(), cateLifeList, type);
                    // The other types show the current service count, the industry count and the
                    // worker count.
                    tvShiShi1Num.setText(cates.getRealTimeData().getCurServiceCount() + "项");
                    tvShiShi1.setText("当前服务");
                    tvShiShi2.setText("涉及行业");
                    tvShiShi2Num.setText(cates.getRealTimeData().getInvolvedIndustryCount() + "个");
                    tvShiShi3.setText("工人入驻");
                    tvShiShi3Num.setText(cates.getRealTimeData().getWorkerCount() + "名");
                }
                // The layout manager and the adapter are both replaced on each response.
                rvList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                rvList.setAdapter(homeSortAdapter);
                // The banner is rebuilt from this response's banner list.
                setBanner(cates.getCateBannerList(), type);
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
     * Loads one page of ten of the user's videos into videoList and puts the total in the first
     * region sub-tab title.
     */
    private void getMyVideoList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        map.put("page", mCurrentPage);
        map.put("limit", 10);
        map.put("is_delete", 1);
        HttpLoader.getInstance().myVideoList(map, mCompositeSubscription, new SubscriberCallBack<VideoListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(VideoListBean bean) {
                super.onSuccess(bean);
                // The title uses the server's total, not the count of rows loaded, so it can show
                // 25 while only 10 rows are on screen.
                tv_one_ship.setText("视频（" + bean.getTotalCount() + "）");
                // Page 1 replaces the old rows and any later page appends: after pages 1 and 2 the
                // list holds up to 20 rows.
                if (mCurrentPage == 1 && videoList.size() > 0) {
                    videoList.clear();
                }
                videoList.addAll(bean.getList());
                if (videoList.size() > 0) {
                    statusView3.setVisibility(View.GONE);
                } else {
                    statusView3.setVisibility(View.VISIBLE);
                    statusView3.setNoContentStatus();
                }
                quYuShipinAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                // Stepping back keeps the counter on the last page that loaded, so the next
                // load-more retries the page that failed.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                setRefreshFinish();
            }
        });
    }

    /**
     * Role of the panel last opened, "1" for the creator role and "2" for the region role;
     * initMap, setRoleInfo and the ll_role_1 click read it.
     */
    private String roleType;

    /**
     * Asks the server for the state of a role and acts on its status: "waiting" shows the returned
     * title, "apply" opens the application screen for that role, and "completed" shows the
     * matching panel. Any other status does nothing.
     */
    private void getRoleInfo(final String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        map.put("role", type);
        HttpLoader.getInstance().getRoleInfo(map, mCompositeSubscription, new SubscriberCallBack<RoleInfo>(getActivity(), this) {
            @Override
            protected void onSuccess(RoleInfo roleInfo) {
                super.onSuccess(roleInfo);
                String status = roleInfo.getStatus();
                if ("waiting".equals(status)) {
                    ToastUtils.showToast(roleInfo.getTitle());
                } else if ("apply".equals(status)) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AtyApplyService.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else if ("completed".equals(status)) {
                    //设置列表
                    fl_jiedan.setVisibility(View.VISIBLE);
                    // Role "1" opens the creator panel on tab 3 and loads page 1 of the grab
                    // orders.
                    if ("1".equals(type)) {
                        ll_chuangye.setVisibility(View.VISIBLE);
                        ll_edu_life.setVisibility(View.GONE);
                        ll_quyu.setVisibility(View.GONE);
                        initTitleBackgroundAndTextColor(3);
                        mCurrentPage = 1;
                        currentType = "chuangye";
                        getGrabOrderList();
                    } else {
                        ll_quyu.setVisibility(View.VISIBLE);
                        ll_edu_life.setVisibility(View.GONE);
                        ll_chuangye.setVisibility(View.GONE);
                        initTitleBackgroundAndTextColor(4);
                        mCurrentPage = 1;
                        currentType = "video";
                        rl_qy_good_list.setVisibility(View.GONE);
                        rl_qy_sp_list.setVisibility(View.VISIBLE);
                        rl_qy_good_order_list.setVisibility(View.GONE);
                        getMyGoodsOrderList();
                        getMyGoodsList();
                        getMyVideoList();
                        ivOneQy.setVisibility(View.VISIBLE);
                        ivTwoQy.setVisibility(View.INVISIBLE);
                        ivThreeQy.setVisibility(View.INVISIBLE);
                        rl_qy_good_list.setVisibility(View.GONE);
                        rl_qy_sp_list.setVisibility(View.VISIBLE);
                        rl_qy_good_order_list.setVisibility(View.GONE);

                        tv_one_ship.setTextColor(getResources().getColor(R.color.text_f16622));
                        tv_two_good.setTextColor(getResources().getColor(R.color.color_333333));
                        tv_three_order.setTextColor(getResources().getColor(R.color.color_333333));
                        mCurrentPage = 1;
                        currentType = "video";
                    }
                    // The completed role is kept in ClassApplication.roleInfo, and setRoleInfo
                    // fills the profile card from it and the stored user.
                    ClassApplication.roleInfo = roleInfo;
                    setRoleInfo(ClassApplication.userInfoBean, roleInfo);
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
     * Fetches the current user and stores it in ClassApplication.userInfoBean, where the role
     * checks, the drawer and setRoleInfo read it; it is called on every resume.
     */
    private void getUserInfo() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        HttpLoader.getInstance().getUserInfo(map, mCompositeSubscription, new SubscriberCallBack<UserInfoBean>(getActivity(), this) {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                ClassApplication.userInfoBean = userInfoBean;
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                // Hides the base fragment's progress indicator, which the failure path would
                // otherwise leave on screen.
                hideProgress();
            }
        });
    }

    /**
     * Fills the profile card for the current roleType: role "1" uses the worker apply info and the
     * earnings, orders and complaints figures, while any other role uses the video apply info and
     * the collection, follow and fan figures.
     */
    private void setRoleInfo(UserInfoBean userInfoBean, RoleInfo roleInfo) {
        ApplyInfoBean applyInfo = userInfoBean.getApplyInfo();
        Glide.with(getActivity()).load(userInfoBean.getWechat_headimgurl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.user)
                        .error(R.mipmap.user)
                        .dontAnimate()
                        .circleCrop())
                .into(iv_head);
        // Reads the roleType field, so each caller must set it before getRoleInfo; every click
        // that reaches getRoleInfo does so.
        if ("1".equals(roleType)) {
            ApplyInfoBean.WorkerInfo worker = applyInfo.getWorker();
            tvChuangyeNname.setText(worker.getUsername());
            tvChuangyeId.setText(userInfoBean.getShow_id());

            tvCySign.setText(userInfoBean.getSignature());  //个人签名
            tvCyAge.setText(GetAgeUtils.getAgeByBirth(userInfoBean.getBirthday()));
            // The address shows the district of the first service city and is hidden when the list
            // is null.
            if (worker.getServiceCities() != null) {
                tvCyAddress.setText(worker.getServiceCities().get(0).getDistrict());
                tvCyAddress.setVisibility(View.VISIBLE);
            } else {
                tvCyAddress.setVisibility(View.GONE);
            }
            // The school text is set only when a college is present, so an empty value leaves the
            // earlier text in place.
            if (!TextUtils.isEmpty(userInfoBean.getCollege()))
                tvCySchool.setText(userInfoBean.getCollege());
            // These labels are the text that onViewClicked matches to route the three figure taps.
            tvEarnMoney1.setText("收益");
            tvCyJd1.setText("接单");
            tvYy1.setText("异议");
            tvEarnMoney.setText(roleInfo.getStatisticData().getEarnMoney() + "");
            tvCyJd.setText(roleInfo.getStatisticData().getTakeOrderNum() + "");
            tvYy.setText(roleInfo.getStatisticData().getComplainOrderNum() + "");

            // The service list is refilled in place, then wrapped in a new adapter.
            serviceList.clear();
            serviceList.addAll(worker.getServices());
            serviceAdapter = new ServiceAdapter(getActivity(), serviceList);
            rv_service.setAdapter(serviceAdapter);
        } else {
            // The same card layout is reused, with the video identity and its show_video_id.
            ApplyInfoBean.VideoInfo video = applyInfo.getVideo();
            tvChuangyeNname.setText(video.getUsername());
            tvChuangyeId.setText(userInfoBean.getShow_video_id());

            tvCySign.setText(userInfoBean.getSignature());  //个人签名
            tvCyAge.setText(GetAgeUtils.getAgeByBirth(userInfoBean.getBirthday()));
            if (video.getServiceCities() != null) {
                tvCyAddress.setText(video.getServiceCities().get(0).getDistrict());
                tvCyAddress.setVisibility(View.VISIBLE);
            } else {
                tvCyAddress.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfoBean.getCollege()))
                tvCySchool.setText(userInfoBean.getCollege());
            tvEarnMoney1.setText("收藏");
            tvCyJd1.setText("关注");
            tvYy1.setText("粉丝");
            tvEarnMoney.setText(roleInfo.getStatisticData().getCollectNum() + "");
            tvCyJd.setText(roleInfo.getStatisticData().getFollowNum() + "");
            tvYy.setText(roleInfo.getStatisticData().getFansNum() + "");

            serviceVideoList.clear();
            serviceVideoList.addAll(video.getServices());
            serviceVideoAdapter = new ServiceVideoAdapter(getActivity(), serviceVideoList);
            rv_service.setAdapter(serviceVideoAdapter);
        }
    }

    /**
     * Set only by the manual refresh link, so getLifeOrders reports the outcome of that one
     * request by toast and then clears the flag.
     */
    boolean isRefesh = false;

    /**
     * Loads one page of ten grab orders into grabOrderList, toggling statusView on whether any
     * rows remain.
     */
    private void getGrabOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mCurrentPage);
        map.put("limit", 10);
        map.put("user_token", mToken);
        HttpLoader.getInstance().grabOrderList(map, mCompositeSubscription, new SubscriberCallBack<GrabOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(GrabOrderListBean bean) {
                super.onSuccess(bean);
                // The same replace-on-page-1 and append-otherwise rule as the other list fetchers.
                if (mCurrentPage == 1 && grabOrderList.size() > 0) {
                    grabOrderList.clear();
                }
                grabOrderList.addAll(bean.getList());
                // The null check lets a response that arrives after unbind skip the empty-state
                // update.
                if (statusView != null) {
                    if (grabOrderList.size() > 0) {
                        statusView.setVisibility(View.GONE);
                    } else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }
                jieDanAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                hideProgress();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                setRefreshFinish();
            }
        });
    }

    /**
     * grabOrderList backs the grab-order list and shareOrderList the class orders; adapters are
     * built over these objects, so they are cleared and refilled, never reassigned.
     */
    List<GrabOrderListBean.ListBean> grabOrderList = new ArrayList<>();
    List<GrabOrderListBean.ListBean> shareOrderList = new ArrayList<>();

    /**
     * Loads one page of class orders into shareOrderList; the else branch of every currentType
     * dispatch ends here.
     */
    private void getShareOrdersList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        map.put("page", mCurrentPage);
        map.put("limit", "10");
        HttpLoader.getInstance().grabShareOrdersList(map, mCompositeSubscription, new SubscriberCallBack<GrabOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(GrabOrderListBean bean) {
                super.onSuccess(bean);
                if (mCurrentPage == 1 && shareOrderList.size() > 0) {
                    shareOrderList.clear();
                }
                shareOrderList.addAll(bean.getList());
                if (shareOrderList.size() > 0) {
                    statusView2.setVisibility(View.GONE);
                } else {
                    statusView2.setVisibility(View.VISIBLE);
                    statusView2.setNoContentStatus();
                }
                homeEducationListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                setRefreshFinish();
            }
        });
    }

    /**
     * Sends a grab request for one order: on success the response's order_id is saved in order and
     * the success dialog opens, and on failure the failure dialog opens.
     */
    private void getGrabSubOrder(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        map.put("id", id);
        HttpLoader.getInstance().grabSubOrder(map, mCompositeSubscription, new SubscriberCallBack(getActivity(), this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                // The data payload is read as a map, and its order_id is kept as a string for the
                // dialog button.
                Map data = (Map) entity.getData();
                order = data.get("order_id").toString();
                showQiangDanPop("1");
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                showQiangDanPop("2");
            }
        });
    }

    /**
     * Id of the last order grabbed; the dialog's button reads it when clicked.
     */
    private String order;

    /**
     * Shows the grab result with the user's avatar; status "1" is passed on success and "2" on
     * failure.
     */
    private void showQiangDanPop(String status) {
        // Built for each grab: the dialog fixes its success or failure text when it is built. The
        // button reads order when clicked, so it opens the most recently grabbed order.
        {
            dialogQiangDan = new DialogQiangDan(getActivity(), status, ClassApplication.userInfoBean.getWechat_headimgurl(), new OnDialogClick() {
                @Override
                public void onLeftBtnClick() {
                    dialogQiangDan.dismiss();
                    Intent intent = new Intent(getActivity(), AtyTakeOverTheTask.class);
                    intent.putExtra("order", order);
                    startActivity(intent);
                }

                @Override
                public void onclick(int position) {

                }
            });
        }
        dialogQiangDan.show();
    }

    /**
     * Loads one page of ten life orders; unlike the other fetchers this request carries no
     * user_token.
     */
    private void getLifeOrders() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mCurrentPage);
        map.put("limit", 10);
        HttpLoader.getInstance().getLifeOrders(map, mCompositeSubscription, new SubscriberCallBack<LifeOrderBean>(getActivity(), this) {
            @Override
            protected void onSuccess(LifeOrderBean bean) {
                super.onSuccess(bean);
                // The toast reflects only this response's rows: a page 2 with no rows shows
                // "没有更多数据了" and leaves the list as it was.
                if (isRefesh) {
                    if (bean.getList().size() > 0) {
                        ToastUtils.showToast("更新成功");
                    } else {
                        ToastUtils.showToast("没有更多数据了");
                    }
                    isRefesh = false;
                }
                // Page 1 replaces the old rows and later pages append.
                if (mCurrentPage == 1 && lifeOrderBeans.size() > 0) {
                    lifeOrderBeans.clear();
                }
                lifeOrderBeans.addAll(bean.getList());

                if (lifeOrderBeans.size() > 0) {
                    statusView1.setVisibility(View.GONE);
                } else {
                    statusView1.setVisibility(View.VISIBLE);
                    statusView1.setNoContentStatus();
                }
                homeLifeAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                setRefreshFinish();
            }
        });
    }


    /**
     * Ends both the refresh and the load-more animations, whichever gesture started the request;
     * the null check skips this after unbind.
     */
    private void setRefreshFinish() {
        if (mAllRefresh != null) {
            mAllRefresh.finishRefresh();
            mAllRefresh.finishLoadMore();
        }
    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }


        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return title[i];
        }

    }


    /**
     * Applies a city picked in CityPickerActivity: the label and the globals change, then the
     * categories, hot keywords and, for the study and life tabs, page 1 of their list reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (data != null) {
                // A result without a city extra changes nothing.
                if (data.getStringExtra("city") != null) {
                    tvCity.setText(data.getStringExtra("city"));
                    ClassApplication.myCity = data.getStringExtra("city");   //地点的名字
                    ClassApplication.myCityID = data.getStringExtra("cityid"); //地点的id
                    // Categories reload for currentType, so on the creator or region tabs this
                    // takes getCates's non-study branch.
                    getCates(currentType);
                    geHotRecKeyword();
                    if ("study".equals(currentType)) {
                        mCurrentPage = 1;
                        getShareOrdersList();
                    } else if ("life".equals(currentType)) {
                        mCurrentPage = 1;
                        getLifeOrders();
                    }
                }
            }
        }
    }

    /**
     * Called by JieDanAdapter for the grab button of a row; the position indexes grabOrderList.
     */
    @Override
    public void click(int position) {
        getGrabSubOrder(grabOrderList.get(position).getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Plays the tapped video, identified by its v_id.
     */
    @Override
    public void itemClick(int position) {
        Intent intent = new Intent(getActivity(), AtyMyVideoPlay.class);
        intent.putExtra("id", videoList.get(position).getV_id());
        startActivity(intent);

    }

    /**
     * Asks for confirmation before deleting; the confirm button passes this tap's position to
     * deleteVideo.
     */
    @Override
    public void itemDelClick(int position) {
        { // built for each tap: its listener keeps this tap's position
            dialogTip = new DialogTip(getActivity(), "delshipin", new OnDialogClick() {
                @Override
                public void onLeftBtnClick() {
                    deleteVideo(position);
                }

                @Override
                public void onclick(int position) {

                }
            });
        }
        dialogTip.show();
    }

    /**
     * Deletes the video at a position in videoList and, on success, reloads the videos from page
     * 1.
     */
    private void deleteVideo(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        map.put("id", videoList.get(position).getV_id());
        HttpLoader.getInstance().deleteMyVideo(map, mCompositeSubscription, new SubscriberCallBack(getActivity(), this) {
            // Both success overloads do the same work: a toast, then a reload from page 1.
            @Override
            protected void onSuccess() {
                ToastUtils.showToast("删除成功");
                mCurrentPage = 1;
                getMyVideoList();
            }

            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                ToastUtils.showToast("删除成功");
                mCurrentPage = 1;
                getMyVideoList();

            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    /**
     * Passes the whole video row to the edit screen as an extra, which Intent.putExtra allows only
     * for a Serializable or Parcelable row type.
     */
    @Override
    public void itemUpdateClick(int position) {
        Intent intent = new Intent(getActivity(), AtyEditDongTai.class);
        intent.putExtra("map", videoList.get(position));
        startActivity(intent);
    }


    /**
     * ButterKnife routes these six views here: three switch the region sub-tabs, and three open a
     * target chosen from the label text that setRoleInfo wrote.
     */
    @OnClick({R.id.rl_shipin, R.id.rl_goods, R.id.rl_order, R.id.ll_shoucang, R.id.ll_cy_jiedan, R.id.ll_yy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching sub-tabs fetches nothing, because getRoleInfo already loaded all three
            // lists; it resets the page and currentType so later refresh, load-more and resume
            // target goods.
            case R.id.rl_goods:
                ivOneQy.setVisibility(View.INVISIBLE);
                ivTwoQy.setVisibility(View.VISIBLE);
                ivThreeQy.setVisibility(View.INVISIBLE);
                rl_qy_good_list.setVisibility(View.VISIBLE);
                rl_qy_sp_list.setVisibility(View.GONE);
                rl_qy_good_order_list.setVisibility(View.GONE);

                tv_one_ship.setTextColor(getResources().getColor(R.color.color_333333));
                tv_two_good.setTextColor(getResources().getColor(R.color.text_f16622));
                tv_three_order.setTextColor(getResources().getColor(R.color.color_333333));
                mCurrentPage = 1;
                currentType = "good";
                break;
            case R.id.rl_order:
                ivOneQy.setVisibility(View.INVISIBLE);
                ivTwoQy.setVisibility(View.INVISIBLE);
                ivThreeQy.setVisibility(View.VISIBLE);
                rl_qy_sp_list.setVisibility(View.GONE);
                rl_qy_good_list.setVisibility(View.GONE);
                rl_qy_good_order_list.setVisibility(View.VISIBLE);

                tv_one_ship.setTextColor(getResources().getColor(R.color.color_333333));
                tv_two_good.setTextColor(getResources().getColor(R.color.color_333333));
                tv_three_order.setTextColor(getResources().getColor(R.color.text_f16622));
                mCurrentPage = 1;
                currentType = "goodOrder";

                break;
            case R.id.rl_shipin:
                ivOneQy.setVisibility(View.VISIBLE);
                ivTwoQy.setVisibility(View.INVISIBLE);
                ivThreeQy.setVisibility(View.INVISIBLE);
                rl_qy_good_list.setVisibility(View.GONE);
                rl_qy_sp_list.setVisibility(View.VISIBLE);
                rl_qy_good_order_list.setVisibility(View.GONE);

                tv_one_ship.setTextColor(getResources().getColor(R.color.text_f16622));
                tv_two_good.setTextColor(getResources().getColor(R.color.color_333333));
                tv_three_order.setTextColor(getResources().getColor(R.color.color_333333));
                mCurrentPage = 1;
                currentType = "video";
                break;
            // "接单" is the creator label; it opens HomePageActivity at index 2 with
            // ClassApplication.index_yy set to 0, while the region label opens the follow list.
            case R.id.ll_cy_jiedan:

                if ("接单".equals(tvCyJd1.getText().toString())) {
                    Intent intent = new Intent(getActivity(), HomePageActivity.class);
                    intent.putExtra("index", 2);
                    ClassApplication.index_yy = 0;
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), AtyMyGuanzhu.class));
                }
                break;
            // The earnings label opens the commission screen with type 1; otherwise the favourites
            // screen opens.
            case R.id.ll_shoucang:
                Intent intent = new Intent();
                if ("收益".equals(tvEarnMoney1.getText().toString())) {
                    intent.setClass(getActivity(), AtyChuangYeYongjin.class);
                    intent.putExtra("type", 1);
                } else {
                    intent.setClass(getActivity(), AtyShouCang.class);
                }
                startActivity(intent);
                break;
            // The complaints label opens HomePageActivity at index 2 with index_yy set to 3;
            // otherwise the fans screen opens.
            case R.id.ll_yy:
                if ("异议".equals(tvYy1.getText().toString())) {
                    Intent intent1 = new Intent(getActivity(), HomePageActivity.class);
                    intent1.putExtra("index", 2);
                    ClassApplication.index_yy = 3;
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(getActivity(), AtyFenSi.class));
                }

                break;
        }
    }

    /**
     * ---------------------------------------- goodsList -------------------------------------------------
     */

    private List<DaiHuoGoodsEntity.ListBean> mapGoodsList = new ArrayList<>();

    /**
     * Loads one page of ten of the user's goods into mapGoodsList and puts the total in the goods
     * sub-tab title.
     */
    private void getMyGoodsList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        map.put("page", mCurrentPage);
        map.put("limit", 10);
        HttpLoader.getInstance().myGoodsList(map, mCompositeSubscription, new SubscriberCallBack<DaiHuoGoodsEntity>(getActivity(), this) {
            @Override
            protected void onSuccess(DaiHuoGoodsEntity entity) {
                super.onSuccess(entity);
                if (mCurrentPage == 1 && mapGoodsList.size() > 0) {
                    mapGoodsList.clear();
                }
                // The title shows the server's total count for all goods, not the rows loaded so
                // far.
                tv_two_good.setText("商品（" + entity.getTotalCount() + "）");
                mapGoodsList.addAll(entity.getList());
                if (mapGoodsList.size() > 0) {
                    statusView3.setVisibility(View.GONE);
                } else {
                    statusView3.setVisibility(View.VISIBLE);
                    statusView3.setNoContentStatus();
                }
                productListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                setRefreshFinish();
            }
        });
    }

    /**
     * Backing list of the goods-order adapter built in initC2MData; it is refilled in place.
     */
    private List<ShareGoodOrderListBean.ListBean> mapGoodsOrderList = new ArrayList<>();

    /**
     * Loads one page of ten goods orders into mapGoodsOrderList and puts the total in the order
     * sub-tab title.
     */
    private void getMyGoodsOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        map.put("page", mCurrentPage);
        map.put("limit", 10);
        map.put("is_delete", 1);
        HttpLoader.getInstance().myVideoOrderList(map, mCompositeSubscription, new SubscriberCallBack<ShareGoodOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(ShareGoodOrderListBean bean) {
                super.onSuccess(bean);
                if (mCurrentPage == 1 && mapGoodsOrderList.size() > 0) {
                    mapGoodsOrderList.clear();
                }
                tv_three_order.setText("订单（" + bean.getTotalCount() + "）");
                mapGoodsOrderList.addAll(bean.getList());
                if (mapGoodsOrderList.size() > 0) {
                    statusView3.setVisibility(View.GONE);
                } else {
                    statusView3.setVisibility(View.VISIBLE);
                    statusView3.setNoContentStatus();
                }
                productOrderListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                setRefreshFinish();
            }
        });
    }

    /**
     * Fetches the hot and recommended keywords with no parameters: the recommended keyword becomes
     * the search hint and at most five hot keywords fill the strip.
     */
    private void geHotRecKeyword() {
        HttpLoader.getInstance().hotRecKeyword(null, mCompositeSubscription, new SubscriberCallBack<HotSearchEntity>(getActivity(), this) {
            @Override
            protected void onSuccess(HotSearchEntity entity) {
                super.onSuccess(entity);
                List<HotSearchEntity.HotKeyWord> hotKeyword = entity.getHotKeyword();
                etSearch.setHint(entity.getRecKeyword());
                if (mHotKeyList.size() > 0) {
                    mHotKeyList.clear();
                }
                // Fewer than six keywords are all kept, and six or more are cut to the first five:
                // 3 keeps 3, 5 keeps 5, and 6 or 9 keep 5.
                if (hotKeyword.size() > 0) {
                    if (hotKeyword.size() < 6) {
                        mHotKeyList.addAll(hotKeyword);
                    } else {
                        for (int i = 0; i < hotKeyword.size(); i++) {
                            if (i < 5) {
                                mHotKeyList.add(hotKeyword.get(i));
                            }
                        }
                    }
                }
                // A new adapter is built over mHotKeyList on each success.
                hotServiceListAdapter = new HotServiceListAdapter(getActivity(), mHotKeyList);
                rv_hot_search.setAdapter(hotServiceListAdapter);
                hotServiceListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    /**
     * Deletes the goods row at a position in mapGoodsList by its goods_id, then reloads the goods
     * from page 1.
     */
    private void deleteGoods(final int index) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", mToken);
        // The index must still match the row the user confirmed; a reload between the tap and the
        // confirmation shifts what it points to.
        map.put("id", mapGoodsList.get(index).getGoods_id());
        HttpLoader.getInstance().deleteGoods(map, mCompositeSubscription, new SubscriberCallBack(getActivity(), this) {
            // Both success overloads reload the goods list from page 1.
            @Override
            protected void onSuccess() {
                ToastUtils.showToast("删除成功");
                mCurrentPage = 1;
                getMyGoodsList();
            }

            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                ToastUtils.showToast("删除成功");
                mCurrentPage = 1;
                getMyGoodsList();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }


    // ------------- 订单的删除
    private void deleteorder(final int index) {

        // Deletes a goods order by its order_id and reloads the order list from page 1.
        HashMap<String, Object> map = new HashMap<>();
        // The token is read from preferences again here instead of using mToken.
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", mapGoodsOrderList.get(index).getOrder_id());
        // This callback is built with no constructor arguments, unlike the others, which receive
        // the activity and this fragment.
        HttpLoader.getInstance().deleteOrder(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                // The success toast appears only for code 200, but the list reloads for any
                // success.
                if (entity.getCode() == 200) {
                    ToastUtils.showToast("删除成功");
                }

                // Reloads from page 1 so the deleted row drops out.
                mCurrentPage = 1;
                getMyGoodsOrderList();

            }


            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    // ---------------- 定位成功

    private Handler handler = new Handler() {

        // Runs on the looper of the thread that created the fragment: message 0 starts a polling
        // timer, and message 1, sent by that timer, shows the city and checks the weather.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    tvCity.setText(GaodeLocation.myCity);
                    DLSimpleWeatherUtils.checkWeather(GaodeLocation.myweidu, GaodeLocation.myjingdu, 1, onGetWeatherListener);
                    break;
                case 0:
                    // Polls every 1000 ms starting at once; each message 0 replaces the timer
                    // field with a new Timer.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The first tick that sees non-zero coordinates only records them, and
                            // the next tick refreshes them, stops the timer and posts message 1.
                            // With a fix arriving before the 1000 ms tick, message 1 is sent at
                            // 2000 ms.
                            if (myjingdu == null) {
                                if (!(GaodeLocation.myjingdu == 0.0 || GaodeLocation.myweidu == 0.0)) {
                                    myjingdu = GaodeLocation.myjingdu + "";
                                    myweidu = GaodeLocation.myweidu + "";
                                }
                            } else {
                                myjingdu = GaodeLocation.myjingdu + "";
                                myweidu = GaodeLocation.myweidu + "";
                                // Cancelling from inside the task lets this run finish and stops
                                // any further ticks.
                                timer.cancel();
                                // Hands the result back through handler, because the timer task
                                // runs on the Timer's own thread and not on the thread that owns
                                // the views.
                                Message msg = new Message();
                                msg.what = 1;
                                handler.sendMessage(msg);
                            }
                        }
                    }, 0, 1000);


                    break;
            }
        }
    };
    /**
     * Set only by message 0 and cancelled either by its own task or in onDestroy.
     */
    private Timer timer;
    /**
     * Coordinates copied from GaodeLocation as strings; myjingdu staying null is what tells the
     * timer that no fix has been recorded yet.
     */
    private String myjingdu;
    private String myweidu;

}
