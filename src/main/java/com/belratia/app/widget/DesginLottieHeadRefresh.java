/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library as a ViewGroup holding a
 * single LottieAnimationView. The refresh layout drives it: onStateChanged shows, hides, rescales
 * or rewinds the animation view, onStartAnimator starts looping playback, and onFinish stops and
 * hides it. The animation source is set through one of the setAnimationViewJson overloads.
 * onMeasure sizes the child to a fixed square, and onLayout centres it horizontally at the top.
 */
package com.belratia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class DesginLottieHeadRefresh extends ViewGroup implements RefreshHeader {

    @VisibleForTesting
    private static final int CIRCLE_DIAMETER = 160;
    /**
     * Side of the square animation view in pixels, which is CIRCLE_DIAMETER scaled by screen
     * density, so density 2.0 gives 320.
     */
    private int mCircleDiameter;
    private LottieAnimationView mAnimationView;
    private String asset_loading_json = "desgin/newAnimation.json"; // 加载动画名称

    private RefreshState mState;

    public DesginLottieHeadRefresh(Context context) {
        this(context, null);
    }
    public DesginLottieHeadRefresh(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    private void initView(Context context) {
        // The product is truncated to int, so density 2.75 gives 440 pixels.
        mCircleDiameter = (int) (CIRCLE_DIAMETER * getResources().getDisplayMetrics().density);
        mAnimationView = new LottieAnimationView(context);
        // The view starts hidden and set to loop; onStateChanged makes it visible only once a pull
        // begins.
        mAnimationView.setVisibility(View.GONE);
        mAnimationView.loop(true);
        addView(mAnimationView);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Asks the layout to keep the header fixed in front of the content instead of scrolling it
        // with the drag.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        super.invalidateDrawable(drawable);
    }
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mState = newState;

        // States not listed here, such as Refreshing, leave visibility and scale unchanged.
        switch (newState) {
            case PullDownToRefresh:
                mAnimationView.setVisibility(View.VISIBLE);
                // Resets the position and animates the scale back to 1, undoing the shrink to 0
                // applied by PullDownCanceled or onFinish.
                mAnimationView.setTranslationY(0);
                mAnimationView.animate().scaleX(1).scaleY(1);
                break;
            case ReleaseToRefresh:
                mAnimationView.setVisibility(View.VISIBLE);
                break;
            case RefreshFinish:
                mAnimationView.setVisibility(View.GONE);
                break;
            case None:
                mAnimationView.setVisibility(View.GONE);
                // Rewinds to the first frame so the next pull starts the animation from the
                // beginning.
                mAnimationView.setFrame(0);
                mAnimationView.setProgress(0);
                break;
            case PullDownCanceled:
                mAnimationView.setVisibility(View.GONE);
                mAnimationView.animate().scaleX(0).scaleY(0);
                break;
        }

    }


    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Called when the layout starts refreshing; playback repeats because initView set
        // loop(true).
        mAnimationView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stops playback, clears any view animation attached by setAnimationViewJson(Animation),
        // hides the view and shrinks it to 0 so that the next PullDownToRefresh scales it back up.
        if (mAnimationView != null) {
            mAnimationView.cancelAnimation();
            mAnimationView.clearAnimation();
            mAnimationView.setVisibility(GONE);
            mAnimationView.animate().scaleX(0).scaleY(0);
        }
        // SmartRefreshLayout treats the returned value as milliseconds to wait for a finishing
        // animation, and 0 asks for none.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * None of these overloads starts playback; that happens in onStartAnimator.
     */
    public void setAnimationViewJson(@RawRes int animRaw) {
        mAnimationView.setAnimation(animRaw);
    }

    public void setAnimationViewJson(String animName) {
        mAnimationView.setAnimation(animName);
    }

    /**
     * This resolves to View.setAnimation, which attaches an android.view.animation.Animation
     * rather than loading a Lottie composition.
     */
    public void setAnimationViewJson(Animation anim) {
        mAnimationView.setAnimation(anim);
    }





    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        final int width = getMeasuredWidth();
        View child = mAnimationView;
        final int childWidth = child.getMeasuredWidth();
        final int childHeight = child.getMeasuredHeight();
        // Centres the child: with a width of 1080 and a 320-pixel child, childLeft is 540 - 160 =
        // 380.
        final int childLeft = (width / 2) - (childWidth / 2);
        final int childTop = 0;
        // Only the upper half of the animation view is laid out
        child.layout(childLeft, childTop, childLeft + childWidth, childTop + (childHeight/ 2));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The header takes the full size offered by both measure specs, whatever their mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));


        // EXACTLY specs force the child to the mCircleDiameter square regardless of the
        // animation's own size.
        mAnimationView.measure(
                MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY)
        );
    }

}
