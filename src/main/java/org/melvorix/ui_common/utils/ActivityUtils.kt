/*
 * Checks for a shown on-screen keyboard by comparing a given window height with the height of the
 * activity's visible display frame. A gap of more than 50 dp counts as shown.
 */
package org.melvorix.ui_common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

val Activity.visibleHeight: Int
    get() {
        val rect = Rect()
        this.contentView.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }

val Activity.contentView: View
    get() = findViewById(android.R.id.content)

/**
 * At density 2 the threshold is 100 px, so heights of 1800 and 1200 give a gap of 600 and return
 * true.
 */
fun Activity.isKeyboardShown(windowHeight: Int, visibleHeight: Int) =
        windowHeight - visibleHeight > dpToPx(50f).roundToInt()
