/*
 * Shows one die: a face image and a highlight layer behind it, which can be shown still or made to
 * pulse. A single alpha animator is reused for every start and stop, so stopHighlight must cancel
 * it before any still highlight is shown again.
 */
package org.melvorix.five_dice_poker.presentation.custom_views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.DiceViewBinding

class DiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * One alpha cycle from 0 to 1 and back to 0 takes 1.5 seconds, and the cycle repeats until
         * it is cancelled.
         */
        private const val ANIM_FRAME_DURATION = 1500L
    }

    private val viewBinding = DiceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val highlightAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(viewBinding.viewDiceHighlightBack, ALPHA, 0F, 1F, 0F)

    fun startHighlight() {
        viewBinding.viewDiceHighlightBack.visibility = View.VISIBLE
        highlightAnimator.apply {
            duration = ANIM_FRAME_DURATION
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    fun stopHighlight() {
        highlightAnimator.cancel()
        viewBinding.viewDiceHighlightBack.visibility = View.GONE
        // Cancelling leaves alpha wherever the pulse stopped, so it is set back to 1 for a later
        // setHighlightVisible(true).
        viewBinding.viewDiceHighlightBack.alpha = 1F
    }

    fun setHighlightVisible(visible: Boolean) {
        viewBinding.viewDiceHighlightBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun clearDiceImage(){
        // A transparent color blanks the face without removing the image view.
        viewBinding.diceImage.setImageResource(android.R.color.transparent)
    }

    fun setDice(@DrawableRes image: Int) {
        viewBinding.diceImage.setImageDrawable(AppCompatResources.getDrawable(context, image))
    }

}
