// Stand-in for hjq's Toaster library (com.hjq.toast): short toasts from any thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {

    private static Application sApplication;

    private Toaster() {}

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        Context context = sApplication != null ? sApplication : Utils.getApp();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
