/*
 * Row holder for blank filler rows; bindExtra is empty, so it binds exactly as
 * CommonNewsViewHolder does.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;

/**
 * 用来做空白填充的
 */

public class NewsBlankViewHolder extends CommonNewsViewHolder {

    public NewsBlankViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    public void bindExtra(IYYNewsModel newsBean, int position) {
    }
}
