package com.dorromex.baselib.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseFragment;

import lib.app.base.mvp.core.BasePresenter;

/**
 * Fragment with a presenter: createPresenter runs in onCreate and the presenter gets this fragment
 * as its view; listeners are set in initListener once the views are bound.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    public P mPresenter;

    public abstract P createPresenter();

    public abstract View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made in onCreate, so it lives across view recreations and is attached
        // once per fragment instance.
        mPresenter = createPresenter();
        // A null presenter is allowed, and isPresenterReady then stays false.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return onCreateContentView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after BaseFragment's initView and initData, so listeners are set after loading
        // has started.
        initListener();
    }

    public void initListener() {
    }

    public boolean isPresenterReady() {
        return mPresenter != null && mPresenter.view != null;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroy, not onDestroyView, so it keeps this fragment
        // while the view is gone.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
