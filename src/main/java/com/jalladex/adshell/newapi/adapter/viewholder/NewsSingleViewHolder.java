/*
 * Row holder for view type 1002 on the item_news_single layout; its onBindContent hook is empty,
 * so titles, images and the ad-source row are all bound by CommonNewsViewHolder.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalladex.adshell.R;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

public class NewsSingleViewHolder extends CommonNewsViewHolder {

    public NewsSingleViewHolder(@NonNull View itemView) {
        super(itemView);
        ImageView picHolder = itemView.findViewById(R.id.img_news_1);
    }

    @Override
    public void onBindContent(IYYNewsModel model, int pos) {
    }
}
