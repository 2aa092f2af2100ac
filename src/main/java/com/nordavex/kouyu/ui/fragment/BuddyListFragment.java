/*
 * Shows the user's friend list with a letter index bar, pull-to-refresh and paging, and adds
 * friends through a popup that offers search or a camera scan. Friend pages arrive from
 * BuddyListPresenter in getDataSuccess, which builds up the raw entries in list and rebuilds the
 * sorted display list persons that the adapter draws; each person carries its index back into
 * list. A scan result goes through onActivityResult: a numeric id starts a friend check, whose
 * answer in getCheckIfFriendDataSuccess opens the friend card, while other text opens the
 * information list.
 */
package com.nordavex.kouyu.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hyphenate.easeui.domain.EaseUser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.BuddyListView;
import com.nordavex.kouyu.data.bean.CheckIfFriendBody;
import com.nordavex.kouyu.data.bean.FriendPageBody;
import com.nordavex.kouyu.data.bean.HaoHan;
import com.nordavex.kouyu.data.presenter.BuddyListPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.ui.activity.FriendCardActivity;
import com.nordavex.kouyu.ui.activity.FriendCardRejectedActivity;
import com.nordavex.kouyu.ui.activity.ListOfInformationActivity;
import com.nordavex.kouyu.ui.activity.ScanActivity;
import com.nordavex.kouyu.ui.activity.SearchFriendsActivity;
import com.nordavex.kouyu.ui.adapter.BuddyListAdapter;
import com.nordavex.kouyu.view.QuickIndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 页面作用： 好友列表
 */
public class BuddyListFragment extends AbstractCommonFragment<BuddyListPresenter> implements BuddyListView{

    private static final String TAG = "BuddyListFragment";
    private ImageView ivAdd;
    private View view;
    private RecyclerView rvBuddylist;
    private RelativeLayout rl_people;
    private RelativeLayout rl_sweep;
    private PopupWindow popWindow;
    private QuickIndexBar bar;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout rl2;
    //创建获取请求码对象
    ActivityResultLauncher activityResultLauncher;

    //创建弹窗对象
    Dialog dialog;


    /**
     * 1-based page of the last request; refresh and onResume reset it to 1, load-more increments
     * it, and a failed load-more rolls it back.
     */
    private int pageNo = 1;//页码
    private int pageSize = 100;//每页默认展示数量
    /**
     * Both intents are built once per view creation and reused for every scan, so an extra put on
     * them stays until it is overwritten.
     */
    Intent informationIntent;
    Intent friendCardIntent;



    BuddyListAdapter adapter;

