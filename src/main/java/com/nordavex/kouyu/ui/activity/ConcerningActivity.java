/*
 * Shows the About screen with the app's version name and rows that open information pages. Each
 * row starts ListOfInformationActivity with a title and an address as extras, and the back icon
 * closes the screen.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;

public class ConcerningActivity extends AbstractCommonActivity<BasePresenter> implements View.OnClickListener{

    private ImageView imgBack;
    private TextView tvRightTitle;
    private RelativeLayout llAptitude;
    private RelativeLayout llPrivacyPolicy;
    private RelativeLayout llOfficialWebsite;
    private RelativeLayout rlNewEdition;
    private TextView tvVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concerning);
        initView();
    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        tvRightTitle = findViewById(R.id.tv_right_title);
        llAptitude = findViewById(R.id.ll_aptitude);
        llPrivacyPolicy = findViewById(R.id.ll_privacy_policy);
        llOfficialWebsite = findViewById(R.id.ll_official_website);
        rlNewEdition = findViewById(R.id.rl_new_edition);
        tvVersionName = findViewById(R.id.tv_versionName);

        imgBack.setOnClickListener(this);
        llAptitude.setOnClickListener(this);
        llPrivacyPolicy.setOnClickListener(this);
        llOfficialWebsite.setOnClickListener(this);
        rlNewEdition.setOnClickListener(this);

        // Reads this app's own package info with no extra flags. If NameNotFoundException is
        // thrown, the trace is printed and the version label keeps its layout text.
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            // For example, a versionName of "1.2.0" displays as "版本号：1.2.0".
            tvVersionName.setText("版本号：" + versionName);
            Log.e("TAG","onCreate:================ "+versionName+"---------"+versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // One Intent is built up front and shared by the row cases. The back case finishes the
        // screen without using it.
        Intent intent = new Intent(this, ListOfInformationActivity.class);
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_aptitude:
                // Each row passes its title under "titleName" and its address under
                // "informationCcollection". The qualification and privacy pages differ only in the
                // id query parameter.
                intent.putExtra("titleName","口谕资质");
                intent.putExtra("informationCcollection","https://www.company.example/viewAgreement/get?id=5");
                startActivity(intent);
                break;
            case R.id.ll_privacy_policy:
                intent.putExtra("titleName","隐私政策");
                intent.putExtra("informationCcollection","https://www.company.example/viewAgreement/get?id=8");
                startActivity(intent);
                break;
            case R.id.ll_official_website:
                intent.putExtra("titleName","官网");
                intent.putExtra("informationCcollection","www.company.example");
                startActivity(intent);
                break;
        }
    }

}
