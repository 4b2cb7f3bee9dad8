// Stand-in for the novel SDK's pangolin image loader (obfuscated fv).
package com.bytedance.novel.proguard;

public class fv extends ck {
}
