package com.fennovel.xsbrowser.browser.setting;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.widget.TitleBar;
import com.fennovel.xsbrowser.R;

import app.settings.SettingsManager;

/**
 * Settings from the menu's 设置: the page font size (levels 1-4) and the page mode (1 mobile,
 * 2 desktop). Open pages apply a choice through their settings listener and reload.
 */
@Route(path = "/browser/setting")
public class SettingActivity extends BaseActivity {

    /** The font-size choices, by level from 1. */
    private static final int[] FONT_SIZES = {R.id.rb_font_small, R.id.rb_font_standard,
            R.id.rb_font_large, R.id.rb_font_largest};

    public RadioGroup fontSizeGroup;
    public RadioGroup pageModeGroup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TitleBar titleBar = findViewById(R.id.title_bar);
        fontSizeGroup = findViewById(R.id.rg_font_size);
        pageModeGroup = findViewById(R.id.rg_page_mode);
        titleBar.setLeftButtonClickListener(this::finish);

        // The current values are shown before the listeners are set, so showing them sets nothing.
        int level = SettingsManager.getInstance().getFontSizeLevel();
        // A level outside 1 to 4 leaves no choice checked. For example, level 3 checks
        // FONT_SIZES[2].
        if (level >= 1 && level <= FONT_SIZES.length) {
            fontSizeGroup.check(FONT_SIZES[level - 1]);
        }
        // Any page mode other than 2 is shown as mobile.
        pageModeGroup.check(SettingsManager.getInstance().getUaType() == 2 ? R.id.rb_page_desktop : R.id.rb_page_mobile);

        fontSizeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // An id that is not in FONT_SIZES, such as -1 after a clear, saves nothing.
            for (int i = 0; i < FONT_SIZES.length; i++) {
                if (FONT_SIZES[i] == checkedId) {
                    SettingsManager.getInstance().setFontSizeLevel(i + 1);
                }
            }
        });
        // Any choice other than desktop saves 1.
        pageModeGroup.setOnCheckedChangeListener((group, checkedId) ->
                SettingsManager.getInstance().setPageMode(checkedId == R.id.rb_page_desktop ? 2 : 1));
    }
}
