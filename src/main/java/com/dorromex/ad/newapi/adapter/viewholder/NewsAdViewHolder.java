/*
 * Shows a template ad inside a news row. bindData clears the container, takes the item's
 * TemplateAd and ad sources, and builds an AdConfig sized from the screen width. It then asks an
 * AdLoader to fill the container, passing a TemplateAdListener bound to adParent. The AdManager
 * and its loader are created on first use and kept on the TemplateAd, so later binds of the same
 * ad reuse them.
 */
package com.dorromex.ad.newapi.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dorromex.ad.AdManager;
import com.dorromex.ad.R;
import com.dorromex.ad.http.AdBean;
import com.dorromex.ad.load.AdConfig;
import com.dorromex.ad.load.base.AdLoader;
import com.dorromex.ad.load.impl.AdLoaderImpl;
import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;
import com.dorromex.ad.template.TemplateAd;
import com.dorromex.ad.template.TemplateAdListener;

import java.util.List;

public class NewsAdViewHolder extends BaseNewsViewHolder {
    public FrameLayout adContainer;

    public TemplateAd templateAd;
    public RelativeLayout adParent;


    public NewsAdViewHolder(@NonNull View itemView) {
        super(itemView);
        // 广告位
        adContainer = itemView.findViewById(R.id.frame_ad_container);
        adParent = itemView.findViewById(R.id.rel_ad_parent);

    }


    @Override
    public void bindData(IYYNewsModel ydItemNewsBean, int position) {
        if (null == ydItemNewsBean) {
            return;
        }
        // This clears views left from an earlier bind of this holder before either early return,
        // so a row never keeps a stale ad.
        adContainer.removeAllViews();

        //模板广告
        templateAd = ydItemNewsBean.getTemplateAd();

        if (null == templateAd) {
            return;
        }
        AdConfig adConfig = new AdConfig();
        // 广告容器
        adConfig.container = adContainer;
        // 是否为模板广告
        adConfig.isTemplate = true;
        adConfig.adList = ydItemNewsBean.getAdList();
        // 屏幕宽度换算成 dp 后作为广告宽度
        Context context = itemView.getContext();
        // The width in dp is screenWidth divided by density, rounded half up, minus 32. For
        // example, 1080 at density 3.0 gives 360.5, truncated to 360, for a width of 328. A zero
        // density falls back to 3.0, and a null context gives a width of -32.
        float screenWidth = c.n.a.d.d0.b.d0(itemView.getContext());
        int widthDp;
        if (context == null) {
            widthDp = 0;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            widthDp = (int) (screenWidth / (density == 0.0F ? 3.0F : density) + 0.5F);
        }
        adConfig.width = widthDp - 32;
        adConfig.offset = 0;
        // Loading is skipped when the ad is destroyed, the activity is finishing, or there is no
        // ad source list.
        Activity activity = (Activity) itemView.getContext();
        // 展示广告
        if (!templateAd.destroyed && activity != null) {
            if (templateAd.adManager == null) {
                templateAd.adManager = new AdManager();
            }
            System.currentTimeMillis();
            AdManager adManager = templateAd.adManager;
            List<AdBean.AdSource> adList = adConfig.adList;
            TemplateAdListener listener = new TemplateAdListener(templateAd, adParent);
            if (!activity.isFinishing() && adList != null) {
                if (adManager.adLoader == null) {
                    adManager.adLoader = new AdLoaderImpl();
                }
                AdLoader adLoader = adManager.adLoader;
                if (adLoader != null) {
                    adLoader.loadAd(activity, adConfig, adList, listener);
                }
            }
        }

    }
}
