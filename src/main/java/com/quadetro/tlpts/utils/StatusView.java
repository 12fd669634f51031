package com.quadetro.tlpts.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadetro.tlpts.R;

/**
 * Empty-state panel placed over a list: "暂无数据" when a list is empty, "网络未连接" when the
 * request could not reach the network. Its visibility is set by the screens.
 */
public class StatusView extends FrameLayout {
    private TextView tvStatus;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_status, this, true);
        tvStatus = (TextView) findViewById(R.id.tv_status_text);
        setNoContentStatus();
    }

    public void setNoContentStatus() {
        tvStatus.setText("暂无数据");
    }

    public void setNoNetWorkStatus() {
        tvStatus.setText("网络未连接");
    }
}
