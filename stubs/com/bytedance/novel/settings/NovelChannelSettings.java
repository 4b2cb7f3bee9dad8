// Stand-in for the novel SDK's channel settings section.
package com.bytedance.novel.settings;

import h.novel.settings.ChannelConfig;

public interface NovelChannelSettings {
    ChannelConfig getAllConfigs();
}
