/*
 * Shows a popup menu that slides in from the bottom. onCreate looks up every view, reflects
 * SettingsManager flags as selected states, wires the clicks and fills in user info. Each item
 * either opens an ARouter route, toggles a SettingsManager flag, opens a cache dialog, or hands
 * the action to the host through MenuListener. Every tap uploads a StatEvent with the item's name.
 * refreshCheckedStates, bindClickListeners and loadUserInfo use view fields that are assigned only
 * in onCreate, so they must not run before it.
 */
package app.menu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.other.CleanCacheDialog;
import com.dorromex.baselib.uc.bean.UserBean;

import app.login.UserManager;
import app.settings.SettingsManager;
import app.statistic.StatEvent;
import app.statistic.StatUploader;
import app.toast.ImageLoader;

public class MenuDialog extends Dialog {

    public RelativeLayout rootLayout;
    public LinearLayout bookmarkItem, addBookmarkItem, refreshItem, noHistoryItem, nightModeItem, noPictureItem, cleanCacheItem, downloadItem;
    public ImageView settingIcon;
    public ImageView accountIcon;
    public TextView settingLabel;
    public TextView accountLabel;
    public FrameLayout nightOverlay;

    public RelativeLayout userItem;
    public ImageView settingItem;

    public ImageView avatarView;
    public TextView userName;

    public ImageView accountBadge;

    public TextView modeText;
    public MenuListener listener;

    /**
     * Applies the popup_dialog style. No views exist until onCreate inflates the layout.
     */
    public MenuDialog(@NonNull Context context, boolean cancelable) {
        super(context, R.style.popup_dialog);
    }

    /**
     * noPictureItem follows isNightModeEnabled. nightModeItem and its label follow
     * isTrackingEnabled; while that flag is on, the label reads day mode so the item offers to
     * switch back.
     */
    public final void refreshCheckedStates() {
        if (SettingsManager.getInstance().isNoHistoryEnabled()) {
            noHistoryItem.setSelected(true);
        } else {
            noHistoryItem.setSelected(false);
        }
        if (SettingsManager.getInstance().isNightModeEnabled()) {
            noPictureItem.setSelected(true);
        } else {
            noPictureItem.setSelected(false);
        }
        if (SettingsManager.getInstance().isTrackingEnabled()) {
            nightModeItem.setSelected(true);
            modeText.setText("日间模式");
        } else {
            nightModeItem.setSelected(false);
            modeText.setText("夜间模式");
        }
    }

