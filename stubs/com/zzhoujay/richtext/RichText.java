// Stand-in for zzhoujay's RichText library (com.zzhoujay.richtext): only the cache directory set-up.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public final class RichText {

    private static File sCacheDir;

    private RichText() {}

    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        dir.mkdirs();
        sCacheDir = dir;
    }
}
