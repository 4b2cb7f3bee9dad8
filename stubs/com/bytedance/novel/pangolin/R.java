// Stand-in for the novel SDK's resource table: its names point at the reader resources in
// src/main/res (the app's R).
package com.bytedance.novel.pangolin;

public final class R {
    public static final class id {
        public static final int page_turning_mode_simulation = com.fennovel.xsbrowser.R.id.page_turning_mode_simulation;
        public static final int page_turning_mode_sliding = com.fennovel.xsbrowser.R.id.page_turning_mode_sliding;
        public static final int page_turning_mode_translation = com.fennovel.xsbrowser.R.id.page_turning_mode_translation;
        public static final int page_turning_mode_up_down = com.fennovel.xsbrowser.R.id.page_turning_mode_up_down;
        public static final int page_turning_group = com.fennovel.xsbrowser.R.id.page_turning_group;
        public static final int theme_white = com.fennovel.xsbrowser.R.id.theme_white;
        public static final int theme_yellow = com.fennovel.xsbrowser.R.id.theme_yellow;
        public static final int theme_green = com.fennovel.xsbrowser.R.id.theme_green;
        public static final int theme_blue = com.fennovel.xsbrowser.R.id.theme_blue;
        public static final int theme_black = com.fennovel.xsbrowser.R.id.theme_black;
        public static final int theme_group = com.fennovel.xsbrowser.R.id.theme_group;
        public static final int back_button = com.fennovel.xsbrowser.R.id.back_button;
        public static final int more_button = com.fennovel.xsbrowser.R.id.more_button;
        public static final int catalog = com.fennovel.xsbrowser.R.id.catalog;
        public static final int day_mode = com.fennovel.xsbrowser.R.id.day_mode;
        public static final int setting = com.fennovel.xsbrowser.R.id.setting;
        public static final int novel_tips_bg = com.fennovel.xsbrowser.R.id.novel_tips_bg;
        public static final int novel_tips_first_chapter = com.fennovel.xsbrowser.R.id.novel_tips_first_chapter;
        public static final int novel_tip_shelf_container = com.fennovel.xsbrowser.R.id.novel_tip_shelf_container;
        public static final int drawer_content_top = com.fennovel.xsbrowser.R.id.drawer_content_top;
        public static final int book_name = com.fennovel.xsbrowser.R.id.book_name;
        public static final int book_author = com.fennovel.xsbrowser.R.id.book_author;
        public static final int drawer_title_container = com.fennovel.xsbrowser.R.id.drawer_title_container;
        public static final int drawer_click_area = com.fennovel.xsbrowser.R.id.drawer_click_area;
        public static final int catalog_item_divider = com.fennovel.xsbrowser.R.id.catalog_item_divider;
        public static final int reader_drawer_header = com.fennovel.xsbrowser.R.id.reader_drawer_header;
        public static final int novel_reader_catalog_item_title = com.fennovel.xsbrowser.R.id.novel_reader_catalog_item_title;
        public static final int novel_reader_catalog_item_remark = com.fennovel.xsbrowser.R.id.novel_reader_catalog_item_remark;
        public static final int novel_reader_catalog_item_lock = com.fennovel.xsbrowser.R.id.novel_reader_catalog_item_lock;
        public static final int novel_reader_catalog_list = com.fennovel.xsbrowser.R.id.novel_reader_catalog_list;
        public static final int novel_reader_menu_top = com.fennovel.xsbrowser.R.id.novel_reader_menu_top;
        public static final int novel_reader_menu_bottom = com.fennovel.xsbrowser.R.id.novel_reader_menu_bottom;
    }

    public static final class layout {
        public static final int page_novel_reader_over_guide = com.fennovel.xsbrowser.R.layout.page_novel_reader_over_guide;
        public static final int novel_reader_catalog_item = com.fennovel.xsbrowser.R.layout.novel_reader_catalog_item;
        public static final int novel_reader_catalog = com.fennovel.xsbrowser.R.layout.novel_reader_catalog;
        public static final int novel_reader_tips = com.fennovel.xsbrowser.R.layout.novel_reader_tips;
        public static final int novel_reader_menu = com.fennovel.xsbrowser.R.layout.novel_reader_menu;
    }

    public static final class string {
        public static final int tips_first_chapter = com.fennovel.xsbrowser.R.string.tips_first_chapter;
        public static final int tips_last_chapter = com.fennovel.xsbrowser.R.string.tips_last_chapter;
    }

    public static final class drawable {
        public static final int icon_back_white = com.fennovel.xsbrowser.R.drawable.icon_back_white;
        public static final int icon_back_yellow = com.fennovel.xsbrowser.R.drawable.icon_back_yellow;
        public static final int icon_back_green = com.fennovel.xsbrowser.R.drawable.icon_back_green;
        public static final int icon_back_blue = com.fennovel.xsbrowser.R.drawable.icon_back_blue;
        public static final int icon_back_black = com.fennovel.xsbrowser.R.drawable.icon_back_black;
        public static final int icon_more_dark_theme = com.fennovel.xsbrowser.R.drawable.icon_more_dark_theme;
        public static final int icon_more_normal_theme = com.fennovel.xsbrowser.R.drawable.icon_more_normal_theme;
        public static final int bg_page_turning_mode_white = com.fennovel.xsbrowser.R.drawable.bg_page_turning_mode_white;
        public static final int bg_page_turning_mode_yellow = com.fennovel.xsbrowser.R.drawable.bg_page_turning_mode_yellow;
        public static final int bg_page_turning_mode_green = com.fennovel.xsbrowser.R.drawable.bg_page_turning_mode_green;
        public static final int bg_page_turning_mode_blue = com.fennovel.xsbrowser.R.drawable.bg_page_turning_mode_blue;
        public static final int bg_page_turning_mode_black = com.fennovel.xsbrowser.R.drawable.bg_page_turning_mode_black;
        public static final int seek_bar_thumb_white = com.fennovel.xsbrowser.R.drawable.seek_bar_thumb_white;
        public static final int seek_bar_thumb_yellow = com.fennovel.xsbrowser.R.drawable.seek_bar_thumb_yellow;
        public static final int seek_bar_thumb_green = com.fennovel.xsbrowser.R.drawable.seek_bar_thumb_green;
        public static final int seek_bar_thumb_blue = com.fennovel.xsbrowser.R.drawable.seek_bar_thumb_blue;
        public static final int seek_bar_thumb_black = com.fennovel.xsbrowser.R.drawable.seek_bar_thumb_black;
    }
}
