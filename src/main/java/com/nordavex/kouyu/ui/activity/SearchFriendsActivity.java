/*
 * Finds a user from the text in the search box and shows the first match as a row with avatar,
 * nickname and an add button. Pressing the keyboard's search action asks the presenter for
 * matches. Results come back through getDataSuccess, getAddFriendDataSuccess or getDataFail. The
 * first match's id is kept in a field, so both the add button and the row click act on the last
 * shown result.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.SearchFriendsView;
import com.nordavex.kouyu.data.bean.AppendFriendSearchBody;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.SearchFriendsPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.ImageUtil;

public class SearchFriendsActivity extends AbstractCommonActivity<SearchFriendsPresenter> implements SearchFriendsView, View.OnClickListener {

    private ImageView iv1, ivHead, ivClear;
    private TextView tvCencel, tvUser, tvAdd, tvName;
    private RelativeLayout rl3;
    /**
     * Id of the first match from the last successful search; null until a search returns at least
     * one result.
     */
    String id;
    /**
     * Fixed paging: every search asks for page 1 with up to 100 results, and neither value
     * changes.
     */
    private int pagNo = 1;
    private int pagSize = 100;
    private EditText etSosuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friends);
        initView();
        etSosuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                // Only IME_ACTION_SEARCH triggers a query and returns true to consume the action;
                // any other action returns false, so the editor's default handling runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The text is sent exactly as typed, with no trimming or empty check.
                        mvpPresenter.getAppendFriendSearch("", "", pagNo, pagSize, etSosuo.getText().toString());
                        isSearch = true;
                }
                return isSearch;
            }
        });
    }

    @Override
    protected SearchFriendsPresenter createPresenter() {
        return new SearchFriendsPresenter(this);
    }

    private void initView() {
        iv1 = findViewById(R.id.iv_1);
        tvCencel = findViewById(R.id.tv_cencel);
        tvUser = findViewById(R.id.tv_user);
        rl3 = findViewById(R.id.rl_3);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvAdd = findViewById(R.id.tv_add);
        etSosuo = findViewById(R.id.et_sosuo);
        ivClear = findViewById(R.id.iv_clear);
        tvCencel.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cencel:
                finish();
                break;
            case R.id.tv_add:
                // Sends the id stored by the most recent search that found someone.
                mvpPresenter.getAddFriend("", "", id);
                break;
            case R.id.iv_clear:
                // Clears only the typed text; the result row from the previous search stays
                // visible.
                etSosuo.getText().clear();
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataSuccess(AppendFriendSearchBody appendFriendSearchBody) {
        // A null body changes nothing on screen.
        if (appendFriendSearchBody == null) return;
        // With no matches, tvUser is shown and the result row hidden. Otherwise the reverse, and
        // only element 0 is ever displayed, so extra matches are ignored.
        if (appendFriendSearchBody.getData().getList().size() < 1) {
            tvUser.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.GONE);
            return;
        } else {
            tvUser.setVisibility(View.GONE);
            rl3.setVisibility(View.VISIBLE);
        }
        id = appendFriendSearchBody.getData().getList().get(0).getId();
        // For an existing friend the add button is hidden and tapping the row opens the friend
        // card, passing the id as "otherId"; for anyone else the add button shows and the row opens
        // nothing.
        if (appendFriendSearchBody.getData().getList().get(0).getFriend()) {
            tvAdd.setVisibility(View.GONE);
            rl3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SearchFriendsActivity.this, FriendCardActivity.class);
                    intent.putExtra("otherId", id);
                    startActivity(intent);
                }
            });
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            rl3.setOnClickListener(null);
        }
        // Square brackets are stripped anywhere in the avatar string, so "[a.png]" loads as
        // "a.png". The image is transformed by ImageUtil.rotundity, and the default avatar shows
        // while it loads.
        Glide.with(this).asBitmap().apply(ImageUtil.rotundity()).placeholder(R.drawable.default_msg_avatar).load(appendFriendSearchBody.getData().getList().get(0).getHeadimg().replaceAll("[\\[\\]]", "")).into(ivHead);
        tvName.setText(appendFriendSearchBody.getData().getList().get(0).getNickname());
    }


    @Override
    public void getAddFriendDataSuccess(CertificationBody certificationBody) {
        // The screen closes as soon as the add request succeeds; the response body is not
        // inspected.
        finish();
    }

    @Override
    public void getDataFail(String msg) {
        AbnormalPopup.Dialog(this, msg);
    }
}
