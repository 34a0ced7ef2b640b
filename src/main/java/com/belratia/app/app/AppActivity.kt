/*
 * Base Activity that runs a fixed setup sequence from onCreate: content view, title bar listener
 * and immersive status bar, then views, data, observers and events. It finds the TitleBar by
 * searching the content view tree and caches it once found. It also offers a reusable
 * non-cancelable progress dialog, delayed posts on a main-thread Handler, and keyboard and toast
 * helpers. onDestroy dismisses the dialog and drops pending posts.
 */
package com.belratia.app.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.belratia.app.action.TitleBarAction
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.base.action.ClickAction
import com.hjq.toast.Toaster

/**
 *    desc   : Activity 业务基类
 */
abstract class AppActivity : AppCompatActivity(), TitleBarAction, ClickAction {

    /** 标题栏对象 */
    private var titleBar: TitleBar? = null

    /** 加载对话框 */
    private var loadingDialog: BaseDialog? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the window exists before initLayout sets the content.
        initActivity()
    }

    /**
     * The order matters: initView needs the inflated layout, and initData, initObserver and
     * initEvent normally rely on the views it set up.
     */
    open fun initActivity() {
        initLayout()
        initView()
        initData()
        initObserver()
        initEvent()
    }

    /** 获取布局 ID */
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun initObserver() {}

    open fun initEvent() {}

    protected open fun initLayout() {
        // A layout id of zero or less skips setContentView, which leaves subclasses free to set
        // their own content, for example through view binding.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        }
        // Must come after setContentView, because the TitleBar is found inside the content view
        // that call creates.
        getTitleBar()?.setOnTitleBarListener(this)
        // 初始化沉浸式状态栏
        createStatusBarConfig().init()
        getTitleBar()?.let { ImmersionBar.setTitleBar(this, it) }
    }

    /** 状态栏沉浸的配置 */
    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont())
    }

    /** 状态栏字体深色模式 */
    open fun isStatusBarDarkFont(): Boolean = false

    override fun getTitleBar(): TitleBar? {
        // Caches only a found bar; while none exists, every call searches the tree again.
        if (titleBar == null) {
            titleBar = obtainTitleBar(findViewById(android.R.id.content))
        }
        return titleBar
    }

    /**
     * Depth-first search that returns the first TitleBar in child order, including those nested
     * inside child groups.
     */
    private fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        group ?: return null
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is TitleBar) return view
            if (view is ViewGroup) obtainTitleBar(view)?.let { return it }
        }
        return null
    }

    /**
     * The title bar's left button acts as the system back action.
     */
    override fun onLeftClick(titleBar: TitleBar) {
        onBackPressed()
    }

    fun toast(text: CharSequence?) {
        Toaster.show(text)
    }

    /** 显示加载对话框 */
    fun showDialog() {
        // Showing a dialog on a finishing or destroyed Activity would fail, so the call is ignored
        // then.
        if (isFinishing || isDestroyed) return
        // Reuses the one dialog across calls; it holds a plain ProgressBar and cannot be dismissed
        // by the user.
        val dialog = loadingDialog ?: BaseDialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
        loadingDialog = dialog
        if (!dialog.isShowing) dialog.show()
    }

    /** 隐藏加载对话框 */
    fun hideDialog() {
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean {
        return handler.postDelayed(runnable, delayMillis)
    }

    fun getBoolean(name: String): Boolean {
        return intent.getBooleanExtra(name, false)
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View?) {
        view ?: return
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        hideDialog()
        // Removes every pending runnable posted through postDelayed so none runs after the
        // Activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
