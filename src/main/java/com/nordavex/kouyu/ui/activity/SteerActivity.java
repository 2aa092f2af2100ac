/*
 * Shows a swipeable three-page intro: three fragments, in fixed order, are handed to
 * WelcomePagerAdapter and set on a ViewPager2. There is no presenter, and nothing else happens on
 * this screen.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;
import com.nordavex.kouyu.ui.adapter.WelcomePagerAdapter;
import com.nordavex.kouyu.ui.fragment.FirstFragment;
import com.nordavex.kouyu.ui.fragment.SecondFragment;
import com.nordavex.kouyu.ui.fragment.ThirdFragment;

import java.util.ArrayList;
import java.util.List;

public class SteerActivity extends AbstractCommonActivity<BasePresenter> {
    private View view;
    private List<Fragment> list;
    private WelcomePagerAdapter adapter;
    private ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steer);
        viewPager = findViewById(R.id.viewPager);
        setData();
    }

    private void setData() {
        // Insertion order is page order: FirstFragment is page 0, SecondFragment page 1 and
        // ThirdFragment page 2.
        list = new ArrayList<>();
        list.add(new FirstFragment());
        list.add(new SecondFragment());
        list.add(new ThirdFragment());
        adapter = new WelcomePagerAdapter(this, list);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The intro makes no presenter calls, so none is created.
        return null;
    }
}
