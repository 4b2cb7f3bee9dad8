// Stand-in for the novel SDK's resource response (obfuscated ce).
package com.bytedance.novel.proguard;

public class ce {
}
