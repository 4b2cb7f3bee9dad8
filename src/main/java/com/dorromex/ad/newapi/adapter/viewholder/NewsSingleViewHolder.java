/*
 * Row holder for the one-image news layout. It binds as CommonNewsViewHolder does and also keeps
 * imageView, which is found by the same view id as firstImageView.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorromex.ad.R;
import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;

/**
 * 一行只有一张图片的资讯
 */

public class NewsSingleViewHolder extends CommonNewsViewHolder {

    public ImageView imageView;

    public NewsSingleViewHolder(@NonNull View itemView) {
        super(itemView);

        this.imageView = itemView.findViewById(R.id.img_news_1);
    }

    @Override
    public void bindExtra(IYYNewsModel newsBean, int position) {

    }
}
