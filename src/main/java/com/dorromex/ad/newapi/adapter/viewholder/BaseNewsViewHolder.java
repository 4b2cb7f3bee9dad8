/*
 * Common parent for every news row holder, fixing the bound item type to IYYNewsModel so each
 * subclass binds and handles clicks on that model.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;
import com.dorromex.baselib.recycler.BaseViewHolder;

/**
 * 新闻列表条目的基类
 */

public abstract class BaseNewsViewHolder extends BaseViewHolder<IYYNewsModel> {


    public BaseNewsViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
