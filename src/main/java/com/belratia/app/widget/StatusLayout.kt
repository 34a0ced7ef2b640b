/*
 * An overlay FrameLayout that inflates one status panel (animation, hint, retry button) lazily, on
 * the first show or background colour change. After that it only toggles the panel's visibility
 * and brings it to the front. The status property records the last requested state, but the
 * panel's contents are set separately through the icon, animation, hint and retry-text setters.
 * Those setters do nothing until the panel exists, so call show first. The retry listener is kept
 * in a field and read at click time, so it may be set before or after inflation.
 */
package com.belratia.app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.belratia.app.R

/**
 *    desc   : 状态布局（加载中、空数据、错误），盖在内容之上
 */
class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
    }

    /**
     * Null until initLayout runs; the three child view fields below are filled at the same moment.
     */
    private var mainLayout: ViewGroup? = null
    private var lottieView: LottieAnimationView? = null
    private var textView: TextView? = null
    private var retryView: TextView? = null
    private var listener: OnRetryListener? = null

    /** 当前状态 */
    var status: Int = STATUS_NONE
        private set

    fun show(status: Int) {
        this.status = status
        // The first call inflates and adds the panel; later calls reuse the same one.
        val layout = mainLayout ?: initLayout()
        layout.visibility = VISIBLE
        // Moves the panel above content children added after it, so it covers them.
        layout.bringToFront()
    }

    fun hide() {
        status = STATUS_NONE
        // Before any show, only the status is reset, because the view fields are still null.
        lottieView?.cancelAnimation()
        mainLayout?.visibility = GONE
    }

    /**
     * False until the first show, since mainLayout is null until then.
     */
    fun isShow(): Boolean = mainLayout?.visibility == VISIBLE

    fun setIcon(drawable: Drawable?) {
        lottieView?.run {
            cancelAnimation()
            setImageDrawable(drawable)
        }
    }

    fun setAnimResource(@RawRes id: Int) {
        lottieView?.run {
            setAnimation(id)
            if (!isAnimating) playAnimation()
        }
    }

    fun setHint(text: CharSequence?) {
        textView?.run {
            this.text = text
            // Null or empty text hides the hint line instead of leaving a blank gap.
            visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    /** 重试按钮的文字，为空时用默认文字 */
    fun setRetryText(text: CharSequence?) {
        if (!text.isNullOrEmpty()) retryView?.text = text
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        this.listener = listener
        // With no listener the button is hidden. Before inflation only the field is stored, and
        // initLayout applies the same rule when it creates the button.
        retryView?.visibility = if (listener == null) GONE else VISIBLE
    }

    fun setStatusBackgroundColor(@ColorInt color: Int) {
        (mainLayout ?: initLayout()).setBackgroundColor(color)
    }

    private fun initLayout(): ViewGroup {
        val layout = LayoutInflater.from(context).inflate(R.layout.widget_status_layout, this, false) as ViewGroup
        lottieView = layout.findViewById(R.id.lav_status_anim)
        textView = layout.findViewById(R.id.tv_status_text)
        retryView = layout.findViewById<TextView>(R.id.tv_status_retry).apply {
            // Reads the field when clicked, so a listener set after inflation is used.
            setOnClickListener { listener?.onRetry(this@StatusLayout) }
            visibility = if (listener == null) GONE else VISIBLE
        }
        // 拦截点击，防止点到下面的内容
        layout.isClickable = true
        // inflate with attachToRoot false still built layout params from this parent, so the panel
        // is added with its XML size.
        addView(layout)
        // Stored so that later show and background calls reuse this panel instead of inflating
        // another.
        mainLayout = layout
        return layout
    }

    /** 重试监听 */
    fun interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }
}
