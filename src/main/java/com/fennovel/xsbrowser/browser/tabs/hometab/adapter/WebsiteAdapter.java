/*
 * Binds site icons into grid cells and decides what a tap on a cell does. Each holder shows the
 * title and the icon image. A click is routed by the item's type: it may send a URL to
 * BrowserCallbackManager, open an external app, or navigate to a route. Every click on a non-null
 * item is then reported as a "website_click" event.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebSite;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.listener.BrowserCallbackManager;
import app.util.ViewExtKt;
import app.statistic.StatEvent;
import app.statistic.StatUploader;

public class WebsiteAdapter extends BaseAdapter<DTOWebSite.DTOWebSiteIcon, WebsiteAdapter.WebsiteViewHolder> {
    @NonNull
    @Override
    public WebsiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_website, parent, false);
        return new WebsiteViewHolder(view);
    }

    public static class WebsiteViewHolder extends BaseViewHolder<DTOWebSite.DTOWebSiteIcon> {

        public ImageView iconView;
        public TextView titleView;

        public WebsiteViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_view);
            titleView = itemView.findViewById(R.id.text1_textview);
        }

        @Override
        public void bind(DTOWebSite.DTOWebSiteIcon webSiteIcon, int position) {
            setText(titleView, webSiteIcon.getTitle());
            // An empty or null icon URL falls back to the default mipmap; the cast to Object lets
            // the ternary mix an int resource id with a String URL.
            ViewExtKt.loadImage(iconView, TextUtils.isEmpty(webSiteIcon.getIconUrl()) ? (Object) R.mipmap.ic_website_default : webSiteIcon.getIconUrl());
        }

        @Override
        public void onItemClick(DTOWebSite.DTOWebSiteIcon item, int position) {
            super.onItemClick(item, position);
            if (item != null) {
                // Types 1 and 4 always pass the URL on, and type 3 passes it on only when it is
                // non-null. Type 2 opens the URL externally, while types 5 and 6 open app routes.
                // Any other type does nothing here but is still reported below.
                switch (item.getType()) {
                    case 3:
                        if (item.getUrl() != null) {
                            BrowserCallbackManager.getInstance().notifyUrlSelected(item.getUrl());
                        }
                        break;
                    case 2:
                        // open the url in an external app, fall back to the spare url
                        try {
                            // A null or unparsable URL, or no app able to handle it, throws inside
                            // this try, and control falls to the spare URL below.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                            // The context comes from the item view rather than from an Activity,
                            // so the new-task flag is added before starting the activity.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            itemView.getContext().startActivity(i);
                        } catch (Exception e) {
                            // The spare URL is used only when it is non-empty; otherwise the tap
                            // does nothing beyond logging the exception.
                            if (!TextUtils.isEmpty(item.getSpareUrl())) {
                                BrowserCallbackManager.getInstance().notifyUrlSelected(item.getSpareUrl());
                            }
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        ARouter.getInstance().build("/browser/hotWordList").navigation();
                        break;
                    case 1:
                    case 4:
                        BrowserCallbackManager.getInstance().notifyUrlSelected(item.getUrl());
                        break;
                    case 5:
                        ARouter.getInstance().build("/browser/bookmark").navigation();
                        break;
                }
            }
            // Reports every non-null click, whatever its type, with the title, URL and type as
            // string parameters.
            if (item != null) {
                StatEvent event = new StatEvent();
                event.setName("website_click");
                event.putParam("title", item.getTitle());
                event.putParam("url", item.getUrl());
                event.putParam("type", String.valueOf(item.getType()));
                StatUploader.upload(event);
            }
        }
    }
}
