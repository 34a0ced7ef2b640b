// Stand-in for Volcengine VOD SceneKit (com.bytedance.volc.vod.scenekit): the registry of the video options the app reads.
package com.bytedance.volc.vod.scenekit;

import com.bytedance.volc.vod.settingskit.Option;

import java.util.HashMap;
import java.util.Map;

public final class VideoSettings {

    public static final String SHORT_VIDEO_PLAYBACK_COMPLETE_ACTION = "short_video_playback_complete_action";

    private static final Map<String, Option> OPTIONS = new HashMap<>();

    static {
        OPTIONS.put(SHORT_VIDEO_PLAYBACK_COMPLETE_ACTION, new Option(SHORT_VIDEO_PLAYBACK_COMPLETE_ACTION, Integer.class, 0));
    }

    private VideoSettings() {}

    public static Option option(String key) {
        Option option = OPTIONS.get(key);
        if (option == null) throw new IllegalArgumentException("Unknown video setting: " + key);
        return option;
    }

    public static int intValue(String key) {
        return option(key).intValue();
    }
}
