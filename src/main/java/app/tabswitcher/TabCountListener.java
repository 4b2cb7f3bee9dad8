package app.tabswitcher;

/**
 * Receives the total tab count whenever it changes.
 */
public interface TabCountListener {
    /**
     * 标签数量已更改
     * @param count 当前标签总数
     */
    void onCountChanged(int count);
}
