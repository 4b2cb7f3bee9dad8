// Stand-in for the novel SDK's catalog source.
package com.bytedance.novel.proguard;

import java.util.List;

public interface IndexProvider<T> {
    List<CatalogItem> getIndex();
}
