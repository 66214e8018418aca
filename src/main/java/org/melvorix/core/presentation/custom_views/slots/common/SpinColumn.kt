/*
 * A reel column that reports its rows and wrapping, and takes pictures and per-row alpha flags.
 */
package org.melvorix.core.presentation.custom_views.slots.common

import android.graphics.drawable.Drawable

interface SpinColumn {
    val isInfinite: Boolean
    val rowCount: Int
    fun reset()
    fun setRes(res: Array<Drawable>)
    fun setAlphas(alpha: BooleanArray)
}