 /**
  * Display entries in HaoHan's sort order; each holds a name and its index into list.
  */
 private   ArrayList<HaoHan> persons = new ArrayList<>();
    /**
     * Raw friend entries from every page received since the last reset, in the order the server
     * sent them.
     */
    private List<FriendPageBody.DataDTO.ListDTO> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_buddy_list, container, false);
        ivAdd = view.findViewById(R.id.iv_add);
        rvBuddylist = view.findViewById(R.id.rv_buddylist);
        bar = view.findViewById(R.id.bar);
        refreshLayout = view.findViewById(R.id.sm_refresh);
        rl2 = view.findViewById(R.id.rl_2);
        // The tapped icon becomes the popup's anchor.
        ivAdd.setOnClickListener(view -> initAddContactPopWindow(view));
        bar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                // Scrolls to the first entry in persons whose pinyin starts with the chosen
                // letter; if no entry matches, the list stays where it is.
                for (int i = 0; i < persons.size(); i++) {
                    if (TextUtils.equals(letter, persons.get(i).getPinyin().charAt(0) + "")) {
                        rvBuddylist.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // getDataSuccess empties list when page 1 comes back, so the rows shown until then
                // keep their entries.
                pageNo = 1;
                mvpPresenter.getFriendPage("", "",  pageNo, pageSize, "");

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page, which getDataSuccess appends to list rather than using
                // to replace it.
                pageNo++;
                mvpPresenter.getFriendPage("","",pageNo, pageSize,"");
            }
        });

        rl2.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), FriendCardRejectedActivity.class));
        });



        //创建获取请求码对象
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        // The explanation dialog from permissionsDialog is closed on either
                        // answer, and a grant opens the scanner at once.
                        if (result) {
                            dialog.dismiss();
                            // 表示同意授权
                            // The same request code is used at all three scan launches;
                            // onActivityResult passes every result to IntentIntegrator to parse.
                            startActivityForResult(new Intent(getContext(), ScanActivity.class), IntentIntegrator.REQUEST_CODE);
                        } else {
                            // 表示拒绝授权
                            Toast.makeText(getContext(), "你拒绝使用相机权限！", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                });





        // Both intents need getContext, so they are built here, when the fragment is attached.
        informationIntent = new Intent(getContext(), ListOfInformationActivity.class);
        friendCardIntent = new Intent(getContext(), FriendCardActivity.class);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again from page 1 with empty lists and a new adapter, so coming back
        // from a friend card or a search reloads the whole list.
        list.clear();

        persons.clear();
        pageNo = 1;
        mvpPresenter.getFriendPage("", "", pageNo, pageSize, "");

        // The adapter receives the same persons and list objects that getDataSuccess fills later,
        // so notifyDataSetChanged shows new data without setting the adapter again.
        rvBuddylist.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BuddyListAdapter(persons, getContext(), list);
        rvBuddylist.setAdapter(adapter);
        adapter.setListener(new BuddyListAdapter.CallbackListener() {
            @Override
            public void item(int i) {
                Intent intent = new Intent(getContext(), FriendCardActivity.class);

                // The tapped row is mapped back to its raw entry through the stored index, because
                // persons is sorted and list is not.
                intent.putExtra("otherId",list.get(persons.get(i).getPos()).getOtherId()+"");
                startActivity(intent);


            }


        });

    }

    @Override
    protected BuddyListPresenter createPresenter() {
        return new BuddyListPresenter(this);
    }

    @Override
    public void getDataSuccess(FriendPageBody data) {
        // Both indicators are stopped because this one handler serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

            // A null data object or a null list is treated as the end of paging.
            if (data != null && data.getData().getList() != null) {
                if (pageNo == 1) {
                    list.clear();
                }
                list.addAll(data.getData().getList());

                // persons is rebuilt from all of list, not only the new page, so the sort covers
                // every entry received so far.
                fillAndSortData(persons);


                EaseUser user = new EaseUser();
                List<EaseUser> userList = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    user.setNickname(list.get(i).getNickname());
                }
            } else {
                refreshLayout.finishRefreshWithNoMoreData();
            }



        // Runs on both branches, so the adapter redraws after every successful response.
        adapter.notifyDataSetChanged();


    }

    @Override
    public void getCheckIfFriendDataSuccess(CheckIfFriendBody data) {
        // Both branches open the same card and differ only in the checkIfFriendId extra.
        Log.e(TAG, "getCheckIfFriendDataSuccess: ******************"+data.getData().getFriend());
        // checkIfFriendId is 1 for a friend and 0 otherwise; friendCardIntent already carries
        // otherId from the scan.
        if(data.getData().getFriend()==true){
            friendCardIntent.putExtra("checkIfFriendId",1);
            startActivity(friendCardIntent);
        }else{
            friendCardIntent.putExtra("checkIfFriendId",0);
            startActivity(friendCardIntent);
        }
    }
    public void getDataFail(String data) {
        // Only a failed load-more undoes its increment. For example, page 2 becomes 3, the request
        // fails and it falls back to 2, so the next pull asks for page 3 again.
        if (refreshLayout.isLoading()) {
            pageNo--;
        }
        // Passing false marks the refresh or load as failed, and AbnormalPopup then shows the
        // server message.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        AbnormalPopup.Dialog(getActivity(), data);
        Log.e(TAG, "getDataFail: ==" + data);
    }
    /**
     * 点击添加联系人弹窗
     */
    private void initAddContactPopWindow(View view) {

        // A new popup is inflated on every tap of the add icon.
        View popupWindow_view = LayoutInflater.from(getContext()).inflate(R.layout.item_popip1, null, false);
        rl_people = popupWindow_view.findViewById(R.id.rl_people);
        rl_sweep = popupWindow_view.findViewById(R.id.rl_sweep);
        // The final true makes the popup focusable, so it takes focus while it is shown.
        popWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true); // 设置popupwindow可点击
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
            }
        });
        // 设置点击窗口外边窗口消失
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored below the add icon and shifted 20 px left and 60 px up.
        popWindow.showAsDropDown(view, -20, -60);
        rl_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SearchFriendsActivity.class));
                popWindow.dismiss();
            }
        });
        rl_sweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //要检查（requestPermission）应用是否拥有某个权限时，只需从权限的超类 (ContextCompat) 调用 checkSelfPermission()
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予，调用相应的方法
                    startActivityForResult(new Intent(getContext(), ScanActivity.class), IntentIntegrator.REQUEST_CODE);
                } else {
                    // 权限未被授予，请求权限
                    permissionsDialog();
                    // The explanation dialog is opened first so it stays on screen while the
                    // system prompt runs; the launcher callback closes it.
                    activityResultLauncher.launch(Manifest.permission.CAMERA);


                }
                // Closed after either branch, so the menu is gone when the scanner or the prompt
                // appears.
                popWindow.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 1 and reads only the first grant result; either answer closes
        // dialog, and a grant opens the scanner.
        if (requestCode == 1) {
            boolean permission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!permission) {
                Toast.makeText(getContext(), "你拒绝使用相机权限！", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                dialog.dismiss();
                Toast.makeText(mActivity, "同意使用", Toast.LENGTH_SHORT).show();
                startActivityForResult(new Intent(getContext(), ScanActivity.class), IntentIntegrator.REQUEST_CODE);
            }
        }
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // parseActivityResult returns null for results that do not carry the scan request code,
        // and those results go to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was cancelled or returned nothing, and in that case
            // nothing happens.
            if (result.getContents() != null) {
                //拿到扫描结果
                String scanId = result.getContents();
                Log.e(TAG, "onActivityResult: ===" + scanId);
                // The extra is put before the id test, so the information screen receives the full
                // scanned text whenever it is opened.
                informationIntent.putExtra("informationCcollection", scanId);


                // Takes the first run of digits anywhere in the text, so "id=42&x=7" yields "42";
                // text with no digits opens the information list instead.
                Matcher m = Pattern.compile("\\d+").matcher(scanId);

                if (m.find()) {
                    String otherId = m.group();
                    if(!TextUtils.isEmpty(otherId)){
                        // The friend card opens from getCheckIfFriendDataSuccess, which reuses
                        // friendCardIntent with the otherId put here.
                        mvpPresenter.getCheckIfFriend("","",otherId);
                        Log.e(TAG, "onActivityResult: =============-----------");
                        friendCardIntent.putExtra("otherId",otherId);


                    }
                } else {
                    startActivity(informationIntent);
                    System.out.println("No match found.");
                }


            }
        } else {

            super.onActivityResult(requestCode, resultCode, data);
        }

    }
    /**
     * Rebuilds data from scratch. Each entry is named by its note name, or by its nickname when
     * the note name is empty or the text "null", and keeps its index i into list. The result is
     * then sorted into HaoHan's natural order.
     */
    private void fillAndSortData(ArrayList<HaoHan> data) {
        data.clear();
        int i = 0;
        int len = list.size();
        //循环遍历，给这些数据赋值
        String username;
        for (; i < len; i++) {
            String noteName = (list.get(i).getNoteName());
            if(noteName.equals("")||noteName.equals("null")){
                username = list.get(i).getNickname();
                HaoHan hanZi = new HaoHan(username, i);
                data.add(hanZi);
            }else {
                username = list.get(i).getNoteName();
                HaoHan hanZi = new HaoHan(username, i);
                data.add(hanZi);
            }
        }
        //进行排序
        Collections.sort(data);
    }
    //权限弹窗
    private void permissionsDialog() {
        // A new dialog is made on each call and stored in dialog so both permission callbacks can
        // dismiss it.
        dialog = new Dialog(getContext());
        View view = View.inflate(getContext(), R.layout.permissions_dialog, null);
        TextView tv_content =  view.findViewById(R.id.tv_content);
        tv_content.setText("允许“口谕”使用您的相机进行扫一扫服务使用");
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP); //设置对话框显示在顶部
        //设置对话框的背景为透明色
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
    }
}
