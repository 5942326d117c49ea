// Stand-in for the jdrodi library's BaseActivity (outside code, not served): a working replacement
// written from its callers.
package com.example.jdrodi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity mContext;
    public long mLastClickTime = 0;
    /** Clicks closer together than this (ms) count as one. */
    public long mMinDuration = 1000;

    /** The activity that mContext holds; subclasses return themselves. */
    public abstract Activity getContext();

    public void initViews() {
    }

    public void initData() {
    }

    public void initActions() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    /** Runs after the subclass's onCreate, so its content view is already set. */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViews();
        initData();
        initActions();
    }
}
