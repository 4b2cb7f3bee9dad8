/*
 * Row holder for the three-image news layout; bindExtra is empty, so binding and clicks come
 * wholly from CommonNewsViewHolder.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;

/**
 * 一行显示三张图片的资讯
 */

public class NewsThreeViewHolder extends CommonNewsViewHolder {



    public NewsThreeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindExtra(IYYNewsModel newsBean, int position) {
    }
}
