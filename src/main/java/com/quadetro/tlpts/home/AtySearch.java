/*
 * Runs the search screen: it shows locally stored search history and server-provided hot keywords
 * as tappable flow-layout tags, and after a query it shows categories in one list and share orders
 * plus videos in a two-column grid. initViews binds the views, builds the four adapters over the
 * activity's own lists and loads history from DbController, and onResume fetches hot keywords.
 * Tapping a history tag, tapping a hot tag or clicking iv_cancel all write the term into etSearch,
 * record it through AddSearchHistory and then call searchResult, which reads the keyword back from
 * etSearch. The adapters hold the same list objects the methods change, so lists are cleared and
 * refilled in place before notifyDataSetChanged is called.
 */
package com.quadetro.tlpts.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.FlowTextAdapter;
import com.quadetro.tlpts.home.adapter.SearchResultAdapter;
import com.quadetro.tlpts.home.adapter.SearchResultOtherAdapter;
import com.quadetro.tlpts.jiedan.MultipleItemSearchResult;
import com.quadetro.tlpts.model.HotSearchEntity;
import com.quadetro.tlpts.model.SearchResultEntity;
import com.quadetro.tlpts.model.TestDataBase;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.third.FlowLayout.FlowLayoutManager;
import com.quadetro.tlpts.third.FlowLayout.SpaceItemDecoration;
import com.quadetro.tlpts.utils.DensityUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.TestDividerItemDecoration;
import com.quadetro.tlpts.utils.ToastUtils;

