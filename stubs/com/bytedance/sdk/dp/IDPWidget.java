// Stand-in for the ByteDance DP content SDK: a content widget hosted as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void scrollToTop();
}
