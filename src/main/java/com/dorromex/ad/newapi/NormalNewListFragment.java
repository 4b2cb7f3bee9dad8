/*
 * Builds a news list fragment whose arguments carry the channel and place ids, and supplies an ad
 * config made from that place id.
 */
package com.dorromex.ad.newapi;

import android.os.Bundle;

import com.jalladex.adshell.newapi.NewsListFragment;

import lib.ad.core.config.AdConfig;
import lib.app.ad.news.list.NormalAdConfig;

/**
 * 类描述:通用Fragment--方便扩展
 */
public class NormalNewListFragment extends NewsListFragment {
    /**
     * The first parameter becomes the place id and the second the channel id, which is the reverse
     * of their order in the Bundle.
     */
    public static NormalNewListFragment newInstance(String adId, String categoryId) {
        Bundle args = new Bundle();
        args.putString("arg_channel_id", categoryId);
        args.putString("arg_place_id", adId);
        NormalNewListFragment fragment = new NormalNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A new config is built on each call from the current activity and the inherited placeId
     * field.
     */
    @Override
    public AdConfig getAdConfig() {
        return new NormalAdConfig(getActivity(), placeId);
    }
}
