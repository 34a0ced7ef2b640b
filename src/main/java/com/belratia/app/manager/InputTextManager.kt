/*
 * Enables a main view only while every watched TextView has text and an optional listener agrees.
 * The Builder collects the fields, the main view and the listener. build() attaches the manager as
 * a TextWatcher to each field and checks the state at once. After that, every text change calls
 * notifyChanged again.
 */
package com.belratia.app.manager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 *    desc   : 输入框监听：所有输入框都有内容且监听同意时主按钮才可用
 */
class InputTextManager private constructor(private val main: View) : TextWatcher {

    companion object {
        /**
         * The Activity is held by the Builder but the enabled state depends only on the views
         * given.
         */
        fun with(activity: Activity): Builder = Builder(activity)
    }

    private val views: MutableList<TextView> = ArrayList()
    private var listener: OnInputTextListener? = null

    private fun addViews(views: List<TextView>) {
        this.views.addAll(views)
        views.forEach { it.addTextChangedListener(this) }
        // Sets the initial enabled state so the button is right before any typing happens.
        notifyChanged()
    }

    /** 重新判断主按钮是否可用 */
    fun notifyChanged() {
        val filled = views.all { it.text.toString().isNotEmpty() }
        // An empty field list counts as filled, and a null listener counts as agreeing; because of
        // short-circuiting, the listener is asked only when every field has text. Example: two
        // fields with one empty disables the button without calling the listener.
        main.isEnabled = filled && (listener?.onInputChange(this) ?: true)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        notifyChanged()
    }

    class Builder(private val activity: Activity) {
        private val views: MutableList<TextView> = ArrayList()
        private var main: View? = null
        private var listener: OnInputTextListener? = null

        fun addView(view: TextView): Builder = apply { views.add(view) }

        fun setMain(view: View): Builder = apply { main = view }

        fun setListener(listener: OnInputTextListener): Builder = apply { this.listener = listener }

        fun build(): InputTextManager {
            // A missing main view throws IllegalArgumentException.
            val manager = InputTextManager(main ?: throw IllegalArgumentException("main view is null"))
            manager.listener = listener
            manager.addViews(views)
            return manager
        }
    }

    interface OnInputTextListener {
        /** 输入发生了变化，返回主按钮是否可用 */
        fun onInputChange(manager: InputTextManager?): Boolean
    }
}
