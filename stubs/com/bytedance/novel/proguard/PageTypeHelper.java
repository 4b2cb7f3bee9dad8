// Stand-in for the novel SDK's page-type check.
package com.bytedance.novel.proguard;

public final class PageTypeHelper {
    private PageTypeHelper() {
    }

    public static boolean isNonContentPage(PageData page) {
        return page == null || !page.isContent();
    }
}
