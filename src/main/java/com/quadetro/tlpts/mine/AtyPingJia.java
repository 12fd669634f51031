/*
 * Shows a review screen for one sale order passed in through the launching Intent: the other
 * party's avatar and nickname, the product name, five star bars and a text box. The integer extra
 * "type" picks the mode. A value of 1 loads a stored review from the server and shows it
 * read-only. Any other value reveals the title-bar button that posts a new review. The star bars
 * copy their values into the ratingNum fields through change listeners, and commentSubOrder sends
 * those fields together with the text when the button is tapped.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.ShouCangAdapter;
import com.quadetro.tlpts.model.CommentBean;
import com.quadetro.tlpts.model.SaleOrderListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtyPingJia extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.titleBar_right)
    TextView titleBar_right;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.mRatingBar)
    RatingBar mRatingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.mRatingBar1)
    RatingBar mRatingBar1;
    @BindView(R.id.mRatingBar2)
    RatingBar mRatingBar2;
    @BindView(R.id.mRatingBar3)
    RatingBar mRatingBar3;
    @BindView(R.id.mRatingBar4)
    RatingBar mRatingBar4;

    /**
     * Last value reported by each star bar, in the order overall, process, speed, attitude,
     * efficiency; they start at 5, so a bar the user never touches is sent as 5 stars.
     */
    private float ratingNum = 5, ratingNum1 = 5, ratingNum2 = 5, ratingNum3 = 5, ratingNum4 = 5;
    private int type = 0;
    private List<Map<String, Object>> mapList = new ArrayList<>();
    private ShouCangAdapter shouCangAdapter;
    /**
     * Order read from the "map" extra in initViews; its id is sent in both network requests.
     */
    private SaleOrderListBean.ListBean saleOrderListBean;
    /**
     * Details of the other party on the order; its account value is used as the number for both
     * the SMS and the call icons.
     */
    private SaleOrderListBean.UserInfo userInfo;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_pingjia;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("发表评价");
        // The "map" extra must be present and hold a SaleOrderListBean.ListBean, otherwise the
        // cast or the getUserInfo call below fails before the screen is filled.
        saleOrderListBean = (SaleOrderListBean.ListBean) this.getIntent().getSerializableExtra("map");
        // A missing extra falls back to 0, which selects the editable posting mode.
        type = this.getIntent().getIntExtra("type", 0);

        // The avatar is cropped to a circle, with the default head image shown while loading and
        // when the URL fails to load.
        Glide.with(this).load(saleOrderListBean.getUserInfo().getWechat_headimgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.user_head)
                        .error(R.mipmap.user_head)
                        .dontAnimate())
                .into(ivHead);
        userInfo = saleOrderListBean.getUserInfo();
        tvName.setText(userInfo.getNike());
        tvId.setText(saleOrderListBean.getProduct_details().getName());
        tvName.setText(userInfo.getNike());


        // Each listener only copies the bar's new value into its field, whatever fromUser says, so
        // setRating calls made in code update the fields as well.
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingNum = rating;

            }
        });

        mRatingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingNum1 = rating;

            }
        });

        mRatingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingNum2 = rating;

            }
        });

        mRatingBar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingNum3 = rating;

            }
        });

        mRatingBar4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingNum4 = rating;

            }
        });


        // Type 1 fetches and displays the saved review; the title-bar button keeps whatever state
        // the layout gives it.
        if (1 == type) {
            subOrderComment();
        } else {
            // Posting mode turns the right title-bar text into a visible, styled submit button
            // whose taps reach onViewClicked.
            titleBar_right.setVisibility(View.VISIBLE);
            titleBar_right.setBackgroundResource(R.drawable.shape_f16622_bg);
            titleBar_right.setText("发布");
            titleBar_right.setTextColor(getResources().getColor(R.color.white));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all bound clickable views; the star bar ids have no case, so taps on them
     * do nothing here and their values come only from the change listeners.
     */
    @OnClick({R.id.back_iv, R.id.titleBar_right, R.id.iv_phone, R.id.iv_message, R.id.mRatingBar, R.id.mRatingBar1, R.id.mRatingBar2,
            R.id.mRatingBar3, R.id.mRatingBar4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.iv_message:
                // Opens an SMS screen addressed to the user's account value with an empty body;
                // userInfo is set in initViews, so this relies on that having run.
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + userInfo.getUs_account()));
                smsIntent.putExtra("sms_body", "");
                startActivity(smsIntent);
                break;
            case R.id.iv_phone:
                // Dials the same account value through callPhone.
                callPhone(userInfo.getUs_account());
                break;
            case R.id.titleBar_right:
                // Posting requires text, but the stars are not checked because they default to 5;
                // whitespace-only text passes, since TextUtils.isEmpty tests only for null or zero
                // length.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showToast("请输入评价内容");
                    return;
                }
                commentSubOrder();
                break;
        }
    }

    //评价订单
    private void commentSubOrder() {
        // Builds the review request from the saved login token (an empty string when none is
        // stored), the order id, an empty title, the typed text and the five star values as
        // floats, e.g. 4.0 after the fourth star is tapped.
        HashMap<String, Object> mapJson = new HashMap<>();
        mapJson.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        mapJson.put("id", saleOrderListBean.getId());
        mapJson.put("title", "");
        mapJson.put("content", etContent.getText().toString());
        mapJson.put("total_star", ratingNum);
        mapJson.put("process_star", ratingNum1);
        mapJson.put("speed_star", ratingNum2);
        mapJson.put("attitude_star", ratingNum3);
        mapJson.put("efficiency_star", ratingNum4);
        HttpLoader.getInstance().commentSubOrder(mapJson, mCompositeSubscription, new SubscriberCallBack(this, AtyPingJia.this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                // On success the toast is shown and the screen closes, returning the user to the
                // previous screen.
                super.onSuccess(entity);
                ToastUtils.showToast("评价成功");
                AtyPingJia.this.finish();
            }

            @Override
            protected void onFailure(ResponseEntity bean) {
                // On failure the screen stays open with the text and stars kept, so the user can
                // send again.
                ToastUtils.showToast(bean.getMsg());
            }
        });

    }


    private void subOrderComment() {
        // Asks for the stored review of this order, sending only the token and the order id.
        HashMap<String, Object> mapJson = new HashMap<>();
        mapJson.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        mapJson.put("id", saleOrderListBean.getId());
        HttpLoader.getInstance().subOrderComment(mapJson, mCompositeSubscription, new SubscriberCallBack<CommentBean>(this, AtyPingJia.this) {
            @Override
            protected void onSuccess(CommentBean bean) {
                super.onSuccess(bean);

                // The bars are disabled so a stored review cannot be changed; the setRating calls
                // below still fire the change listeners, so the ratingNum fields end up holding
                // the stored values.
                mRatingBar.setEnabled(false);
                mRatingBar1.setEnabled(false);
                mRatingBar2.setEnabled(false);
                mRatingBar3.setEnabled(false);
                mRatingBar4.setEnabled(false);

                // Stars arrive as strings and are parsed as whole numbers: "4" becomes a rating of
                // 4.0, while "4.5", an empty string or null makes Integer.parseInt throw
                // NumberFormatException.
                mRatingBar.setRating(Integer.parseInt(bean.getTotal_star()));
                mRatingBar1.setRating(Integer.parseInt(bean.getProcess_star()));
                mRatingBar2.setRating(Integer.parseInt(bean.getSpeed_star()));
                mRatingBar3.setRating(Integer.parseInt(bean.getAttitude_star()));
                mRatingBar4.setRating(Integer.parseInt(bean.getEfficiency_star()));
                // The text is filled in and then locked, which makes the whole form read-only.
                etContent.setText(bean.getContent());
                etContent.setEnabled(false);


            }

            @Override
            protected void onFailure(ResponseEntity bean) {
                // On failure the bars and text box stay enabled and keep their defaults.
                ToastUtils.showToast(bean.getMsg());
            }
        });

    }

}
