/*
 * A loading indicator that inflates its layout into itself on construction. It spins the iv_loader
 * image with the rotate animation from startRotation until stopRotation.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.progress_bar_game_pad.view.*
import org.melvorix.ui_common.AnimationResources
import org.melvorix.ui_common.LayoutRes

class ProgressBarWithGamePad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, LayoutRes.progress_bar_game_pad, this)
    }

    fun startRotation() {
        // Each call loads a fresh animation, which replaces any animation already running on
        // iv_loader.
        val animation = AnimationUtils.loadAnimation(context, AnimationResources.rotate)
        iv_loader.startAnimation(animation)
    }

    fun stopRotation() {
        iv_loader.clearAnimation()
    }

}
