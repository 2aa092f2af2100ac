package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.stub.PlaceSearch;
import com.nordavex.kouyu.ui.adapter.AddressAdapter;

import java.util.List;

/**
 * Place picker for an essay. It lists the places the map's search finds; tapping one stores it in
 * AppConsts.ADDRESS (AddressAdapter does that), and EssayActivity shows it on return.
 */
public class AddressActivity extends BaseActivity {

    private TextView tvCity;
    private RecyclerView rvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        tvCity = findViewById(R.id.tv_city);
        rvAddress = findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));

        // A failed search leaves the list empty.
        PlaceSearch.search("", "", 20, 0, this::showPlaces);
    }

    private void showPlaces(List<PoiItem> pois) {
        if (!pois.isEmpty()) {
            tvCity.setText(pois.get(0).getCityName());
        }
        rvAddress.setAdapter(new AddressAdapter(this, pois));
    }
}
