/*
 * Resolves color resource ids to ARGB ints, either against the application context or against a
 * given context.
 */
package org.melvorix.slots.util

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader

object ColorUtils {
    @JvmStatic
    fun getAppColor(@ColorRes colorId: Int) = ContextCompat.getColor(
            ApplicationLoader.instance,
            colorId
    )

    fun getColor(context: Context, @ColorRes colorId: Int) = ContextCompat.getColor(
        context,
        colorId
    )

    /**
     * The color is blended halfway toward R.color.white. If white is 0xFFFFFFFF, red 0xFFFF0000
     * becomes 0xFFFF7F7F, since 127.5 is truncated to 127.
     */
    fun getLightColor(@ColorRes colorId: Int) =
            androidx.core.graphics.ColorUtils.blendARGB(getAppColor(colorId), getAppColor(R.color.white), 0.5f)
}
