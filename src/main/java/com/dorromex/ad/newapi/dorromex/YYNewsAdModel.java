/*
 * List model for an ad row. It carries the ad source list given at construction and a TemplateAd
 * created on first request and returned on every later call, so the AdManager cached on it by
 * NewsAdViewHolder stays with this model. Its text and image getters return null, its news type is
 * 0, and taps do nothing. It asks for the LAYOUT_TYPE_VIDEO (2001) row type.
 */
package com.dorromex.ad.newapi.dorromex;

import android.view.View;

import com.dorromex.ad.http.AdBean;
import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;
import com.dorromex.ad.newapi.dorromex.bean.YYNewsItemBean;
import com.dorromex.ad.template.TemplateAd;

import java.util.List;

public class YYNewsAdModel implements IYYNewsModel {

    public List<AdBean.AdSource> adList;
    public TemplateAd simpleTemplateAd;

    public YYNewsAdModel(List<AdBean.AdSource> adList) {
        this.adList = adList;
    }

    @Override
    public String getYYTitle() {
        return null;
    }

    @Override
    public String getYYSource() {
        return null;
    }

    @Override
    public int getYYNewsType() {
        return 0;
    }

    @Override
    public String getYYPublishTime() {
        return null;
    }

    @Override
    public List<String> getYYImageUrls() {
        return null;
    }

    @Override
    public TemplateAd getTemplateAd() {
        if (simpleTemplateAd == null) {
            simpleTemplateAd = new TemplateAd();
        }
        return simpleTemplateAd;
    }

    @Override
    public List<AdBean.AdSource> getAdList() {
        return adList;
    }

    @Override
    public int getYYItemType() {
        return YYNewsItemBean.LAYOUT_TYPE_VIDEO;
    }

    @Override
    public void handlerClick(View view) {

    }
}
