/*
 * Screen helpers: dpToPx scales dp by display density, and getVisibleDisplayHeight measures the
 * content view's visible window frame. Callers pass that height with the full height to
 * isKeyboardOpened.
 */
package app.ui.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}


fun Activity.getContentView(): View {
   return  findViewById(android.R.id.content)
}

fun Activity.getVisibleDisplayHeight(): Int {
    val rect  = Rect()
    getContentView().getWindowVisibleDisplayFrame(rect)
    return  rect.height()
}

// A height difference of more than 50dp is taken as an open soft keyboard
fun Activity.isKeyboardOpened(fullHeight:Int, visibleHeight : Int):Boolean{
    // At density 2.0, 50dp is 100px, so a full height of 1920 and a visible height of 1100 differ
    // by 820 and return true.
    return fullHeight - visibleHeight > dpToPx(50.0f).roundToInt()
}
