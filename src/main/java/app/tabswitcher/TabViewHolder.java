/*
 * Looks up each view of the inflated tab card layout once, in the constructor, and keeps it in a
 * public field that TabStackAdapter fills and hides. The screenshot view is given a circle
 * parameter of 30 when the holder is created.
 */
package app.tabswitcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.browsertab.TabInfoModel;
import com.fennovel.xsbrowser.widget.overview.views.TabSwitcherScreenshotImageView;

import h.w.a.n.adapter.OverviewViewHolder;

public class TabViewHolder extends OverviewViewHolder<View, TabInfoModel> {
    public View hintView;
    public TabSwitcherScreenshotImageView screenshotView;
    public LinearLayout bottomBar;
    public ImageView closeButton;
    public View coverView;
    public View shadowView;
    public TextView titleView;

    public TabViewHolder(View itemView) {
        super(itemView);
        this.hintView = itemView.findViewById(R.id.ll_hint_view);
        // The casts require these ids to hold those view types, or a ClassCastException is thrown.
        // If the screenshot id is missing, the setCircleParams call below fails on null.
        this.screenshotView = (TabSwitcherScreenshotImageView) itemView.findViewById(R.id.iv_card_bg);
        this.bottomBar = (LinearLayout) itemView.findViewById(R.id.ll_bottom_view);
        this.closeButton = (ImageView) itemView.findViewById(R.id.iv_close);
        this.coverView = itemView.findViewById(R.id.view_cover);
        this.shadowView = itemView.findViewById(R.id.view_shadow);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_site_name);
        this.screenshotView.setCircleParams(30);
    }
}
