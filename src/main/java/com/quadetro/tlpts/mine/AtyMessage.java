/*
 * Loads the user's notices into a list and opens a detail screen for a tapped row. The activity
 * and its adapter share one messageList instance: getMessage replaces its contents in place and
 * then notifies the adapter, and the click handler reads the same list by the tapped position. The
 * request is started from onResume, not from initViews.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.AtyMessageAdapter;
import com.quadetro.tlpts.model.MessageBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息: the user's notices; a row opens MessageDetail, which marks it read, so the list reloads on
 * every resume.
 */
public class AtyMessage extends BaseActivity {
    /**
     * Handed to the adapter by reference, so it must be changed in place and never reassigned, or
     * the adapter would keep showing the old list.
     */
    private List<MessageBean.Message> messageList = new ArrayList<>();
    private AtyMessageAdapter adapter;
    private StatusView statusView;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_message;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("消息");
        statusView = findViewById(R.id.status_view);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AtyMessageAdapter(messageList);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(AtyMessage.this, MessageDetail.class);
                // Only the message id is passed on; the detail screen has nothing else to go on.
                intent.putExtra("id", messageList.get(i).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessage();
    }

    private void getMessage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getMessage(params, mCompositeSubscription, new SubscriberCallBack<MessageBean>(this, this) {
            @Override
            protected void onSuccess(MessageBean data) {
                super.onSuccess(data);
                // Clearing before adding makes each reload replace what the previous resume
                // fetched instead of appending to it.
                messageList.clear();
                messageList.addAll(data.getList());
                // An empty reply shows the status view's no-content state in place of the list;
                // any rows hide the status view again.
                if (messageList.size() > 0) {
                    statusView.setVisibility(View.GONE);
                } else {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setNoContentStatus();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
