/*
 * Throws a row of dice across this layout, with each die sliding from one side to its target point
 * while spinning. onMeasure sets the die size from the measured width. setDices stores the face
 * drawables, which must be set before showDices because each new die reads them when it is
 * created. showDices clears the old dice, picks a start edge from its boolean argument and the
 * layout direction, then builds and animates one DiceImageView per value. The same boolean is
 * passed back through onPokerAnimationEndListener when the last die's animation ends.
 */
package org.melvorix.five_dice_poker.presentation.custom_views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import java.util.Random
import org.melvorix.core.presentation.common.DiceImageView
import org.melvorix.core.presentation.common.DiceLayout
import org.melvorix.ui_common.utils.AndroidUtils

class PokerAnimateDiceLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DiceLayout(context, attrs, defStyleAttr) {

    private var diceSize = 0
    private var diceDrawableIds: List<Int> = listOf()
    var onPokerAnimationEndListener: ((callback: Boolean) -> Unit)? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each die is a square 11% of the width, so a 1000 px wide layout gives 110 px dice.
        diceSize = (0.11F * measuredWidth).toInt()
    }

    fun showDices(numbers: List<Int>, callback: Boolean) {
        removeAllViews()
        reset()

        // Until the first layout pass height is 0, so the old dice are already gone but nothing is
        // shown and the end listener never fires.
        if (height == 0) return

        val midHeight = height / 2
        // There is one target point per value, and animateDices looks each one up by the die's
        // index.
        val dicePoints: List<Point> = generatePoints(numbers.size)

        // Mirror the horizontal movement in RTL layouts.
        val direction = if (AndroidUtils.isRtl(context)) -1 else 1
        // With true the dice start at the far edge and with false near the start edge. For a width
        // of 1000 and diceSize 110 this gives 890 or 110, and direction makes the value negative
        // in RTL.
        val orientedWidth = if (callback) width - diceSize else diceSize

        animateDices(numbers, dicePoints, direction, orientedWidth, midHeight, callback)
    }

    fun setDices(diceDrawableIdList: List<Int>) {
        diceDrawableIds = diceDrawableIdList
    }

    private fun animateDices(
        numbers: List<Int>,
        dicePoints: List<Point>,
        direction: Int,
        orientedWidth: Int,
        midHeight: Int,
        callback: Boolean
    ) {
        for ((index, n) in numbers.withIndex()) {
            val point = dicePoints[index]
            val image = DiceImageView(context)
            image.drawableIds = diceDrawableIds
            image.dealerDice = 5
            image.diceValue = n

            // X moves from the start edge to point.x, mirrored by direction, and Y moves from the
            // vertical middle to point.y. Rotation runs between two random angles, each from -359
            // to 359, because nextInt() can be negative.
            AnimatorSet().apply {
                play(
                    ObjectAnimator.ofFloat(
                        image,
                        View.TRANSLATION_X,
                        orientedWidth * direction.toFloat(),
                        point.x * direction.toFloat()
                    )
                ).with(
                    ObjectAnimator.ofFloat(
                        image,
                        View.TRANSLATION_Y,
                        midHeight.toFloat(),
                        point.y.toFloat()
                    )
                ).with(
                    ObjectAnimator.ofFloat(
                        image,
                        View.ROTATION,
                        (random.nextInt() % 360).toFloat(),
                        (random.nextInt() % 360).toFloat()
                    )
                )
                duration = 600L
                interpolator = FastOutSlowInInterpolator()
                // If numbers is empty no animator is built, so the listener is never called.
                addListener(AnimatorCallbacks(onEndAction = {
                    // Report the end only once, when the last die has finished.
                    if (index == numbers.lastIndex) {
                        notifyAnimationEnd(callback)
                    }
                }))
                start()
            }
            removeView(image)
            // Each die is added after its animation has started, with the size fixed at diceSize
            // by diceSize.
            addView(image, ViewGroup.LayoutParams(diceSize, diceSize))
        }
    }

    private fun notifyAnimationEnd(callback: Boolean) {
        // Nothing happens if no listener has been set.
        onPokerAnimationEndListener?.invoke(callback)
    }

    companion object {
        /**
         * One Random is shared by every instance of this layout.
         */
        private val random = Random()
    }
}
