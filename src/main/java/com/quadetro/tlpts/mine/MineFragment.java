/*
 * Drives the user's profile tab. Each onResume refreshes two sets of data using the stored token.
 * The user profile fills the avatar, name, role and balance and is also kept in
 * ClassApplication.userInfoBean. The first page of orders with status 1 supplies a total count
 * that becomes a badge. A single click handler maps every tappable row to the screen it opens,
 * passing an index or type extra where one activity serves several entries, and it checks the
 * displayed role text before opening the two skill screens.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.fragments.BaseFragment;
import com.quadetro.tlpts.home.AtyFenSi;
import com.quadetro.tlpts.home.AtyMyGuanzhu;
import com.quadetro.tlpts.model.SaleOrderListBean;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

public class MineFragment extends BaseFragment {


    private static final String TAG = MineFragment.class.getSimpleName();
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.tv_num_no_pay)
    TextView tv_num_no_pay;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_daren)
    LinearLayout ll_daren;
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.ll_message1)
    LinearLayout ll_message1;
    @BindView(R.id.tv_all_sale_order)
    TextView tv_all_sale_order;
    @BindView(R.id.ll_daifukuan)
    LinearLayout ll_daifukuan;
    @BindView(R.id.ll_daihuo)
    LinearLayout ll_daihuo;
    @BindView(R.id.ll_jinxingzhong)
    LinearLayout ll_jinxingzhong;
    @BindView(R.id.ll_daipingjia)
    LinearLayout ll_daipingjia;
    @BindView(R.id.ll_tui)
    LinearLayout ll_tui;
    @BindView(R.id.tv_qmyz)
    TextView tv_qmyz;
    @BindView(R.id.ll_shoucang)
    LinearLayout ll_shoucang;
    @BindView(R.id.ll_guanzu)
    LinearLayout ll_guanzu;
    @BindView(R.id.ll_fensi)
    LinearLayout ll_fensi;
    @BindView(R.id.tv_caigou_order)
    TextView tv_caigou_order;
    @BindView(R.id.ll_jineng)
    LinearLayout ll_jineng;
    @BindView(R.id.ll_zimeiti)
    LinearLayout ll_zimeiti;
    @BindView(R.id.ll_chongzhi_edu)
    LinearLayout ll_chongzhi_edu;
    @BindView(R.id.ll_chuangye_yongjin)
    LinearLayout ll_chuangye_yongjin;
    @BindView(R.id.ll_life_mony)
    LinearLayout ll_life_mony;
    @BindView(R.id.ll_zouhuo_shouru)
    LinearLayout ll_zouhuo_shouru;
    @BindView(R.id.ll_kaquan)
    LinearLayout ll_kaquan;
    @BindView(R.id.ll_pingjia)
    LinearLayout ll_pingjia;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;

    /**
     * Set in onCreateView and released in onDestroyView; onDestroyView assumes onCreateView has
     * already run.
     */
    private Unbinder unbinder;
    /**
     * Read once in initView; getUserInfo uses this cached copy, while getShopOrderList reads the
     * preference again on every call.
     */
    private String TOKEN = "";

    @Override
    protected View getRootView(LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(getActivity());
        // If no token was saved, the empty default is what getUserInfo sends as user_token.
        TOKEN = SharedPreferenceUtil.getUserPreferences("token", "");
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so the header and the order badge are fetched again each
        // time the tab comes back into view.
        getUserInfo();
        getShopOrderList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void getUserInfo() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("user_token", TOKEN);
        // The callback is registered with mCompositeSubscription from the base fragment, which
        // holds this request's subscription.
        HttpLoader.getInstance().getUserInfo(objectHashMap, mCompositeSubscription, new SubscriberCallBack<UserInfoBean>(getActivity(), this) {
            @Override
            protected void onSuccess(UserInfoBean bean) {
                super.onSuccess(bean);
                // Stores the profile in a static field on the application class; each successful
                // load replaces it.
                ClassApplication.userInfoBean = bean;
                // Glide loads the avatar URL asynchronously, and CircleCrop crops the image to a
                // circle before it is set into ivHead.
                Glide.with(getActivity()).load(bean.getWechat_headimgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
                tvName.setText(bean.getNike());
                // The role name shown here is the text that ll_jineng and ll_zimeiti later search,
                // so this text also controls access to those screens.
                tvType.setText(bean.getRoleName().toString());
                tvYue.setText("余额：" + bean.getBalance());
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
                // On failure the code only shows the message and hides the progress indicator; the
                // header keeps its previous values.
                hideProgress();
            }
        });
    }

    /**
     * Every id listed here has a case in the switch, so a new clickable view must be added both
     * here and there.
     */
    @OnClick({R.id.iv_set, R.id.ll_share, R.id.tv_all_sale_order, R.id.ll_daifukuan,
            R.id.ll_daihuo, R.id.ll_jinxingzhong, R.id.ll_daipingjia, R.id.ll_tui,
            R.id.ll_guanzu, R.id.ll_fensi, R.id.tv_caigou_order, R.id.ll_jineng, R.id.ll_zimeiti,
            R.id.ll_chongzhi_edu, R.id.ll_chuangye_yongjin, R.id.ll_life_mony, R.id.ll_zouhuo_shouru,
            R.id.ll_kaquan, R.id.ll_pingjia, R.id.tv_yue, R.id.iv_customer, R.id.tv_qmyz,R.id.ll_daren,R.id.ll_message,R.id.ll_message1,R.id.ll_shoucang,R.id.ll_customer})
    public void onViewClicked(View view) {
        // Shared by the cases that need extras; the other cases start a fresh intent inline.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_set:
                startActivity(new Intent(getActivity(), AtySet.class));
                break;
            case R.id.ll_share:
                startActivity(new Intent(getActivity(), AtyShare.class));
                break;
            case R.id.tv_all_sale_order:
                // Opens AtySaleOrder without an index extra; the order-status rows below open the
                // same screen with index 1, 3, 4 or 5.
                startActivity(new Intent(getActivity(), AtySaleOrder.class));
                break;
            case R.id.ll_daifukuan:
                intent = new Intent(getActivity(), AtySaleOrder.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.ll_daihuo:
                startActivity(new Intent(getActivity(), AtyDaihuo.class));
                break;
            case R.id.ll_jinxingzhong:
                intent = new Intent(getActivity(), AtySaleOrder.class);
                intent.putExtra("index", 3);
                startActivity(intent);
                break;
            case R.id.ll_daipingjia:
                intent = new Intent(getActivity(), AtySaleOrder.class);
                intent.putExtra("index", 4);
                startActivity(intent);
                break;
            case R.id.ll_tui:
                intent = new Intent(getActivity(), AtySaleOrder.class);
                intent.putExtra("index", 5);
                startActivity(intent);
                break;
            case R.id.tv_qmyz:
                startActivity(new Intent(getActivity(), AtyQuanMaYanZheng.class));
                break;
            case R.id.ll_guanzu:
                startActivity(new Intent(getActivity(), AtyMyGuanzhu.class));
                break;
            case R.id.ll_fensi:
                startActivity(new Intent(getActivity(), AtyFenSi.class));
                break;
            case R.id.tv_caigou_order:
                intent = new Intent();
                intent.setClass(getActivity(), AtyGoodOrder.class);
                startActivity(intent);
                break;
            case R.id.ll_jineng:
                // Access depends on the role text that getUserInfo put into tvType containing this
                // word. Any role name that includes it passes; otherwise a toast explains why
                // nothing opened.
                if (tvType.getText().toString().contains("创业者")) {
                    startActivity(new Intent(getActivity(), AtySkill.class));
                } else {
                    ToastUtils.showToast("您还不是创业者");
                }
                break;
            case R.id.ll_zimeiti:
                // Uses the same substring check as ll_jineng, with a different role word and
                // target screen.
                if (tvType.getText().toString().contains("自媒体")) {
                    startActivity(new Intent(getActivity(), AtyC2MSkill.class));
                } else {
                    ToastUtils.showToast("您还不是自媒体从业者");
                }
                break;
            // AtyChongZhi serves two entries, which the type extra tells apart: 0 here and 1 for
            // ll_life_mony.
            case R.id.ll_chongzhi_edu:
                intent = new Intent(getActivity(), AtyChongZhi.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            // AtyChuangYeYongjin likewise gets type 1 here and type 2 from ll_zouhuo_shouru.
            case R.id.ll_chuangye_yongjin:
                intent = new Intent(getActivity(), AtyChuangYeYongjin.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_life_mony:
                intent = new Intent(getActivity(), AtyChongZhi.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_zouhuo_shouru:
                intent = new Intent(getActivity(), AtyChuangYeYongjin.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_kaquan:
                startActivity(new Intent(getActivity(), AtyKaQuan.class));
                break;
            case R.id.ll_pingjia:
                intent = new Intent(getActivity(), AtySaleOrder.class);
                intent.putExtra("index", 5);
                startActivity(intent);
                break;
            case R.id.iv_customer:
                startActivity(new Intent(getActivity(), AtyCustomer.class));
                break;
            case R.id.tv_yue:
                startActivity(new Intent(getActivity(), AtyYuETiXian.class));
                break;
            case R.id.ll_daren:
                startActivity(new Intent(getActivity(), AtyDaRenZhiShu.class));
                break;
            // Both message rows fall through to the same screen.
            case R.id.ll_message:
            case R.id.ll_message1:
                startActivity(new Intent(getActivity(), AtyMessage.class));
                break;
            case R.id.ll_shoucang:
                startActivity(new Intent(getActivity(), AtyShouCang.class));
                break;
            // Opens the same screen as iv_customer; as the last case it needs no break.
            case R.id.ll_customer:
                startActivity(new Intent(getActivity(), AtyCustomer.class));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super.onCreateView supplies the root view, which is then bound so the @BindView fields
        // and @OnClick handlers refer to this fragment's layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references and listeners made in onCreateView; unbinder is non-null
        // only if onCreateView ran first.
        unbinder.unbind();
    }

    private void getShopOrderList() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // Requests page 1 with limit 8 and status "1"; only the server's totalCount is used, not
        // the returned rows.
        objectHashMap.put("page", 1);
        objectHashMap.put("limit", 8);
        objectHashMap.put("order_field", "");
        objectHashMap.put("status", "1");
        HttpLoader.getInstance().getMyOrderList(objectHashMap, mCompositeSubscription, new SubscriberCallBack<SaleOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(SaleOrderListBean bean) {
                super.onSuccess(bean);
                String totalCount = bean.getTotalCount();
                // The count is compared as a string, so only exactly "0" hides the badge; any
                // other value, including null, shows the badge with that text.
                if ("0".equals(totalCount)) {
                    tv_num_no_pay.setVisibility(View.GONE);
                } else {
                    tv_num_no_pay.setVisibility(View.VISIBLE);
                    tv_num_no_pay.setText(totalCount);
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
                // A network failure shows the base fragment's no-network state in addition to the
                // default handling.
                showNoNetWork();
            }
        });
    }
}
