/*
 * Wraps an inflated SeekBar as a video progress bar that converts between playback positions and
 * bar progress. The player pushes in the total duration, the current position and the buffered
 * percentage. While a drag is flagged by mTouchSeeking, position updates no longer move the thumb.
 * Drag start, movement and release are converted back to positions and reported to an optional
 * OnUserSeekListener, and the release reports both the start and end positions.
 */
package com.belratia.app.widget.video.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.belratia.app.R;

public class  CustomMediaSeekBar extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {

    public CustomMediaSeekBar(Context context) {
        this(context, null);
    }

    public CustomMediaSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMediaSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.vevod_vod_media_player_seekbar, this);
        seekBar = findViewById(R.id.vevod_seekBar);
        // Returning true consumes every touch event before the SeekBar's own touch handling, so
        // drags on the bar itself do not move it.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * 设置Text显示的类型
     */
    public void setTextVisibility(boolean displayFullTime) {

    }


    /**
     * 设置当前播放位置
     *
     * @param position
     */
    public void setCurrentPosition(long position) {
        currentPosition = position;
        if (!mTouchSeeking) {
            // Scales the position by the duration into bar units: with duration 250000 and max
            // 250, position 125000 gives progress 125.
            int progress = (int) ((float) position / mDuration * seekBar.getMax());
            seekBar.setProgress(progress);
        }
    }

    /**
     * 设置视频总时长
     *
     * @param duration
     */
    public void setDuration(long duration) {
        mDuration = duration;
        // Uses one bar unit per 1000 duration units but never fewer than 100 units, so duration
        // 250000 gives max 250 and duration 60000 gives 100.
        seekBar.setMax(Math.max((int) (duration / 1000), 100));
    }

    /**
     * 更新buffer
     *
     * @param percent
     */
    public void setCachePercent(int percent) {
        // Converts a 0-100 percentage into bar units, so 40 percent with max 250 gives secondary
        // progress 100.
        seekBar.setSecondaryProgress((int) (percent * (seekBar.getMax() / 100f)));
    }

    /**
     * 使能/禁止拖动
     *
     * @param enabled
     */
    public void setSeekEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }
    /**
     * Bar progress captured when a drag begins, kept so that onStopTrackingTouch can report where
     * the drag started.
     */
    int mStartSeekProgress = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Every action asks the parents not to intercept, so a scrolling container cannot take
        // over the gesture; the event then gets default handling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                requestDisallowInterceptTouchEvent(true);

                break;
            case MotionEvent.ACTION_UP:
                requestDisallowInterceptTouchEvent(true);
                break;
            default:
                requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Positions are reported only during a drag and only for changes made by the user.
        long position = (int) ((float) progress / seekBar.getMax() * mDuration);
        if (!mTouchSeeking) return;
        if (mOnUserSeekListener != null && fromUser) mOnUserSeekListener.onUserSeekPeeking(position);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A repeated start is ignored while a drag is already flagged.
        if (mTouchSeeking) return;
        mTouchSeeking = true;
        mStartSeekProgress = seekBar.getProgress();
        long position = (long) ((float) mStartSeekProgress / seekBar.getMax() * mDuration);
        if (mOnUserSeekListener != null) mOnUserSeekListener.onUserSeekStart(position);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!mTouchSeeking) return;
        mTouchSeeking = false;
        // Both ends are converted with the same scale: with max 250, start progress 50 and end
        // progress 125 at duration 250000 give 50000 and 125000.
        float st = (float) mStartSeekProgress / seekBar.getMax();
        float ed = (float) seekBar.getProgress() / seekBar.getMax();
        long start = (long) (st * mDuration);
        long end = (long) (ed * mDuration);
        if (mOnUserSeekListener != null) mOnUserSeekListener.onUserSeekStop(start, end);
    }

    /**
     * 主动释放触摸控制权
     *
     * @param touchSeeking
     */
    public void setTouchSeeking(boolean touchSeeking) {
        // Lets the player set or clear the drag flag directly; while it is true,
        // setCurrentPosition stops moving the thumb.
        mTouchSeeking = touchSeeking;
    }

    public long getDuration() {
        return mDuration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }


    public void setOnSeekListener(OnUserSeekListener listener) {
        mOnUserSeekListener = listener;
    }

    public interface OnUserSeekListener {

        /**
         * 用户拖动开始时回调
         *
         * @param startProgress 开始拖动点视频进度
         */
        void onUserSeekStart(long startProgress);

        /**
         * 用户拖动中
         *
         * @param progress 用户当前拖动位置视频进度
         */
        void onUserSeekPeeking(long progress);

        /**
         * 用户停止拖动回调
         *
         * @param progress 用户拖动松开时，视频进度
         */
        void onUserSeekStop(long startProgress, long progress);

    }

    private long mDuration;
    private final SeekBar seekBar;
    private boolean mTouchSeeking;
    private long currentPosition;
    private OnUserSeekListener mOnUserSeekListener;
}
