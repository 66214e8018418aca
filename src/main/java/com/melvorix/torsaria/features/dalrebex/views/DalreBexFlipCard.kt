/*
 * Lays out three card slots in a row, each a placeholder with a flippable card on top, and
 * animates dealing cards into them. dealCards slides the cards in from the left, bottom and right,
 * then shows the first and third faces and reveals the middle one, either together with them or
 * after the third card's flip. checkAnimation emits true when the last flip of a deal ends. reset
 * cancels a running deal and hides and unflips the cards so dealCards can run again. onMeasure
 * gives every child the same exact size, and onLayout places the slots around the horizontal
 * center.
 */
package com.melvorix.torsaria.features.dalrebex.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.casino.cards.TableCard
import com.melvorix.torsaria.features.common.views.flipCard.CardFlipableView
import com.melvorix.torsaria.features.common.views.flipCard.CardPlaceHolder
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList

class DalreBexFlipCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index i of placeHolders and flipableCards is the same slot, and slot 1 is the middle card.
     */
    private val placeHolders = arrayListOf<CardPlaceHolder>()
    private val flipableCards = arrayListOf<CardFlipableView>()
    /**
     * Holds the deal that is running, so that reset or the next dealCards can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Emits true when the card flip animation has finished.
     */
    val checkAnimation: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Each placeholder is added before its card, so within a slot the card draws above the
     * placeholder; cards stay GONE until a deal starts.
     */
    init {
        for (i in 0 until MAX_ITEMS) {
            placeHolders.add(
                CardPlaceHolder(getContext())
                    .apply { this@DalreBexFlipCard.addView(this); preview = false }
            )
            flipableCards.add(
                CardFlipableView(context)
                    .apply {
                        visibility = View.GONE
                        this@DalreBexFlipCard.addView(this)
                    }
            )
        }
    }

    fun revealSecondCard(secondCard: TableCard) {
        // The end action is set before setCard, so it is already in place when the middle card's
        // showCard runs; it emits true on checkAnimation.
        flipableCards[1].animationEnd = {
            checkAnimation.onNext(true)
        }
        setCard(1, secondCard)
    }

    fun reset() {
        // A deal still running is stopped without running its end action.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        // Each card's end action becomes a no-op, so a flip that ends later emits nothing.
        flipableCards.forEach {
            it.animationEnd = {}
            it.visibility = View.GONE
            it.resetFlip()
        }
        isEnabled = true
    }

    fun dealCards(
        firstCard: TableCard,
        secondCard: TableCard?,
        thirdCard: TableCard,
        openSecondCard: Boolean
    ) {
        // The start offsets set below move each card outside the view before its slide begins.
        flipableCards.forEach { it.visibility = View.VISIBLE }
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        val animators = LinkedList<Animator>()
        for (i in 0 until MAX_ITEMS) {

            // The middle card starts one view height below its slot, and the side cards start one
            // view width to the left (i = 0) or right (i = 2); each animates back to offset 0. For
            // example, with a 900 px wide view the first card starts at translationX -900.
            val animator = if (i == 1) {
                val displacementY = measuredHeight.toFloat()
                flipableCards[i].translationY = displacementY
                ObjectAnimator.ofFloat(flipableCards[i], View.TRANSLATION_Y, displacementY, 0f)
            } else {
                val displacementX = if (i == 0) {
                    -measuredWidth.toFloat()
                } else {
                    measuredWidth.toFloat()
                }
                flipableCards[i].translationX = displacementX
                ObjectAnimator.ofFloat(flipableCards[i], View.TRANSLATION_X, displacementX, 0f)
            }.apply {
                duration = 500L
                // Each slide gets a listener that fades its card from 0.3 to full alpha over 500
                // ms.
                addListener(AnimatorCallbacks({
                    val alphaAnimator =
                        ObjectAnimator.ofFloat(flipableCards[i], View.ALPHA, 0.3f, 1f).apply {
                            duration = 500L
                        }
                    alphaAnimator.start()
                }))
            }
            animators.add(animator)
        }
        // When true, all three cards slide at once and the middle card is revealed together with
        // the other faces. When false, the cards slide one after another (left, middle, right) and
        // the middle reveal is chained to the end of the third card's flip, so it opens last; with
        // no second card, the third card's flip emits checkAnimation directly.
        if (openSecondCard) {
            animatorSet?.playTogether(animators)
            animatorSet?.addListener(AnimatorCallbacks(onEndAction = {
                setCard(0, firstCard)
                setCard(2, thirdCard)
                secondCard?.let { revealSecondCard(it) }
            }))
        } else if (!openSecondCard) {
            animatorSet?.playSequentially(animators)
            animatorSet?.addListener(AnimatorCallbacks(onEndAction = {
                if (secondCard != null) {
                    // Set before setCard(2, …) so the action is in place when the third card is
                    // shown.
                    flipableCards.last().animationEnd = {
                        revealSecondCard(secondCard)
                    }
                } else {
                    flipableCards.last().animationEnd = {
                        checkAnimation.onNext(true)
                    }
                }
                setCard(0, firstCard)
                setCard(2, thirdCard)
            }))
        }
        animatorSet?.start()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // offset is the gap between neighbouring slots, and twice it is the top margin. For a
        // width of 1000 it is 250 / 100 * 45 * 0.1 = 11.
        val offset = ((measuredWidth / 4.0) / 100 * 45 * 0.1).toInt()

        val childWidth = ((measuredWidth / 3.0) / 100 * 55).toInt()
        val childHeight =
            placeHolders.firstOrNull()?.heightForWidth(childWidth) ?: 0

        val top = offset * 2
        val bottom = top + childHeight
        // yOffset is half the width and serves as the horizontal center of the middle slot.
        val yOffset = measuredWidth / 2

        // Width 1000 gives childWidth 183 and yOffset 500, so the slots span 215–398, 409–591 and
        // 602–785. Each gap is 11, the same as offset.
        for (i in 0 until MAX_ITEMS) {
            val left: Int
            val right: Int

            when (i) {
                0 -> {
                    left = yOffset - (childWidth * 1.5).toInt() - offset
                    right = yOffset - (childWidth * 0.5).toInt() - offset
                }
                1 -> {
                    val cardOffset = childWidth / 2
                    left = yOffset - cardOffset
                    right = yOffset + cardOffset
                }
                2 -> {
                    left = yOffset + (childWidth * 0.5).toInt() + offset
                    right = yOffset + (childWidth * 1.5).toInt() + offset
                }
                else -> continue
            }

            placeHolders[i].layout(left, top, right, bottom)
            // A card gets the same bounds as its placeholder, so it covers it exactly.
            flipableCards[i].layout(left, top, right, bottom)
        }
    }

    /**
     * Both kinds of children are measured exactly at 55% of a third of the width, with the height
     * from the first placeholder's heightForWidth; the height falls back to 0 only if the list is
     * empty.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childWidth = ((measuredWidth / 3.0) / 100 * 55).toInt()
        val childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY)
        val childHeight =
            placeHolders.firstOrNull()?.heightForWidth(childWidth)
                ?: 0
        val childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
        for (item in placeHolders) {
            item.measure(childWidthSpec, childHeightSpec)
        }
        for (item in flipableCards) {
            item.measure(childWidthSpec, childHeightSpec)
        }
    }

    private fun setCard(index: Int, card: TableCard) {
        flipableCards[index].showCard(card)
    }

    companion object {
        private const val MAX_ITEMS = 3
    }
}
