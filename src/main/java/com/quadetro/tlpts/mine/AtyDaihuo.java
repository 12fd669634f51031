/*
 * Lists the user's goods, loaded from the server in pages, and lets the user pick, edit, add or
 * delete one. initViews builds the adapter over the shared mapList, reads the token and the launch
 * type, and sets the click listener. Each onResume starts a fresh load that requests pages of 10
 * in turn until a short page comes back, and loadSeq drops replies from any older load. When the
 * type extra is "fabudongtai", picking an item returns it to the caller with result code 1112.
 * Deleting goes through a confirmation dialog and reloads the whole list on success.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.diolog.DialogTip;
import com.quadetro.tlpts.diolog.OnDialogClick;
import com.quadetro.tlpts.mine.adapter.ProductListAdapter;
import com.quadetro.tlpts.model.DaiHuoGoodsEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ProductListAdapter.ItemClick so the adapter can call delClick and itmeClick back with
 * positions that index mapList.
 */
public class AtyDaihuo extends BaseActivity implements ProductListAdapter.ItemClick {

    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_no_good)
    TextView tv_no_good;
    //列表数据
    private List<DaiHuoGoodsEntity.ListBean> mapList = new ArrayList<>();
    /**
     * Built once in initViews over mapList itself, so later changes to mapList show after
     * notifyDataSetChanged.
     */
    private ProductListAdapter productListAdapter;
    /**
     * Read once in initViews and sent as user_token with every request; stays empty if no token is
     * stored.
     */
    private String TOKEN = "";
    /**
     * Taken from the "type" extra and null when it is absent; the checks call equals on the
     * literal, so null simply takes the else branch.
     */
    private String type;

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("选择带货产品");
        type = getIntent().getStringExtra("type");
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        }
        // A token stored after this point is not picked up until initViews runs again.
        TOKEN = SharedPreferenceUtil.getUserPreferences("token", "");
        productListAdapter = new ProductListAdapter(mapList, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(productListAdapter);
        initData();
    }

    /**
     * Registers the click handling only; the data itself is loaded in onResume.
     */
    public void initData() {
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("fabudongtai".equals(type)) {
                    Intent intent = new Intent();
                    // Returns the whole ListBean under "good_id", not just its id.
                    intent.putExtra("good_id", mapList.get(position));
                    setResult(1112, intent);
                    finish();
                } else {
                    ToastUtils.showToast("点击了带货商品");
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes goods added or edited on a started screen appear on
        // return.
        getMyGoodsList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_daihuo;
    }

    /**
     * Back and the no-goods text both close the screen; the new product is not added here but
     * comes in through the reload in onResume.
     */
    @OnClick({R.id.back_iv, R.id.tv_commit, R.id.tv_no_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.tv_no_good:
                finish();
                break;
            case R.id.tv_commit:
                startActivity(new Intent(this, AtyAddProduct.class));
                break;
        }
    }

    // Identifies the latest load, so pages from an older load are ignored.
    private int loadSeq;

    private void getMyGoodsList() {
        // Incrementing first makes every page chain still in flight stale. For example, a resume
        // starts load 1 and a delete starts load 2; a late page 2 reply for load 1 then fails the
        // check and is dropped.
        loadMyGoodsPage(1, ++loadSeq);
    }

    private void loadMyGoodsPage(final int page, final int seq) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        // Pages of 10 are requested in turn until a shorter page arrives.
        map.put("page", page);
        map.put("limit", 10);
        HttpLoader.getInstance().myGoodsList(map, mCompositeSubscription, new SubscriberCallBack<DaiHuoGoodsEntity>(this, this) {
            @Override
            protected void onSuccess(final DaiHuoGoodsEntity entity) {
                super.onSuccess(entity);
                // Checked before touching mapList, so a stale reply cannot clear or add to the
                // current list.
                if (seq != loadSeq) {
                    return;
                }
                // On the first page the whole list is replaced in place, because the adapter
                // holds this same list instance.
                if (page == 1 && mapList.size() > 0) {
                    mapList.clear();
                }
                // An empty first page shows tvTip and leaves the list cleared.
                if (entity.getList().size() > 0) {
                    mapList.addAll(entity.getList());
                    tvTip.setVisibility(View.GONE);
                } else if (page == 1) {
                    tvTip.setVisibility(View.VISIBLE);
                }
                productListAdapter.notifyDataSetChanged();
                // Example with 23 goods: page 1 brings 10, page 2 brings 10, page 3 brings 3 and
                // the chain stops. With exactly 20, page 3 comes back empty and, not being page 1,
                // leaves the list and tvTip as they were.
                if (entity.getList().size() >= 10) {
                    loadMyGoodsPage(page + 1, seq);
                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // A failure only shows the message; the chain stops and pages already loaded stay
                // in the list.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    private DialogTip dialogTip;
    // Position of the item the delete dialog was last opened for
    private int delPosition;

    @Override
    public void delClick(final int position) {
        // Kept in a field because the dialog and its listener are created once; the listener reads
        // the field, not the position passed to the first call.
        delPosition = position;
        if (dialogTip == null) {
            dialogTip = new DialogTip(this, "deldaihuogood", new OnDialogClick() {
                @Override
                public void onLeftBtnClick() {
                    // The left button is the one that confirms, and it deletes the item at the
                    // most recent delPosition.
                    deleteGoods(delPosition);
                }

                @Override
                public void onclick(int flag) {

                }
            });
        }
        dialogTip.show();

    }

    @Override
    public void itmeClick(int position) {
        if ("fabudongtai".equals(type)) {
            Intent intent = new Intent();
            intent.putExtra("good_id", mapList.get(position));
            setResult(1112, intent);
            finish();
        } else {
            Intent intent = new Intent(this, AtyEditProduct.class);
            // The edit screen gets only the goods_id, under the key "id".
            intent.putExtra("id", mapList.get(position).getGoods_id());
            startActivity(intent);
        }
    }

    private void deleteGoods(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", TOKEN);
        // The position indexes mapList as it is when the user confirms, not when the dialog
        // opened.
        map.put("id", mapList.get(position).getGoods_id());
        // Both onSuccess overloads show the same toast and reload, so the result is the same
        // whichever one SubscriberCallBack calls.
        HttpLoader.getInstance().deleteGoods(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess() {
                ToastUtils.showToast("删除成功");
                // Reloads from page 1 instead of removing the row, so the list matches the server.
                getMyGoodsList();
            }

            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                ToastUtils.showToast("删除成功");
                getMyGoodsList();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }


}
