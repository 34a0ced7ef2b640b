// Stand-in for the Pangle/CSJ ad SDK (TTAdSdk): init by app id, a splash load that never fills,
// and a reward-video load that fills with a blank ad. No network; callbacks arrive on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    public interface InitCallback { void success(); void fail(int code, String msg); }

    public interface Callback { void success(); void fail(int code, String msg); }

    public interface SplashListener { void onError(int code, String msg); }

    public interface RewardLoadListener { void onError(int code, String msg); void onLoaded(RewardVideoAd ad); void onCached(RewardVideoAd ad); }

    public interface RewardInteractionListener {
        void onError(int code, String msg);
        void onShow();
        void onClick();
        void onRewardVerify(boolean verified);
        void onVideoComplete();
        void onClose();
    }

    public static final int ERROR_NO_FILL = 20001;
    public static final int ERROR_APP_ID = 4000;
    public static final int ERROR_NOT_INIT = 4001;
    public static final int ERROR_SLOT_ID = 4002;
    public static final int ERROR_SHOWN = 4003;

    private static volatile String appId;

    private TTAdSdk() {}

    public static void init(Context context, String appId, InitCallback callback) {
        boolean ok = !TextUtils.isEmpty(appId == null ? null : appId.trim());
        TTAdSdk.appId = ok ? appId : null;
        if (callback == null) return;
        post(() -> { if (ok) callback.success(); else callback.fail(ERROR_APP_ID, "app id is empty"); });
    }

    public static boolean isInitSuccess() { return appId != null; }

    /** Asks for a splash ad of the accepted size; this stand-in has no inventory, so it answers no fill. */
    public static void loadSplash(Context context, String slotId, int width, int height, SplashListener listener) {
        int code = loadError(slotId);
        post(() -> {
            if (code != 0) listener.onError(code, message(code));
            else listener.onError(ERROR_NO_FILL, "no fill");
        });
    }

    public static void loadRewardVideo(Context context, String slotId, RewardLoadListener listener) {
        int code = loadError(slotId);
        post(() -> {
            if (code != 0) { listener.onError(code, message(code)); return; }
            RewardVideoAd ad = new RewardVideoAd(slotId);
            listener.onLoaded(ad);
            listener.onCached(ad);
        });
    }

    /** A blank reward video: showing it "plays" instantly and reports the whole watch once; the viewer closes it a second later. */
    public static final class RewardVideoAd {
        private final String slotId;
        private boolean shown;

        RewardVideoAd(String slotId) { this.slotId = slotId; }

        public String getSlotId() { return slotId; }

        public void show(Activity activity, RewardInteractionListener listener) {
            boolean again = shown;
            shown = true;
            post(() -> {
                if (again) { listener.onError(ERROR_SHOWN, "ad already shown"); return; }
                listener.onShow();
                listener.onRewardVerify(true);
                listener.onVideoComplete();
                new Handler(Looper.getMainLooper()).postDelayed(listener::onClose, 1000);
            });
        }
    }

    private static int loadError(String slotId) {
        if (!isInitSuccess()) return ERROR_NOT_INIT;
        return TextUtils.isEmpty(slotId) ? ERROR_SLOT_ID : 0;
    }

    private static String message(int code) {
        return code == ERROR_NOT_INIT ? "sdk not initialised" : "slot id is empty";
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
