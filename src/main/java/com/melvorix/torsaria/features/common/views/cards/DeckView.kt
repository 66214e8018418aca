/*
 * Draws a face-down deck as a slowly rising stack of a prerendered back bitmap, with the trump
 * card under it and dealt cards flying out. cardsLeft sets how many backs are stacked. cardRect
 * holds the deck position and is recomputed on measure. rects holds cards in flight, each drawn on
 * top until its animator ends. Revealing the trump paints its face into faceBitmap, turns it 90
 * degrees and moves the deck left by half the view width, either animated or at once.
 */
package com.melvorix.torsaria.features.common.views.cards

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.casino.cards.TableCard
import cards.ui.CardDrawableProvider
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import java.util.LinkedList
import org.melvorix.core.data.models.cards.CardSuit
import res.AppResources
import res.StyleableRes

class DeckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrs: Int = 0) : View(context, attrs, defAttrs) {

    private var cardHeight = 0
    private var cardWidth = 0
    private lateinit var faceBitmap: Bitmap
    private lateinit var backBitmap: Bitmap

    private val cardBack = AppCompatResources.getDrawable(context, AppResources.card_back)!!
    private var trumpDrawable: Drawable? = AppCompatResources.getDrawable(context, AppResources.fool_q_club)

    private val paint = Paint()

    @Suppress("PrivatePropertyName")
    private val DISCARD_OFFSET_RATIO = 0.01

    init {
        val a = context.theme.obtainStyledAttributes(attrs, StyleableRes.Cards, 0, 0)

        try {
            // Card width follows the back drawable's aspect ratio; e.g. a 250x350 back at the
            // default 400 px height gives 285 px. Only the back is painted here; faceBitmap stays
            // blank until renderTrumpCard.
            cardHeight = a.getDimensionPixelSize(StyleableRes.Cards_card_height, 400)
            cardWidth = ((cardHeight * cardBack.intrinsicWidth).toFloat() / cardBack.intrinsicHeight).toInt()

            faceBitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888)
            backBitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(backBitmap)
            cardBack.setBounds(0, 0, cardWidth, cardHeight)
            cardBack.draw(canvas)
        } finally {
            a.recycle()
        }

