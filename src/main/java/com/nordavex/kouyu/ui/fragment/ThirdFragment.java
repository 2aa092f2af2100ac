/*
 * Inflates fragment_third and makes its ll_2 row open LoginActivity; no presenter is created and
 * no data is requested.
 */
package com.nordavex.kouyu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;
import com.nordavex.kouyu.ui.activity.LoginActivity;

public class ThirdFragment extends AbstractCommonFragment<BasePresenter> {
    private LinearLayout ll2;
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_third, container, false);
        ll2 = mView.findViewById(R.id.ll_2);
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),LoginActivity.class));
                // Finishing the host activity after starting the login screen takes it off the
                // back stack, so Back from login does not return here.
                getActivity().finish();
            }
        });
        return mView;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
