/*
 * Model for an ad row in the news list: item type 2001 makes NewsAdapter create a NewsAdViewHolder
 * for it, and the news getters return null or 0 since that holder reads only the ad members.
 */
package com.jalladex.adshell.newapi.dorromex;

import android.view.View;

import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

public class YYNewsAdModel implements IYYNewsModel {
    public List<AdBean.AdSource> adList;
    /**
     * Starts null; NewsAdViewHolder sets it once an ad loads and reattaches it on later binds.
     */
    public View adView;
    public YYNewsAdModel(List<AdBean.AdSource> ads){
        adList = ads;
    }

    @Override
    public List<String> getYYImageUrls() {
        return null;
    }

    @Override
    public int getYYItemType(){
        return 2001;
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
    public String getYYSource() {
        return null;
    }

    @Override
    public String getYYTitle() {
        return null;
    }

    @Override
    public void handlerClick(View itemView) {

    }

    @Override
    public List<AdBean.AdSource> getAdList() {
        return adList;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void setAdView(View view) {
        adView = view;
    }
}
