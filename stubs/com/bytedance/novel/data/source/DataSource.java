// Stand-in for the novel SDK's book data source.
package com.bytedance.novel.data.source;

public class DataSource {
    public String getBookUrl() {
        return "";
    }
}
