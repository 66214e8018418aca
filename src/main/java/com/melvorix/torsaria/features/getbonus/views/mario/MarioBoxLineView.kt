/*
 * Lays out six boxes in a row, with a character view under the first box, and runs a pick-a-box
 * round. Clicking a box locks the others, runs the character to it and jumps it up. At the top of
 * that jump the index is reported through boxClick. Callers then reveal the result with
 * showEmptyBox, showCoefficientBox or showMushroomBox, and the mushroom result re-opens every
 * unpicked box. Clickable boxes blink on a 500 ms RxJava interval, which pauses on detach and
 * resumes on reattach. resetBoard returns to the start.
 */
package com.melvorix.torsaria.features.getbonus.views.mario

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.rx.utils.applyObservableSchedulers
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import res.AppResources
import app.ui.ids.ViewIds
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class MarioBoxLineView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Layout ratios. A box is 80% of one sixth of the width wide, plus 70% of that width in extra
     * height. Spacing is 20% of the width divided by nine. The jump adds 12.5% of half a box's
     * height to the character's height.
     */
    private val extraHeightPercent = 70
    private val boxCount = 6
    private val boxWidthPercent = 80
    private val spacingPercent = 20
    private val jumpPercent = 12.5f

    private val boxes = mutableListOf<MarioBoxView>()

    private val marioPerson = MarioPersonView(context)

    /**
     * Indices picked so far. onBoxClicked shows them as EMPTY_BOX, and setActiveForAnotherBoxes
     * leaves them out.
     */
    private var selectedBoxes = mutableListOf<Int>()
    private var disposable: Disposable? = null
    private var blinkingBoxes: List<MarioBoxView>? = null
    /**
     * Non-null only after a detach while blinking. disableBoxClicks and resetBoard clear it so
     * blinking is not resumed.
     */
    private var pausedBoxes: List<MarioBoxView>? = null
    private var marioX = 0f
    /**
     * The box the character stands over. jumpToBox uses it for the run time and the facing.
     */
    private var currentBoxIndex = 0
    private var isFlipped = false
    /**
     * Boxes made clickable by setActiveForAnotherBoxes. When it is empty, disableBoxClicks treats
     * all six boxes as clickable.
     */
    private var activeBoxes = mutableListOf<MarioBoxView>()

    /**
     * Called with the box index when the character reaches the top of its jump, before it falls.
     */
    var boxClick: (Int) -> (Unit) = {}

    var checkAnimation: () -> (Unit) = {}

    var showHintText: (Boolean) -> (Unit) = {}

    private fun isSelected(index: Int) =
        selectedBoxes.contains(index)

    /**
     * onLayout places every child. Each box's tag is set to its index so that setActive can
     * recover it.
     */
    init {
        addView(marioPerson)

        isClickable = false

        repeat(boxCount) {
            boxes.add(MarioBoxView(context))
            addView(boxes[it])
            boxes[it].setBoxState(MarioBoxState.JUST_BOX)
            boxes[it].tag = it
            setListener(it)
        }
    }

    /**
     * Besides making boxes unclickable, this stops the blink interval and drops any paused list,
     * so a reattach will not restart blinking.
     */
    private fun disableBoxClicks() {
        if (activeBoxes.isEmpty()) {
            boxes.forEach {
                it.isClickable = false
            }
        } else {
            activeBoxes.forEach {
                it.isClickable = false
            }
        }
        disposable?.dispose()
        pausedBoxes = null
    }

    /**
     * Stops a second pick during the jump. setActive re-attaches the handlers through setListener.
     */
    private fun clearBoxClickListeners() {
        repeat(boxCount) {
            boxes[it].setOnClickListener(null)
        }
    }

    /**
     * Plays a run along X, then a rise, then a fall, one after another. The run takes 500 ms per
     * box crossed, so going from box 0 to box 3 takes 1500 ms and staying on the same box takes 0
     * ms. Translation is an offset from the laid-out position, hence box left minus character
     * left.
     */
    private fun jumpToBox(index: Int) {
        val animatorSet = AnimatorSet()
        val moveSide = boxes[index].left - marioPerson.left.toFloat()
        // With a box 136 px high and the character 80 px high, the rise is 68 / 100 * 12.5 + 80 =
        // 88.5 px.
        val height = (boxes.first().height / 2f) / 100 * jumpPercent + marioPerson.height
        val moveX = ObjectAnimator.ofFloat(marioPerson, TRANSLATION_X, marioX, moveSide)
        marioX = moveSide
        val time = abs(currentBoxIndex - index) * 500L
        moveX.duration = time
        moveX.addListener(AnimatorCallbacks(onStartAction = {
            if (index < currentBoxIndex) {
                marioPerson.scaleX = -1f
                isFlipped = true
            } else {
                marioPerson.scaleX = 1f
            }
            currentBoxIndex = index
            marioPerson.findViewById<AppCompatImageView>(ViewIds.mario_person).setImageDrawable(
                AppCompatResources.getDrawable(context, AppResources.mario_run)
            )
            val frameAnimation =
                marioPerson.findViewById<AppCompatImageView>(ViewIds.mario_person).drawable as AnimationDrawable
            frameAnimation.start()
        },
            onEndAction = {
                marioPerson.findViewById<AppCompatImageView>(ViewIds.mario_person).setImageDrawable(
                    AppCompatResources.getDrawable(context, AppResources.mario_jump_state)
                )
            }))

        val moveUp = ObjectAnimator.ofFloat(marioPerson, TRANSLATION_Y, 0f, -height)
        moveUp.duration = 500L
        // The box is emptied and the pick is reported at the top of the jump, so the caller's
        // reveal overlaps the fall.
        moveUp.addListener(AnimatorCallbacks(onEndAction = {
            setEmptyBox(index)
            boxClick.invoke(index)
        }))

        val moveDown = ObjectAnimator.ofFloat(marioPerson, TRANSLATION_Y, -height, 0f)
        moveDown.duration = 500L
        moveDown.addListener(AnimatorCallbacks(onEndAction = {
            marioPerson.findViewById<AppCompatImageView>(ViewIds.mario_person)
                .setImageDrawable(
                    AppCompatResources.getDrawable(context, AppResources.mario_stay_state)
                )
        }))

        animatorSet.playSequentially(moveX, moveUp, moveDown)
        animatorSet.start()
    }

    /**
     * Places the character instantly with a zero-length animator. It updates marioX and
     * currentBoxIndex so the next jump starts from this box.
     */
    private fun moveMarioTo(index: Int) {
        val moveSide = boxes[index].left - marioPerson.left.toFloat()
        val moveX = ObjectAnimator.ofFloat(marioPerson, TRANSLATION_X, marioX, moveSide)
        marioX = moveSide
        currentBoxIndex = index
        moveX.duration = 0
        moveX.start()
    }

    private fun tickBoxes(boxList: List<MarioBoxView>, time: Long) {
        boxList.forEach { it.blink() }
    }

    /**
     * Blocks further picks, then restyles all six boxes. With picks [1, 4] and a click on 2, box 2
     * becomes CHOICE_BOX, boxes 1 and 4 become EMPTY_BOX, and boxes 0, 3 and 5 become LOCKED_BOX.
     */
    private fun onBoxClicked(index: Int, view: View) {
        clearBoxClickListeners()
        disableBoxClicks()
        showHintText(false)
        var count = 0
        boxes.forEachIndexed { indexEach, boxView ->
            when {
                indexEach == index -> {
                    selectedBoxes.add(indexEach)
                    boxView.setBoxState(MarioBoxState.CHOICE_BOX)
                }
                // count caps how many earlier picks get marked. The clicked index was just added,
                // but the branch above catches it first.
                selectedBoxes.isNotEmpty() && selectedBoxes.size > count && isSelected(indexEach) -> {
                    boxView.setBoxState(MarioBoxState.EMPTY_BOX)
                    count++
                }
                else -> {
                    boxView.setBoxState(MarioBoxState.LOCKED_BOX)
                }
            }
        }
        jumpToBox(index)
    }

    /**
     * The character is laid out under the first box, so the target is 0. This matches the marioX =
     * 0 that resetBoard sets afterwards.
     */
    private fun moveMarioToFirstBox() {
        val moveSide = boxes.first().left - marioPerson.left.toFloat()
        val moveX = ObjectAnimator.ofFloat(marioPerson, TRANSLATION_X, marioX, moveSide)
        moveX.duration = 0L
        moveX.start()
    }

    /**
     * Box tags are indices, so setListener restores the removed handlers. The previous interval is
     * disposed first so only one ticker runs, and errors are printed.
     */
    private fun setActive(list: List<MarioBoxView>) {
        list.forEach {
            setListener(it.tag.toString().toInt())
            it.activate()
            it.isClickable = true
        }
        disposable?.dispose()
        blinkingBoxes = list
        pausedBoxes = null
        disposable = Observable.interval(
            500L,
            TimeUnit.MILLISECONDS
        )
            .applyObservableSchedulers()
            .subscribe({
                tickBoxes(list, it)
            }, Throwable::printStackTrace)
    }

    // Activates every box whose index is not in the given list.
    private fun setActiveForAnotherBoxes(list: List<Int>) {
        // Starts from all six boxes and removes each one whose index is listed. With [2, 5], boxes
        // 0, 1, 3 and 4 stay active.
        activeBoxes.clear()
        boxes.forEach {
            activeBoxes.add(it)
        }
        boxes.forEachIndexed { index, _ ->
            list.forEach {
                if (it == index) {
                    activeBoxes.remove(boxes[it])
                }
            }
        }
        setActive(activeBoxes)
    }

    /**
     * marioX and currentBoxIndex are reset only after moveMarioToFirstBox, because that call
     * animates from the old marioX.
     */
    fun resetBoard() {
        disposable?.dispose()
        pausedBoxes = null
        activeBoxes.clear()
        selectedBoxes.clear()
        boxes.forEach {
            it.setBoxState(MarioBoxState.JUST_BOX)
            it.setCoefficientText(0)
        }
        if (isFlipped)
            marioPerson.scaleX = 1f
        moveMarioToFirstBox()
        showHintText(true)

        marioX = 0f
        currentBoxIndex = 0
        isFlipped = false
    }

    /**
     * Restores a round from picked indices. The character is placed over the last index, the
     * listed boxes become FAST_BOX_WITH_MUSHROOM, and the rest blink. boxList must be non-empty,
     * because last() throws on an empty list.
     */
    fun moveMarioThroughBoxes(boxList: List<Int>) {
        disableBoxClicks()
        showHintText(true)

        moveMarioTo(boxList.last())

        boxList.forEach {
            selectedBoxes.add(it)
            boxes[it].setBoxState(MarioBoxState.FAST_BOX_WITH_MUSHROOM)
        }

        setActiveForAnotherBoxes(boxList)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val list = pausedBoxes ?: return
        pausedBoxes = null
        disposable?.dispose()
        disposable = Observable.interval(
            500L,
            TimeUnit.MILLISECONDS
        )
            .applyObservableSchedulers()
            .subscribe({
                tickBoxes(list, it)
            }, Throwable::printStackTrace)
    }

    override fun onDetachedFromWindow() {
        // The list is kept only while the interval is live, so a round already stopped by a click
        // does not blink again.
        if (disposable?.isDisposed == false) pausedBoxes = blinkingBoxes
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Replaces the LinearLayout placement. At 600 px wide, the spacer is 600 / 9 / 100 * 20 = 13
     * px and each box is 80 by 136 px. Box 0 spans 26 to 106, each next box starts 13 px after the
     * previous one ends, and box 5 ends at 571.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val spacerWidth = (((measuredWidth / (boxCount + 3.0)) / 100) * spacingPercent).toInt()
        val boxWidth = (((measuredWidth / boxCount.toDouble()) / 100) * boxWidthPercent).toInt()
        val marioWidth = (((measuredWidth / boxCount.toDouble()) / 100) * boxWidthPercent).toInt()
        val boxHeight = boxWidth + ((boxWidth / 100.0) * extraHeightPercent).toInt()
        val selfHeight = measuredHeight
        repeat(boxCount) { index ->
            boxes[index].layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            boxes[index].layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            boxes[index].setGravity(Gravity.BOTTOM)
            boxes[index].findViewById<ConstraintLayout>(ViewIds.box_constraint)
                .layoutParams.width = boxWidth
            boxes[index].findViewById<ConstraintLayout>(ViewIds.box_constraint)
                .layoutParams.height = boxHeight

            if (index == 0) {
                boxes[index].layout(
                    spacerWidth * 2,
                    0,
                    spacerWidth * 2 + boxWidth,
                    boxHeight
                )
            } else
                boxes[index].layout(
                    spacerWidth + boxes[index - 1].right,
                    0,
                    spacerWidth + boxWidth + boxes[index - 1].right,
                    boxHeight
                )
        }

        /**
         * Place mario at the bottom, under the first box
         */
        marioPerson.layout(
            spacerWidth * 2,
            selfHeight - marioWidth,
            spacerWidth * 2 + boxWidth,
            selfHeight
        )
    }

    /**
     * The height is a box height, plus one box width of headroom for the jump, plus the
     * character's height. At 600 px wide that is 136 + 80 + 80 = 296.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val boxWidth = (((MeasureSpec.getSize(widthMeasureSpec) / boxCount.toDouble()) / 100) * boxWidthPercent).toInt()
        val marioWidth = (((MeasureSpec.getSize(widthMeasureSpec) / boxCount.toDouble()) / 100) * boxWidthPercent).toInt()
        val boxHeight = boxWidth + ((boxWidth / 100.0) * extraHeightPercent).toInt()
        val selfHeight = boxHeight + boxWidth + marioWidth

        val boxMeasureSpec = MeasureSpec.makeMeasureSpec(boxWidth, MeasureSpec.EXACTLY)
        boxes.forEach {
            it.measure(boxMeasureSpec, boxMeasureSpec)
        }

        /** Measure mario */
        marioPerson.measure(boxMeasureSpec, boxMeasureSpec)

        setMeasuredDimension(widthMeasureSpec, selfHeight)
    }

    fun showEmptyBox(index: Int) {
        boxes[index].setBoxState(MarioBoxState.EMPTY_BOX)
        boxes[index].setFinishAnimation {
            checkAnimation.invoke()
        }
    }

    /**
     * The last index is the box just opened. Once its animation ends, every box not in boxList
     * becomes clickable again.
     */
    fun showMushroomBox(boxList: List<Int>) {
        val index = boxList.last()
        boxes[index].setBoxState(MarioBoxState.BOX_WITH_MUSHROOM)
        boxes[index].setFinishAnimation {
            showHintText(true)
            setActiveForAnotherBoxes(boxList)
        }
    }

    fun showCoefficientBox(winAmount: Int, index: Int) {
        boxes[index].setCoefficientText(winAmount)
        boxes[index].setBoxState(MarioBoxState.BOX_WITH_COEFFICIENT)
        boxes[index].setFinishAnimation {
            checkAnimation.invoke()
        }
    }

    fun activateAllBoxes() {
        showHintText(true)
        setActive(boxes)
    }

    private fun setEmptyBox(index: Int) {
        boxes[index].setBoxState(MarioBoxState.EMPTY_BOX)
    }

    private fun setListener(index: Int) {
        boxes[index].setOnClickListener {
            onBoxClicked(index, it)
        }
    }
}
