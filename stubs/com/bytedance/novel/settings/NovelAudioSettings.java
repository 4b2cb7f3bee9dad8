// Stand-in for the novel SDK's audio settings section.
package com.bytedance.novel.settings;

import h.novel.settings.AudioConfig;

public interface NovelAudioSettings {
    AudioConfig config();
}
