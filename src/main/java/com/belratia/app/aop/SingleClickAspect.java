/*
 * Drops repeat calls to methods marked @SingleClick that arrive within the annotation's interval.
 * The first View argument identifies the click source; otherwise the receiver plus the full method
 * signature does. A single last-tag/last-time pair is shared by every annotated method, so a click
 * on a different source resets the window.
 */
package com.belratia.app.aop;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.util.Arrays;

/**
 *    desc   : 防重复点击切面：同一个 View（或同一个方法）在间隔内的再次点击被忽略
 */
@Aspect
public class SingleClickAspect {

    /** 最近一次点击的对象 */
    private Object mLastTag;

    /** 最近一次点击的时间 */
    private long mLastTime;

    @Around("execution(@com.belratia.app.aop.SingleClick * *(..)) && @annotation(singleClick)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        // Two-element list compared with equals(), so two calls match only when both the receiver
        // and the signature string are equal.
        Object tag = Arrays.asList(joinPoint.getThis(), joinPoint.getSignature().toLongString());
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                tag = arg;
                break;
            }
        }
        long now = SystemClock.uptimeMillis();
        // Example: with value 1000, the same view clicked at 0 ms and 400 ms skips the second
        // call; at 1200 ms it runs again.
        if (tag.equals(mLastTag) && now - mLastTime < singleClick.value()) {
            // The method body is skipped, and the caller receives null whatever the declared
            // return type.
            return null;
        }
        mLastTag = tag;
        mLastTime = now;
        return joinPoint.proceed();
    }
}
