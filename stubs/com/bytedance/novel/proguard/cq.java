// Stand-in for the novel SDK's docker component (obfuscated cq).
package com.bytedance.novel.proguard;

public class cq {
}
