/*
 * Shows the result of grabbing an order in one dialog. The avatar loads through Glide, and the
 * status string picks the title, the message and the button text. The single button's action
 * follows the same choice, as the constructor fixes the outcome once.
 */
package com.quadetro.tlpts.diolog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.R;

/**
 * Result of grabbing an order with the user's avatar. Status "1" is success: the button calls
 * onLeftBtnClick (the caller opens the order). Any other status ("2") is failure: the button only
 * closes the dialog.
 */
public class DialogQiangDan extends Dialog {

    public DialogQiangDan(Context context, String status, String headImgUrl, final OnDialogClick onDialogClick) {
        super(context, R.style.DiologTipStyle);
        setContentView(R.layout.dialog_qiangdan);
        ImageView ivHead = (ImageView) findViewById(R.id.iv_qiangdan_head);
        TextView tvStatus = (TextView) findViewById(R.id.tv_qiangdan_status);
        TextView tvTip = (TextView) findViewById(R.id.tv_qiangdan_tip);
        TextView tvSure = (TextView) findViewById(R.id.tv_qiangdan_sure);
        // The avatar is cropped to a circle; the launcher icon shows while it loads and if loading
        // fails.
        Glide.with(context).load(headImgUrl)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
                .into(ivHead);
        // Only the exact string "1" counts as success, so null or any other value gets the failure
        // texts; the value is final so the click listener can read it.
        final boolean success = "1".equals(status);
        if (success) {
            tvStatus.setText("抢单成功");
            tvTip.setText("恭喜您抢单成功，请尽快联系客户");
            tvSure.setText("查看订单");
        } else {
            tvStatus.setText("抢单失败");
            tvTip.setText("很遗憾，该订单已被抢走");
            tvSure.setText("我知道了");
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the dialog does not dismiss itself; closing it is left to the
                // callback.
                if (success) {
                    onDialogClick.onLeftBtnClick();
                } else {
                    dismiss();
                }
            }
        });
    }
}
