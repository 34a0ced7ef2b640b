/*
 * Fragment whose view is the root of its view-binding layout, inflated unattached because the
 * fragment manager adds it to the container itself.
 */
package com.belratia.app.ui.fragment.vod.shortvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belratia.app.databinding.HomeStatusViewpage2LayoutBinding

/**
 *    desc   : 首页精选短剧
 */
class HomeChoicenessShortVideoFrgmt : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HomeStatusViewpage2LayoutBinding.inflate(inflater, container, false).root
    }
}
