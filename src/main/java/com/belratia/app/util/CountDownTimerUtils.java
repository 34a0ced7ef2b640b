/*
 * Wraps an Android CountDownTimer that counts down a number of seconds with one-second ticks,
 * forwarding each tick and the finish to a TimerListener. The constructor only builds the timer;
 * nothing runs until startTimer.
 */
package com.belratia.app.util;

import android.os.CountDownTimer;

public class CountDownTimerUtils {
    //自定义监听事件
    private TimerListener timerListener;

    private long totalTime;

    /**
     * @param totalTime 总时间，单位秒
     */
    public CountDownTimerUtils(long totalTime, TimerListener timerListener) {
        this.totalTime = totalTime;
        this.timerListener = timerListener;
        // 创建 countDownTimer，由 startTimer 启动
        createTimer(totalTime);
    }

    private CountDownTimer countDownTimer;

    public void cancleTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void createTimer(long surplusTime) {
        // Seconds become milliseconds plus 300, e.g. 60 gives 60300, so the first tick reads 60
        // whole seconds rather than 59.
        countDownTimer = new CountDownTimer(surplusTime * 1000 + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != timerListener) {
                    timerListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (null != timerListener) {
                    timerListener.onFinish();
                }
            }
        };
    }

    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cancelling first stops a countdown already running, so start begins again from the
            // full duration.
            countDownTimer.start();
        }
    }

    public void destoryTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Afterwards startTimer and cancleTimer do nothing until createTimer is called again.
            countDownTimer = null;
        }
    }

    public interface TimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
