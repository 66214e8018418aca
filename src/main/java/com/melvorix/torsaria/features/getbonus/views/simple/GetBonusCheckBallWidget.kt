/*
 * Reveals a bonus result as a ball that splits open: showResult adds an optional coefficient ball
 * and two halves of a main ball, onMeasure sizes them from the widget height, and the first
 * onLayout centres them and starts a one-off animation sliding the halves apart and back. When
 * that animation ends, onAnimationFinish runs through finishListener.
 */
package com.melvorix.torsaria.features.getbonus.views.simple

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.bonus7.GetBonusResult
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import res.AppResources
import res.IntegerIds

class GetBonusCheckBallWidget(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private var ballSize: Int = 0
    private var bonusBall: BonusBall? = null
    private var mainBallSize: Int = 0

    private val ballImages = arrayListOf<ImageView>()

    private val animationDuration = 3000L
    private val animatorSet = AnimatorSet()

    /**
     * Reads the onAnimationFinish property when the set ends, so a handler assigned after
     * construction is still the one called.
     */
    private val finishListener =
        AnimatorCallbacks(
            onEndAction = { onAnimationFinish() }
        )

    var onAnimationFinish: () -> Unit = {}

    fun showResult(result: GetBonusResult) {
        // A coefficient of 0 or below adds no bonus ball. Positive values pick an image by range,
        // e.g. 5 gives the purple one; above 9 gives resource 0.
        if (result.coeff > 0) {
            bonusBall = BonusBall(context).also { ballView ->
                ballView.imageResource =
                    when (result.coeff) {
                        in 1..3 -> AppResources.get_bonus_blue_ball
                        in 4..7 -> AppResources.get_bonus_purple_ball
                        in 8..9 -> AppResources.get_bonus_red_ball
                        else -> 0
                    }
            }
            bonusBall?.setBonusCoeff(result.coeff)
            addView(bonusBall)
        }

        // Added after the bonus ball, so the halves draw over it; ballImages order matters, index
        // 0 being the top half and 1 the bottom.
        val mainBallTop =
            ImageView(context).apply {
                setImageResource(AppResources.get_bonus_ball_top)
            }
        addView(mainBallTop)
        ballImages.add(mainBallTop)

        val mainBallBottom =
            ImageView(context).apply {
                setImageResource(AppResources.get_bonus_ball_bottom)
            }
        addView(mainBallBottom)
        ballImages.add(mainBallBottom)
    }

    /**
     * Indexes ballImages directly, so showResult must run before the first layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val centerX = measuredWidth / 2
        val centerY = measuredHeight / 2

        // With ballSize 100 in a 300 by 400 widget, the bonus ball spans x 100..200 and y
        // 150..250.
        with(ballSize / 2) {
            bonusBall?.layout(
                centerX - this,
                centerY - this,
                centerX + this,
                centerY + this
            )
        }

        // Each half is mainBallSize wide and half as tall; the top half ends and the bottom half
        // starts at centerY, matching the half-height spec from onMeasure.
        with(mainBallSize / 2) {
            ballImages[0].layout(
                centerX - this,
                centerY - this,
                centerX + this,
                centerY
            )

            ballImages[1].layout(
                centerX - this,
                centerY,
                centerX + this,
                centerY + this
            )
        }

        // The two halves move apart and back together to reveal the bonus ball
        if (animatorSet.childAnimations.isNotEmpty()) return
        // The guard above builds the set only on the first layout; translation does not relayout.
        // With ballSize 90 each half moves 45 px outward, holds, then returns, opening a 90 px gap
        // equal to the bonus ball height.
        with(ballSize.toFloat() / 2) {
            ValueAnimator.ofFloat(0f, -this, -this, 0f)
                .apply {
                    addUpdateListener { animateTopBall(it) }
                }.also { moveTopBall ->
                    ValueAnimator.ofFloat(0f, this, this, 0f)
                        .apply {
                            addUpdateListener { animateBottomBall(it) }
                        }.also { moveBottomBall ->
                            animatorSet.playTogether(moveTopBall, moveBottomBall)
                        }
                }
            animatorSet.duration = animationDuration
            animatorSet.addListener(finishListener)
            animatorSet.start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Sizes are the height divided by resource integers: height 600 with divisors 6 and 2
        // gives 100 and 300.
        ballSize = measuredHeight / context.resources.getInteger(IntegerIds.get_bonus_bonus_ball_size_coeff)
        mainBallSize = measuredHeight / context.resources.getInteger(IntegerIds.get_bonus_main_ball_size_coeff)

        val ballSizeSpec = MeasureSpec.makeMeasureSpec(ballSize, MeasureSpec.EXACTLY)
        val mainBallSizeSpec = MeasureSpec.makeMeasureSpec(mainBallSize, MeasureSpec.EXACTLY)
        val mainBallHalfSizeSpec = MeasureSpec.makeMeasureSpec((mainBallSize / 2), MeasureSpec.EXACTLY)

        bonusBall?.measure(ballSizeSpec, ballSizeSpec)
        ballImages.forEach { it.measure(mainBallSizeSpec, mainBallHalfSizeSpec) }
    }

    private fun animateTopBall(animation: ValueAnimator) {
        ballImages[0].translationY = animation.animatedValue as Float
    }

    private fun animateBottomBall(animation: ValueAnimator) {
        ballImages[1].translationY = animation.animatedValue as Float
    }
}
