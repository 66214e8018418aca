/*
 * Loader that inflates a fixed layout in its constructor and, on request, spins its image with the
 * rotate animation; stopRotation clears whatever animation is running on the image.
 */
package com.melvorix.viewcomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.melvorix.viewcomponents.R
import kotlinx.android.synthetic.main.progress_bar_game_pad.view.*

class ProgressBarWithGamePad @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.progress_bar_game_pad, this)
    }

    fun startRotation() {
        // The animation is loaded again on each call, so each start replaces the running one.
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
        iv_loader.startAnimation(animation)
    }

    fun stopRotation() {
        iv_loader.clearAnimation()
    }
}
