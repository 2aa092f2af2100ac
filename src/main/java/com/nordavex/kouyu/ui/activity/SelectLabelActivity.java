/*
 * Lets the user pick one label from a server-supplied list, stores it in shared preferences under
 * the key "lable", then closes. onCreate only requests the tags. The grid and its adapter are
 * built in getDataSuccess once data arrives. Failures are ignored, so the screen stays empty.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.ReleaseTagsView;
import com.nordavex.kouyu.data.bean.ReleaseTagsBody;
import com.nordavex.kouyu.data.presenter.ReleaseTagsPresenter;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.ui.adapter.SelectLabeAdapter;

import java.util.List;

public class SelectLabelActivity extends AbstractCommonActivity<ReleaseTagsPresenter> implements ReleaseTagsView {

    private ImageView img_back;
    private RecyclerView rvSelectLabe;
    private TextView tvSubmit;
    List<ReleaseTagsBody.DataDTO.ListDTO> list;
    /**
     * Last label picked, after trimming.
     */
    String lable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_label);
        img_back = findViewById(R.id.img_back);
        rvSelectLabe = findViewById(R.id.rv_select_labe);
        tvSubmit = findViewById(R.id.tv_submit);
        // Requests page 1 with a page size of 10, so at most the first ten tags can appear.
        mvpPresenter.getReleaseTags("", "", "", 1, 10, "");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected ReleaseTagsPresenter createPresenter() {
        return new ReleaseTagsPresenter(this);
    }

    @Override
    public void getDataSuccess(ReleaseTagsBody releaseTagsBody) {
        // A null list returns before any layout manager or adapter is set, so nothing is drawn;
        // getData() itself must not be null.
        if (releaseTagsBody.getData().getList() == null) {
            return;
        }
        rvSelectLabe.setLayoutManager(new GridLayoutManager(this, 4));
        SelectLabeAdapter selectLabeAdapter = new SelectLabeAdapter(this, releaseTagsBody.getData().getList());
        rvSelectLabe.setAdapter(selectLabeAdapter);
        selectLabeAdapter.setListener(new SelectLabeAdapter.CallbackListener() {
            @Override
            public void onLabelClick(int pos, String lable) {
                // Surrounding spaces are trimmed, so "  music " is stored as "music". The value is
                // written before finish(), so it is already saved when this screen closes.
                SelectLabelActivity.this.lable = lable.trim();
                SharedPreUtils.getInstance().putString("lable", SelectLabelActivity.this.lable);
                finish();
            }
        });
    }

    @Override
    public void getDataFail(String msg) {

    }

}
