/*
 * Lays out a card image and two side images so that their sizes follow the view's measured width
 * and each image's drawable aspect ratio. The binding is inflated into this view on first use, and
 * onMeasure resizes the three images and fixes the total height.
 */
package org.melvorix.killer_clubs.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ixvitec.ui.binding.ClubsCardBinding

class LoseFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent and attached to it. There is no locking, so
     * the binding must first be touched from a single thread.
     */
    private val binding: ClubsCardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ClubsCardBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * These properties expose the bound images so that callers can set or animate them.
     */
    val clubsCard: AppCompatImageView by lazy { binding.clubsCard }
    val leftClubs: AppCompatImageView by lazy { binding.leftClubs }
    val rightClubs: AppCompatImageView by lazy { binding.rightClubs }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Three quarters of the width is shared by the images, and the last quarter is split into
        // four paddings. For a width of 400, parentWidth is 300, padding is 25, clubWidth is 150
        // and cluesWidth is 75.
        val parentWidth = measuredWidth.toFloat() * 0.75
        val padding = (measuredWidth.toFloat() * 0.25 / 4).toInt()

        val clubWidth = (parentWidth * 0.5).toInt()
        val clubHeight = clubWidth.scaledClubsCardHeight()

        val cluesWidth = (parentWidth * 0.25).toInt()
        val cluesHeight = cluesWidth.scaledLeftClubsHeight()

        binding.clubsCard.layoutParams.width = clubWidth
        binding.clubsCard.layoutParams.height = clubHeight
        binding.leftClubs.layoutParams.width = cluesWidth
        binding.leftClubs.layoutParams.height = cluesHeight
        binding.rightClubs.layoutParams.width = cluesWidth
        binding.rightClubs.layoutParams.height = cluesHeight

        // The height is the card height plus four paddings plus the text layout's height. For a
        // 150-wide card with a 100x140 drawable, this is 210 + 100 + the text height.
        val measuredHeight = clubHeight + padding * 4 + binding.clubsText.layout.height
        val measuredHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        layoutParams.height = measuredHeight
        // The inner layout is measured with that exact height so that its children fill it, while
        // the width is kept from super.onMeasure.
        binding.layout.measure(widthMeasureSpec, measuredHeightSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Height follows the drawable's ratio, height/width × this. For example, 140/100 × 150 gives
     * 210. A drawable must be set on the image.
     */
    private fun Int.scaledClubsCardHeight(): Int {
        return (binding.clubsCard.drawable.intrinsicHeight.toFloat()
                / binding.clubsCard.drawable.intrinsicWidth * this).toInt()
    }

    private fun Int.scaledLeftClubsHeight(): Int {
        return (binding.leftClubs.drawable.intrinsicHeight.toFloat()
                / binding.leftClubs.drawable.intrinsicWidth * this).toInt()
    }

    companion object
}
