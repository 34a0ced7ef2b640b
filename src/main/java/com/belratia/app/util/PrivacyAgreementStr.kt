/*
 * Turns the privacy-notice string resource into styled text by parsing its HTML in legacy mode, so
 * anchor tags become clickable URL spans.
 */
package com.belratia.app.util

import androidx.core.text.HtmlCompat
import com.belratia.app.R
import com.belratia.app.app.AppApplication

object PrivacyAgreementStr {

    /** 隐私政策提示（带《用户协议》《隐私政策》链接） */
    fun getPrivacyStr(): CharSequence {
        val html = AppApplication.getInstance().getString(R.string.str_privacy_agreement_notice)
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
