/*
 * Shows a paged feed of posts, fetched 20 at a time through `DynamicPresenter` and rendered by
 * `DynamicAdapter` from the shared `list`. Pull-to-refresh and every `onResume` clear the list and
 * ask for page 1. Load-more bumps `pageNo` first, and `getDataFail` rolls it back.
 * `getDataSuccess` appends results and switches between the list and the empty-state views. When
 * the view is created, the user's profile is also fetched and copied into static `AppConsts`
 * fields. The post button opens a bottom sheet that leads to `PostActivity` or `EssayActivity`.
 */
package com.nordavex.kouyu.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.DynamicView;
import com.nordavex.kouyu.data.bean.DynamicPageRequest;
import com.nordavex.kouyu.data.bean.InfoReques;
import com.nordavex.kouyu.data.presenter.DynamicPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.DevicesUtil;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.ui.activity.EssayActivity;
import com.nordavex.kouyu.ui.activity.PostActivity;
import com.nordavex.kouyu.ui.activity.SearchActivity;
import com.nordavex.kouyu.ui.adapter.DynamicAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends AbstractCommonFragment<DynamicPresenter> implements DynamicView {

    private static final String TAG = "DynamicFragment";
    private TextView loadFailed;
    private View view;
    DynamicAdapter dynamicAdapter;
    private RecyclerView rvDynamic;
    private ImageView ivSearch;
    private TextView tvPost;
    private LinearLayout llPublish;
    /**
     * Given to the adapter when the view is created. The fragment changes it in place with
     * `clear`/`addAll` and then calls `notifyDataSetChanged`.
     */
    private List<DynamicPageRequest.DataDTO.ListDTO> list = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Pages are 1-based, and page 1 is the only one that shows the empty state.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    private RelativeLayout rlTitle;
    /**
     * The root of this fragment's view.
     */
    public RelativeLayout rlDynamicFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        SharedPreUtils.getInstance().getString("token");
        rvDynamic = view.findViewById(R.id.rv_dynamic);
        ivSearch = view.findViewById(R.id.iv_search);
        refreshLayout = view.findViewById(R.id.sm_refresh);
        loadFailed = view.findViewById(R.id.load_failed);
        tvPost = view.findViewById(R.id.tv_post);
        llPublish = view.findViewById(R.id.ll_publish);
        rlTitle = view.findViewById(R.id.rl_title);
        rlDynamicFragment = view.findViewById(R.id.rl_DynamicFragment);

        rvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        dynamicAdapter = new DynamicAdapter(getContext(), list);
        rvDynamic.setAdapter(dynamicAdapter);
        Log.e(TAG, "onCreateView: ---------"+SharedPreUtils.getInstance().getString("memberId") );

        // The reply arrives in `getInfoDataSuccess`, which fills `AppConsts`.
        mvpPresenter.getInfo("","","");

        ivSearch.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request, so page 1 replaces old content instead
                // of being appended after it.
                list.clear();
                dynamicAdapter.notifyDataSetChanged();
                pageNo = 1;
                mvpPresenter.getDynamicPage("android_id",DevicesUtil.getDeviceName(), pageNo, pageSize, "","","","");
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. If page 4 fails, `getDataFail` sets it back to
                // 3, and the next load-more asks for 4 again.
                pageNo++;
                mvpPresenter.getDynamicPage("android_id",DevicesUtil.getDeviceName(), pageNo, pageSize, "","","","");
            }
        });

        tvPost.setOnClickListener(view->showBottomDialog());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after `PostActivity` closes, so the
        // feed reloads from page 1 each time.
        pageNo = 1;
        list.clear();
        dynamicAdapter.notifyDataSetChanged();
        mvpPresenter.getDynamicPage("",DevicesUtil.getDeviceName(), pageNo, pageSize, "", "", "","");
    }

    @Override
    public void getDataSuccess(DynamicPageRequest request) {
        // Both are finished because the reply may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page stops further loading. On page 1 it also shows the empty-state text and
        // the post button. On page 3 the existing items simply stay.
        if (request == null || request.getData().getList().size() == 0) {
            refreshLayout.finishRefreshWithNoMoreData();
            if (pageNo == 1) {
                loadFailed.setVisibility(View.VISIBLE);
                tvPost.setVisibility(View.VISIBLE);
            }
        } else {
            // New items are appended after earlier pages.
            list.addAll(request.getData().getList());
            loadFailed.setVisibility(View.GONE);
            tvPost.setVisibility(View.GONE);
        }
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInfoDataSuccess(InfoReques infoReques) {
        // With no data, the `AppConsts` values from earlier stay as they were.
        if (infoReques.getData() == null){
            return;
        }
        InfoReques.DataDTO data = infoReques.getData();
        AppConsts.ShowId = data.getShowId();
        // Every `[` and `]` is removed, so `[a.png]` becomes `a.png`.
        AppConsts.Headimg =data.getHeadimg().replaceAll("[\\[\\]]","");
        AppConsts.Nickname = data.getNickname();
        AppConsts.Sex = data.getSex();
        AppConsts.Signature = data.getSignature();
        AppConsts.Phone = data.getPhone();
        AppConsts.Idcard = data.getIdcard();
        AppConsts.PayPassword = data.getPayPassword();
        AppConsts.Qrcode = data.getQrcode();
        AppConsts.Balance = data.getBalance();
        AppConsts.WechatOpenId = data.getWechatOpenId();
        AppConsts.WechatNickname = data.getWechatNickname();
        AppConsts.RealName = data.getRealName();
        AppConsts.InviteCode = data.getInviteCode();
    }

    @Override
    public void getDataFail(String msg) {
        // A failed load-more asks for the same page again next time.
        if (pageNo > 1)
            pageNo--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadFailed.setText(R.string.load_error);
        loadFailed.setVisibility(View.VISIBLE);
        // The server or network message is shown in a popup, on top of the error text in the list
        // area.
        AbnormalPopup.Dialog(getActivity(), msg);

    }

    @Override
    protected DynamicPresenter createPresenter() {
        // The presenter reports back to this fragment through the `DynamicView` callbacks.
        return new DynamicPresenter(this);
    }

    private void showBottomDialog() {
        // A new dialog is built on each tap of the post button.
        Dialog dialog = new Dialog(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.post_and_essay, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The transparent window background lets the inflated layout's own shape show at the
        // screen's bottom edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(contentView);
        //底部显示高度
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        ivClose.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.rl_Posting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `llPublish` is hidden before the editor opens. The dialog is dismissed after the
                // activity is started.
                llPublish.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), PostActivity.class));
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.rl_essay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llPublish.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), EssayActivity.class));
                dialog.dismiss();
            }
        });
    }
}
