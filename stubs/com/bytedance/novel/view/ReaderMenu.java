// Stand-in for the novel SDK's reader menu: the project's menu panel over the reader, with theme
// and page-turn choices and the catalog / night / settings buttons; a theme change is passed to the
// reader.
package com.bytedance.novel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.novel.pangolin.R;
import com.bytedance.novel.proguard.ReaderConfig;
import com.bytedance.novel.proguard.jd;
import com.dragon.reader.lib.b;

import app.reader.menu.ReaderMenuPanel;

public class ReaderMenu extends ReaderMenuPanel {
    public interface Host {
        void onThemeChanged(int theme);

        void onCatalogClicked();
    }

    private static final int[] THEME_IDS = {R.id.theme_white, R.id.theme_yellow, R.id.theme_green, R.id.theme_blue, R.id.theme_black};
    private static final int[] MODE_IDS = {R.id.page_turning_mode_simulation, R.id.page_turning_mode_sliding,
            R.id.page_turning_mode_translation, R.id.page_turning_mode_up_down};

    private final Host host;

    public ReaderMenu(Activity activity, b client, ViewGroup parent, Host host) {
        super(activity, client);
        this.host = host;
        View view = LayoutInflater.from(activity).inflate(a(), parent, false);
        attachMenuView(view, parent);
        bindMenuView(view);
        view.setVisibility(View.GONE);
    }

    @Override
    public int a() {
        return R.layout.novel_reader_menu;
    }

    @Override
    public void attachMenuView(View view, ViewGroup container) {
        rootView = (ViewGroup) view;
        container.addView(view);
        attachTopPanel((ViewGroup) view.findViewById(R.id.novel_reader_menu_top));
        attachSettingPanel((ViewGroup) view.findViewById(R.id.novel_reader_menu_bottom));
    }

    @Override
    public void attachTopPanel(ViewGroup container) {
        topPanel = container;
    }

    @Override
    public void attachSettingPanel(ViewGroup container) {
        bottomPanel = container;
    }

    @Override
    public void attachProgressPanel(ViewGroup container) {
    }

    @Override
    public void bindMenuView(View panel) {
        for (int i = 0; i < THEME_IDS.length; i++) {
            panel.findViewById(THEME_IDS[i]).setOnClickListener(createMenuClickListener(i + 1));
        }
        for (int i = 0; i < MODE_IDS.length; i++) {
            final int mode = i + 1;
            panel.findViewById(MODE_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReaderConfig.shared().setPageTurnMode(mode);
                    c();
                }
            });
        }
        panel.findViewById(R.id.catalog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onCatalogClicked();
            }
        });
        panel.findViewById(R.id.day_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNightMode(!ReaderConfig.shared().r());
            }
        });
        refreshPage();
    }

    @Override
    public View.OnClickListener createMenuClickListener(int theme) {
        return createChapterClickListener(theme);
    }

    @Override
    public void onChapterSelected(int theme) {
        refreshPage();
        host.onThemeChanged(theme);
    }

    @Override
    public void refreshPage() {
        refreshThemeViews();
        refreshPageTurningViews();
        bindTopIcons(topPanel);
        bindBottomIcons(bottomPanel);
        updateAllViews();
    }

    @Override
    public void updateAllViews() {
        topPanel.setBackground(getPanelBackground());
        bottomPanel.setBackground(getPanelBackground());
        int text = jd.a(Q(), 1);
        setViewTextColor(bottomPanel, R.id.catalog, text);
        setViewTextColor(bottomPanel, R.id.day_mode, text);
        setViewTextColor(bottomPanel, R.id.setting, text);
    }

    @Override
    public void setNightMode(boolean isNightMode) {
        ReaderConfig.shared().setNightMode(isNightMode);
        refreshPageTurningViews();
    }

    @Override
    public Drawable getSettingIcon(Context context) {
        return getSeekBarThumbDrawable();
    }

    @Override
    public Drawable getCatalogIcon(Context context) {
        return getMoreIcon(context);
    }

    @Override
    public Drawable getDayModeIcon(Context context) {
        return ContextCompat.getDrawable(context, Q() == 5 ? R.drawable.icon_more_dark_theme : R.drawable.icon_more_normal_theme);
    }

    @Override
    public Drawable getPanelBackground() {
        return new ColorDrawable(jd.a(Q(), 4));
    }

    @Override
    public void bindSideIcons(ImageView backIcon, ImageView shareIcon) {
        backIcon.setImageDrawable(getBackIcon(getContext()));
    }

    @Override
    public void bindTextStates(TextView bookTitle, TextView chapterName, int storyPercent, boolean isFullScreen) {
    }

    public void toggle() {
        rootView.setVisibility(rootView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
