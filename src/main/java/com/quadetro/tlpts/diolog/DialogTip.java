package com.quadetro.tlpts.diolog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadetro.tlpts.R;

/**
 * Confirmation dialog. The type passed by the caller picks the title, message and buttons:
 * "1" delete an order, "cancelOrder" cancel an order, "shensu" submit a complaint, "quxiaoshensu"
 * withdraw a complaint, "querenshouhuo" confirm the service, "deldaihuogood" delete goods or a
 * goods order, "delshipin" delete a video, "applyTip" the application-submitted notice (one
 * button, not cancelable). Either button dismisses the dialog; only the left (confirm) button
 * calls onLeftBtnClick. The dialog can be shown again after it is dismissed.
 */
public class DialogTip extends Dialog implements View.OnClickListener {
    private OnDialogClick onDialogClick;

    public DialogTip(Context context, String type, OnDialogClick onDialogClick) {
        super(context, R.style.DiologTipStyle);
        this.onDialogClick = onDialogClick;
        setContentView(R.layout.dialog_tip);
        TextView tvTitle = (TextView) findViewById(R.id.tv_tip_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_tip_content);
        TextView tvLeft = (TextView) findViewById(R.id.tv_tip_left);
        TextView tvRight = (TextView) findViewById(R.id.tv_tip_right);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        String title = "提示";
        String content;
        String left = "确定";
        if ("1".equals(type)) {
            content = "确定要删除该订单吗？";
            left = "删除";
        } else if ("cancelOrder".equals(type)) {
            content = "确定要取消该订单吗？";
        } else if ("shensu".equals(type)) {
            content = "确定要提交申诉吗？";
            left = "申诉";
        } else if ("quxiaoshensu".equals(type)) {
            content = "确定要取消申诉吗？";
        } else if ("querenshouhuo".equals(type)) {
            content = "确认该项服务已完成吗？";
            left = "确认";
        } else if ("deldaihuogood".equals(type)) {
            content = "删除后无法恢复，确定要删除吗？";
            left = "删除";
        } else if ("delshipin".equals(type)) {
            content = "确定要删除该视频吗？";
            left = "删除";
        } else if ("applyTip".equals(type)) {
            title = "提交成功";
            content = "您的申请已提交，请耐心等待审核";
            left = "返回首页";
            // The notice only leads back to the home page.
            tvRight.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            content = "确定要继续吗？";
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(left);
        tvRight.setText("取消");
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_tip_left && onDialogClick != null) {
            onDialogClick.onLeftBtnClick();
        }
    }
}
