/*
 * Turns feed items into list rows. Each row inflates one item layout holding a NativeCPUView, and
 * binding copies an item's type, title, image URLs, author and source line into that view's fields
 * before pushing them into its child views. Ads get a brand name or a default label, an ad logo
 * with click handling, and either a download-info block or the normal bottom bar. News and image
 * items show a relative publish time, and video items show a formatted play count. Empty fields
 * hide their views through bindView, and row clicks go to ItemClickListener together with the
 * item.
 */
package com.dorromex.ad.newapi.baidu.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.common.ad.R;
import lib.common.ad.feed.news.listener.AdLogoClickListener;
import lib.common.ad.feed.news.listener.AdTextClickListener;
import lib.common.ad.feed.news.listener.ItemClickListener;
import lib.common.ad.feed.news.listener.PermissionLinkClickListener;
import lib.common.ad.feed.news.listener.PrivacyLinkClickListener;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.dorromex.ad.newapi.baidu.weight.NativeCPUView;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder.
        return createNewsViewHolder(parent);
    }

    @NonNull
    public BaseViewHolder createNewsViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(view);
    }

    public static class NewsViewHolder extends BaseViewHolder {

        public NativeCPUView cpuView;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            cpuView = itemView.findViewById(R.id.native_cpu_view);
        }

        @Override
        public void bind(Object data, int position) {
            // Each item is cast to IBasicCPUData, so any other object type throws
            // ClassCastException here.
            bindData((IBasicCPUData)data);
        }

        public void bindData(IBasicCPUData cpuData) {

            NativeCPUView view = cpuView;
            AQuery aq = new AQuery(itemView.getContext());
            // With null data nothing is rebound, so a recycled row keeps whatever its previous
            // item set.
            if (cpuData != null) {

                // Binding values to the views
                view.type = cpuData.getType();
                view.title = cpuData.getTitle();

                List<String> imageUrls = cpuData.getImageUrls();
                List<String> smallUrls = cpuData.getSmallImageUrls();
                // Three or more small images select the three-image layout. Otherwise the first
                // large image, or the thumbnail when there is none, goes to the single big
                // picture, and the other two URLs are emptied so the layout check below picks the
                // big picture.
                if(smallUrls != null && smallUrls.size() > 2) {
                    view.imageUrl1 = smallUrls.get(0);
                    view.imageUrl2 = smallUrls.get(1);
                    view.imageUrl3 = smallUrls.get(2);
                }else {
                    view.imageUrl1 =  imageUrls != null && imageUrls.size() > 0? imageUrls.get(0) : cpuData.getThumbUrl();
                    view.imageUrl2 = "";
                    view.imageUrl3 = "";
                }

                if("ad".equalsIgnoreCase(view.type)) {
                    view.author = cpuData.getBrandName();
                    if(TextUtils.isEmpty(view.author)) {
                        view.author = "精选推荐";
                    }
                    view.sourceText = "广告";

                    view.bottomAdLogo.setVisibility(View.VISIBLE);
                    view.bottomAdLogo.setOnClickListener(new AdLogoClickListener(view));
                    view.bottomSecondText.setClickable(true);
                    view.bottomSecondText.setOnClickListener(new AdTextClickListener(view));

                    // Download ads show the app-info block in place of the bottom bar; other ads
                    // do the reverse.
                    view.bottomContainer.setVisibility(cpuData.isDownloadApp()? View.GONE : View.VISIBLE);
                    view.appDownloadContainer.setVisibility(cpuData.isDownloadApp()? View.VISIBLE : View.GONE);

                    view.appNameText.setText(cpuData.getBrandName());
                    view.appVersionText.setText("版本:" + cpuData.getAppVersion());
                    view.appPublisherText.setText(cpuData.getAppPublisher());

                    view.privacyLinkText.setOnClickListener(new PrivacyLinkClickListener(view));
                    view.permissionLinkText.setOnClickListener(new PermissionLinkClickListener(view));

                }else {
                    // Non-ad rows reset the containers and the logo, because a recycled view may
                    // have shown an ad before.
                    view.appDownloadContainer.setVisibility(View.GONE);
                    view.bottomContainer.setVisibility(View.VISIBLE);
                    view.bottomAdLogo.setVisibility(View.GONE);
                    if("news".equalsIgnoreCase(view.type) || "image".equalsIgnoreCase(view.type)) {
                        view.author = cpuData.getAuthor();
                        view.sourceText = view.formatRelativeTime(cpuData.getUpdateTime());

                    }else if("video".equalsIgnoreCase(view.type)) {
                        view.author = cpuData.getAuthor();
                        view.sourceText = "播放: ";
                        int playCount = cpuData.getPlayCounts();
                        StringBuilder stringBuilder = new StringBuilder(view.sourceText);
                        // Negative counts show as 0. From 10000 up, the count is shown in units of
                        // ten thousand with one truncated decimal: 12345 gives 1 with remainder
                        // 2345, and 2345/1000 = 2, so the text ends in 1.2 followed by the unit
                        // sign. A remainder of zero, as in 20000, drops the decimal.
                        if(playCount < 0) {
                            playCount = 0;
                            stringBuilder.append(playCount);
                        }else if(playCount >= 10000) {
                            stringBuilder.append(playCount/10000);
                            int left = playCount%10000;
                            if(left > 0) {
                                stringBuilder.append(".");
                                stringBuilder.append(left/1000);
                            }
                            stringBuilder.append("万");
                        }else {
                            stringBuilder.append(playCount);
                        }
                        view.sourceText = stringBuilder.toString();
                    }
                }

                boolean isAd = "ad".equalsIgnoreCase(view.type);
                boolean isVideo = "video".equalsIgnoreCase(view.type);

                view.bindView(view.titleView, aq, view.title, 1);
                // load image
                if(!TextUtils.isEmpty(view.imageUrl2) && !TextUtils.isEmpty(view.imageUrl3)) {
                    view.bindView(view.leftImage, aq, view.imageUrl1, 2);
                    view.bindView(view.midImage, aq, view.imageUrl2, 2);
                    view.bindView(view.rightImage, aq, view.imageUrl3, 2);
                    view.bigPicImage.setVisibility(View.GONE);
                }else {
                    view.bindView(view.bigPicImage, aq, view.imageUrl1, 2);
                    view.leftImage.setVisibility(View.GONE);
                    view.midImage.setVisibility(View.GONE);
                    view.rightImage.setVisibility(View.GONE);
                }

                // load vide icon
                view.videoPlayImage.setVisibility(isVideo ? View.VISIBLE:View.GONE);

                // load bottom
                view.bindView(view.bottomFirstText, aq, view.author, 1);
                view.bindView(view.bottomSecondText, aq, view.sourceText, 1);

                // load view
                view.rootView.setOnClickListener(new ItemClickListener(view, cpuData));

            }
        }
    }
}
