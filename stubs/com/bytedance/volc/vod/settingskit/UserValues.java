// Stand-in for Volcengine VOD settingskit (com.bytedance.volc.vod.settingskit): user values of options, kept in SharedPreferences.
package com.bytedance.volc.vod.settingskit;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class UserValues {

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("volc_vod_settings", Context.MODE_PRIVATE);
    }

    public void saveValue(Option option, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(option.key);
        } else if (value instanceof Integer && option.type == Integer.class) {
            editor.putInt(option.key, (Integer) value);
        } else {
            throw new IllegalArgumentException(option.key + " takes " + option.type.getSimpleName() + ", not " + value);
        }
        editor.apply();
    }

    public Object getValue(Option option) {
        return preferences().getAll().get(option.key);
    }
}
