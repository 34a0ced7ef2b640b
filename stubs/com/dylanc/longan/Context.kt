// Stand-in for DylanCai's Longan library (com.dylanc.longan): the Context colour helper.
package com.dylanc.longan

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
