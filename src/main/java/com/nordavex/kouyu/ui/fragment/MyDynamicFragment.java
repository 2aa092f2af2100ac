/*
 * Lists the user's own posts page by page. onCreateView attaches an adapter to a shared list and
 * loads page 1. Pull-to-refresh clears the list and reloads page 1, and load-more raises pageNo
 * and asks for the next page. Results reach getDataSuccess, which appends them, or getDataFail,
 * which rolls pageNo back. When the first page is empty, an empty-state label and a post button
 * appear, and the button opens a bottom dialog leading to PostActivity or EssayActivity.
 */
package com.nordavex.kouyu.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.MyDynamicView;
import com.nordavex.kouyu.data.bean.MyDynamicBody;
import com.nordavex.kouyu.data.presenter.MyDynamicPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.DevicesUtil;
import com.nordavex.kouyu.ui.activity.EssayActivity;
import com.nordavex.kouyu.ui.activity.PostActivity;
import com.nordavex.kouyu.ui.adapter.MyDynamicAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicFragment extends AbstractCommonFragment<MyDynamicPresenter> implements MyDynamicView {
    /**
     * One-based page index; load-more raises it before its request and getDataFail lowers it
     * again.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    private TextView loadFailed;
    private View view;
    private RecyclerView rvDynamic;
    private SmartRefreshLayout refreshLayout;
    private TextView tvPost;
    /**
     * The adapter is given this same list object, so rows change only through addAll or clear
     * followed by notifyDataSetChanged.
     */
    private List<MyDynamicBody.DataDTO.ListDTO> list = new ArrayList<>();
    MyDynamicAdapter adapter;
    private LinearLayout llPublish;
    private TextView tvPosting;
    private TextView tvEssay;
    private ImageView iv1;
    private ImageView iv2;

    @Override
    protected MyDynamicPresenter createPresenter() {
        return new MyDynamicPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_dynamic, container, false);
        initView();
        rvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyDynamicAdapter(getContext(), list);
        rvDynamic.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once, so page 1
                // arrives into an empty list instead of being appended to the old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                // Each request carries the device name, pageNo, pageSize and a fixed "1"; the
                // remaining arguments are empty strings.
                mvpPresenter.getMyDynamicPage("", DevicesUtil.getDeviceName(), pageNo, pageSize, "", "1", "", "");
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo rises before the request; starting from page 1, the third load-more asks
                // for page 4, which covers items 61 to 80 at pageSize 20.
                pageNo++;
                mvpPresenter.getMyDynamicPage("", DevicesUtil.getDeviceName(), pageNo, pageSize, "", "1", "", "");
            }
        });
        //发帖
        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });
        // The first page is requested only after the adapter and both listeners are set up, so a
        // response finds them in place.
        mvpPresenter.getMyDynamicPage("", DevicesUtil.getDeviceName(), pageNo, pageSize, "", "1", "", "");
        return view;
    }


    private void initView() {
        refreshLayout = view.findViewById(R.id.sm_refresh);
        rvDynamic = view.findViewById(R.id.rv_dynamic);
        loadFailed = view.findViewById(R.id.load_failed);
        tvPost = view.findViewById(R.id.tv_post);
        llPublish = view.findViewById(R.id.ll_publish);
        iv1 = view.findViewById(R.id.iv_1);
        tvPosting = view.findViewById(R.id.tv_Posting);
        iv2 = view.findViewById(R.id.iv_2);
        tvEssay = view.findViewById(R.id.tv_essay);
    }

    //列表数据
    @Override
    public void getDataSuccess(MyDynamicBody body) {
        // Both finish calls run on every response because this one callback serves the initial
        // load, refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page marks no more data. Only an empty first page shows the empty-state text
        // and the post button, so an empty page 3 leaves the rows already loaded on screen.
        if (body == null || body.getData().getList().size() == 0) {
            refreshLayout.finishRefreshWithNoMoreData();
            if (pageNo == 1) {
                loadFailed.setVisibility(View.VISIBLE);
                tvPost.setVisibility(View.VISIBLE);
            }
        } else {
            // New rows are appended, so the list keeps the order in which the pages were
            // requested.
            list.addAll(body.getData().getList());
            loadFailed.setVisibility(View.GONE);
            tvPost.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String message) {
        // A failed load-more asks for the same page again next time.
        if (pageNo > 1) {
            pageNo--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The error text replaces the empty-state text in loadFailed, and the post button is
        // hidden while it shows.
        loadFailed.setText(R.string.load_error);
        loadFailed.setVisibility(View.VISIBLE);
        tvPost.setVisibility(View.GONE);
        AbnormalPopup.Dialog(getActivity(), message);

    }

    //点击底部发帖弹框
    private void showBottomDialog() {
        // Bottom dialog that Back or an outside tap can close; its window is set to full screen
        // width after the content view is set.
        Dialog dialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.post_and_essay, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        //点击屏幕外或物理返回键可关闭dialog
        dialog.setCancelable(true);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //窗体背景透明
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        //设置宽度为屏宽
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.rl_Posting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // llPublish is hidden before the activity starts, and nothing in this fragment
                // makes it visible again.
                llPublish.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), PostActivity.class));
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.rl_essay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llPublish.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), EssayActivity.class));
                dialog.dismiss();
            }
        });

    }

}
