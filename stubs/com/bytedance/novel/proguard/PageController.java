// Stand-in for the novel SDK's page controller of a reader client: c() is the page on screen.
package com.bytedance.novel.proguard;

public class PageController {
    private final ReaderContext client;

    public PageController(ReaderContext client) {
        this.client = client;
    }

    public PageData c() {
        return client.getCurrentPage();
    }
}
