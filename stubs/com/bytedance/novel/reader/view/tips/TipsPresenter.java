// Stand-in for the novel SDK's presenter of the reader's tips layer.
package com.bytedance.novel.reader.view.tips;

import com.bytedance.novel.view.BasePresenter;

public class TipsPresenter extends BasePresenter {
    public TipsPresenter(Object view) {
        super(view);
    }
}
