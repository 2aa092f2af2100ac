/*
 * Base class for activities. It registers each instance in App's activity list on create and
 * removes it on destroy, and it forces portrait orientation whenever content is set. It also
 * tracks the progress dialogs it shows, so they can be dismissed one at a time or all at once on
 * destroy.
 */
package com.nordavex.kouyu.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

abstract public class BaseActivity extends AppCompatActivity {

    /**
     * Set only in the setContentView overloads. A showProgressDialog call before setContentView
     * would therefore build the dialog with a null context.
     */
    public Activity mActivity;
    /**
     * Kept in the order shown; dismissProgressDialog removes the oldest first.
     */
    public List<ProgressDialog> progressDialogs = new ArrayList<>();

    protected BaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen is listed in App, so that signing out can finish the others.
        App.addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload repeats the portrait lock, whichever one a subclass calls.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity = this;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity = this;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        // The loop ends because each call removes exactly one entry.
        while (!progressDialogs.isEmpty()) {
            dismissProgressDialog();
        }
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Makes the toolbar Up button behave like back.
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public ProgressDialog showProgressDialog() {
        ProgressDialog dialog = new ProgressDialog(mActivity);
        dialog.setMessage("加载中");
        dialog.show();
        progressDialogs.add(dialog);
        return dialog;
    }

    public ProgressDialog showProgressDialog(CharSequence message) {
        ProgressDialog dialog = new ProgressDialog(mActivity);
        dialog.setMessage(message);
        dialog.show();
        progressDialogs.add(dialog);
        return dialog;
    }

    /**
     * Removes the earliest-shown dialog and dismisses it only if it is still showing. A dialog the
     * user already closed is simply dropped from the list. Nothing happens when the list is empty.
     */
    public void dismissProgressDialog() {
        if (progressDialogs.isEmpty()) {
            return;
        }
        ProgressDialog progressDialog = progressDialogs.get(0);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialogs.remove(0);
    }
}
