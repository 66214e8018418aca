package org.melvorix.ui_common.utils

import android.provider.Settings
import android.view.View

private const val ANIMATE_BY_SETTING_DURATION = 300L

/**
 * Shows or hides the view (hidden is GONE): with a short fade while the system animation scales
 * allow animations, as a plain switch when the user turned them off (either scale 0).
 */
fun View.animateViewBySetting(show: Boolean) {
    val resolver = context.contentResolver
    val animationsOn =
        Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f &&
            Settings.Global.getFloat(resolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f) != 0f
    animate().cancel()
    if (!animationsOn) {
        alpha = 1f
        visibility = if (show) View.VISIBLE else View.GONE
        return
    }
    if (show) {
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(ANIMATE_BY_SETTING_DURATION)
    } else {
        animate().alpha(0f).setDuration(ANIMATE_BY_SETTING_DURATION).withEndAction {
            visibility = View.GONE
            alpha = 1f
        }
    }
}
