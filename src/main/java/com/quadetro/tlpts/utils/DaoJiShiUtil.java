package com.quadetro.tlpts.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时: writes the time left into a TextView on every tick, e.g. "剩余14分59秒", and "已超时"
 * when it runs out.
 */
public class DaoJiShiUtil extends CountDownTimer {
    private TextView textView;

    public DaoJiShiUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(timeText(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        textView.setText("已超时");
    }

    /**
     * Seconds are rounded up: 900000 ms gives "剩余15分0秒", 59001 ms gives "剩余1分0秒" and
     * 1500 ms gives "剩余0分2秒".
     */
    public static String timeText(long millis) {
        long seconds = (millis + 999) / 1000;
        return "剩余" + seconds / 60 + "分" + seconds % 60 + "秒";
    }
}
