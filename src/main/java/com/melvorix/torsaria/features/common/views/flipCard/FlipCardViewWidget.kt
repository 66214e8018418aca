/*
 * Lays out a row of a fixed number of cards, read from a styled attribute, and drives their
 * appearance. Each slot has a placeholder, a flippable card view on top of it and a caption below,
 * and the three parallel lists share the same index. Callers hide the cards with resetCards, bring
 * them in with showCards or dealCards, and set faces via setCasinoCard or, after a deal, from
 * casinoCards. onMeasure and onLayout size each card from the widget width, and the placeholder's
 * heightForWidth gives the card height.
 */
package com.melvorix.torsaria.features.common.views.flipCard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.casino.cards.TableCard
import com.melvorix.torsaria.R
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import interpolator.FlipInterpolator
import java.util.LinkedList

class FlipCardViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index i in placeHolders, cardViews and textViews always refers to the same slot; createViews
     * fills all three in lockstep.
     */
    private val placeHolders = mutableListOf<CardPlaceHolder>()
    private val cardViews = mutableListOf<CardFlipableView>()

    /**
     * Read only when a non-immediate deal ends, and only if it is non-empty; it must then hold at
     * least countCardItems cards.
     */
    var casinoCards: List<TableCard> = listOf()

    /**
     * Число карт в виджете
     */
    private val countCardItems: Int

    private var animatorSet: AnimatorSet? = null
    private var cardHolderAlpha = 1f
    /**
     * Percent of each card's share of the width (width / count) used by the card itself; e.g.
     * three cards use 70% of width/3.
     */
    private val cardWeight get() = when (countCardItems) {
        1 -> 30
        2 -> 50
        3 -> 70
        else -> 90
    }
    /**
     * Percent of width / (count + 3) used as the gap unit; it falls as cardWeight rises, so a row
     * with more cards has narrower gaps.
     */
    private val borderWeight get() = when (countCardItems) {
        1 -> 70
        2 -> 50
        3 -> 30
        else -> 10
    }

    /**
     * Receives the slot index of a tapped card view.
     */
    var cardSelectClick: (Int) -> Unit = {}

    /**
     * Called when the last card finishes its flip animation after bindCards.
     */
    var checkAnimation: () -> Unit = {}

    var textViews: ArrayList<TextView>

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FlipCardViewWidget)
        // Defaults to one card; every loop in the class runs to this count.
        countCardItems = attributes.getInteger(R.styleable.FlipCardViewWidget_countCardItems, 1)
        cardHolderAlpha = attributes.getFloat(R.styleable.FlipCardViewWidget_card_holder_alpha, 1f)
        textViews = ArrayList(countCardItems)
        attributes.recycle()
        createViews(context)
    }

    private fun bindCards(casinoCards: List<TableCard>) {
        // Only the last card reports the end of its flip, so checkAnimation fires once per bind
        // and not once per card.
        cardViews.last().animationEnd = {
            checkAnimation()
        }
        for (i in 0 until countCardItems) {
            cardViews[i].showCard(casinoCards[i])
        }
    }

    private fun createViews(context: Context) {
        for (i in 0 until countCardItems) {
            //placeholder
            placeHolders.add(CardPlaceHolder(getContext()))
            // Children are added in placeholder, card, text order, so each card view draws above
            // its placeholder.
            addView(placeHolders[i])
            placeHolders[i].alpha = cardHolderAlpha
            //card view
            cardViews.add(CardFlipableView(context))
            cardViews[i].visibility = GONE
            addView(cardViews[i])
            cardViews[i].setOnClickListener {
                onCardClick(i, it)
            }
            //text view
            textViews.add(TextView(context))
            addView(textViews[i])
        }
    }

    /**
     * Restores the face-down, hidden state: placeholders go back to preview, cards are hidden and
     * unflipped, and clicks are re-enabled.
     */
    fun resetCards() {
        placeHolders.forEach { it.preview = true }
        cardViews.forEach {
            it.visibility = GONE
            it.resetFlip()
        }
        this.isEnabled = true
    }

    fun showCards(immediate: Boolean) {
        placeHolders.forEach { it.preview = false }
        cardViews.forEach {
            it.visibility = View.VISIBLE
        }
        // Listeners are removed before cancel because cancelling an AnimatorSet still notifies its
        // listeners of the end, which would otherwise let an earlier deal's end action bind cards.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()

        if (immediate) {
            for (i in 0 until countCardItems) {
                with(cardViews[i]) {
                    translationX = 0f
                    translationY = 0f
                }
            }
        } else {
            animatorSet = AnimatorSet()
            val translationAnimators = LinkedList<Animator>()
            // Left offset that would centre one card in the widget; e.g. width 1000 and card 233
            // gives 500 - 116 = 384.
            val translationWidth = (measuredWidth shr 1) - (cardViews[0].measuredWidth shr 1)
            val translationHeight = -cardViews[0].measuredHeight
            for (i in 0 until countCardItems) {
                with (cardViews[i]) {
                    // Moves each card so its left edge sits at the centred offset; a card laid out
                    // at left 100 gets translationX 284.
                    translationX = (translationWidth - left).toFloat()
                    translationY = translationHeight.toFloat()
                    //start from the horizontal center, one card height above the final position

                    val translationAnim = ObjectAnimator.ofFloat(
                        this, View.TRANSLATION_X, translationX, 0f
                    )
                    // Staggers the cards 150 ms apart, so the third card starts at 300 ms.
                    translationAnim.startDelay = 150L * i
                    translationAnim.interpolator = FlipInterpolator()
                    translationAnim.duration = 600L
                    translationAnimators.add(translationAnim)

                    val verticalTranslateUpAnim = ObjectAnimator.ofFloat(
                        this, View.TRANSLATION_Y, translationY, 0f
                    )
                    verticalTranslateUpAnim.interpolator = FlipInterpolator()
                    verticalTranslateUpAnim.startDelay = 150L * i
                    verticalTranslateUpAnim.duration = 600L
                    translationAnimators.add(verticalTranslateUpAnim)
                }
            }
            animatorSet?.playTogether(translationAnimators)
            animatorSet?.start()
        }
    }

    fun dealCards(immediate: Boolean) {
        placeHolders.forEach { it.preview = false }
        cardViews.forEach {
            it.visibility = View.VISIBLE
        }
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        if (immediate) {
            for (i in 0 until countCardItems)
                cardViews[i].translationX = 0f
        } else {
            animatorSet = AnimatorSet()
            val animators = LinkedList<Animator>()
            for (i in 0 until countCardItems) {
                //first card comes in from the left, the others from the right
                val translationWidth = if (i == 0) -measuredWidth.toFloat() else measuredWidth.toFloat()
                cardViews[i].translationX = translationWidth
                val translationAnim = ObjectAnimator.ofFloat(
                    cardViews[i], View.TRANSLATION_X, translationWidth, 0f
                )
                // Unlike showCards, all cards share one delay and move together.
                translationAnim.startDelay = 150L
                translationAnim.interpolator = FlipInterpolator()
                translationAnim.duration = 1000L
                animators.add(translationAnim)
            }
            animatorSet?.playTogether(animators)
            // Cards are bound once the deal has run (an AnimatorSet never repeats) and skipped
            // while casinoCards is empty.
            animatorSet?.addListener(AnimatorCallbacks(onEndAction = {
                if (casinoCards.isNotEmpty()) bindCards(casinoCards)
            }))
            animatorSet?.start()
        }
    }

    /**
     * Placement example with 3 cards and width 1000: border = 1000/6/100*30 = 50 and cardWidth =
     * 1000/3/100*70 = 233, so the first slot spans 100..333, the second 383..616 and the third
     * 666..899.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val border = ((measuredWidth.toDouble() / (countCardItems + 3)) / 100 * borderWeight).toInt()
        val cardWidth = ((measuredWidth.toDouble() / countCardItems) / 100 * cardWeight).toInt()
        val cardHeight = placeHolders.firstOrNull()?.heightForWidth(cardWidth) ?: 0
        // Centres the card row vertically; the caption then fills the space from 8 px below the
        // cards to the bottom edge.
        val top = (measuredHeight - cardHeight) / 2
        val bottom = measuredHeight / 2 + cardHeight / 2
        for(i in 0 until countCardItems){
            if (i == 0){
                //place first
                placeHolders[i].layout(
                    border * 2, //border size per one card
                    top,
                    border * 2 + cardWidth,
                    bottom
                )
                //layout for cardview(view with front and back side)
                cardViews[i].layout(
                    border*2,
                    top,
                    border*2 + cardWidth,
                    bottom
                )
            } else{
                //layout for placeholder
                placeHolders[i].layout(
                    placeHolders[i-1].right + border,
                    top,
                    placeHolders[i-1].right + border + cardWidth,
                    bottom
                )
                //layout for cardview(view with front and back side)
                cardViews[i].layout(
                    cardViews[i-1].right + border,
                    top,
                    cardViews[i-1].right + border + cardWidth,
                    bottom
                )
            }
            //layout for text
            textViews[i].layout(
                placeHolders[i].left,
                bottom + 8,
                placeHolders[i].right,
                measuredHeight
            )
            textViews[i].setTextColor(ContextCompat.getColor(context,
                R.color.white
            ))
            textViews[i].layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT //place text view at the center (horizontally)
            textViews[i].gravity = Gravity.CENTER
            textViews[i].setTextSize(18f)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Must match the formula in onLayout so that children are measured at the same size they
        // are later laid out at.
        val cardWidth = ((measuredWidth.toDouble() / countCardItems) / 100 * cardWeight).toInt()
        val widthSpec = MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY)
        val cardHeight = placeHolders.firstOrNull()?.heightForWidth(cardWidth) ?: 0
        val heightSpec = MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY)
        // Half the height left over after the card, which is the space the caption below the card
        // gets.
        val topSectorHeight = (measuredHeight - cardHeight) / 2
        val textViewSpec = MeasureSpec.makeMeasureSpec(topSectorHeight, MeasureSpec.EXACTLY)

        for (i in placeHolders) {
            measureChildWithMargins(i, widthSpec, 0, heightSpec, 0)
        }
        for (i in cardViews) {
            measureChildWithMargins(i, widthSpec, 0, heightSpec, 0)
        }
        for (i in textViews) {
            measureChildWithMargins(i, widthSpec, 0, textViewSpec, 0)
        }
    }

    /**
     * Propagates the enabled state to each card view, so disabling the widget also disables taps
     * on the cards.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        cardViews.forEach {
            it.isEnabled = enabled
        }
    }

    /**
     * Shows a face on one slot directly, with no effect on checkAnimation; index must be below
     * countCardItems.
     */
    fun setCasinoCard(index: Int, casinoCard: TableCard) {
        cardViews[index].showCard(casinoCard)
    }

    private fun onCardClick(index: Int, view: View) {
        cardSelectClick(index)
    }
}
