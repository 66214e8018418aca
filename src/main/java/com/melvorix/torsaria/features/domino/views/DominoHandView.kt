/*
 * A custom View that draws one player's row of domino bones and, for the local player's hand, lets
 * a bone be dragged onto a linked DominoTableView. All placement goes through layoutBones. It
 * computes each bone's rectangle from the measured size, the scroll offset and which side the hand
 * belongs to, then either sets the bounds directly or animates them together in one AnimatorSet.
 * Touch handling picks the bone under the finger, forwards drag positions to the table, and on
 * release either animates the bone back or hands it to the table. setTable must be called before
 * any method that reads tableView.
 */
package com.melvorix.torsaria.features.domino.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import r8.R
import java.util.Random

class DominoHandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Read from the Domino_bone_height styled attribute, in pixels, with 200 used when the
     * attribute is absent.
     */
    private val boneHeight: Int
    /**
     * When true, this is the local player's hand: bones are bottom-aligned and touches are
     * handled. When false, onTouchEvent always returns false.
     */
    private val youHand: Boolean
    /**
     * lateinit, so reading it before setTable throws UninitializedPropertyAccessException.
     */
    private lateinit var tableView: DominoTableView
    private val faceDrawable: Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.domino_face)!!
    private val backDrawable: Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.domino_back)!!
    /**
     * The drawable given to new bones in setBones; init also uses it to derive boneWidth.
     */
    private var currentDrawable = faceDrawable
    /**
     * Holds the running layout animation so that the next animated layout can cancel it before
     * starting its own.
     */
    private var currentAnimator: Animator? = null
    private var bones: MutableList<BoneState> = mutableListOf()
    private var bonesOverflowListener: (Boolean) -> Unit = NO_OP_OVERFLOW_LISTENER
    private var pressedBone: BoneState? = null
    private var dragging = false
    private var touchEnabled = true
    /**
     * Starts at construction time, so an ACTION_DOWN within the first second after creation is
     * also rejected.
     */
    private var lastTouchTime = System.currentTimeMillis()
    /**
     * Set in onMeasure; a press only starts a drag below this y, and a release below it sends the
     * bone back.
     */
    private var touchThresholdY = 0
    /**
     * Reset and counted by updatePlayableBones, incremented by syncPlayerBones, forced to 1 by
     * setAvailable, and read by hasNoPlayableBones.
     */
    private var playableCount = 0
    private var boneWidth = 0

    private val spacing = 20 // Spacing between bones in pixels
    private var overflowing = false
    /**
     * Shifts the row horizontally while overflowing; layoutBones resets it to 0 whenever the row
     * fits.
     */
    private var scrollOffset = 0

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.Domino, 0, 0)

        try {
            youHand = a.getBoolean(R.styleable.Domino_you_hand, false)
            currentDrawable = if (youHand) faceDrawable else backDrawable
            boneHeight = a.getDimensionPixelSize(R.styleable.Domino_bone_height, 200)
            // Keeps the drawable's aspect ratio: with boneHeight 200 and a 100x200 intrinsic
            // drawable, boneWidth becomes 100.
            boneWidth = ((boneHeight * currentDrawable.intrinsicWidth).toFloat() / currentDrawable.intrinsicHeight).toInt()
        } finally {
            a.recycle()
        }
    }


    /**
     * Extra top offset used only for a hand that is not youHand; setOpponentBones sets it to 55%
     * of boneHeight and setOpponentBonesState sets it back to 0.
     */
    private var opponentOffset = 0

    private fun deselectAll() {
        for (bone in bones) {
            bone.setLifted(false)
        }
    }

    /**
     * Returns the first bone whose horizontal span strictly contains x. If that bone is not
     * available it returns null instead of searching further. Only x is tested; the caller filters
     * y with touchThresholdY.
     */
    private fun findBoneAt(x: Float): BoneState? {
        for (bone in bones) {
            if (x > bone.getBounds().left && x < bone.getBounds().right) return if (bone.isAvailable()) bone else null
        }
        return null
    }

    /**
     * Recomputes every bone's slot on each call and notifies the overflow listener each time.
     */
    private fun layoutBones(animate: Boolean, duration: Int = 200) {
        val bonesLen = bones.size
        // Counts one spacing per bone, trailing one included: 5 bones of width 100 with spacing 20
        // give 600.
        val totalWidth = bonesLen * (boneWidth + spacing)

        val startX: Int
        if (totalWidth < measuredWidth) {
            // Center the bones if they fit within the view width
            startX = (measuredWidth - totalWidth) / 2
            overflowing = false
            canScrollForward = false
            canScrollBackward = false
            scrollOffset = 0
            bonesOverflowListener(false)
        } else {
            // Allow scrolling if bones exceed the view width
            startX = spacing + scrollOffset
            overflowing = true
            canScrollForward = true
            canScrollBackward = true
            bonesOverflowListener(true)
        }

        // For youHand the row sits at the bottom: with measuredHeight 300, boneHeight 200 and no
        // padding, startY is 100.
        val startY = (paddingTop - paddingBottom) + if (youHand) measuredHeight - boneHeight else opponentOffset

        val animatorSet = AnimatorSet()
        // The first animator starts the set through play, and later ones are chained with with, so
        // all bones move together.
        var builder: AnimatorSet.Builder? = null

        for (i in 0 until bonesLen) {
            val bone = bones[i]
            val left = startX + i * (boneWidth + spacing)
            val top = startY
            val right = left + boneWidth
            val bottom = top + boneHeight

            if (animate) {
                val animator =
                    bone.createMoveAnimator(this@DominoHandView, Rect(left, top, right, bottom), 0, 0)
                if (animator != null) {
                    // builder?.with yields null only while builder is still null, which routes the
                    // first animator to play.
                    if (builder?.with(animator) == null) {
                        builder = animatorSet.play(animator)
                    }
                }
            } else {
                bone.setBounds(left, top, right, bottom)
            }
        }

        if (builder != null) {
            // Listeners are removed before cancel so the old animation's end callbacks do not run.
            currentAnimator?.removeAllListeners()
            currentAnimator?.cancel()
            currentAnimator = animatorSet
            animatorSet.setDuration(duration.toLong())
            animatorSet.start()
        }
    }


    private fun tryPlayBone(bone: BoneState): Boolean {
        val headValue = tableView.getHeadValue()
        val tailValue = tableView.getTailValue()
        // A tail value of -1 skips the match check, so any bone is accepted. A rejected bone is
        // animated back and stays in the hand.
        if (!bone.matchesEitherValue(headValue, tailValue) && tailValue != -1) {
            bone.createReturnAnimator(this)?.start()
            return false
        }

        // Bone bounds are moved from hand coordinates into table coordinates using the difference
        // between the two views' global visible rectangles.
        val tableRect = Rect()
        val handRect = Rect()
        getGlobalVisibleRect(handRect)
        tableView.getGlobalVisibleRect(tableRect)

        // A dragged bone with a target is centred on that target point, shifted into table
        // coordinates.
        if (bone.hasTarget()) {
            bone.getBounds()
                .offset(
                    handRect.left - tableRect.left + bone.getTargetX().toInt() - bone.getBounds().centerX(),
                    handRect.top - tableRect.top + bone.getTargetY().toInt() - bone.getBounds().centerY()
                )
        } else {
            bone.getBounds().offset(handRect.left - tableRect.left, handRect.top - tableRect.top)
        }

        bone.setLifted(false)
        tableView.addBone(this, bone, youHand, -1)
        return true
    }

    /**
     * Marks each bone available when it matches the table's head or tail, and recounts
     * playableCount from zero.
     */
    fun updatePlayableBones() {
        val headValue: Int = tableView.getHeadValue()
        val tailValue: Int = tableView.getTailValue()

        playableCount = 0
        for (bone in bones) {
            val b: Boolean = bone.matchesEitherValue(headValue, tailValue)
            bone.setAvailable(b)
            if (b) playableCount++
        }

        invalidate()
    }

    /**
     * Moves one slot right. Afterwards forward scrolling stays enabled only while scrollOffset is
     * below boneWidth: with width 100 and spacing 20, one step gives 120, which disables it.
     */
    fun scrollForward() {
        if (canScrollForward) {
            scrollOffset += (boneWidth + spacing)
            layoutBones(true)
            // Update canScrollForward based on whether all bones are visible
            canScrollForward = scrollOffset < (boneWidth)
        }
    }

    /**
     * With 10 bones (1200 px) in an 800 px view and width 100, stepping continues while
     * -scrollOffset < 500, so it stops after the fifth step at -600.
     */
    fun scrollBackward() {
        if (canScrollBackward) {
            scrollOffset -= (boneWidth + spacing)
            layoutBones(true)
            // Update canScrollBackward based on whether all bones are visible
            val totalWidth = bones.size * (boneWidth + spacing)
            canScrollBackward = -scrollOffset < (totalWidth - measuredWidth) + boneWidth
        }
    }

    private var canScrollForward = false
    private var canScrollBackward = false

    /**
     * Checks only the first and last pairs on the table. For the first one not yet shown there, it
     * moves one bone from this hand to the table at index 0 or 1. The break limits each call to
     * one bone.
     */
    fun playOpponentMove(bonesOnTable: List<List<Int>>) {
        for (i in 0..1) {
            val bone = if (i == 0) bonesOnTable[0] else bonesOnTable[bonesOnTable.size - 1]

            var found = false
            for (b in tableView.bones) {
                if (bone[0] == b.getFirstValue() && bone[1] == b.getSecondValue()) {
                    found = true
                    break
                }
            }
            if (!found) {
                val rand = Random()

                // nextInt(size - 1) draws from every index except the last. An empty hand gives
                // nextInt(-1), which throws IllegalArgumentException.
                val opponentBone = if (bones.size == 1) {
                    bones.removeAt(0)
                } else {
                    bones.removeAt(rand.nextInt(bones.size - 1))
                }

                opponentBone.setDrawable(BoneDrawable(context, faceDrawable, bone[0], bone[1]))
                opponentBone.setValues(bone[0], bone[1])
                opponentBone.setYouHand(false)

                tableView.addBone(this, opponentBone, youHand, if (i == 0) 0 else 1)
                layoutBones(true)
                break
            }
        }
    }

    /**
     * Adds a back-faced bone just off the left edge, vertically centred, and animates the whole
     * row into place over 700 ms.
     */
    fun drawBone() {
        val bone = BoneState(context, backDrawable)
        bone.setYouHand(youHand)
        val halfHeight = boneHeight shr 1
        bone.setBounds(
            -boneWidth,
            (measuredHeight shr 1) - halfHeight,
            0,
            (measuredHeight shr 1) + halfHeight
        )
        bones.add(bone)
        layoutBones(true, 700)
    }

    /**
     * Adds at most one pair per call: the first one not matched in the hand, face up, with its
     * availability set from the table ends.
     */
    fun syncPlayerBones(playerBones: List<List<Int>>) {
        for (bone in playerBones) {
            var found = false
            for (myBone in bones) {
                if (myBone.matchesPair(bone[0], bone[1])) {
                    found = true
                    break
                }
            }
            if (!found) {
                val myDrawable =
                    BoneState(context, faceDrawable, bone[0], bone[1])
                myDrawable.setYouHand(youHand)
                val headValue: Int = tableView.getHeadValue()
                val tailValue: Int = tableView.getTailValue()
                val b: Boolean = myDrawable.matchesEitherValue(headValue, tailValue)
                myDrawable.setAvailable(b)
                if (b) playableCount++
                val halfHeight = boneHeight shr 1
                myDrawable.setBounds(
                    -boneWidth,
                    (measuredHeight shr 1) - halfHeight,
                    0,
                    (measuredHeight shr 1) + halfHeight
                )
                bones.add(myDrawable)
                layoutBones(true, 700)
                break
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (bone in bones) {
            // Each bone is drawn relative to the view's centre point.
            bone.draw(canvas, measuredWidth shr 1, measuredHeight shr 1)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Lays out without animation on every measure pass, because slots depend on measuredWidth
        // and measuredHeight.
        layoutBones(false)
        // With measuredHeight 300 and boneHeight 200, the threshold is 300 - 280 = 20.
        touchThresholdY = (measuredHeight - boneHeight * 1.4f).toInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        if (!youHand) return false
        if (!touchEnabled) return false
        if (action == MotionEvent.ACTION_DOWN) {
            // Disable to double clicks
            if (System.currentTimeMillis() - lastTouchTime <= 1000) return false
        }

        val x = event.x
        val y = event.y

        when (action) {
            // A down event is consumed only when it hits an available bone. Otherwise the method
            // returns false and the rest of the gesture is not delivered.
            MotionEvent.ACTION_DOWN -> if (y > touchThresholdY) {
                lastTouchTime = System.currentTimeMillis()
                pressedBone = findBoneAt(x)
                if (pressedBone != null) {
                    dragging = true
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                pressedBone?.let {
                    it.setTarget(event.x, event.y)
                    tableView.updateActiveBone(it, x, y)
                    invalidate()
                    return true
                }
            }
            else -> {
                // Every other action, such as UP or CANCEL, ends the drag, resets the table and
                // lowers all bones.
                if (dragging) {
                    pressedBone?.also {
                        if (y > touchThresholdY || !touchEnabled) {
                            it.createReturnAnimator(this)?.start()
                        } else if (pressedBone?.let { tryPlayBone(it) } == true) {
                            // The bone leaves the hand only after the table has accepted it, and
                            // the row then closes the gap.
                            bones.remove(it)
                            layoutBones(true)
                            invalidate()
                        }
                        Unit
                    }
                }
                tableView.reset()
                dragging = false
                deselectAll()
                postInvalidate()
            }
        }
        return false
    }

    /**
     * Makes one bone available: among horizontal bones, the one with the largest first value; if
     * there are none, the non-horizontal bone with the largest pip sum. playableCount is set to 1
     * unconditionally.
     */
    fun setAvailable() {
        if (bones.size == 0) return
        var min: BoneState? = null
        var max: BoneState? = null
        for (bone in bones) {
            if (bone.isHorizontal() && min == null) {
                min = bone
            }
            if (!bone.isHorizontal() && max == null) {
                max = bone
            }
            if (min != null && bone.isHorizontal() && bone.getFirstValue() > min.getFirstValue()) {
                min = bone
            }
            if (max != null && !bone.isHorizontal() &&
                bone.getFirstValue() + bone.getSecondValue() > max.getFirstValue() + max.getSecondValue()
            ) {
                max = bone
            }
        }
        if (min != null) {
            min.setAvailable(true)
        } else if (max != null) {
            max.setAvailable(true)
        }
        playableCount = 1
        invalidate()
    }

    /**
     * Replaces the whole hand with face-value bones built from currentDrawable, without animation.
     */
    fun setBones(bones: List<List<Int>>) {
        this.bones.clear()
        for (bone in bones) {
            val myDrawable = BoneState(context, currentDrawable, bone[0], bone[1])
            myDrawable.setYouHand(youHand)
            this.bones.add(myDrawable)
        }
        layoutBones(false)
        invalidate()
    }

    /**
     * Switches new bones to faces and lowers the row. An empty list keeps the existing bones.
     */
    fun setOpponentBones(bones: List<List<Int>>) {
        currentDrawable = faceDrawable
        opponentOffset = (boneHeight * 0.55).toInt()
        if (bones.isNotEmpty()) {
            setBones(bones)
        }
    }

    /**
     * Restores the offset and drawable for later setBones calls; nothing is relaid out here.
     */
    fun setOpponentBonesState() {
        opponentOffset = 0
        currentDrawable = if(youHand) faceDrawable else backDrawable
    }

    /**
     * Replaces the hand with count bones that have no values, using currentDrawable.
     */
    fun setBones(count: Int) {
        bones.clear()
        for (i in 0 until count) {
            val myDrawable = BoneState(context, currentDrawable)
            myDrawable.setYouHand(youHand)
            bones.add(myDrawable)
        }
        layoutBones(false)
        invalidate()
    }

    fun setTouchEnabled(touchEnabled: Boolean) {
        this.touchEnabled = touchEnabled
    }

    /**
     * Distance from the bottom edge to the bones' centre line: with youHand, height 300 and
     * boneHeight 200, the result is 100.
     */
    fun getCenterYFromBottom(): Int {
        return (getMeasuredHeight() - (paddingTop - paddingBottom + (if (youHand) (measuredHeight - boneHeight) else 0) + (boneHeight shr 1)))
    }

    /**
     * Distance from the bottom edge to the top of the bone row; in the same case, 200.
     */
    fun getStartYFromBottom(): Int {
        return (getMeasuredHeight() - (paddingTop - paddingBottom + (if (youHand) (measuredHeight - boneHeight) else 0)))
    }

    fun hasNoPlayableBones(): Boolean {
        return playableCount == 0
    }

    fun getBoneCount(): Int {
        return bones.size
    }

    fun setBonesOverflowListener(bonesOverflowListener: (Boolean) -> Unit) {
        this.bonesOverflowListener = bonesOverflowListener
    }

    fun setTable(tableView: DominoTableView) {
        this.tableView = tableView
    }

    companion object {
        /**
         * The default listener does nothing, so layoutBones can call it without a null check.
         */
        private val NO_OP_OVERFLOW_LISTENER: (Boolean) -> Unit = {}
    }
}
