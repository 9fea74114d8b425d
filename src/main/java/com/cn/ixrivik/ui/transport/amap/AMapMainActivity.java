/*
 * Picks a place for an address (AddressHomeAddActivity's "select address" line): the user types a
 * keyword, the AMap search SDK lists matching points, and the tapped one goes back to
 * AddressHomeAddActivity's onNewIntent as the parcelable "PoiItem" with its list position as
 * "SelectIndex" (0 keeps only the snippet as the detail, others prefix the title). The map itself is
 * not shown: the list is the picker. The search SDK answers through OnPoiSearchListener; an error
 * code is shown as a toast.
 */
package com.cn.ixrivik.ui.transport.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.transport.AddressHomeAddActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

public class AMapMainActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener {

    private EditText searchEdit;
    private TextView emptyText;
    private ArrayAdapter<String> adapter;
    private final List<PoiItem> pois = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transport_amap_activity);
        setTitle(R.string.amap_title);
        searchEdit = findViewById(R.id.amap_search_edit);
        emptyText = findViewById(R.id.amap_empty_text);
        ListView listView = findViewById(R.id.amap_poi_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> selectPoi(position));
        findViewById(R.id.amap_search_btn).setOnClickListener(v -> search());
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String keyword = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            searchEdit.setError(getString(R.string.amap_search_hint));
            return;
        }
        // The user accepted the app's privacy policy at login; the search SDK refuses to run
        // until it is told so.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(20);
        query.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            ToastUtils.showMessageToast(e.getErrorMessage());
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        if (code != AMapException.CODE_AMAP_SUCCESS) {
            ToastUtils.showMessageToast(getString(R.string.amap_search_failed, code));
            return;
        }
        pois.clear();
        if (result != null && result.getPois() != null) {
            pois.addAll(result.getPois());
        }
        List<String> rows = new ArrayList<>();
        for (PoiItem poi : pois) {
            rows.add(poi.getTitle() + "\n" + poi.getProvinceName() + poi.getCityName()
                    + poi.getAdName() + " " + poi.getSnippet());
        }
        adapter.clear();
        adapter.addAll(rows);
        emptyText.setVisibility(pois.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    private void selectPoi(int position) {
        Intent intent = new Intent(this, AddressHomeAddActivity.class);
        intent.putExtra("PoiItem", pois.get(position));
        intent.putExtra("SelectIndex", position);
        // Back to the form below this screen, through its onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
