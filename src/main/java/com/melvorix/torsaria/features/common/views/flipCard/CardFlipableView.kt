/*
 * Shows a card face-down and flips it to a front face that comes either from a table card or from
 * an image loaded by URL. Both paths copy the back's bounds to the front and start a 600 ms
 * animation from 0 to 1. Its updates turn the view with rotationY and switch the flip flag at the
 * midpoint, and onDraw picks the face by that flag. onMeasure sizes the back to the full width at
 * its intrinsic aspect ratio, centered vertically.
 */
package com.melvorix.torsaria.features.common.views.flipCard

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.casino.cards.TableCard
import cards.ui.CardDrawableProvider
import com.melvorix.torsaria.features.santa.models.SantaCardsType
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import imageloader.ImageLoader
import interpolation.AnimationInterpolator
import resources.AppResources
import drawables.DrawableUtils

class CardFlipableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    lateinit var cardBack: Drawable

    private var cardFront: Drawable? = null

    var flip = false
    /**
     * Read when a flip starts, so assigning it later does not change an animation already running.
     */
    var animationEnd: () -> Unit = {}

    init {
        loadCardBack(context)
    }

    var viewCache = mutableMapOf<Int, View>()

    private fun startFlipAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            setTarget(this@CardFlipableView)
            addUpdateListener {
                updateFlip(this@CardFlipableView, it)
            }
            duration = 600
            interpolator = AnimationInterpolator()
            start()
            addListener(
                AnimatorCallbacks(
                    onEndAction = animationEnd
                )
            )
        }
    }

    // The front face becomes visible once the card has turned past the half-way point
    private fun updateFlip(cardFlip: CardFlipableView, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        val flipState = value > 0.5f
        if (cardFlip.flip != flipState) {
            cardFlip.flip = flipState
            cardFlip.invalidate()
        }
        // Rotation runs from 0 to 90 degrees before the midpoint and from -90 back to 0 after it,
        // so the view is edge-on when the face swaps and ends unmirrored; e.g. 0.75 gives -90 + 45
        // = -45.
        val rotation = if (!cardFlip.flip) {
            value * 180
        } else {
            -90 + 180 * (value - 0.5f)
        }
        cardFlip.rotationY = rotation
    }

    fun showCard(card: TableCard) {
        cardFront = CardDrawableProvider.getCardDrawable(context, card)
        // Copying the current bounds lets a front that arrives after measuring draw in the same
        // rectangle as the back.
        cardFront?.setBounds(cardBack.bounds)
        startFlipAnimation()
    }

    fun loadCardImage(type: SantaCardsType, gamesImageManager: ImageLoader) {
        gamesImageManager.loadImageWithCallback(
            context,
            gamesImageManager.getBaseUrl() + type.imagePath
        ) {
            cardFront = it
            cardFront?.setBounds(cardBack.bounds)
            startFlipAnimation()
        }
    }

    fun resetFlip() {
        // Only the face flag is reset; rotationY is already 0 after a finished flip, because the
        // animation ends at -90 + 180 * 0.5.
        this.flip = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (flip && cardFront != null) {
            cardFront?.draw(canvas)
        } else {
            cardBack.draw(canvas)
        }
    }

    override fun onMeasure(inWidth: Int, inHeight: Int) {
        super.onMeasure(inWidth, inHeight)
        val height = measuredHeight
        val width = measuredWidth
        // Half the scaled card height; e.g. an intrinsic size of 200 x 300 at width 100 gives 150,
        // halved to 75, so a 400 px tall view gets bounds from 125 to 275.
        val cardHeight = (cardBack.intrinsicHeight.toFloat() / cardBack.intrinsicWidth * width).toInt() shr 1
        val centerYPos = height shr 1
        cardBack.setBounds(0, centerYPos - cardHeight, width, centerYPos + cardHeight)
        cardFront?.setBounds(cardBack.bounds)
    }

    fun heightForWidth(width: Int): Int {
        return (cardBack.intrinsicHeight.toFloat() / cardBack.intrinsicWidth * width).toInt()
    }

    private fun loadCardBack(context: Context) {
        // The !! makes construction throw if the card back drawable cannot be loaded.
        cardBack = DrawableUtils.getDrawable(context, AppResources.card_back)!!
    }
}
