/*
 * Row holder for a news item with a video; bindExtra is empty, so it shows title, source, time and
 * images like any other news row.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;

/**
 * 一行一个视频的资讯
 */

public class NewsVideoViewHolder extends CommonNewsViewHolder {


    public NewsVideoViewHolder(@NonNull View itemView) {
        super(itemView);


    }

    @Override
    public void bindExtra(IYYNewsModel newsBean, int position) {
    }
}