import db.DbController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtySearch extends BaseActivity {
    /**
     * adapterHot shows the search history held in testlist, and adapterHot1 shows the hot keywords
     * held in hotList.
     */
    private FlowTextAdapter adapterHot, adapterHot1;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.rec_hot)
    RecyclerView recHot;
    @BindView(R.id.rec_recomment)
    RecyclerView recRecomment;
    @BindView(R.id.rl_item)
    RelativeLayout rl_item;
    private DbController mDbController;
    /**
     * Hot keyword names from the server, refilled in place by geHotRecKeyword because adapterHot1
     * wraps this same list object.
     */
    private List<String> hotList = new ArrayList<>();


    /**
     * Search-history names copied from the local database; adapterHot wraps this list, so it must
     * be cleared and refilled rather than reassigned.
     */
    private List<String> testlist = new ArrayList<>();
    private List<SearchResultEntity.CatesBean> mapList = new ArrayList<>();
    /**
     * Share-order (type 2) and video (type 3) results, shown in the two-column rl_search grid.
     */
    private List<MultipleItemSearchResult> mList = new ArrayList<>();
    /**
     * Category (type 1) results, shown in the single-column rec_categroy list.
     */
    private List<MultipleItemSearchResult> mList1 = new ArrayList<>();
    @BindView(R.id.ll_search_result)
    LinearLayout ll_search_result;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.nest_scrool)
    NestedScrollView nest_scrool;
    @BindView(R.id.rl_search)
    RecyclerView rl_search;

    @BindView(R.id.rec_categroy)
    RecyclerView rec_categroy;
    private SearchResultOtherAdapter searchResultAdapter;

    private SearchResultAdapter searchCategoryResultAdapter;

    @BindView(R.id.status_view)
    StatusView status_view;


    @Override
    protected void initViews() {
        super.initViews();
        // Binding must run before any @BindView field below is touched, or those fields are still
        // null.
        ButterKnife.bind(this);
        // Giving rl_item focus at start means etSearch does not begin as the focused view.
        rl_item.setFocusable(true);
        rl_item.setFocusableInTouchMode(true);
        rl_item.requestFocus();
        mDbController = DbController.getInstance(this);
        // Start in the suggestion state: the history and hot tags are visible, and the results
        // panel and the empty-status view are hidden.
        nest_scrool.setVisibility(View.VISIBLE);
        ll_search_result.setVisibility(View.GONE);
        status_view.setVisibility(View.GONE);
        recHot.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(AtySearch.this, 10)));
        recHot.setLayoutManager(new FlowLayoutManager());
        // adapterHot must exist before initdata runs, because initdata calls notifyDataSetChanged
        // on it.
        adapterHot = new FlowTextAdapter(testlist);
        recHot.setAdapter(adapterHot);
        adapterHot.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The box is filled first because searchResult takes its keyword from etSearch,
                // not from the tapped tag.
                etSearch.setText(testlist.get(position));
                AddSearchHistory(testlist.get(position));
                searchResult();
            }
        });
        initdata();
        recRecomment.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(AtySearch.this, 10)));
        recRecomment.setLayoutManager(new FlowLayoutManager());
        adapterHot1 = new FlowTextAdapter(hotList);
        recRecomment.setAdapter(adapterHot1);


        adapterHot1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                etSearch.setText(hotList.get(position));
                AddSearchHistory(hotList.get(position));
                searchResult();
            }
        });
        // Share orders and videos share one two-column grid, and categories get their own linear
        // list below.
        rl_search.setLayoutManager(new GridLayoutManager(this, 2));
        searchResultAdapter = new SearchResultOtherAdapter(mList);
        rl_search.setAdapter(searchResultAdapter);
        rl_search.addItemDecoration(new TestDividerItemDecoration(0));

        rec_categroy.setLayoutManager(new LinearLayoutManager(this));
        searchCategoryResultAdapter = new SearchResultAdapter(mList1);
        rec_categroy.setAdapter(searchCategoryResultAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the hot keywords and the hint are
        // fetched again whenever the user returns to the screen.
        geHotRecKeyword();
    }

    /**
     * Copies every stored history name into testlist; when the database has no rows, both the list
     * and the adapter are left untouched.
     */
    private void initdata() {
        List<TestDataBase> list = mDbController.searchAll();
        if (list.size() > 0) {
            testlist.clear();
            for (int i = 0; i < list.size(); i++) {
                testlist.add(list.get(i).getName());
            }
            adapterHot.notifyDataSetChanged();
        }
    }

    /**
     * Inserts the term only when no row with that name exists, so searching the same term again
     * adds no duplicate. It then reloads all rows, trims them to ten if needed, and rebuilds
     * testlist from the rows before refreshing adapterHot.
     */
    private void AddSearchHistory(String search_name) {
        TestDataBase testDataBase = new TestDataBase(null, search_name);
        if (mDbController.searchByWhere(testDataBase.getName()).size() < 1) {
            mDbController.insertOrReplace(testDataBase);
        }
        List<TestDataBase> list = mDbController.searchAll();
        if (list.size() > 0) {
            //保存最新十条搜索记录
            if (list.size() > 10) {
                // Each call inserts at most one row, so removing the first entry returned by
                // searchAll brings 11 rows back to 10.
                list.remove(0);
                // The table is emptied and then rebuilt from the trimmed in-memory list, rather
                // than deleting the one dropped row.
                mDbController.clear();
                testlist.clear();
                for (int i = 0; i < list.size(); i++) {
                    String name = list.get(i).getName();
                    testlist.add(name);
                    TestDataBase testin = new TestDataBase(null, name);
                    if (mDbController.searchByWhere(testin.getName()).size() < 1) {
                        mDbController.insertOrReplace(testin);
                    }
                }
            } else {
                testlist.clear();
                for (int i = 0; i < list.size(); i++) {
                    testlist.add(list.get(i).getName());
                }
            }
            adapterHot.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_search;
    }


    /**
     * rec_hot and rec_recomment are bound here too, but the switch has no case for them, so a
     * click on either list view itself does nothing; taps on the tags go through the adapter
     * listeners instead.
     */
    @OnClick({R.id.ll_back, R.id.iv_cancel, R.id.rec_hot, R.id.rec_recomment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_cancel:
                // An empty box only shows a toast and returns, so an empty term is never stored or
                // searched.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ToastUtils.showToast("请输入搜索内容");
                    return;
                }
                AddSearchHistory(etSearch.getText().toString());
                searchResult();
                break;
        }
    }

    /**
     * Sends an empty parameter map; on success it replaces hotList with the returned hot keyword
     * names and sets etSearch's hint to the recommended keyword. The call is registered with
     * mCompositeSubscription.
     */
    private void geHotRecKeyword() {
        HashMap<String, Object> map = new HashMap<>();
        HttpLoader.getInstance().hotRecKeyword(map, mCompositeSubscription, new SubscriberCallBack<HotSearchEntity>(this, this) {
            @Override
            protected void onSuccess(HotSearchEntity data) {
                super.onSuccess(data);
                List<HotSearchEntity.HotKeyWord> hotList2 = data.getHotKeyword();
                // The list is cleared rather than replaced because adapterHot1 holds a reference
                // to this exact object.
                if (hotList.size() > 0) {
                    hotList.clear();
                }
                for (int i = 0; i < hotList2.size(); i++) {
                    hotList.add(hotList2.get(i).getName());
                }
                etSearch.setHint(data.getRecKeyword());
                adapterHot.notifyDataSetChanged();
                adapterHot1.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // On failure only a toast is shown, and hotList keeps whatever it held before.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    /**
     * Queries with the current city id and the text in etSearch, then sorts the response into the
     * two result lists by item type.
     */
    private void searchResult() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("city_id", ClassApplication.myCityID);
        map.put("keyword", etSearch.getText().toString());
        HttpLoader.getInstance().search(map, mCompositeSubscription, new SubscriberCallBack<SearchResultEntity>(this, this) {
            @Override
            protected void onSuccess(SearchResultEntity data) {
                super.onSuccess(data);
                // Both lists are cleared before filling, so results from an earlier search never
                // mix with the new ones.
                mList.clear();
                mList1.clear();
                // item types: 1 category, 2 shared order, 3 video
                for (int i = 0; i < data.getCategories().getList().size(); i++) {
                    MultipleItemSearchResult multipleItemSearchResult = new MultipleItemSearchResult(1, data.getCategories().getList().get(i));
                    mList1.add(multipleItemSearchResult);
                }
                for (int i = 0; i < data.getShareOrders().getList().size(); i++) {
                    MultipleItemSearchResult multipleItemSearchResult = new MultipleItemSearchResult(2, data.getShareOrders().getList().get(i));
                    mList.add(multipleItemSearchResult);
                }
                for (int i = 0; i < data.getVideoes().getList().size(); i++) {
                    MultipleItemSearchResult multipleItemSearchResult = new MultipleItemSearchResult(3, data.getVideoes().getList().get(i));
                    mList.add(multipleItemSearchResult);
                }
                // If any of the three groups has items, the results panel replaces the
                // suggestions. If all are empty (for example 0 categories, 0 orders and 0 videos),
                // the status view shows its no-content state and both panels are hidden.
                if (mList1.size() > 0 || mList.size() > 0) {
                    status_view.setVisibility(View.GONE);
                    nest_scrool.setVisibility(View.GONE);
                    ll_search_result.setVisibility(View.VISIBLE);
                } else {
                    status_view.setVisibility(View.VISIBLE);
                    status_view.setNoContentStatus();
                    nest_scrool.setVisibility(View.GONE);
                    ll_search_result.setVisibility(View.GONE);
                }
                // The adapters are notified in both branches, so an empty search also clears the
                // previous results from the lists.
                searchResultAdapter.notifyDataSetChanged();
                searchCategoryResultAdapter.notifyDataSetChanged();

            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // A failed search leaves the current lists and the panel visibility as they were.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
