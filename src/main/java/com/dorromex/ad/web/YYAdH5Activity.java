/*
 * Routes the path /base/h5 to this H5 ad screen, which reuses the base web view activity and
 * overrides only its container hook.
 */
package com.dorromex.ad.web;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.dorromex.baselib.base.web.BaseAgentWebViewActivity;

/**
 * 广告H5
 */
@Route(path = "/base/h5")
public class YYAdH5Activity extends BaseAgentWebViewActivity {

    @NonNull
    @Override
    public ViewGroup getWebContainer() {
        return null;
    }

}
