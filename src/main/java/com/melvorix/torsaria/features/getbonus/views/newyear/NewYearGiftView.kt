/*
 * Draws a gift picture above a glow picture, both stacked inside a FrameLayout and stretched over
 * the whole view. The glow can be shown or removed on its own. The gift image starts as the bear
 * lollipop drawable and can be replaced through the public giftItem property.
 */
package com.melvorix.torsaria.features.getbonus.views.newyear

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import com.melvorix.torsaria.R

import org.melvorix.ui_common.utils.setVisibleOrGone

class NewYearGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var giftItem: ImageView = ImageView(context).apply {
        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.bear_lolipop))
    }
    private val glow: ImageView = ImageView(context).apply {
        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.glow))
    }
    var size: Int = 0
    var type: GiftType = GiftType.BEAR_LOLLIPOP

    init {
        // The glow is added before the gift, so it is drawn behind it.
        addView(glow)
        addView(giftItem)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Both children are placed over the full measured area of this view, whatever their own
        // layout params say.
        giftItem.layout(0, 0, measuredWidth, measuredHeight)
        glow.layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The children were already measured by super, so these MATCH_PARENT params only take
        // effect on later measure passes.
        giftItem.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        glow.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Passing true shows the glow. Passing false makes it gone, not just invisible.
     */
    fun setGlowVisible(visibility: Boolean) {
        glow.setVisibleOrGone(visibility)
    }
}
