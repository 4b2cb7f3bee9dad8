// Stand-in for the novel SDK's reader client (obfuscated gt; ReaderContext under its readable name).
package com.bytedance.novel.proguard;

public class gt extends ReaderContext {
}
