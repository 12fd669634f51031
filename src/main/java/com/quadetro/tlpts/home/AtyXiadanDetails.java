package com.quadetro.tlpts.home;

import android.text.Html;
import android.widget.TextView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;

/**
 * A category's text (服务详情 or 定价标准): String extras "title" and "content" (HTML, as the
 * server's other texts; a missing content shows nothing).
 */
public class AtyXiadanDetails extends BaseActivity {

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_xieyi;
    }

    @Override
    protected void initViews() {
        super.initViews();
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        setTitleAndBackPressListener(title == null ? "" : title);
        ((TextView) findViewById(R.id.tv_introduce)).setText(Html.fromHtml(content == null ? "" : content));
    }
}
