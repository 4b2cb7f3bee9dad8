// Stand-in for the novel SDK's paging processor that the paging plugin adds (obfuscated fd).
package com.bytedance.novel.proguard;

public class fd extends qx {
}