        // Faded paint, used only for the trump once the deck is empty.
        paint.alpha = 40
    }

    private var trumpRevealed = false
    private var offsetY = 0
    private var rotation = 0

    private var isShifted = false

    /**
     * Centres cardRect in the view; once shifted, it moves left by half the view width, e.g. 540
     * px on a 1080 px view.
     */
    private fun updateLayout() {
        val top = measuredHeight shr 1
        val left = measuredWidth shr 1

        val halfWidth = cardWidth shr 1
        val halfHeight = cardHeight shr 1

        cardRect.set(left - halfWidth, top - halfHeight, left + halfWidth, top + halfHeight)

        if (isShifted) {
            cardRect.offset(-measuredWidth shr 1, 0)
        }
    }

    private var cardRect = Rect()

    private val rects = LinkedList<Rect>()

    /**
     * Each frame rebuilds cardRect from the primaryRect snapshot, so the horizontal shift scales
     * with the fraction instead of adding up; offsetY and rotation scale the same way toward their
     * end values.
     */
    private fun updateRects(view: DeckView, startY: Int, toRotation: Int, primaryRect: Rect, startX: Int, it: ValueAnimator) {
        val fraction = it.animatedValue as Float

        view.offsetY = (startY * fraction).toInt()
        view.rotation = (toRotation * fraction).toInt()
        view.cardRect = Rect(primaryRect)
        view.cardRect.offset((startX * fraction).toInt(), 0)

        view.invalidate()
    }

    fun reset() {
        cardsLeft = 36
        isShifted = false
        trumpRevealed = false

        updateLayout()

        invalidate()
    }

    /**
     * Does nothing on an empty deck, and the listener is not called then. The flying card goes to
     * the front of rects and is removed when its animation ends.
     */
    fun dealCard(startX: Int, startY: Int, anim: Animator.AnimatorListener?) {
        if (cardsLeft > 0) {
            cardsLeft--
        } else {
            return
        }

        val rect = Rect(cardRect)
        rects.apply {
            add(0, rect)
        }

        // Runs from 1 to 0: at 1 the card sits on the deck top, and at 0 it is centred on (startX,
        // startY).
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)

        val halfHeight = cardRect.height() shr 1
        val halfWidth = cardRect.width() shr 1

        val finalX = cardRect.centerX()
        // The top of the stack before this deal sits one stacking step higher per card below it.
        val finalY = cardRect.centerY() - (cardHeight * DISCARD_OFFSET_RATIO).toInt() * cardsLeft

        // E.g. a 400 px card height gives a 4 px step, so with 10 cards left the card starts 40 px
        // above the deck centre.
        val offsetX = finalX - startX
        val offsetY = finalY - startY

        val view = this
        valueAnimator.setTarget(this)

        valueAnimator.addUpdateListener {
            val f = it.animatedValue as Float

            val x = startX + (offsetX * f).toInt()
            val y = startY + (offsetY * f).toInt()

            val left = x - halfWidth
            val right = x + halfWidth

            rect.set(left, y - halfHeight, right, y + halfHeight)

            view.invalidate()
        }

        valueAnimator.duration = 400

        valueAnimator.addListener(AnimatorCallbacks(onEndAction = {
            rects.apply {
                remove(rect)
            }
        }))

        if (anim != null) {
            valueAnimator.addListener(anim)
        }

        valueAnimator.start()
    }

    private var trumpSuit: CardSuit? = null

    /**
     * trumpRevealed is set before the 500 ms animation runs, so the face shows from the first
     * frame. The slide starts from a snapshot of the deck position.
     */
    fun revealTrump(card: TableCard?) {
        card?.also { renderTrumpCard(it) }

        offsetY = 0
        rotation = 0

        // Half the card height up and half the view width left are the end values updateRects
        // reaches at fraction 1, when the rotation also reaches 90 degrees.
        val fromY = (-cardRect.height()) shr 1
        val fromX = -width shr 1

        val toY = 90

        isShifted = true

        val rect = Rect(cardRect)

        ValueAnimator.ofFloat(0F, 1F).apply {
            val view = this@DeckView
            addUpdateListener { updateRects(view, fromY, toY, rect, fromX, it) }
            duration = 500L
        }.start()

        trumpRevealed = true
    }

    private var cardsLeft = 36

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no cards left, only the trump remains, drawn through the faded paint.
        when (cardsLeft) {
            0 -> {
                if (trumpRevealed) {
                    canvas.save()

                    canvas.rotate(rotation.toFloat(), cardRect.centerX().toFloat(), cardRect.centerY().toFloat())
                    canvas.translate(0F, offsetY.toFloat())
                    canvas.drawBitmap(faceBitmap, cardRect.left.toFloat(), cardRect.top.toFloat(), paint)

                    canvas.restore()
                }
            }
            else -> {
                var draftDeckCount = cardsLeft

                // The trump counts as one of cardsLeft, so one fewer back is stacked; the trump is
                // drawn first, under the stack.
                if (trumpRevealed) {
                    draftDeckCount--
                }

                if (trumpRevealed) {
                    canvas.save()

                    // The shift is applied after the rotation, so it moves the card along the
                    // rotated axis.
                    canvas.rotate(rotation.toFloat(), cardRect.centerX().toFloat(), cardRect.centerY().toFloat())
                    canvas.translate(0F, offsetY.toFloat())
                    canvas.drawBitmap(faceBitmap, cardRect.left.toFloat(), cardRect.top.toFloat(), null)

                    canvas.restore()
                }

                val discardOffset = (cardHeight * DISCARD_OFFSET_RATIO).toInt()

                var offset = 0

                // Stack the remaining cards, each one shifted a little higher than the previous
                for (i in 0 until draftDeckCount) {
                    offset = discardOffset * i
                    cardRect.offset(0, -offset)

                    canvas.drawBitmap(backBitmap, cardRect.left.toFloat(), cardRect.top.toFloat(), null)
                    cardRect.offset(0, +offset)
                }
            }
        }


        rects.forEach {
            canvas.drawBitmap(backBitmap, it.left.toFloat(), it.top.toFloat(), null)
        }

        // Requesting a new frame from every draw keeps the view redrawing all the time.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        updateLayout()
    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    infix fun setSize(size: Int) {
        cardsLeft = size

        postInvalidate()
    }

    /**
     * Puts the trump straight into the pose revealTrump ends in, without animation. The left shift
     * is added here only if the layout had not shifted yet and cardRect.left is still positive.
     */
    fun setTrumpSuit(trumpSuit: TableCard) {
        renderTrumpCard(trumpSuit)
        trumpRevealed = true

        updateLayout()

        offsetY = (-cardRect.height()) shr 1
        rotation = 90

        if (isShifted.not()) {
            isShifted = true

            if (cardRect.left > 0) {
                cardRect.offset(-measuredWidth shr 1, 0)
            }
        }

        invalidate()
    }

    /**
     * Records the suit and paints the card over faceBitmap at card size; if no drawable is
     * returned, the previous face stays.
     */
    private fun renderTrumpCard(card: TableCard) {
        trumpSuit = card.cardSuit

        val canvas = Canvas(faceBitmap)

        trumpDrawable = CardDrawableProvider.getCardDrawable(context, card)

        trumpDrawable?.also {
            it.setBounds(0, 0, cardWidth, cardHeight)

            it.draw(canvas)

            canvas.setBitmap(faceBitmap)
        }
    }
}
