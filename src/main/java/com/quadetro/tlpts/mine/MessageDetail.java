/*
 * Shows one notice in detail. initViews binds the views and reads the notice id from the launching
 * intent. Each onResume then sends two requests keyed by the stored user token and that id: one
 * marks the notice as read, and one fetches its title, time and HTML body to fill the text views.
 * Both requests are tracked by mCompositeSubscription from the base activity. A server-reported
 * failure shows the returned message as a toast.
 */
package com.quadetro.tlpts.mine;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.MessageBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

public class MessageDetail extends BaseActivity {

    private static final String TAG = "MessageDetail";
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.ll_titlebar)
    RelativeLayout llTitlebar;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.detail_content)
    TextView detailContent;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Replaced in initViews by the intent's "id" extra, which is null if the extra is absent; both
     * requests send this value as notice_id.
     */
    private String id = "";

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");
        initHeadView();
    }

    private void initHeadView() {
        tvTitle.setText("消息详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls run on every resume, not just the first, so returning to this screen marks
        // the notice as read again and reloads its content; readNoticeMsg is issued first, and
        // neither callback starts the other.
        readNoticeMsg();
        getMessageinfo();
    }

    private void getMessageinfo() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token",""));
        objectHashMap.put("notice_id",id);
        HttpLoader.getInstance().getMessageInfo(objectHashMap, mCompositeSubscription, new SubscriberCallBack<MessageBean.Message>(this,this) {
            @Override
            protected void onSuccess(MessageBean.Message bean) {
                super.onSuccess(bean);
                tvTitle1.setText(bean.getN_title());
                tvCreateTime.setText(bean.getN_time());
                // The notice body arrives as HTML, and Html.fromHtml turns its markup into styled
                // text instead of showing the raw tags.
                detailContent.setText(Html.fromHtml(bean.getN_content()));
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                // A server-reported failure only shows the message; the title, time and body keep
                // whatever they showed before.
                ToastUtils.showToast(responseEntity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity responseEntity) {
                super.onNetFailure(responseEntity);

            }
        });

    }

    private void readNoticeMsg() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token",""));
        objectHashMap.put("notice_id",id);

        HttpLoader.getInstance().readNoticeMsg(objectHashMap, mCompositeSubscription, new SubscriberCallBack(this,this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);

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
    protected int getContentViewResId() {
        return R.layout.message_detail;

    }

    /**
     * tv_title is bound to this handler too, but only back_iv has a case, so a tap on the title
     * does nothing and a tap on back closes the screen.
     */
    @OnClick({R.id.back_iv, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
