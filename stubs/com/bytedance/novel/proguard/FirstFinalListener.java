// Stand-in for the novel SDK's pager listener: told when a turn runs past the first or last page.
package com.bytedance.novel.proguard;

public interface FirstFinalListener {
    void onFirst();

    void onFinal();
}
