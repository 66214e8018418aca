package org.melvorix.slots.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A colour resource resolved against the given context (and so its theme); ColorUtils does the
 * same against the application.
 */
object ContextColors {
    @ColorInt
    fun getColor(context: Context, @ColorRes colorId: Int): Int = ContextCompat.getColor(context, colorId)
}
