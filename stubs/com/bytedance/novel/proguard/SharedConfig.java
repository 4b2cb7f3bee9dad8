// Stand-in for the novel SDK's process-wide reader config.
package com.bytedance.novel.proguard;

public class SharedConfig {
}
