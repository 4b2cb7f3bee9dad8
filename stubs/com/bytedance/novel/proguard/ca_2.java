// Stand-in for the novel SDK's storage component (obfuscated ca).
package com.bytedance.novel.proguard;

public class ca_2 {
}
