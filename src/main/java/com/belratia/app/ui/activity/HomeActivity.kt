/*
 * Hosts one fragment whose class name arrives in the intent. initData() builds that fragment
 * through the fragment factory and puts it into the container.
 */
package com.belratia.app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.belratia.app.R
import com.belratia.app.app.AppActivity

/**
 *    desc   : 首页，显示传入的 Fragment
 */
class HomeActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"

        fun start(context: Context, fragmentClass: Class<out Fragment>) {
            val intent = Intent(context, HomeActivity::class.java)
                .putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass.name)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.home_activity

    override fun initView() {}

    override fun initData() {
        val fragmentClass = intent.getStringExtra(INTENT_KEY_IN_FRAGMENT_CLASS) ?: return
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // the container, so returning here keeps a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.fl_home_container) != null) return
        // instantiate needs a public no-argument constructor on the named class.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass)
        supportFragmentManager.beginTransaction().replace(R.id.fl_home_container, fragment).commit()
    }
}
