package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.ui.adapter.AddressAdapter;

import java.util.List;

/**
 * Place picker for an essay. It lists the places the map's search finds; tapping one stores it in
 * AppConsts.ADDRESS (AddressAdapter does that), and EssayActivity shows it on return.
 */
public class AddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    private TextView tvCity;
    private RecyclerView rvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        tvCity = findViewById(R.id.tv_city);
        rvAddress = findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));

        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is the search's success code; anything else leaves the list empty.
        if (rCode != 1000 || result == null) {
            return;
        }
        List<PoiItem> pois = result.getPois();
        if (!pois.isEmpty()) {
            tvCity.setText(pois.get(0).getCityName());
        }
        rvAddress.setAdapter(new AddressAdapter(this, pois));
    }
}
