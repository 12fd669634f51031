/*
 * Shows one of two earnings figures from the cached user profile and lets the user move it into
 * their balance. The "type" extra chooses the figure: 1 selects earn money and any other value
 * selects goods income. The commit button posts the transfer only when the shown figure is above
 * zero. On a 200 code it refetches the user info, which replaces ClassApplication.userInfoBean and
 * redraws the amount. The detail button opens AtyZhangDan with the same type.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

public class AtyChuangYeYongjin extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.et_money)
    TextView et_money;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    private String text;
    /**
     * Read once in initViews with a default of 0; it selects both the displayed field and the
     * transfer type sent to the server.
     */
    private  int type;
    @Override
    protected int getContentViewResId() {
        return R.layout.aty_chuangye_yongjin;
    }

    public void initData() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        type=getIntent().getIntExtra("type",0);
        if(type==1){
            tvTitle.setText("创业佣金");
            // Reads the process-wide cached profile, so the amount is whatever was last fetched,
            // not a fresh value.
            et_money.setText(ClassApplication.userInfoBean.getEarn_money());

        }else {
            tvTitle.setText("走货收入");
            et_money.setText(ClassApplication.userInfoBean.getGoods_income());
        }

        tv_commit.setText("转入余额");
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_iv, R.id.tv_commit, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_commit:
                // The cached amount is a string parsed to a double. For example, "12.50" parses to
                // 12.5 and starts the transfer, while "0.00" parses to 0 and shows the no-earnings
                // toast.
                if (Double.parseDouble(type == 1 ? ClassApplication.userInfoBean.getEarn_money()
                        : ClassApplication.userInfoBean.getGoods_income()) > 0) {
                    earnMoneyTurnBalance();
                }else {
                    ToastUtils.showToast("您暂无收益！");
                }

                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, AtyZhangDan.class);
                // Type is sent as a string here, so 1 becomes "1"; AtyZhangDan reads it as a
                // string extra.
                intent.putExtra("type", type + "");
                startActivity(intent);
                break;
        }
    }

    /**
     * 转入余额
     */
    private void earnMoneyTurnBalance() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // The same type value tells the server which of the two figures to move into the balance.
        map.put("type",type);
        HttpLoader.getInstance().postEarnMoneyTurnBalance(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess() {
                super.onSuccess();
            }

            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                // Only code 200 counts as a completed transfer; any other code shows the server's
                // message and skips the refresh.
                if (responseEntity.getCode()== 200) {
                    ToastUtils.showToast("转入余额成功");
                    getUserInfo();
                }else {
                    ToastUtils.showToast(responseEntity.getMsg());
                }
            }

            @Override
            protected void onFailure(ResponseEntity resulte) {
                ToastUtils.showToast(resulte.getMsg());
            }
        });
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getUserInfo(map, mCompositeSubscription, new SubscriberCallBack<UserInfoBean>(this, this) {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                // Replacing the shared cache means later screens, and the next commit check, see
                // the post-transfer amounts rather than the old ones.
                ClassApplication.userInfoBean = userInfoBean;
                if(type==1){
                    et_money.setText(ClassApplication.userInfoBean.getEarn_money());
                }else {
                    et_money.setText(ClassApplication.userInfoBean.getGoods_income());
                }

            }

            @Override
            protected void onFailure(ResponseEntity resulte) {
                ToastUtils.showToast(resulte.getMsg());
                hideProgress();
            }
        });
    }
}
