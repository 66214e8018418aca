/*
 * Draws a single row of slot items that slides to the right by a per-frame offset. Items grow
 * toward full view height as they near the centre and shrink after it, and any item that runs past
 * the right end jumps back to the left. setDrawables must fill the items before measuring;
 * onMeasure then computes the geometry and lays them out. startSpin begins the movement, and
 * spinToPosition slows it until the target item stops in the left slot. onDraw works as a state
 * machine over the flags needsInit, readyToStop, winPending, spinning and settled, and it calls
 * invalidate to request later frames.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.presentation.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import com.melvorix.torsaria.features.common.views.other.SlotDrawable
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import org.melvorix.ui_common.ConfigResources as BoolRes
import slots.GameResult
import java.util.Collections

class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Items drawn in every state. The first draw and setStartBounds read index 1, so at least two
     * items are required.
     */
    private var defaultItems: ArrayList<SlotDrawable> = arrayListOf()
    /**
     * Read with the same index as defaultItems at winPosition, so it must hold at least as many
     * entries.
     */
    private var winItems: ArrayList<SlotDrawable> = arrayListOf()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Rotation step used to find the place of an image that passes the right edge
    private var rotationCount = 0
    private var itemWidth: Int = 0
    private var viewHeight: Int = 0
    private var itemSpacing: Int = 0
    private var itemTop: Int = 0

    // Offset driven by the offset animator
    private var animatedOffset: Int = 0
    /**
     * Only startSpin's animator is stored here; the one spinToPosition creates stays local and is
     * never cancelled through this field.
     */
    private var offsetAnimator: ValueAnimator? = null
    private var winPosition: Int = 0
    private lateinit var centerImage: SlotDrawable
    private var contentWidth: Int = 0
    /**
     * Index of the item whose left edge landing exactly on itemSpacing ends the spin.
     */
    private var targetImage = 0
    /**
     * Pixels an item grows or shrinks per frame, recomputed from stepCount on every item update.
     */
    private var stepFactor: Double = 0.0
    private var centerX: Int = 0
    private var currentOffset = 0
        set(value) {
            field = value
        }
    private var stepCount = 0
        set(value) {
            field = value
        }

    /**
     * Consumed by the next onDraw, which draws centerImage in place of the item at winPosition
     * once.
     */
    private var winPending = false
    /**
     * One-shot: it is cleared right after each time it is invoked.
     */
    private var animationEndCallback: (() -> Unit)? = null
        set(value) {
            field = value
        }
    /**
     * Needed by the readyToStop branch of onDraw; if it is null there, the view falls back to the
     * initial layout.
     */
    private var gameModel: GameResult? = null
        set(value) {
            field = value
        }

    // Set until the first draw has laid out the items
    private var needsInit = false

    // Set while the view waits for a game model to draw the final state
    private var readyToStop = false
    /**
     * Set when the deceleration ends; it turns on the target check and stops currentOffset from
     * taking new animated values.
     */
    private var stopping = false

    // Offset by which the images move per frame, depends on the screen density
    private var defaultOffset = 0

    // If every item is set on it's place and the view is not animating, then the view is in settled state
    private var settled = false

    private var spinning = false

    // When set, the win position is drawn with its win image
    private var endAnimationEnabled = false

    /**
     * The system touch slop in pixels, used as the final speed of the deceleration.
     */
    private var touchSlop = 0

    init {
        rotationCount = 1
        needsInit = true
        paint.alpha = 0
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Pixels moved per frame by density: 120 dpi or lower gives 20, exactly 160 or 240 gives
        // 30, and every other density, such as 320 or 480, gives 90. Tablets override this with
        // 180.
        defaultOffset = when (resources.displayMetrics.densityDpi) {
            in Int.MIN_VALUE..120 -> 20
            240    -> 30
            160    -> 30
            else -> 90
        }
        if (resources.getBoolean(BoolRes.isTablet)) defaultOffset = 180
        currentOffset = defaultOffset
    }

    private val animationUpdateListener = ValueAnimator.AnimatorUpdateListener {
        // animatedOffset is copied into currentOffset only when an item wraps and the view is not
        // stopping, so speed changes happen at wraps.
        animatedOffset = it.animatedValue.toString().toInt()
    }


    private fun createOffsetAnimator(from: Int, to: Int): ValueAnimator {
        return ValueAnimator.ofInt(from, to).apply {
            interpolator = DecelerateInterpolator()
            duration = 2000
            addUpdateListener(animationUpdateListener)
        }
    }

    /**
     * Collections.rotate moves index i to (i + step) mod size, so a step of size - targetImage
     * puts the target first. For example, with 5 items and a target of 3, the step is 2 and the
     * order is [3,4,0,1,2]. Item 4 is then enlarged at the centre. Rotating back restores the list
     * order but keeps the new bounds.
     */
    private fun rotateItems() {
        stepCount = 0
        stepFactor = 0.0
        val rotationStep = defaultItems.size - targetImage
        val rotatedItems = rotateList(ArrayList(defaultItems), rotationStep)
        setStartBounds(rotatedItems)
        defaultItems.clear()
        defaultItems.addAll(rotateList(rotatedItems, -rotationStep))
    }

    /**
     * Item i gets left = itemSpacing*(i+1) + itemWidth*i as a square of side itemWidth. With a
     * width of 920, item 0 spans 80..280, item 1 spans 360..560 and item 2 spans 640..840, so any
     * fourth item starts off-screen.
     */
    private fun layoutItems() {
        var newLeft = 0
        var wrapper = itemSpacing
        for (i in 0 until defaultItems.size) {
            defaultItems[i].setBounds(
                newLeft + wrapper, itemTop,
                newLeft + wrapper + itemWidth, itemTop + itemWidth
            )
            newLeft += itemWidth
            wrapper += itemSpacing
            defaultItems[i].setSize(itemWidth)
        }
    }

    /**
     * Works on a copy, so the caller's list keeps its order.
     */
    private fun rotateList(list: List<SlotDrawable>, step: Int): List<SlotDrawable> {
        val newList = list.toMutableList()
        Collections.rotate(newList, step)
        return newList
    }

    private fun resetState() {
        spinning = false
        settled = false
        currentOffset = defaultOffset
    }

    private fun setStartBounds(list: List<SlotDrawable>) {
        var spaceWrapper = 0
        var newLeft = 0
        spaceWrapper += itemSpacing
        for (i in 0 until list.size) {
            list[i].setBounds(
                newLeft + spaceWrapper, itemTop,
                newLeft + spaceWrapper + itemWidth, itemTop + itemWidth
            )
            newLeft += itemWidth
            spaceWrapper += itemSpacing
            list[i].setSize(itemWidth)
        }

        // The second item becomes a square of full view height centred horizontally. For example,
        // width 920 and height 300 give 310..610 by 0..300.
        list[1].setSize(viewHeight)
        val newCenterLeft = measuredWidth / 2 - viewHeight / 2
        list[1].setBounds(
            newCenterLeft, 0,
            newCenterLeft + viewHeight, viewHeight
        )
    }

    /**
     * The wrapper takes the current bounds of the item at position, so position must index
     * defaultItems. No invalidate follows that one-time draw.
     */
    fun showWinImage(position: Int, newImage: Drawable) {
        winPending = true
        winPosition = position
        centerImage = SlotDrawable(newImage, context)
        with(defaultItems[winPosition]) {
            centerImage.setBounds(
                getBounds().left,
                getBounds().top,
                getBounds().right,
                getBounds().bottom
            )
        }
        invalidate()
    }

    fun startSpin(modelGame: GameResult) {
        gameModel = modelGame
        // Overwritten by spinToPosition, which computes its own target.
        targetImage = modelGame.combination.first()[0]
        spinning = true
        stopping = false
        // Ramps animatedOffset from 0 to defaultOffset over 2 seconds. The view moves at
        // currentOffset from the first frame anyway.
        offsetAnimator = createOffsetAnimator(0, defaultOffset).apply { start() }
        invalidate()
    }

    fun spinToPosition(position: Int) {
        // The target is the item just before position, wrapping to the last item for 0. Once the
        // target sits in the left slot, the item at position is the next one to its right. For
        // example, with 5 items, position 0 gives a target of 4.
        targetImage = if (position == 0) defaultItems.size - 1 else position - 1
        winPosition = position
        // Slows from defaultOffset down to touchSlop; stopping turns on when the animation ends.
        offsetAnimator?.cancel()
        val animator = createOffsetAnimator(defaultOffset, touchSlop)
        animator.addListener(
            AnimatorListenerAdapter2(
                onEnd = {
                    stopping = true
                    animatedOffset = measuredWidth / 42
                }
            )
        )
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        // The first draw enlarges item 1 at the centre and draws all items as active.
        if (needsInit) {
            defaultItems[1].setSize(viewHeight)
            val newCenterLeft = measuredWidth / 2 - viewHeight / 2
            defaultItems[1].setBounds(
                newCenterLeft, 0,
                newCenterLeft + viewHeight, viewHeight
            )
            defaultItems.forEachIndexed { _, drawable ->
                drawable.setActive()
                drawable.draw(canvas)
            }
            needsInit = false
            readyToStop = false
        } else {
            // Reached only after the idle branch has drawn once. It lays out the final row, greys
            // every item except the win one, fires the callback, and does not invalidate.
            if (readyToStop) {
                readyToStop = false
                gameModel?.let { game ->
                    rotateItems()
                    resetState()
                    // For example, with 5 items and a first combination value of 2, this gives 5 -
                    // 2 + 2 = 5; a null combination counts as 1.
                    rotationCount = defaultItems.size - (game.combination?.first()?.get(0) ?: 1) + 2
                    defaultItems.forEachIndexed { index, drawable ->
                        if (index != winPosition) {
                            drawable.setInactive()
                            drawable.draw(canvas)
                        } else if (gameModel?.winSum == 0.0 || !endAnimationEnabled) {
                            drawable.draw(canvas)
                        } else {
                            winItems[index].setBounds(
                                drawable.getBounds().left,
                                drawable.getBounds().top,
                                drawable.getBounds().right,
                                drawable.getBounds().bottom
                            )
                            winItems[index].draw(canvas)
                        }
                    }
                    animationEndCallback?.invoke()
                    animationEndCallback = null
                } ?: run {
                    needsInit = true
                    invalidate()
                }
            } else {
                // There is no invalidate here, so this frame stays until something else redraws.
                if (winPending) {
                    // Show the win image at the win position
                    defaultItems.forEachIndexed { index, slotDrawable ->
                        if (index == winPosition) {
                            centerImage.draw(canvas)
                        } else {
                            slotDrawable.draw(canvas)
                        }
                    }
                    winPending = false
                    readyToStop = false
                } else {
                    if (spinning) {
                        readyToStop = false
                        endAnimationEnabled = false
                        if (!settled) {
                            defaultItems.forEachIndexed { index, slotDrawable ->
                                // Update position of the spinning images
                                if (stopping && index == targetImage) {
                                    // The exact equality is reachable because of the clamp below,
                                    // which shortens the step so the left edge lands on
                                    // itemSpacing.
                                    if (slotDrawable.getBounds().left == itemSpacing) {
                                        // Animation ended, set stable state
                                        animationEndCallback?.invoke()
                                        animationEndCallback = null
                                        defaultItems.forEach { it.draw(canvas) }
                                        settled = true
                                        // rotateItems lays out the target in the left slot and the
                                        // next item enlarged at the centre; invalidate then leads
                                        // into the settled branch.
                                        rotateItems()
                                        invalidate()
                                        return
                                    }

                                    // Example: with itemSpacing 80, left 65 and currentOffset 30,
                                    // the gap of 15 is smaller than 30, so the step drops to 15.
                                    // This shared speed then applies to the remaining items and
                                    // later frames until resetState restores it.
                                    if (slotDrawable.getBounds().left in 0 until itemSpacing &&
                                        itemSpacing - slotDrawable.getBounds().left < currentOffset
                                    ) {
                                        currentOffset = itemSpacing - slotDrawable.getBounds().left
                                    }
                                }

                                slotDrawable.setActive()

                                // Despite the name, this is the item's horizontal centre.
                                val newLeft = slotDrawable.getBounds().left +
                                        (slotDrawable.getBounds().right - slotDrawable.getBounds().left) / 2

                                var newX = newLeft + currentOffset

                                val newHeight = slotDrawable.getSize()
                                // The number of frames an item needs to travel from the left
                                // slot's centre to the view centre. With width 920, item 200,
                                // spacing 80 and offset 30, (460 - 180) / 30 = 9, and with a
                                // height of 300, stepFactor = ceil(100 / 9) = 12.
                                stepCount = if (currentOffset == 0) {
                                    0
                                } else {
                                    (measuredWidth / 2 - (itemWidth / 2 + itemSpacing)) / currentOffset
                                }
                                stepFactor = if (stepCount == 0) {
                                    0.0
                                } else {
                                    Math.ceil((viewHeight - itemWidth).toDouble() / stepCount)
                                }

                                // Items grow between the left slot's centre and the view centre,
                                // up to viewHeight. They shrink from just right of centre to the
                                // right slot's centre, down to itemWidth. Everywhere else they
                                // stay at itemWidth.
                                var tmpHeight: Int = if (newLeft <= measuredWidth / 2 && itemSpacing + itemWidth / 2 <= newLeft) {
                                    if (newHeight + stepFactor < viewHeight) (newHeight + stepFactor).toInt()
                                    else viewHeight
                                } else if (newLeft <= ((measuredWidth - itemSpacing) - itemWidth / 2) &&
                                    measuredWidth / 2 + 1 <= newLeft
                                ) {
                                    if (newHeight - stepFactor > itemWidth) (newHeight - stepFactor).toInt()
                                    else itemWidth
                                } else {
                                    itemWidth
                                }

                                var newTop = (measuredHeight - tmpHeight) / 2

                                // A wrapped item is placed relative to the item that a rotation by
                                // rotationCount puts at index 1, which is original index (1 -
                                // rotationCount) mod size. With 5 items and rotationCount starting
                                // at 1, the first wrap uses item 0 and the next uses item 4, the
                                // item that just wrapped.
                                if (slotDrawable.getBounds().right - contentWidth >= itemSpacing) {
                                    val rotatedItems = rotateList(ArrayList(defaultItems), rotationCount)
                                    newX =
                                        rotatedItems[1].getBounds().left +
                                                (rotatedItems[1].getBounds().right - rotatedItems[1].getBounds().left) / 2 - centerX + (currentOffset + itemSpacing)
                                    rotationCount++
                                    newTop = itemTop
                                    if (!stopping) currentOffset = animatedOffset
                                }

                                slotDrawable.setSize(tmpHeight)
                                val width = tmpHeight / 2
                                slotDrawable.setBounds(
                                    newX - width, newTop,
                                    newX + width, newTop + tmpHeight
                                )
                                slotDrawable.draw(canvas)
                                // Invalidating on each item update keeps frames coming while the
                                // row moves.
                                invalidate()
                            }
                        } else {

                            // Draws the settled row once, then sets rotationCount so later wraps
                            // use the right reference item. For example, 5 items with a target of
                            // 3 give 3.
                            defaultItems.forEachIndexed { index, slotDrawable ->
                                if (index != winPosition) {
                                    slotDrawable.setInactive()
                                }
                                slotDrawable.draw(canvas)
                            }
                            resetState()
                            rotationCount = defaultItems.size - targetImage + 1
                        }
                    } else {
                        // Sets readyToStop and invalidates, so the next frame draws the final
                        // result layout.
                        defaultItems.forEach { it.draw(canvas) }
                        readyToStop = true
                        invalidate()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a width of 920 and a height of 300 give item 200, top 50, spacing 80 and
        // centerX 360. With 5 items, contentWidth = 1000 + 80*3 = 1240.
        itemWidth = (measuredWidth / 4.6f).toInt()
        viewHeight = measuredHeight
        itemTop = measuredHeight / 2 - itemWidth / 2
        itemSpacing = (measuredWidth - itemWidth * 3) / 4
        contentWidth = itemWidth * defaultItems.size + (itemSpacing * (defaultItems.size - 2))
        centerX = measuredWidth / 2 - itemWidth / 2
        // Items added after this measure have no bounds until the next measure.
        layoutItems()
    }

    fun setAnimationEndListener(onStop: () -> Unit) {
        animationEndCallback = onStop
    }

    fun setDrawables(defaultDrawables: Array<Drawable>, winDrawables: Array<Drawable>) {
        // Appends to the existing items, so a second call leaves duplicates in the row.
        defaultItems.addAll(defaultDrawables.map { SlotDrawable(it, context) })
        winItems.addAll(winDrawables.map { SlotDrawable(it, context) })
    }

    fun setOnEndSlotAnimation() {
        // Stays on until the next spinning frame clears it.
        endAnimationEnabled = true
    }
}
