package app.settings;

/**
 * 【设置变更监听器】
 * <p>
 * 用于监听应用内各项设置的变化，如页面模式、悬浮窗、字体大小、无痕模式等。
 * </p>
 */
public interface SettingsListener {

    /**
     * 页面模式发生变化时回调。
     */
    void onPageModeChanged(int pageMode);

    /**
     * 悬浮窗开关状态变化。
     */
    void onOverlayChanged(boolean enabled);

    /**
     * 字体大小变化时的回调。
     *
     * @param fontSize 当前字体大小等级
     */
    void onFontSizeChanged(int fontSize);

    /**
     *
     * 无痕模式切换
     */
    void onNoHistoryChanged(boolean enabled);
}
