/*
 * Lists incoming friend requests in a RecyclerView and lets the user accept or refuse each one.
 * Page 1 of up to 100 requests is fetched in onCreate, and the results are appended to a list the
 * adapter also reads. The adapter's callbacks send the request's id with operation "1" to accept
 * or "2" to refuse. After a successful operation the list is emptied and fetched again.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.FriendCardRejectedView;
import com.nordavex.kouyu.data.bean.ApplyFriendPageBody;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.FriendCardRejectedPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.ui.adapter.ApplyFriendPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友申请列表
 */
public class FriendCardRejectedActivity extends AbstractCommonActivity<FriendCardRejectedPresenter> implements FriendCardRejectedView {

    private ImageView ivBack;//返回
    private RecyclerView rvAddAll;

    /**
     * pagNo and pagSize never change here, so each fetch asks for the first 100 requests.
     */
    private int pagNo = 1;
    private int pagSize = 100;

    /**
     * The adapter is given this same list object, so changes made here show up after a
     * notifyDataSetChanged call.
     */
    private List<ApplyFriendPageBody.DataDTO.ListDTO> list = new ArrayList<>();
    private ApplyFriendPageAdapter pageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_card_rejected);
        initView();
        // The request is sent before the adapter exists, which is why the success callback checks
        // pageAdapter for null.
        mvpPresenter.getApplyFriendPage("", "", pagNo, pagSize, "");

        rvAddAll.setLayoutManager(new LinearLayoutManager(FriendCardRejectedActivity.this));
        pageAdapter = new ApplyFriendPageAdapter(FriendCardRejectedActivity.this, list);
        rvAddAll.setAdapter(pageAdapter);
        pageAdapter.setListener(new ApplyFriendPageAdapter.CallbackListener() {
            @Override
            public void itemRefuse(int pos, String status) {//拒绝
                // pos indexes into the shared list, so it must match the adapter's current rows.
                mvpPresenter.getApplyFriendOperation("","",list.get(pos).getId(),2+"");

            }

            @Override
            public void itemAdd(int pos, String status) {//同意
                mvpPresenter.getApplyFriendOperation("","",list.get(pos).getId(),1+"");
            }
        });



    }

    @Override
    protected FriendCardRejectedPresenter createPresenter() {
        return new FriendCardRejectedPresenter(this);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        rvAddAll = findViewById(R.id.rv_addAll);
        ivBack.setOnClickListener(it -> {
            finish();
        });
    }

    @Override
    public void getDataFail(String error) {
        AbnormalPopup.Dialog(this, error);
    }




    @Override
    public void getApplyFriendPageDataSuccess(ApplyFriendPageBody applyFriendPageBody) {
        if (applyFriendPageBody == null){
            return;
        }
        // Appends rather than replaces, so a reload relies on the list being cleared first, as the
        // operation callback does.
        list.addAll(applyFriendPageBody.getData().getList());
        if (pageAdapter != null) {
            pageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getApplyFriendOperationDataSuccess(CertificationBody certificationBody) {
        // An answered request leaves the list: it is loaded again from its first page.
        list.clear();
        pageAdapter.notifyDataSetChanged();
        mvpPresenter.getApplyFriendPage("", "", pagNo, pagSize, "");
    }

}
