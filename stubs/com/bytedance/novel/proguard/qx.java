// Stand-in for the novel SDK's paging processor (obfuscated qx).
package com.bytedance.novel.proguard;

public class qx {
}
