/*
 * Progress indicator with a clock image. The constructor inflates the layout and reads the
 * isAnimation XML flag. Each attach to a window sets the three backgrounds and starts the rotation
 * if the flag is on, and startProgressAnimation can also be called directly.
 */
package com.melvorix.viewcomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.viewcomponents.R
import kotlinx.android.synthetic.main.progressbar_send_clock.view.*

class ProgressBarWithSendClock @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private var isAnimation = false

    init {
        inflate(context, R.layout.progressbar_send_clock, this)
        // The typed array is recycled once the flag is read, and the flag is false when the
        // attribute is absent.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarWithSendClock)
        isAnimation = array.getBoolean(R.styleable.ProgressBarWithSendClock_isAnimation, false)
        array.recycle()
    }



    fun startProgressAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
        v_progress.startAnimation(animation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        root_container.setBackground(AppCompatResources.getDrawable(context, R.drawable.progressbar_send_clock_bg))
        v_progress.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_progress_back))
        v_send_clock.setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_send_clock))

        if (isAnimation) startProgressAnimation()
    }
}
