// Stand-in for the novel SDK's page drawing arguments (obfuscated pa): a() is the page's container.
package com.bytedance.novel.proguard;

import android.view.ViewGroup;

public class pa {
    private final ViewGroup page;

    public pa(ViewGroup page) {
        this.page = page;
    }

    public ViewGroup a() {
        return page;
    }
}
