/*
 * Lets a screen expose its title bar and receive its clicks; the three callbacks do nothing by
 * default, so implementers override only those they use.
 */
package com.belratia.app.action

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 *    desc   : 标题栏意图
 */
interface TitleBarAction : OnTitleBarListener {

    fun getTitleBar(): TitleBar?

    override fun onLeftClick(titleBar: TitleBar) {}

    override fun onTitleClick(titleBar: TitleBar) {}

    override fun onRightClick(titleBar: TitleBar) {}
}
