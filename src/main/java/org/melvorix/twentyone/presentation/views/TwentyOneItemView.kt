/*
 * A card view that stacks a front image and a back image. setCard chooses which faces are visible,
 * and TwentyOneCardsView animates between card_image and card_back when it flips a card.
 */
package org.melvorix.twentyone.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.twenty_one_item_x.view.card_back
import kotlinx.android.synthetic.main.twenty_one_item_x.view.card_image
import twentyone.R

class TwentyOneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private fun initView() {
        inflate(context, R.layout.twenty_one_item_x, this)
        // The same weight and side margins as TwentyOneInactiveView, so cards take the same share
        // of the row as the placeholder slots.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        layoutParams.leftMargin =
            resources.getDimension(R.dimen.space_4).toInt()
        layoutParams.rightMargin = resources.getDimension(R.dimen.space_4).toInt()
        this.layoutParams = layoutParams

        // Both faces start transparent, so an item stays blank until setCard is called.
        card_image.alpha = 0f
        card_back.alpha = 0f
    }

    fun setCard(drawable: Drawable, open: Boolean) {
        card_image.setImageDrawable(drawable)
        // Open shows only the front; closed makes both faces opaque for the later flip.
        if (open) {
            card_image.alpha = 1f
            card_back.alpha = 0f
        } else {
            card_image.alpha = 1f
            card_back.alpha = 1f
        }
    }

    /**
     * Inflates the layout during construction so that card_image and card_back exist before
     * setCard is called.
     */
    init {
        initView()
    }
}
