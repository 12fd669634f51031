/*
 * Shows a two-pane category browser: categories on the left and the children of the selected
 * category on the right. Both adapters wrap the activity's own lists, so every change is made by
 * mutating mleftList or mrightList and then calling notifyDataSetChanged. getAllCates loads all
 * categories once at start-up and selects the first one; after that, a tap on a left item swaps
 * the right list for that item's children.
 */
package com.quadetro.tlpts.home;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.AllCates;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.StatusBarUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.zimeiti.adapter.FenleiLeftAdapter;
import com.quadetro.tlpts.zimeiti.adapter.FenleiRightStudyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyWeiGuanStudy extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.left_list)
    RecyclerView leftList;
    @BindView(R.id.right_list)
    RecyclerView rightList;

    /**
     * Backing list of the right adapter; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing it.
     */
    private List<AllCates.Children> mrightList = new ArrayList<>();
    /**
     * Backing list of the left adapter; it holds the categories of every returned group, merged
     * into one flat list.
     */
    private List<AllCates.CateGorys> mleftList = new ArrayList<>();

    private FenleiRightStudyAdapter rightadapter;
    private FenleiLeftAdapter fenleiLeftAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_shipin_fenlei;
    }

    /**
     * Wires both lists first and fetches last, since onSuccess notifies both adapters and needs
     * them to exist.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.text_f16622),
                ContextCompat.getColor(this, R.color.transparent));
        leftList.setLayoutManager(new LinearLayoutManager(this));
        fenleiLeftAdapter = new FenleiLeftAdapter(mleftList);
        leftList.setAdapter(fenleiLeftAdapter);
        // Marks position 0 as checked before any data arrives, which matches onSuccess showing the
        // first category's children by default.
        fenleiLeftAdapter.setCheckPosition(0);
        fenleiLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The check mark moves to the tapped row, and the full refresh redraws the old row
                // too, so it loses its highlight.
                fenleiLeftAdapter.setCheckPosition(i);
                fenleiLeftAdapter.notifyDataSetChanged();
                mrightList.clear();
                // Copies the tapped category's children into the right list; rightadapter is
                // assigned below but is already set by the time any tap arrives.
                mrightList.addAll(mleftList.get(i).getChild());
                rightadapter.notifyDataSetChanged();
            }
        });

        rightList.setLayoutManager(new LinearLayoutManager(this));
        rightadapter = new FenleiRightStudyAdapter(mrightList);
        rightList.setAdapter(rightadapter);

        getAllCates();
    }

    /**
     * tv_title is registered here too, but only ll_back does anything in the switch.
     */
    @OnClick({R.id.ll_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 获取所有分类信息
     */
    private void getAllCates() {
        // c_model is sent as the string "0".
        HashMap<String, Object> params = new HashMap<>();
        params.put("c_model", "0");
        HttpLoader.getInstance().getAllCates(params, mCompositeSubscription, new SubscriberCallBack<List<AllCates>>(this, this) {

            @Override
            protected void onSuccess(List<AllCates> allCates) {
                super.onSuccess(allCates);

                // Clearing before refilling keeps a repeated load from duplicating categories.
                if (mleftList.size() > 0) {
                    mleftList.clear();
                }

                // Flattens every group's categories into one list; two groups with 3 and 2
                // categories give 5 rows on the left.
                for (int i = 0; i < allCates.size(); i++) {
                    mleftList.addAll(allCates.get(i).getCategorys());
                }
                fenleiLeftAdapter.notifyDataSetChanged();
                // 默认显示第一个分类信息
                mrightList.clear();
                // Guards get(0) when the response holds no categories; the right list is then left
                // empty.
                if (!mleftList.isEmpty()) {
                    mrightList.addAll(mleftList.get(0).getChild());
                }
                rightadapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }

}
