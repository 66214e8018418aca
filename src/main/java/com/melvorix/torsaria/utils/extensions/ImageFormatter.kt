/*
 * Sizes image views as a percentage of the screen by changing their existing layout params in
 * place.
 */
package com.melvorix.torsaria.utils.extensions

import android.widget.ImageView
import org.melvorix.ui_common.utils.AndroidUtils

fun ImageView.scaleByWidthWithBack(percent: Int) {
    // Falls back to the background when no image drawable is set
    (drawable ?: background)?.let { drawable ->
        val width = (AndroidUtils.getScreenWidth(context) * (percent.toFloat() / 100)).toInt()
        // Keeps the drawable's aspect ratio: with a 1080 px screen and percent 50, the width is
        // 540, and a 200x100 drawable then gives a height of 270.
        val height = ((drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat()) * width).toInt()

        layoutParams.apply {
            this.width = width
            this.height = height
        }

    }
}


fun ImageView.setHeightByScreenSize(percent: Int) {
    // Only the height changes; the width keeps whatever the layout params already hold.
    layoutParams.apply {
        height = (AndroidUtils.getScreenHeight(context) * (percent.toFloat() / 100)).toInt()
    }
}
