/*
 * Binds the fields shared by the text-and-image news rows: the constructor looks up title, source,
 * time, up to three images and the ad-source row once, and bindData fills them from the model
 * after giving the subclass its onBindContent hook. Clicks go to the model's own handlerClick and
 * then record a statistics event.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalladex.adshell.R;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import core.base.common.image.ImageLoader;
import core.base.common.stats.StatReporter;

import java.util.List;

public abstract class CommonNewsViewHolder extends BaseNewsViewHolder {

    public TextView titleView;
    public TextView sourceView;
    public TextView timeView;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public LinearLayout adSourceLayout;

    /**
     * Any id missing from a given layout leaves its field null; only adSourceLayout is
     * null-checked in this class.
     */
    public CommonNewsViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_news_title);
        sourceView = itemView.findViewById(R.id.tv_news_source);
        timeView = itemView.findViewById(R.id.tv_news_time);
        image1 = itemView.findViewById(R.id.img_news_1);
        image2 = itemView.findViewById(R.id.img_news_2);
        image3 = itemView.findViewById(R.id.img_news_3);
        adSourceLayout = itemView.findViewById(R.id.linear_ad_source_parent);
    }

    @Override
    public void bindData(IYYNewsModel model, int pos) {
        // The subclass hook runs before the shared fields are filled, so anything it writes into
        // these same views is overwritten below.
        onBindContent(model, pos);
        if (model != null) {
            setText(titleView, model.getYYTitle());
            setText(sourceView, model.getYYSource());
            setText(timeView, model.getYYPublishTime());
            List<String> urls = model.getYYImageUrls();
            // Images are filled by count: with five urls only the first three are loaded, while a
            // null or empty list puts the grey colour into all three slots.
            if (urls != null && urls.size() == 1) {
                ImageLoader.loadUrl(image1, urls.get(0));
            } else if (urls != null && urls.size() == 2) {
                ImageLoader.loadUrl(image1, urls.get(0));
                ImageLoader.loadUrl(image2, urls.get(1));
            } else if (urls != null && urls.size() >= 3) {
                ImageLoader.loadUrl(image1, urls.get(0));
                ImageLoader.loadUrl(image2, urls.get(1));
                ImageLoader.loadUrl(image3, urls.get(2));
            }else{
                ImageLoader.loadResource(image1,R.color.grey);
                ImageLoader.loadResource(image2,R.color.grey);
                ImageLoader.loadResource(image3,R.color.grey);
            }
            if(adSourceLayout != null) {
                // news type 3 shows the ad source label
                if(model.getYYNewsType() == 3) {
                    adSourceLayout.setVisibility(View.VISIBLE);
                }else {
                    adSourceLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Called first on every bind, even when the model is null.
     */
    public abstract void onBindContent(IYYNewsModel model, int pos);

    @Override
    public void onItemClick(IYYNewsModel model, int pos) {
        super.onItemClick(model, pos);
        if(model != null) {
            model.handlerClick(itemView);
        }
        // Reported even when the model is null.
        StatReporter.onEvent("news_item_click");
    }
}
