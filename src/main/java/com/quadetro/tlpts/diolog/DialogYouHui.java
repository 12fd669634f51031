package com.quadetro.tlpts.diolog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.mine.adapter.HomeKaQuanAdapter;
import com.quadetro.tlpts.model.CouponListBean;

import java.util.List;

/**
 * Coupons offered on the home page. It keeps the caller's list object and redraws it on every
 * show, so the caller refills that list in place. Tapping a coupon's button calls onclick with the
 * coupon's type_id (the caller claims it); the close button dismisses and calls onLeftBtnClick.
 */
public class DialogYouHui extends Dialog {
    private HomeKaQuanAdapter adapter;

    public DialogYouHui(Context context, final List<CouponListBean.ListBean> list, final OnDialogClick onDialogClick) {
        super(context, R.style.DiologTipStyle);
        setContentView(R.layout.dialog_youhui);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_youhui);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeKaQuanAdapter(list, new HomeKaQuanAdapter.OnButtonClick() {
            @Override
            public void click(int pos) {
                onDialogClick.onclick(list.get(pos).getType_id());
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_youhui_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onLeftBtnClick();
            }
        });
    }

    @Override
    public void show() {
        adapter.notifyDataSetChanged();
        super.show();
    }
}
