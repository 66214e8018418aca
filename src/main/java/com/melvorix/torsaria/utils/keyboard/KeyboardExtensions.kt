/*
 * Helpers that detect the soft keyboard by comparing a caller-supplied total height with the
 * height of the window's visible display frame.
 */
package com.melvorix.torsaria.utils.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

fun Context.convertDpToPx(dp: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Activity.getRootView(): View {
    return findViewById(android.R.id.content)
}

fun Activity.getVisibleBoundsHeight(): Int {
    val localRect = Rect()
    // The visible frame excludes areas covered by system windows, so an open keyboard shrinks its
    // height.
    getRootView().getWindowVisibleDisplayFrame(localRect)
    return localRect.height()
}

fun Activity.isKeyboardOpen(totalHeight: Int, visibleHeight: Int): Boolean {
    val keyboardHeight = totalHeight - visibleHeight
    // The gap must exceed 50 dp in pixels; at density 3 that is 150 px, so a total of 1920 with
    // 1700 visible (a gap of 220) counts as open.
    val statusBarHeight = convertDpToPx(50f)
    return keyboardHeight > statusBarHeight.roundToInt()
}
