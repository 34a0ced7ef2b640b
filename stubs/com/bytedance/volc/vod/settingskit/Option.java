// Stand-in for Volcengine VOD settingskit (com.bytedance.volc.vod.settingskit): a typed setting with a default and a saved user value.
package com.bytedance.volc.vod.settingskit;

public class Option {

    private static final UserValues USER_VALUES = new UserValues();

    public final String key;
    public final Class<?> type;
    public final Object defaultValue;

    public Option(String key, Class<?> type, Object defaultValue) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public UserValues userValues() {
        return USER_VALUES;
    }

    public int intValue() {
        Object value = userValues().getValue(this);
        return ((Number) (value != null ? value : defaultValue)).intValue();
    }
}
