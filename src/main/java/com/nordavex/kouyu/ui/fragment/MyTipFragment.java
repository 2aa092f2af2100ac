/*
 * Lists tips the user has given, page by page. Page 1 is requested on creation. Pull-to-refresh
 * clears the shared list and reloads page 1, and load-more raises pageNo first. getDataSuccess
 * appends each page and shows an empty-state label only on an empty first page, while getDataFail
 * rolls pageNo back and shows an error text.
 */
package com.nordavex.kouyu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.MyGiveAwardView;
import com.nordavex.kouyu.data.bean.MyGiveAwardBody;
import com.nordavex.kouyu.data.presenter.MyGiveAwardPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.ui.adapter.MyTipAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTipFragment extends AbstractCommonFragment<MyGiveAwardPresenter> implements MyGiveAwardView {
    /**
     * One-based page index shared by refresh, load-more and the rollback in getDataFail.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    private TextView loadFailed;
    private View mView;
    private RecyclerView rvDynamic;
    private SmartRefreshLayout smRefresh;
    private List<MyGiveAwardBody.DataDTO.ListDTO> list = new ArrayList<>();
    MyTipAdapter myTipAdapter;

    @Override
    protected MyGiveAwardPresenter createPresenter() {
        return new MyGiveAwardPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_my_tip, container, false);
        initView(mView);
        // Page 1 is requested before myTipAdapter is created on the next line, and both result
        // callbacks use myTipAdapter.
        mvpPresenter.getMyGiveAward("", "", pageNo, pageSize);
        myTipAdapter = new MyTipAdapter(getContext(), list);
        rvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDynamic.setAdapter(myTipAdapter);
        smRefresh.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first means page 1 replaces the old rows instead of being appended
                // after them.
                list.clear();
                myTipAdapter.notifyDataSetChanged();
                pageNo = 1;
                mvpPresenter.getMyGiveAward("", "", pageNo, pageSize);
            }
        });
        smRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After two load-mores pageNo is 3, and the request covers items 41 to 60 at
                // pageSize 20.
                pageNo++;
                mvpPresenter.getMyGiveAward("", "", pageNo, pageSize);
            }
        });
        return mView;
    }

    private void initView(View view) {
        smRefresh = view.findViewById(R.id.sm_refresh);
        rvDynamic = view.findViewById(R.id.rv_dynamic);
        loadFailed = view.findViewById(R.id.load_failed);
    }

    @Override
    public void getDataSuccess(MyGiveAwardBody body) {
        smRefresh.finishRefresh();
        smRefresh.finishLoadMore();
        // body.getData() must be non-null whenever body is. The empty-state text shows only on an
        // empty first page, so an empty later page keeps the loaded items shown.
        if (body == null || body.getData().getList().size() == 0) {
            smRefresh.finishRefreshWithNoMoreData();
            if (pageNo == 1) {
                loadFailed.setVisibility(View.VISIBLE);
            }
            // The adapter is notified on an empty page too, so a refresh that cleared the list
            // redraws as empty.
            myTipAdapter.notifyDataSetChanged();
            return;
        }
        // Each page is appended after the rows already loaded.
        list.addAll(body.getData().getList());
        loadFailed.setVisibility(View.GONE);
        myTipAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String message) {
        // A failed load-more asks for the same page again next time.
        if (pageNo > 1) {
            pageNo--;
        }
        smRefresh.finishRefresh();
        smRefresh.finishLoadMore();
        // The error string replaces the empty-state text and is shown over whatever rows are still
        // loaded.
        loadFailed.setText(R.string.load_error);
        loadFailed.setVisibility(View.VISIBLE);
        AbnormalPopup.Dialog(getActivity(), message);

    }
}
