// Stand-in for the novel SDK's cloud-config resource (obfuscated br).
package com.bytedance.novel.proguard;

public class br {
}