    /**
     * Logged-out users, or a missing user bean, leave the layout's default name and avatar in
     * place.
     */
    public final void loadUserInfo() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        UserBean data = UserManager.getInstance().getUserBean();
        if (data != null) {
            userName.setText(data.getName());
            ImageLoader.INSTANCE.loadImageUrl(avatarView, data.getAvatar());
        }
    }

    /**
     * Edits the attributes object returned by getWindow(); it runs in onCreate right after
     * setContentView.
     */
    public final void setFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    public void setMenuListener(MenuListener listener) {
        this.listener = listener;
    }

    public final void bindClickListeners() {
        bookmarkItem.setOnClickListener(v -> {
            ARouter.getInstance().build("/browser/bookmark").navigation();
            dismiss();

            StatEvent event = new StatEvent();
            event.setName("menu_bookmark_history");
            StatUploader.upload(event);
        });

        // Without a listener the dialog stays open, but the stat event is still uploaded.
        addBookmarkItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddBookmark();
                dismiss();
            }
            StatEvent event = new StatEvent();
            event.setName("menu_add_bookmark");
            StatUploader.upload(event);
        });

        refreshItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefresh();
                dismiss();
            }
            StatEvent event = new StatEvent();
            event.setName("menu_refresh");
            StatUploader.upload(event);
        });

        // No dismiss here, so the user sees the selection change in place.
        noHistoryItem.setOnClickListener(v -> {
            if (SettingsManager.getInstance().isNoHistoryEnabled()) {
                SettingsManager.getInstance().setNoHistory(false);
                noHistoryItem.setSelected(false);
            } else {
                SettingsManager.getInstance().setNoHistory(true);
                noHistoryItem.setSelected(true);
            }
            StatEvent event = new StatEvent();
            event.setName("menu_no_history");
            StatUploader.upload(event);

        });

        // The listener runs before the flag flips below, so it still sees the old value of
        // isTrackingEnabled. The dialog is dismissed whether or not a listener is set.
        nightModeItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNightModeToggle();
            }
            dismiss();

            if (SettingsManager.getInstance().isTrackingEnabled()) {
                SettingsManager.getInstance().setTrackingEnabled(false);
                nightModeItem.setSelected(false);
            } else {
                SettingsManager.getInstance().setTrackingEnabled(true);
                nightModeItem.setSelected(true);
            }

            StatEvent event = new StatEvent();
            event.setName("menu_night_mode");
            StatUploader.upload(event);
        });

        // The choice reads isNightModeEnabled, but the write goes to setOverlayEnabled.
        // refreshCheckedStates later shows this item from isNightModeEnabled.
        noPictureItem.setOnClickListener(v -> {
            dismiss();
            if (SettingsManager.getInstance().isNightModeEnabled()) {
                SettingsManager.getInstance().setOverlayEnabled(false);
                noPictureItem.setSelected(false);
            } else {
                SettingsManager.getInstance().setOverlayEnabled(true);
                noPictureItem.setSelected(true);
            }

            StatEvent event = new StatEvent();
            event.setName("menu_no_picture");
            StatUploader.upload(event);
        });

        cleanCacheItem.setOnClickListener(v -> {

            // Built from the item's context, because this dialog is dismissed right after.
            new CleanCacheDialog(cleanCacheItem.getContext()).show();
            dismiss();

            StatEvent event = new StatEvent();
            event.setName("menu_clean_cache");
            StatUploader.upload(event);
        });

        downloadItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ARouter.getInstance().build("/browser/downloader").navigation();

                StatEvent event = new StatEvent();
                event.setName("menu_download");
                StatUploader.upload(event);
            }
        });

        settingItem.setOnClickListener(v -> {
            dismiss();

            ARouter.getInstance().build("/browser/setting").navigation();

            StatEvent statEvent = new StatEvent();
            statEvent.setName("menu_setting");
            StatUploader.upload(statEvent);
        });

        // Logged in opens the profile page, otherwise starts login.
        userItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stat name differs by branch, and both branches dismiss afterwards.
                if (UserManager.getInstance().isLoggedIn()) {
                    UserManager.getInstance().openUserInfoPage();

                    StatEvent statEvent = new StatEvent();
                    statEvent.setName("menu_user_info");
                    StatUploader.upload(statEvent);

                } else {
                    UserManager.getInstance().startLogin(false);

                    StatEvent statEvent = new StatEvent();
                    statEvent.setName("menu_user_login");
                    StatUploader.upload(statEvent);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.dialog_main_menu);
        setFullScreen();
        rootLayout = findViewById(R.id.layout);
        bookmarkItem = findViewById(R.id.bookmark_item);
        addBookmarkItem = findViewById(R.id.add_bookmark_item);
        refreshItem = findViewById(R.id.refresh_item);
        noHistoryItem = findViewById(R.id.no_history_item);
        nightModeItem = findViewById(R.id.night_mode_item);
        noPictureItem = findViewById(R.id.no_picture_item);
        cleanCacheItem = findViewById(R.id.clean_cache_item);
        downloadItem = findViewById(R.id.download_item);
        settingIcon = findViewById(R.id.setting_icon);
        settingLabel = findViewById(R.id.setting_des);
        accountIcon = findViewById(R.id.account_icon);
        accountLabel = findViewById(R.id.account_des);
        nightOverlay = findViewById(R.id.night_overlay);
        settingItem = findViewById(R.id.setting);
        userItem = findViewById(R.id.user_info_item);
        avatarView = findViewById(R.id.user_icon);
        userName = findViewById(R.id.user_name);
        accountBadge = findViewById(R.id.account_anim);
        modeText = findViewById(R.id.mode_text);

        //判断是否处于夜间模式
        if (SettingsManager.getInstance().isTrackingEnabled()) {
            // The overlay uses the same isTrackingEnabled flag that drives nightModeItem and its
            // label.
            nightOverlay.setVisibility(View.VISIBLE);
        } else {
            nightOverlay.setVisibility(View.GONE);
        }

        //点击弹窗周边，dismiss弹窗
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //刷新菜单状态
        refreshCheckedStates();
        // The listeners and user info come after the view lookups, because they dereference those
        // fields.
        bindClickListeners();
        loadUserInfo();
    }

    @Override
    public void show() {
        super.show();
        // The slide animation is applied to the window after super.show().
        getWindow().setWindowAnimations(R.style.DialogSlideFromBottom);

    }

    /**
     * Callbacks run from click handlers on the main thread. onNightModeToggle fires before the
     * dialog flips the tracking flag.
     */
    public interface MenuListener {
        void onAddBookmark();

        void onRefresh();

        void onNightModeToggle();
    }
}
