/*
 * Base for tab fragments; each one must supply loadData.
 */
package com.fennovel.xsbrowser.browser.tabs;

import com.dorromex.baselib.base.BaseFragment;

public abstract class BaseTabFragment extends BaseFragment {

    public abstract void loadData();
}
