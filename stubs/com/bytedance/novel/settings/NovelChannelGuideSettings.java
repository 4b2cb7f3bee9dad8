// Stand-in for the novel SDK's channel guide settings section.
package com.bytedance.novel.settings;

import h.novel.settings.GuideConfig;

public interface NovelChannelGuideSettings {
    GuideConfig config();
}
