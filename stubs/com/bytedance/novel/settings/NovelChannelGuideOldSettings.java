// Stand-in for the novel SDK's old channel guide settings section.
package com.bytedance.novel.settings;

import h.novel.settings.EnableConfig;

public interface NovelChannelGuideOldSettings {
    EnableConfig config();
}
