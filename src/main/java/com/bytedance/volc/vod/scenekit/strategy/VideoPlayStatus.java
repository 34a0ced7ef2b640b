/*
 * Reads and stores the short-video playback-complete action as an integer setting through
 * VideoSettings.
 */
package com.bytedance.volc.vod.scenekit.strategy;

import com.bytedance.volc.vod.scenekit.VideoSettings;
import com.bytedance.volc.vod.settingskit.Option;

public class VideoPlayStatus {


    public static int getShortVideoPlaybackCompleteAction() {
        return VideoSettings.intValue("short_video_playback_complete_action");
    }

        public static void setShortVideoPlaybackCompleteAction(int videoPlaybackCompleteAction) {
        // Looks up the option by the same key the getter reads and saves the value into its user
        // values.
        Option option = VideoSettings.option("short_video_playback_complete_action");
        option.userValues().saveValue(option, videoPlaybackCompleteAction);
    }

}
