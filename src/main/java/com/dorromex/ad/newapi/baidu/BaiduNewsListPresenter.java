/*
 * Drives a Baidu content feed for a NewsView. The constructor builds a NativeCPUManager for the
 * news app id from AdManager, with regular landing-page font size and dark mode off. The inner
 * listener forwards each load result to the attached view. The public loadMore flag is read when a
 * result arrives and passed back with both success and failure, so it must hold the value for the
 * request in flight.
 */
package com.dorromex.ad.newapi.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import lib.ad.core.manager.AdManager;
import lib.app.ad.news.list.view.NewsView;
import lib.app.base.log.Logger;
import lib.app.base.mvp.core.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 类描述: 百度信息流的Presenter
 */
public class BaiduNewsListPresenter extends BasePresenter<NewsView> {
    public String placeId = "";
    /**
     * A 16-character hex string cut from a random UUID with its dashes removed; the 32 hex digits
     * left always cover the prefix.
     */
    public String sessionId;
    public NativeCPUManager cpuManager;
    private final List<IBasicCPUData> dataList = new ArrayList<>();
    public boolean loadMore;

    public BaiduNewsListPresenter(Context context) {
        placeId = AdManager.getInstance().getNewsAppId();
        if (TextUtils.isEmpty(sessionId)) {
            // 生成16位的随机会话标识
            sessionId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
        // The listener is created here, so every callback from this manager reads this presenter's
        // view and loadMore fields.
        cpuManager = new NativeCPUManager(context, placeId, new BaiduAdListener());
        cpuManager.setLpFontSize(CpuLpFontSize.REGULAR);
        cpuManager.setLpDarkMode(false);
    }

    /**
     * Each callback checks view for null, so a result that arrives while no view is attached is
     * only logged.
     */
    public class BaiduAdListener implements NativeCPUManager.CPUAdListener {

        @Override
        public void onAdLoaded(List<IBasicCPUData> dataList) {
            if (view != null) {
                view.onNewsLoaded(dataList, loadMore);
            }
            Logger.d("BaiDu Ad", "onAdLoaded");
        }

        @Override
        public void onAdError(String s, int i) {
            if (view != null) {
                view.onNewsLoadFailed(loadMore);
            }
            Logger.d("BaiDu Ad", "onAdError : " + s + " code : " + i);
        }

        @Override
        public void onAdStatusChanged(String s) {
            Logger.d("BaiDu Ad", "onAdStatusChanged : " + s);
        }

        @Override
        public void onDisLikeAdClick(int singleOrMulti, String s) {

        }

        @Override
        public void onVideoDownloadSuccess() {
            Logger.d("BaiDu Ad", "onVideoDownloadSuccess");
        }

        @Override
        public void onVideoDownloadFailed() {
            Logger.d("BaiDu Ad", "onVideoDownloadFailed");
        }

    }
}
