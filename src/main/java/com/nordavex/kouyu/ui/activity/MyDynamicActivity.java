/*
 * Shows the user's avatar, nickname and ShowId from AppConsts static fields above a TabLayout with
 * two pages. The pages are a MyDynamicFragment and a MyTipFragment in a ViewPager. The tabs and
 * fragments arrays are read by the same index, so they must stay the same length and order. No
 * presenter is created.
 */
package com.nordavex.kouyu.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.presenter.BasePresenter;
import com.nordavex.kouyu.data.util.ImageUtil;
import com.nordavex.kouyu.ui.fragment.MyDynamicFragment;
import com.nordavex.kouyu.ui.fragment.MyTipFragment;

public class MyDynamicActivity extends AbstractCommonActivity<BasePresenter> {
   private ImageView ivtitle;
    private TextView tvTitlename;
    private TextView myNameid;
    private ImageView ivBack;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * tabs[i] is the title for fragments[i]; getPageTitle and the loop below index both arrays
     * with the same position.
     */
    private String[] tabs = new String[]{"我的口谕","我的打赏"};
    /**
     * The fragment instances are created once with the activity and handed out by getItem, so a
     * page gets the same object each time it is asked for.
     */
    private Fragment[] fragments = new Fragment[]{ new MyDynamicFragment(),new MyTipFragment()};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic);
        viewPager = findViewById(R.id.vp_dynamic);
        tabLayout = findViewById(R.id.tab_dynamic);
        tvTitlename = findViewById(R.id.tv_title_name);
        ivtitle = findViewById(R.id.iv_title);
        myNameid = findViewById(R.id.my_name_id);
        ivBack = findViewById(R.id.iv_back);
        // The TabLayout is linked to the pager before the adapter is set, and it builds its tabs
        // from getPageTitle once the adapter is attached.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 1 keeps one neighbouring page alive, so with two pages both stay loaded.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });

        // Builds one item view per page that holds its title. Index 0 gets the brown colour and a
        // bold face, and the others get the dark colour.
        for (int i=0;i<fragments.length;i++){
          // It is inflated with a null root and is not attached here.
          View view = LayoutInflater.from(this).inflate(R.layout.main_top_item,null,false);
          TextView textView = view.findViewById(R.id.tv_top_item);
          textView.setText(tabs[i]);
          if (i==0){
              textView.setTextColor(Color.parseColor("#734C24"));
              textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          }else {
              textView.setTextColor(Color.parseColor("#282828"));
          }
        }
        // Square brackets are stripped from Headimg's string form before it is used as the avatar
        // source, so a value printed as "[abc]" becomes "abc".
        String s = AppConsts.Headimg.toString().replace("[","").replace("]","");
        Glide.with(MyDynamicActivity.this).asBitmap().apply(ImageUtil.rotundity())
                .load(s)
                .into(ivtitle);
        // Nickname and ShowId are read once at creation and do not update while the screen is
        // open.
        tvTitlename.setText(AppConsts.Nickname);
        myNameid.setText(AppConsts.ShowId);
        ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
