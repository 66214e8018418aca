package com.melvorix.torsaria.features.calbenex.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.melvorix.torsaria.R
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks

/**
 * The single chest of the Sherlock secret game. It starts closed; openChest shrinks it, swaps in
 * the gold or the empty chest and grows it back, then calls the callback of the result.
 */
class SherlockChestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val chestImage = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private var animator: AnimatorSet? = null

    init {
        setBaseChestState()
    }

    fun setBaseChestState() {
        // Listeners go first: a cancelled set still ends, and its end must not report a result.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        chestImage.setImageResource(R.drawable.ic_chest_closed)
        chestImage.scaleX = 1f
        chestImage.scaleY = 1f
        alpha = 1f
    }

    /**
     * [onWin] runs after a won opening, [onLose] after a lost one, once the chest shows its inside.
     */
    fun openChest(win: Boolean, onWin: () -> Unit, onLose: () -> Unit) {
        animator?.removeAllListeners()
        animator?.cancel()
        val scaleOut = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(chestImage, View.SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(chestImage, View.SCALE_Y, 1f, 0f)
            )
            addListener(AnimatorCallbacks(onEndAction = {
                chestImage.setImageResource(if (win) R.drawable.ic_chest_gold else R.drawable.ic_chest_empty)
            }))
        }
        val scaleIn = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(chestImage, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(chestImage, View.SCALE_Y, 0f, 1f)
            )
        }
        animator = AnimatorSet().apply {
            playSequentially(scaleOut, scaleIn)
            duration = 300
            addListener(AnimatorCallbacks(onEndAction = { if (win) onWin() else onLose() }))
            start()
        }
    }
}
