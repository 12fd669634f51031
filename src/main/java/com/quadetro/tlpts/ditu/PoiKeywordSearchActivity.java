/*
 * Lets the user search addresses by keyword and returns the chosen one to the caller. search
 * starts an asynchronous AMap POI query, and onPoiSearched refills two parallel lists and the list
 * view. A tap turns the item at that index into a PoiAddressBean, then the screen finishes. The
 * shown rows and the stored items are rebuilt in the same loop, so they keep the same order and
 * size, which lets a row position index poiItems.
 */
package com.quadetro.tlpts.ditu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.utils.GaodeLocation;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索地址: keyword POI search in the located city. A tap answers result code 1111 with a
 * PoiAddressBean in "address", as every caller expects.
 */
public class PoiKeywordSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private EditText etSearch;
    /**
     * Search items behind the rows; index i here is row i on screen.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Backing list of the ArrayAdapter; changes to it show only after notifyDataSetChanged.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_poi_keyword_search;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("搜索地址");
        etSearch = findViewById(R.id.et_search);
        ListView lvList = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes poiItems directly, which works because both lists are
                // rebuilt together.
                setDetailAddress(poiItems.get(position));
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast("请输入搜索内容");
            return;
        }
        // Each search builds a new query limited to the city GaodeLocation holds; blank input
        // never reaches the service.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", GaodeLocation.myCity));
        poiSearch.setOnPoiSearchListener(this);
        // Results come back in this activity's onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Both lists are cleared first, so a failed or empty search leaves an empty list instead
        // of the old results.
        poiItems.clear();
        rows.clear();
        // 1000 is the search service's success code; any other code, or a missing result, is
        // handled as no results.
        if (rCode == 1000 && result != null && result.getPois() != null) {
            poiItems.addAll(result.getPois());
            for (PoiItem item : poiItems) {
                // Each row shows the title, with the snippet on a second line.
                rows.add(item.getTitle() + "\n" + item.getSnippet());
            }
        }
        adapter.notifyDataSetChanged();
        if (poiItems.isEmpty()) {
            ToastUtils.showToast("没有搜索到相关地址");
        }
    }

    private void setDetailAddress(PoiItem item) {
        // Coordinates become strings, or empty strings when the item carries no point.
        String lat = item.getLatLonPoint() == null ? "" : String.valueOf(item.getLatLonPoint().getLatitude());
        String lng = item.getLatLonPoint() == null ? "" : String.valueOf(item.getLatLonPoint().getLongitude());
        Intent intent = new Intent();
        intent.putExtra("address", new PoiAddressBean(item.getTitle(), item.getSnippet(), item.getCityName(),
                item.getAdName(), lat, lng));
        setResult(1111, intent);
        finish();
    }
}
