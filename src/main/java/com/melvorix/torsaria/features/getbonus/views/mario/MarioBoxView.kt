package com.melvorix.torsaria.features.getbonus.views.mario

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.ViewIds
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks

/**
 * One box of the Mario line: a box image with the coefficient text over it, inside the
 * box_constraint container that MarioBoxLineView sizes.
 */
class MarioBoxView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val boxImage = AppCompatImageView(context).apply { id = View.generateViewId() }
    private val coefficientText = TextView(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER
    }
    private var state = MarioBoxState.JUST_BOX

    init {
        val container = ConstraintLayout(context).apply { id = ViewIds.box_constraint }
        container.addView(boxImage, ConstraintLayout.LayoutParams(0, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        container.addView(coefficientText, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        addView(container, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setBoxState(MarioBoxState.JUST_BOX)
    }

    /**
     * Locked and emptied boxes show the locked box; the others the plain one. The coefficient is
     * shown only on a box opened with a coefficient.
     */
    fun setBoxState(state: MarioBoxState) {
        this.state = state
        val animState = when (state) {
            MarioBoxState.LOCKED_BOX, MarioBoxState.EMPTY_BOX -> MarioBoxAnimState.LOCKED
            else -> MarioBoxAnimState.JUST
        }
        boxImage.setImageResource(MarioBoxAnimState.getIconRes(animState))
        boxImage.alpha = if (state == MarioBoxState.NONE) 0f else 1f
        coefficientText.visibility = if (state == MarioBoxState.BOX_WITH_COEFFICIENT) VISIBLE else INVISIBLE
    }

    fun setCoefficientText(coefficient: Int) {
        coefficientText.text = "x$coefficient"
    }

    /**
     * Bounces the box once and then calls [onFinish].
     */
    fun setFinishAnimation(onFinish: () -> Unit) {
        val duration = if (state == MarioBoxState.FAST_BOX_WITH_MUSHROOM) 0L else 300L
        boxImage.animate().cancel()
        boxImage.animate()
            .translationY(-height / 10f)
            .setDuration(duration)
            .setListener(AnimatorCallbacks(onEndAction = {
                boxImage.animate().setListener(null)
                boxImage.translationY = 0f
                onFinish()
            }))
            .start()
    }

    /**
     * One tick of the blink of a box that can be chosen.
     */
    fun blink() {
        boxImage.alpha = if (boxImage.alpha < 1f) 1f else 0.6f
    }

    fun activate() {
        setBoxState(MarioBoxState.JUST_BOX)
    }
}
