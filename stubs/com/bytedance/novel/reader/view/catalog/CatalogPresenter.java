// Stand-in for the novel SDK's presenter of the reader's catalog drawer.
package com.bytedance.novel.reader.view.catalog;

import com.bytedance.novel.view.BasePresenter;

public class CatalogPresenter extends BasePresenter {
    public CatalogPresenter(Object view) {
        super(view);
    }
}
