// Stand-in for the novel SDK's resource request (obfuscated cc).
package com.bytedance.novel.proguard;

public class cc_2 {
}
