/*
 * Binds the shared parts of a news row: title, source, time, up to three images and an ad-source
 * label. The views are looked up once in the constructor. bindData first hands the item to the
 * subclass's bindExtra and then fills those views. A click forwards to the item's own
 * handlerClick, so subclasses differ only through bindExtra.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.ad.R;
import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;
import com.dorromex.baselib.utils.ImageUtils;

import java.util.List;

public abstract class CommonNewsViewHolder extends BaseNewsViewHolder {

    public TextView titleView;
    public TextView sourceView;
    public TextView publishTimeView;

    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView thirdImageView;

    public LinearLayout adSourceParent;


    public CommonNewsViewHolder(@NonNull View itemView) {
        super(itemView);
        //初始化通用的字段
        // 文章标题
        titleView = itemView.findViewById(R.id.tv_news_title);
        // 文章来源
        sourceView = itemView.findViewById(R.id.tv_news_source);
        // 文章时间
        publishTimeView = itemView.findViewById(R.id.tv_news_time);
        // item 上的第一张图片
        firstImageView = itemView.findViewById(R.id.img_news_1);
        // item 上的第二张图片
        secondImageView = itemView.findViewById(R.id.img_news_2);
        // item 上的第三张图片
        thirdImageView = itemView.findViewById(R.id.img_news_3);

        // 有关广告的来源
        adSourceParent = itemView.findViewById(R.id.linear_ad_source_parent);


    }

    /**
     * bindExtra runs before the null check, so every subclass must accept a null item.
     */
    @Override
    public void bindData(IYYNewsModel itemNewsBean, int position) {
        //初始化不同类型属性的字段和变量
        bindExtra(itemNewsBean, position);
        if (null != itemNewsBean) {
            setText(titleView, itemNewsBean.getYYTitle());
            setText(sourceView, itemNewsBean.getYYSource());
            setText(publishTimeView, itemNewsBean.getYYPublishTime());

            // For YYNewsItemBean this list is never null and holds only non-empty urls; a null or
            // empty list falls to the placeholder branch. Only as many views as there are urls are
            // loaded. With one url the second and third views are not touched in that branch, and
            // with five urls just the first three are shown.
            List<String> imageUrls = itemNewsBean.getYYImageUrls();
            // 设置图片
            if (null != imageUrls && imageUrls.size() == 1) {
                // 一图
                ImageUtils.loadImage(firstImageView, imageUrls.get(0));

            } else if (null != imageUrls && imageUrls.size() == 2) {
                // 两图
                ImageUtils.loadImage(this.firstImageView, imageUrls.get(0));
                ImageUtils.loadImage(this.secondImageView, imageUrls.get(1));

            } else if (null != imageUrls && imageUrls.size() >= 3) {
                // 三图
                ImageUtils.loadImage(this.firstImageView, imageUrls.get(0));
                ImageUtils.loadImage(this.secondImageView, imageUrls.get(1));
                ImageUtils.loadImage(this.thirdImageView, imageUrls.get(2));


            } else {
                // 没图
                ImageUtils.setPlaceholder(firstImageView, R.color.grey);
                ImageUtils.setPlaceholder(secondImageView, R.color.grey);
                ImageUtils.setPlaceholder(thirdImageView, R.color.grey);

            }

            // 判断是否为广告
            if (adSourceParent != null) {
                // adSourceParent is null when the row's layout has no view with that id. The label
                // is visible only for NEWS_TYPE_AD (3); YYNewsAdModel reports type 0, so it would
                // be hidden for that model.
                if (itemNewsBean.getYYNewsType() == IYYNewsModel.NEWS_TYPE_AD) {
                    adSourceParent.setVisibility(View.VISIBLE);

                } else {
                    adSourceParent.setVisibility(View.GONE);

                }

            }

        }
    }

    /**
     * 绑定不同类型的额外数据
     *
     * @param newsBean
     * @param position
     */
    public abstract void bindExtra(IYYNewsModel newsBean, int position);

    /**
     * The row view is passed to the item so the model decides what a tap does. The call after it
     * runs on every click, even when the item is null.
     */
    @Override
    public void onItemClick(IYYNewsModel itemNewsBean, int position) {
        if (null != itemNewsBean) {
            itemNewsBean.handlerClick(itemView);
        }
        c.n.a.d.d0.b.l0("news_item_click");
    }

}
