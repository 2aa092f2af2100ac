/*
 * Shows a search screen with two four-column grids, one for search history and one for recommended
 * labels, each filled by an adapter built only from this activity. The back icon closes the
 * screen. The clear icon hides the history grid and its title row.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;
import com.nordavex.kouyu.ui.adapter.RecommendationLabelAdapter;
import com.nordavex.kouyu.ui.adapter.SearchHistoryAdapter;

public class SearchActivity extends AbstractCommonActivity<BasePresenter> {

    private ImageView ivBack;
    private ImageView ivClear;
    private RecyclerView rvSearchHistory;
    private RecyclerView rvRecommendationLabel;
    private RelativeLayout rl_clear_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ivBack = findViewById(R.id.iv_back);
        ivClear = findViewById(R.id.iv_clear);
        rvSearchHistory = findViewById(R.id.rv_search_history);
        rvRecommendationLabel = findViewById(R.id.rv_recommendation_label);
        rl_clear_title = findViewById(R.id.rl_clear_title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility changes here; the history adapter's data is untouched and both
                // views stay gone until the activity is recreated.
                rl_clear_title.setVisibility(View.GONE);
                rvSearchHistory.setVisibility(View.GONE);
            }
        });
        // Four cells per row; the label grid below uses the same layout.
        rvSearchHistory.setLayoutManager(new GridLayoutManager(this, 4));
        rvSearchHistory.setAdapter(new SearchHistoryAdapter(this));
        rvRecommendationLabel.setLayoutManager(new GridLayoutManager(this, 4));
        rvRecommendationLabel.setAdapter(new RecommendationLabelAdapter(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no presenter calls, so it supplies no presenter.
        return null;
    }
}
