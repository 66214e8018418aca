package com.melvorix.torsaria.features.leftright.leftrighthand.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * One hand of the left-or-right game, drawn as a word on a plain block: closed (dark) or open
 * (light). Opening and closing may fade; the shake of [createAnimator] plays while the hands are
 * shuffled.
 */
class LeftRightHandWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var opened = false

    init {
        gravity = Gravity.CENTER
        minHeight = (MIN_HEIGHT_DP * resources.displayMetrics.density).toInt()
        showState()
    }

    fun isOpen(): Boolean = opened

    fun isOpened(): Boolean = opened

    fun open(animate: Boolean, listener: Animator.AnimatorListener?) = setOpened(true, animate, listener)

    fun close(animate: Boolean, listener: Animator.AnimatorListener?) = setOpened(false, animate, listener)

    /**
     * A side-to-side shake; the caller sets the duration and starts it.
     */
    fun createAnimator(): Animator =
        ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0F, -SHAKE, SHAKE, -SHAKE, SHAKE, 0F)

    private fun setOpened(open: Boolean, animate: Boolean, listener: Animator.AnimatorListener?) {
        opened = open
        if (!animate) {
            showState()
            listener?.let {
                val done = ObjectAnimator.ofFloat(this, View.ALPHA, alpha, alpha).setDuration(0)
                done.addListener(it)
                done.start()
            }
            return
        }
        val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1F, 0F, 1F).setDuration(FADE_DURATION)
        animator.addUpdateListener { if (it.animatedFraction >= 0.5F) showState() }
        listener?.let { animator.addListener(it) }
        animator.start()
    }

    private fun showState() {
        text = if (opened) "OPEN" else "?"
        setBackgroundColor(if (opened) Color.LTGRAY else Color.DKGRAY)
        setTextColor(if (opened) Color.BLACK else Color.WHITE)
    }

    private companion object {
        const val MIN_HEIGHT_DP = 96
        const val SHAKE = 20F
        const val FADE_DURATION = 400L
    }
}
