/*
 * Lets an activity draw under a transparent status bar. applyStatusBarOffset makes the bar
 * transparent, sets layout flags that extend content beneath it and moves the given view down by
 * the bar height, once per view, tracked through a view tag. setFullscreenFlags separately
 * overwrites the decor view's system UI visibility with a raw flag value.
 */
package app.ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import org.melvorix.ui_common.utils.getStatusBarHeight

object StatusBarHelper {
    fun setFullscreenFlags(activity: Activity) {
        val decorView: View = activity.getWindow().getDecorView()
        // setSystemUiVisibility replaces all existing visibility flags with this single value.
        decorView.setSystemUiVisibility(8)
    }

    fun applyStatusBarOffset(activity: Activity, needOffsetView: View) {
        addStatusBarOffset(activity, needOffsetView)
    }

    private fun addStatusBarOffset(activity: Activity, view: View) {
        // Transparency and layout flags are reapplied on every call, even when the view's margin
        // was already shifted.
        makeStatusBarTransparent(activity)
        // The tag marks views whose top margin was already shifted by the status bar height
        val isAddOffset: Boolean? = view.getTag(-123) as Boolean?
        if (isAddOffset == null || !isAddOffset)
        {
            // The view's layout params must be MarginLayoutParams, otherwise this cast throws.
            val lp: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
            // Example: a top margin of 16 px and a status bar height of 24 px give 40 px, and the
            // tag set below keeps a later call from raising it to 64.
            lp.setMargins(
                lp.leftMargin,
                lp.topMargin + getStatusBarHeight(activity),
                lp.rightMargin,
                lp.bottomMargin
            )
            view.setTag(-123, true)
        }
    }

    private fun makeStatusBarTransparent(activity: Activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT)
        // These flags let the layout extend under the status bar, which is why the view offset is
        // needed.
        activity.getWindow()
            .getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        val windowInsetsControllerCompat: WindowInsetsControllerCompat =
            WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
        // false requests light status bar icons, suited to dark content behind the transparent
        // bar.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false)
    }
}
