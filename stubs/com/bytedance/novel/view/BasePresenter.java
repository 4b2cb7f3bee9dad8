// Stand-in for the novel SDK's page presenter: holds its page until destroyed.
package com.bytedance.novel.view;

public class BasePresenter {
    private Object view;

    public BasePresenter(Object view) {
        this.view = view;
    }

    public Object getView() {
        return view;
    }

    public void destroy() {
        view = null;
    }
}
