/*
 * Shows a progress indicator with a clock icon by inflating a fixed layout into this frame. Each
 * time the view is attached to a window, it assigns fresh backgrounds to the container, progress
 * and clock views. It starts the rotation at that point only if the isAnimation attribute was set.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import org.melvorix.ui_common.R

class ProgressBarWithSendClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animationEnabled: Boolean = false

    init {
        inflate(context, R.layout.progressbar_send_clock, this)

        // Only the isAnimation flag is read, and it is false when absent; the TypedArray is
        // recycled right after that single read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarWithSendClock)
        animationEnabled = a.getBoolean(R.styleable.ProgressBarWithSendClock_isAnimation, false)
        a.recycle()

    }

    /**
     * Loads a new rotate animation on every call, so a second call restarts the rotation; callers
     * may invoke it directly even when isAnimation is false.
     */
    fun startProgressAnimation() {
        AnimationUtils.loadAnimation(context, R.anim.rotate).also {
            findViewById<View>(R.id.v_progress).startAnimation(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<ConstraintLayout>(R.id.root_container).background =
            AppCompatResources.getDrawable(context, R.drawable.progressbar_send_clock_bg)
        findViewById<View>(R.id.v_progress).background =
            AppCompatResources.getDrawable(context, R.drawable.ic_progress_back)
        findViewById<View>(R.id.v_send_clock).background =
            AppCompatResources.getDrawable(context, R.drawable.ic_send_clock)
        if (animationEnabled) {
            startProgressAnimation()
        }
    }
}
