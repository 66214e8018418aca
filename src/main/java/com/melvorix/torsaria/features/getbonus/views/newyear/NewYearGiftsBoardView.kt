/*
 * Places sixteen gift views at fixed percentage positions over the board and lets the user pick
 * them one at a time. onMeasure gives every gift the same square size, taken from GIFT's width
 * share, and onLayout sets each view's type from GiftType order and positions it. setClick arms
 * the gifts not yet chosen; a tap clears every listener, reports the index through click and
 * appends it to choiceGifts. animateLastGift flies the latest pick toward the centre over one
 * second between startAnim and endAnim, and animateLastGiftToCenter snaps it back at once using
 * the origin saved by that flight.
 */
package com.melvorix.torsaria.features.getbonus.views.newyear

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import imageloader.ImageLoader
import kotlin.math.abs
import org.melvorix.ui_common.utils.setInvisible
import com.melvorix.torsaria.R

class NewYearGiftsBoardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Index here is both the GiftType ordinal set in onLayout and the value stored in choiceGifts.
     */
    private val giftViews = mutableListOf<NewYearGiftView>()
    var click: (Int) -> Unit = {}
    var endAnim: () -> Unit = {}
    var startAnim: () -> Unit = {}
    /**
     * Layout position saved by animateLastGift and read by animateGiftBack to compute the return
     * translation.
     */
    private var originLeft = 0
    private var originTop = 0
    var bet = 0f

    /**
     * Only assigning a new list runs this setter and dims the listed gifts; setClick's add does
     * not. Every value must be 0..15, or giftViews[it] throws.
     */
    var choiceGifts: MutableList<Int> = mutableListOf()
        set(value) {
            field = value

            if (value.isNotEmpty()) {
                value.forEach {
                    giftViews[it].apply {
                        setGlowVisible(false)
                        alpha = 0.5f
                    }
                }
            }
        }

    init {
        // Sixteen matches the number of GiftType entries that onLayout assigns.
        repeat(16) {
            giftViews += NewYearGiftView(context)
            addView(giftViews[it])
        }
    }

    fun setGiftsEnabled(enable: Boolean) {
        giftViews.forEach {
            it.setGlowVisible(enable)
        }
    }

    /**
     * List.last() throws if nothing has been chosen yet.
     */
    fun getLastGiftType(): GiftType = giftViews[choiceGifts.last()].type

    fun loadImages(imageManager: ImageLoader) {
        // Uses each view's type at call time, which onLayout assigns.
        giftViews.forEach { giftView ->
            imageManager.loadImage(
                imageManager.getBaseUrl() + giftView.type.getImagePath(),
                giftView.giftItem
            )
        }
        setInvisible(false)
    }

    /**
     * Leaves glow, click listeners, translation and scale as they are; only alpha is restored.
     */
    fun reset() {
        bet = 0f
        originLeft = 0
        originTop = 0
        choiceGifts = mutableListOf()
        click = {}
        giftViews.forEach {
            it.alpha = 1f
        }
    }

    /**
     * Passing the default gift size makes the (size - width) / 2 offset zero while the view keeps
     * its measured width.
     */
    fun animateLastGiftToCenter() {
        animateGiftBack(
            giftView = giftViews[choiceGifts.last()],
            size = sizeFor(GiftType.GIFT.position(), measuredWidth)
        )
    }

    /**
     * Target is a square of resident_men_width centred horizontally with its middle at 40% of the
     * height. For example, a 1000 x 1500 board with size 200 gives a target left of 400 and top of
     * 500.
     */
    fun animateLastGift() {
        val giftView: NewYearGiftView = giftViews[choiceGifts.last()]
        val size: Int = context.resources.getDimension(R.dimen.resident_men_width).toInt()
        val top: Double = measuredHeight * 0.4
        val middle = size / 2
        val left = (measuredWidth / 2 - middle)
        originLeft = giftView.left
        originTop = giftView.top
        // Draws it above the other gifts; onLayout positions views by giftViews index, so the new
        // child order does not move them.
        giftView.bringToFront()

        animateGiftTo(
            giftView = giftView,
            size = size,
            targetLeft = left,
            targetTop = (top - middle).toInt()
        )
    }

    /**
     * Overrides LinearLayout's placement. For example, at 1000 x 1500, SOCK lands at left 622, top
     * 133, sized 195.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val defaultSize = sizeFor(GiftType.GIFT.position(), measuredWidth)
        val width = measuredWidth
        val height = measuredHeight

        GiftType.values().forEachIndexed { index, gift ->
            if (index < 16) {
                giftViews[index].apply {
                    type = gift
                    val left = leftFor(type.position(), width)
                    val top = topFor(type.position(), height)
                    layout(left, top, left + defaultSize, top + defaultSize)
                }
            }
        }
    }

    /**
     * Every gift gets an exact square spec of the GIFT width share; the board's height plays no
     * part.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val defaultSize = sizeFor(GiftType.GIFT.position(), measuredWidth)
        val measureSpec = MeasureSpec.makeMeasureSpec(defaultSize, MeasureSpec.EXACTLY)
        giftViews.forEach {
            it.size = defaultSize
            it.measure(measureSpec, measureSpec)
        }
    }

    /**
     * Chosen gifts are dimmed and get no listener. click runs before the index is appended, so the
     * callback sees choiceGifts without it.
     */
    fun setClick() {
        giftViews.forEachIndexed { index, view ->
            if (isGiftAvailable(index)) {
                view.setOnClickListener {
                    // Clearing every listener first blocks a second pick until setClick is called
                    // again.
                    clearClickListeners()
                    click(index)
                    choiceGifts.add(index)
                    view.setGlowVisible(false)
                }
                view.setGlowVisible(true)
            } else {
                view.alpha = 0.5f
                view.setGlowVisible(false)
            }
        }
    }

    fun removeChoice(position: Int) {
        // Int argument removes by value, the first equal gift index, not by list position; does
        // nothing if absent.
        choiceGifts.remove(position)
    }

    private fun animateGiftTo(
        giftView: NewYearGiftView,
        size: Int,
        targetLeft: Int,
        targetTop: Int
    ) {
        val animatorSet = AnimatorSet()
        // For example, a target of 200 over a 195-wide view gives a scale of about 1.026.
        val scale = size.toFloat() / giftView.width.toFloat()
        val x = (targetLeft - giftView.left).toFloat()
        // Scaling pivots on the view's centre by default, so half the size change is subtracted to
        // put the scaled top-left edge on the target.
        val y = (targetTop - giftView.top).toFloat() - (giftView.height.toFloat() * (1 - scale)) / 2
        val translationXAnimator = ObjectAnimator.ofFloat(
            /* target = */ giftView,
            /* property = */ TRANSLATION_X,
            /* ...values = */ x - (giftView.width.toFloat() * (1 - scale)) / 2
        )
        val translationYAnimator = ObjectAnimator.ofFloat(
            /* target = */ giftView,
            /* property = */ TRANSLATION_Y,
            /* ...values = */ y
        )
        val scaleXAnimator = ObjectAnimator.ofFloat(
            /* target = */ giftView,
            /* property = */ SCALE_X,
            /* ...values = */ scale
        )
        val scaleYAnimator = ObjectAnimator.ofFloat(
            /* target = */ giftView,
            /* property = */ SCALE_Y,
            /* ...values = */ scale
        )
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator)
        animatorSet.duration = 1000

        animatorSet.addListener(
            AnimatorCallbacks(
                onStartAction = { startAnim() },
                onEndAction = {
                    endAnim()
                    giftView.alpha = 0.5f
                }
            )
        )
        animatorSet.start()
    }

    /**
     * Zero duration applies the end values at once, and no listener is added, so startAnim and
     * endAnim are not called.
     */
    private fun animateGiftBack(
        giftView: NewYearGiftView, size: Int
    ) {
        val animatorSet = AnimatorSet()
        // Usually zero unless layout has moved the view since its origin was saved, so the
        // translation returns toward none.
        val xBack = (originLeft - giftView.left).toFloat()
        val yBack = (originTop - giftView.top).toFloat()
        val translationXAnimator = ObjectAnimator.ofFloat(
            /* target = */ giftView,
            /* property = */ TRANSLATION_X,
            /* ...values = */ xBack + (size - giftView.width) / 2
        )
        val translationYAnimator = ObjectAnimator.ofFloat(
            /* target = */ giftView,
            /* property = */ TRANSLATION_Y,
            /* ...values = */ yBack
        )
        val scaleXAnimator = ObjectAnimator.ofFloat(
            /* target = */ giftView,
            /* property = */ SCALE_X,
            /* ...values = */ 1f
        )
        val scaleYAnimator = ObjectAnimator.ofFloat(
            /* target = */ giftView,
            /* property = */ SCALE_Y,
            /* ...values = */ 1f
        )
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator)
        animatorSet.duration = 0
        animatorSet.start()
    }

    private fun clearClickListeners() {
        giftViews.forEach {
            it.setOnClickListener(null)
        }
    }

    /**
     * True when the index is not yet in choiceGifts.
     */
    private fun isGiftAvailable(position: Int) =
        if (choiceGifts.isEmpty()) {
            true
        } else {
            var isChoice = true
            choiceGifts.indices.forEach {
                if (choiceGifts[it] == position) isChoice = false
            }
            isChoice
        }

    private fun leftFor(position: GiftPosition, maxLeft: Int): Int {
        return ((maxLeft * position.leftPoint) / 100).toInt()
    }

    private fun topFor(position: GiftPosition, maxTop: Int): Int {
        return ((maxTop * position.topPoint) / 100).toInt()
    }

    /**
     * For example, GIFT at width 1000 gives |100 - 80.5| / 100 * 1000 = 195.
     */
    private fun sizeFor(position: GiftPosition, maxSize: Int) =
        (abs(100.0 - (position.leftPoint + position.rightPoint)) / 100 * maxSize).toInt()

    companion object
}
