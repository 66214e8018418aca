/*
 * Draws a vertical stack of cardCount card backs, and animates one randomly chosen card as it
 * slides sideways, flips and shows a face. flipCard sets the face drawable and the target index,
 * then runs two animators together for 800 ms. Their update listeners write translateCard and
 * rotateCard, whose setters invalidate the view, so onDraw redraws every frame. The sizes onDraw
 * uses are derived from the screen height in onMeasure. reset returns to the plain stack.
 */
package com.melvorix.torsaria.features.altarex.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.utils.CasinoCardUtils
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import java.util.Random
import org.melvorix.ui_common.utils.AndroidUtils
import res.Drawables
import res.StyleableIds

class AltaRexNewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val cardBackDrawable = AppCompatResources.getDrawable(context, Drawables.card_back)!!
    private val random = Random()
    /**
     * Assigned in flipCard and read in onDraw only while isAnimating is true, which flipCard sets
     * first.
     */
    private lateinit var showCardDrawable: Drawable

    private var cardWidth = 0
    private var cardHeight = 0
    /**
     * This is the vertical step between stacked cards, set in onMeasure to 3% of the card height.
     */
    private var cardOffset = 0
    private var cardCount = 4

    private var isAnimating = false

    /**
     * Each setter invalidates the view, so every animator update triggers a redraw.
     */
    private var translateCard = 0
        set(value) {
            field = value
            invalidate()
        }

    private var rotateCard = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var targetIndex = 0
    /**
     * Only the flag is cleared, and translateCard and rotateCard keep their last values, but
     * onDraw ignores them while isAnimating is false.
     */
    fun reset() {
        isAnimating = false
        invalidate()
    }
    fun flipCard(card: CasinoCard?, onAnimationEnd: () -> Unit) {
        isAnimating = true
        showCardDrawable = CasinoCardUtils.drawableForCasinoCard(context, card)
        // The result falls in the range 1 to cardCount-1. With 4 cards this gives 1, 2 or 3, never
        // 4. cardCount must be at least 2, because nextInt needs a positive bound.
        targetIndex = random.nextInt(cardCount - 1) + 1
        val flipAnim = AnimatorSet().apply {
            val toLeftOrRight = random.nextBoolean()
            playTogether(
                ValueAnimator.ofInt(0, ((-cardHeight * 1.1f).toInt()) * (if (toLeftOrRight) -1 else 1), 0).apply {
                    addUpdateListener { translateCard = it.animatedValue as Int }
                },
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener { rotateCard = it.animatedValue as Float }
                }
            )
            duration = 800

            // isAnimating stays true after the end, and rotateCard stays at 1, so the face remains
            // drawn at full width until reset is called.
            addListener(AnimatorListenerAdapter2(onEnd = { onAnimationEnd() }))

        }

        flipAnim.start()

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val screenHeight = AndroidUtils.getScreenHeight(context)
        // The vertical centre is based on the screen height rather than the view height. A 1920 px
        // screen gives 1920 / 1.4 / 2 = 685.
        val my = (screenHeight / getScaleFactor(screenHeight) / 2).toInt()
        val mx = width / 2

        with(canvas) {
            // The integer division shifts the stack down by cardOffset times half the count. With
            // 4 cards and an offset of 15 this is 30 px.
            translate(0f, ((cardOffset * (cardCount / 2)).toFloat()))

            // Counting down means lower indices are painted later, so card 1, the highest in the
            // stack, lands on top.
            for (i in cardCount downTo 1) {
                // The chosen card shrinks its back side during the first half of the flip
                if (isAnimating && i == targetIndex) {
                    // The horizontal scale runs from 1 down to 0 as rotateCard goes from 0 to 0.5,
                    // pivoting on the card centre. After that the back is not drawn at all.
                    if (isAnimating && rotateCard < 0.5f) {
                        val left = mx - cardWidth / 2 + translateCard
                        val top = my - cardHeight / 2 + cardOffset * (i)
                        save()
                        scale((0.5f - rotateCard) * 2, 1f, (left + cardWidth / 2).toFloat(), (top + cardHeight / 2).toFloat())
                        cardBackDrawable.setBounds(left, top, left + cardWidth, top + cardHeight)
                        cardBackDrawable.draw(canvas)
                        restore()
                    }
                } else {
                    cardBackDrawable.setBounds(
                        mx - cardWidth / 2,
                        my - cardHeight / 2 + cardOffset * (i) + if (isAnimating && i < targetIndex) (cardOffset * rotateCard).toInt() else 0,
                        mx + cardWidth / 2,
                        my + cardHeight / 2 + cardOffset * (i) + if (isAnimating && i < targetIndex) (cardOffset * rotateCard).toInt() else 0
                    )
                    cardBackDrawable.draw(canvas)
                }

                // During the second half of the flip the face of the card grows on top
                if (isAnimating && rotateCard > 0.5f) {
                    val left = mx - cardWidth / 2 + translateCard
                    val top = my - cardHeight / 2
                    save()
                    scale((rotateCard - 0.5f) * 2, 1f, (left + cardWidth / 2).toFloat(), (top + cardHeight / 2).toFloat())
                    showCardDrawable.setBounds(left, top, left + cardWidth, top + cardHeight)
                    showCardDrawable.draw(canvas)
                    restore()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val screenHeight = AndroidUtils.getScreenHeight(context)
        // A 1920 px screen gives 1920 / 1.4 × 0.4 = 548 px. The width then keeps the card back
        // drawable's aspect ratio.
        cardHeight = (screenHeight / getScaleFactor(screenHeight) * 0.4f).toInt()
        cardWidth = (cardBackDrawable.intrinsicWidth.toFloat() / cardBackDrawable.intrinsicHeight * cardHeight).toInt()
        cardOffset = (cardHeight * 0.03f).toInt()
    }

    private fun getScaleFactor(screenHeight: Int): Double {
        // Screens of 800 px or less use the larger divisor, which shrinks the cards and the centre
        // offset.
        return if (screenHeight <= 800) 1.8 else 1.4
    }

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.AltaRexWidget)
        // The card_count attribute overrides the default of 4, which is kept when the attribute is
        // absent.
        cardCount = a.getInteger(StyleableIds.AltaRexWidget_card_count, cardCount)

        a.recycle()
    }
}
