/*
 * Shows a paged list of invite records plus two money totals, fetched through the presenter in
 * pages of 20 and appended into one shared InviteDataReques that the adapter reads. onCreate
 * builds an empty nested container before creating the adapter, so the callbacks always find a
 * list to clear or append to. Pull-to-refresh clears the rows and asks for page 1 again, while
 * load-more raises pageNo and asks for the next page. The presenter answers through getDataSuccess
 * or getDataFail. These stop the refresh and load-more animations, update the rows and the empty
 * or error views, and on a failed later page step pageNo back.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.InviteDataView;
import com.nordavex.kouyu.data.bean.InviteDataReques;
import com.nordavex.kouyu.data.presenter.InviteDataPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.ui.adapter.InviteDataAdapter;

import java.util.ArrayList;

/**
 * description 邀请数据
 */
public class InviteDataActivity extends AbstractCommonActivity<InviteDataPresenter> implements InviteDataView, View.OnClickListener {
    private static final String TAG = "InviteDataActivity";
    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvClose;
    private TextView tvInviteFriends;
    private TextView tvFriendReward;
    private RecyclerView rvInviteData;
    private ImageView ivGuize;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the page last requested. Load-more raises it before asking, and refresh sets it back
     * to 1.
     */
    private int pageNo = 1;//当前页
    private final int pageSize = 20;//定义每页显示条数
    private ImageView loadFailed;
    private TextView tvLoadFailed;
    /**
     * The adapter gets this object by reference, so new rows are added to its list instead of
     * replacing the object.
     */
    private InviteDataReques data = new InviteDataReques();
    InviteDataAdapter inviteDataAdapter;
    private LinearLayout llPublish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_data);
        initView();
        // Builds the data, dataList and list chain that every later
        // getData().getDataList().getList() call relies on.
        data.setData(new InviteDataReques.DataDTO());
        data.getData().setDataList(new InviteDataReques.DataDTO.DataListDTO());
        data.getData().getDataList().setList(new ArrayList<>());
        mvpPresenter.getinviteData(pageNo, pageSize);
        rvInviteData.setLayoutManager(new LinearLayoutManager(this));
        inviteDataAdapter = new InviteDataAdapter(this, data);
        rvInviteData.setAdapter(inviteDataAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are removed and the adapter notified before the reload, so the reloaded
                // first page does not land after stale rows.
                if (data.getData().getDataList().getList() != null) {
                    data.getData().getDataList().getList().clear();
                    inviteDataAdapter.notifyDataSetChanged();
                }
                // Resetting to 1 also makes getDataFail treat a failed refresh as a first-page
                // failure and show the error view.
                pageNo = 1;
                mvpPresenter.getinviteData(pageNo, pageSize);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 this asks for page 2. If that request fails,
                // getDataFail steps pageNo back to 1 so the next load-more asks for page 2 again.
                pageNo++;
                mvpPresenter.getinviteData(pageNo, pageSize);
            }
        });
    }

    @Override
    protected InviteDataPresenter createPresenter() {
        return new InviteDataPresenter(this);
    }

    /**
     * Views are bound here before onCreate attaches the refresh listeners and the adapter that use
     * them.
     */
    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        tvInviteFriends = findViewById(R.id.tv_invite_friends);
        tvFriendReward = findViewById(R.id.tv_friend_reward);
        rvInviteData = findViewById(R.id.rv_invite_data);
        ivGuize = findViewById(R.id.iv_guize);
        ivBack.setOnClickListener(this);
        tvInviteFriends.setOnClickListener(this);
        tvFriendReward.setOnClickListener(this);
        ivGuize.setOnClickListener(this);
        refreshLayout = findViewById(R.id.sm_refresh);
        loadFailed = findViewById(R.id.load_failed);
        tvLoadFailed = findViewById(R.id.tv_load_failed);
    }

    @Override
    public void onClick(View v) {
        // Only the back and rules icons act. The two total views are registered for clicks but
        // fall to default.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_guize:
                // Passes a title and a page address under the extra keys titleName and
                // informationCcollection, which ListOfInformationActivity reads.
                Intent intent = new Intent(this, ListOfInformationActivity.class);
                intent.putExtra("titleName", "邀请规则");
                intent.putExtra("informationCcollection", "https://www.app.example/viewAgreement/get?id=6");
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    @Override
    public void getDataSuccess(InviteDataReques bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null bean or an empty page stops further loading, and shows the empty placeholder when
        // no rows are listed.
        if (bean != null && bean.getData().getDataList().getList().size() > 0) {
            // Example: with 20 rows shown, a second page of 20 grows the list to 40, and the
            // adapter is told at the end of the method.
            data.getData().getDataList().getList().addAll(bean.getData().getDataList().getList());
            loadFailed.setVisibility(View.GONE);
            tvLoadFailed.setVisibility(View.GONE);
        } else {
            refreshLayout.finishRefreshWithNoMoreData();
            // Checks the accumulated list, not the page, so an empty later page keeps earlier rows
            // and hides the placeholder.
            int empty = data.getData().getDataList().getList().isEmpty() ? View.VISIBLE : View.GONE;
            loadFailed.setVisibility(empty);
            tvLoadFailed.setVisibility(empty);
        }
        if (bean != null) {
            // Totals are set from any non-null response, even one with an empty page.
            // Concatenating "" turns the numbers into text.
            tvInviteFriends.setText(bean.getData().getRegisterMoneySum() + "");
            tvFriendReward.setText(bean.getData().getReleaseMoneySum() + "");
        }
        inviteDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failure on the first page shows the error view. A failed later page keeps the
        // rows already loaded, and is asked for again on the next load-more.
        if (pageNo == 1) {
            tvLoadFailed.setText(R.string.load_error);
            loadFailed.setVisibility(View.VISIBLE);
            tvLoadFailed.setVisibility(View.VISIBLE);
        } else {
            pageNo--;
            loadFailed.setVisibility(View.GONE);
            tvLoadFailed.setVisibility(View.GONE);
        }
        // The popup is shown for every failure, on any page.
        AbnormalPopup.Dialog(this, msg);
    }
}
