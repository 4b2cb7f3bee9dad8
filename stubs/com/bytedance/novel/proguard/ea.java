// Stand-in for the novel SDK's own reader module (obfuscated ea): registered by the docker; it has
// nothing to set up on the stand-in host.
package com.bytedance.novel.proguard;

import reader.flow.BaseModule;

public class ea extends BaseModule {
}
