/*
 * Shows the wallet balance and a paged list of bill rows fetched through BillPagePresenter. The
 * first load and every pull-to-refresh request page 1, and load-more raises pageNo by one. Each
 * page that arrives is appended to the list that DetailMoneyAdapter renders. Results come back
 * through getDataSuccess and getDataFail, which end both indicators and show or hide loadFailed; a
 * failed page rolls pageNo back. Tapping ll_go_money opens GoMoneyActivity.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.BillPageView;
import com.nordavex.kouyu.data.bean.BillPageBody;
import com.nordavex.kouyu.data.presenter.BillPagePresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.ui.adapter.DetailMoneyAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMoneyActivity extends AbstractCommonActivity<BillPagePresenter> implements BillPageView, View.OnClickListener {
    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvClose;
    private TextView tvWithdrawalBalance;
    private RecyclerView rvDetailMoney;
    /**
     * The adapter gets this same list instance, so rows change only when this list is changed and
     * the adapter is then notified.
     */
    private List<BillPageBody.DataDTO.ListDTO> list = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private TextView loadFailed;
    private TextView tvBalance;
    private ImageView llGoMoney;
    private LinearLayout llPublish;
    DetailMoneyAdapter adapter;
    /**
     * This is the 1-based number of the last page requested. Each request asks for pageSize, which
     * is 20 rows.
     */
    private int pageNo = 1;
    private final int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money);
     initView();
     // The balance is read from AppConsts once here, and the list loads do not refresh it.
     tvBalance.setText("¥ "+AppConsts.Balance);
        rvDetailMoney.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailMoneyAdapter(this, list);
        rvDetailMoney.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            // The list is cleared before the request so that a refresh replaces the rows instead
            // of adding to them. The list stays empty until page 1 arrives.
            list.clear();
            adapter.notifyDataSetChanged();
                pageNo = 1;
                // All three requests pass the same empty strings and "1", so pageNo is the only
                // value that changes.
                mvpPresenter.getBillPage("","","",pageNo,pageSize,"1","");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request, so the first load-more asks for page 2, and
                // getDataFail undoes the step if it fails.
                pageNo++;
                  mvpPresenter.getBillPage("","","",pageNo,pageSize,"1","");

            }
        });
        // The first load asks for page 1 when the screen opens.
        mvpPresenter.getBillPage("","","",pageNo,pageSize,"1","");
    }

    @Override
    protected BillPagePresenter createPresenter() {
        return new BillPagePresenter(this);
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        tvWithdrawalBalance = findViewById(R.id.tv_withdrawal_balance);
        rvDetailMoney = findViewById(R.id.rv_detail_money);
        refreshLayout = findViewById(R.id.sm_refresh);
        loadFailed = findViewById(R.id.load_failed);
        tvBalance = findViewById(R.id.tv_balance);
        ivBack.setOnClickListener(this);
        llGoMoney = findViewById(R.id.ll_go_money);
        llGoMoney.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            finish();
        break;
            case R.id.ll_go_money:
                startActivity(new Intent(this,GoMoneyActivity.class));
        break;
        }
    }

    @Override
    public void getDataSuccess(BillPageBody billPageBody) {
        // Both indicators are finished, because this callback cannot tell whether a refresh or a
        // load-more made the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null body or an empty page is treated as the end of the data and shows the loadFailed
        // view when no rows are listed.
        if (billPageBody==null||billPageBody.getData().getList().size()<=0){
            // Marks that there is no more data, so further load-more gestures stop asking the
            // server.
            refreshLayout.finishRefreshWithNoMoreData();
            loadFailed.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }else {

            // The page is appended after the rows already shown, so after pages 1 and 2 of 20 rows
            // the list holds 40.
            list.addAll(billPageBody.getData().getList());
            loadFailed.setVisibility(View.GONE);
            loadFailed.setText(R.string.load_error);
        }
        // The adapter is notified in both branches, including after a refresh that brought back
        // nothing.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more asks for the same page next time.
        if (pageNo > 1) {
            // For example, a failed request for page 3 sets pageNo back to 2, and the next
            // load-more raises it to 3 again. A failed page 1 is never lowered to 0.
            pageNo--;
        }
        loadFailed.setText(R.string.load_error);
        // loadFailed is shown even when earlier pages are already listed, and the message is also
        // shown in a popup.
        loadFailed.setVisibility(View.VISIBLE);
        AbnormalPopup.Dialog(this,data);

    }
}
