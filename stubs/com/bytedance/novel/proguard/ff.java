// Stand-in for the novel SDK's paging processor that the paging plugin adds (obfuscated ff).
package com.bytedance.novel.proguard;

public class ff extends qx {
}
