/*
 * A frame layout that inflates the bonus popup layout and, after its first layout pass, shifts the
 * message view right by the message's own measured width. setMessage either animates the new text
 * in through a delayed transition or hands it to a running animator to apply when that animator
 * ends.
 */
package com.melvorix.torsaria.features.common.views.bonus

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.transition.TransitionManager
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import kotlinx.android.synthetic.main.view_bonus_popup.view.*
import org.melvorix.ui_common.utils.AndroidUtils
import resources.LayoutIds

class BonusPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var laidOut = false
    private var animator: Animator? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_bonus_popup, this, true)
        // whenLaidOut runs the offset only after measurement, because measuredWidth is still zero
        // before the first measure pass.
        AndroidUtils.whenLaidOut(this, { offsetMessageByWidth(this) })
    }

    private fun offsetMessageByWidth(view: BonusPopupView) {
        with(view.message) {
            translationX = measuredWidth.toFloat()
        }
    }

    fun setMessage(messageRes: Int) {
        if (laidOut) {
            // The transition has to begin before setText so it captures the old state and animates
            // the text change.
            TransitionManager.beginDelayedTransition(this)
            message.setText(messageRes)
        } else {
            // A running animation gets the text once it ends; without an animator the text is set at once
            animator?.takeIf { it.isRunning }
                ?.addListener(AnimatorCallbacks(
                    onEndAction = {
                        message.setText(messageRes)
                    }))
            animator ?: message.setText(messageRes)
        }
    }
}
