package org.melvorix.ui_common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes

/**
 * Receiver form of [tintDrawableWithColor] (drawable.tintDrawableWithColor(context, colorRes)),
 * as the poker combination list calls it.
 */
fun Drawable?.tintDrawableWithColor(context: Context, @ColorRes color: Int) {
    tintDrawableWithColor(drawable = this, context = context, color = color)
}
