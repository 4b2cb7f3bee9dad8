// Stand-in for the Pangolin novel SDK: the marker its activities with a translucent window carry.
package com.bytedance.novel.proguard;

public interface TranslucentActivity {
}
