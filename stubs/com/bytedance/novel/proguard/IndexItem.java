// Stand-in for the novel SDK's catalog entry base.
package com.bytedance.novel.proguard;

public class IndexItem {
}
