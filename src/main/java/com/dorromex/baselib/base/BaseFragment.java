package com.dorromex.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: subclasses build their view in createView, then find their views in initView
 * and start loading in initData, both once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData. Both run again each time the view is recreated, e.g. on
        // return from the back stack.
        initView(view);
        initData();
    }

    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * These hooks are optional. The defaults do nothing.
     */
    public void initView(View view) {
    }

    public void initData() {
    }
}
