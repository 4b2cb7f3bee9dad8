// Stand-in for the novel SDK's data-source table: keeps the default source it is given.
package com.bytedance.novel.data.source;

public final class NovelDataSource {
    private static DataSource defaultSource;

    private NovelDataSource() {
    }

    public static void setDefaultSource(DataSource source) {
        defaultSource = source;
    }

    public static DataSource getDataSource(String key) {
        return defaultSource;
    }
}
