// Stand-in for the sign-in service: the phone number entered becomes the signed-in user (no server).
package com.belratia.app.ui.activity.user

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belratia.app.R
import com.belratia.app.app.AppActivity
import com.belratia.app.manager.UserManager
import com.belratia.app.model.user.DKUserTokenInfo
import com.google.gson.JsonObject
import com.hjq.gson.factory.GsonFactory

class LoginActivity : AppActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun initView() {
        setOnClickListener(R.id.btn_login_commit)
    }

    override fun initData() {}

    override fun onClick(view: View) {
        if (view.id != R.id.btn_login_commit) return
        val phone = findViewById<EditText>(R.id.et_login_phone).text.toString().trim()
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return
        }
        // the token JSON {"c": phone, "t": phone}, built escaped
        val token = JsonObject().apply {
            addProperty("c", phone)
            addProperty("t", phone)
        }
        UserManager.saveUserTokenInfo(GsonFactory.getSingletonGson().fromJson(token, DKUserTokenInfo::class.java))
        setResult(RESULT_OK)
        finish()
    }
}
