/*
 * Row holder for the single big-image news layout; bindExtra is empty, so binding and clicks come
 * wholly from CommonNewsViewHolder.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;

/**
 * 一行只有一张大图的资讯
 */

public class NewsBigViewHolder extends CommonNewsViewHolder {

    public NewsBigViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindExtra(IYYNewsModel newsBean, int position) {
    }
}
