/*
 * Draws a Bura card through BaseCardState with a white rounded border that fades in and out. Each
 * setBounds call rebuilds borderRect from the card rectangle, the inset and half the stroke width,
 * and draw uses alpha as the border's opacity. animateAlpha moves alpha toward 0 or 1, and alignTo
 * shifts the rectangle when the card changes views.
 */
package com.melvorix.torsaria.features.bura.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import com.melvorix.torsaria.features.bura.models.BuraCard
import com.melvorix.torsaria.features.common.views.cards.BaseCardState
import com.melvorix.torsaria.utils.CasinoCardUtils
import org.melvorix.ui_common.utils.AndroidUtils

class BuraCardState : BaseCardState<BuraCard?> {
    /**
     * Rebuilt only in updateBorderRect, so a setInset change shows after the next setBounds call.
     */
    private val borderRect = RectF()
    private lateinit var borderPaint: Paint
    private var halfBorderWidth = 0
    private var selected = false
    private var inset = 0f
    private var alpha = 0f
    private var bounds = Rect()

    constructor(context: Context, cardDrawable: Drawable) : super(cardDrawable) {
        initBorderPaint(context)
    }

    constructor(context: Context, card: BuraCard?) : super(context, card) {
        initBorderPaint(context)
    }

    /**
     * Example: bounds 0,0,100,150, inset 4 and halfBorderWidth 1 give -3,-3,103,153, so the
     * stroke's outer edge sits on the inset edge.
     */
    private fun updateBorderRect() {
        borderRect[getRect().left - inset + halfBorderWidth, getRect().top - inset + halfBorderWidth, getRect().right + inset - halfBorderWidth] =
            getRect().bottom + inset - halfBorderWidth
    }

    override fun setBounds(value: Rect) {
        super.setBounds(value)
        updateBorderRect()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        updateBorderRect()
    }

    /**
     * Starts from the current alpha, so a reversed fade continues smoothly; runs 150 ms,
     * invalidates only the border area, and the caller starts it.
     */
    fun animateAlpha(view: View?, appear: Boolean): Animator {
        val animator =
            ValueAnimator.ofFloat(alpha, if (appear) 1f else 0f)
        animator.addUpdateListener { animation ->
            alpha = animation.animatedValue as Float
            view?.invalidate(
                borderRect.left.toInt(),
                borderRect.top.toInt(),
                borderRect.right.toInt(),
                borderRect.bottom.toInt()
            )
        }
        animator.setDuration(150)
        return animator
    }

    /**
     * Offsets by the difference of the views' global visible rectangles: currentView left 40 and
     * newView left 10 move the card right by 30, keeping its screen position.
     */
    fun alignTo(currentView: View, newView: View) {
        val currentRect = Rect()
        val newRect = Rect()
        currentView.getGlobalVisibleRect(currentRect)
        newView.getGlobalVisibleRect(newRect)
        getRect().offset(currentRect.left - newRect.left, currentRect.top - newRect.top)
    }

    /**
     * Integer division: 3 px gives a half of 1 and a 2 px stroke.
     */
    fun initBorderPaint(context: Context) {
        halfBorderWidth = AndroidUtils.dpToPx(context, 1f) / 2
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.setColor(Color.WHITE)
        borderPaint.setStyle(Paint.Style.STROKE)
        borderPaint.setStrokeWidth(2 * halfBorderWidth.toFloat())
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setInset(inset: Float) {
        this.inset = inset
    }

    fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    override fun createDrawable(context: Context): Drawable {
        val card = card
        return CasinoCardUtils.drawableForCasinoCard(context, card!!)
    }

    override fun getRect(): Rect {
        return bounds
    }

    /**
     * Skips drawing while invisible; the border appears only when alpha is above 0, with alpha 0.5
     * giving paint alpha 127.
     */
    override fun draw(canvas: Canvas) {
        if (!isVisible) {
            return
        }
        canvas.save()
        canvas.translate(offsetX, offsetY)
        borderPaint.alpha = (255 * alpha).toInt()
        if (alpha > 0) canvas.drawRoundRect(
            borderRect,
            16f,
            16f,
            borderPaint
        ) // TODO Don't hardcode corners radius
        drawable.bounds = getRect()
        drawable.draw(canvas)
        canvas.restore()
    }
}
