/*
 * Lays out the played bones as a line that grows from the first bone in two directions and bends
 * when it nears the board edge. place decides which end each bone joins and updates that end's
 * open value. placeOnTopChain grows left, then up, then right; placeOnBottomChain grows right,
 * then down, then left. Each chain keeps its own cursor, direction and count of bones in its
 * vertical run, and a turn changes direction, moves the cursor and calls the method again for the
 * same bone. Rects go into the caller's Rect relative to the first bone's corner; setup must run
 * before placing, and reset starts over.
 */
package com.melvorix.torsaria.features.domino.views

import android.graphics.Rect
import android.view.Gravity
import android.view.View

class MoveTo {

    enum class Direction {
        RIGHT,
        TOP,
        BOTTOM,
        LEFT
    }

    /**
     * Open pip values at each end; -1 on both means nothing is placed yet, which place tests.
     */
    private var topValue: Int = -1
    private var bottomValue = -1

    /**
     * Direction is where the next bone goes; heading remembers the last horizontal direction, so a
     * vertical run knows which way to turn back.
     */
    private var topDirection = Direction.LEFT
    private var topHeading = Direction.RIGHT

    private var bottomDirection = Direction.RIGHT
    private var bottomHeading = Direction.RIGHT

    /**
     * Bones placed in the current vertical run of each chain; set back to 0 on each turn.
     */
    private var topTurns: Int = 0
    private var bottomTurns: Int = 0

    private var bottomCursorX: Int = 0
    private var bottomCursorY: Int = 0

    /**
     * Top-chain cursor: the corner where the next top-chain rect starts; it moves left, up and
     * right as the chain bends.
     */
    private var leftCursorX: Int = 0
    private var leftCursorY: Int = 0

    /**
     * Most recent bottom-chain and top-chain bones; fallbackBone is the first bone placed,
     * returned by getFirstBone and getLastBone until a chain has its own.
     */
    private var firstBone: BoneState? = null
    private var lastBone: BoneState? = null
    private var fallbackBone: BoneState? = null

    /**
     * Farthest reach of the line from the first bone on each side, as positive numbers; left and
     * right limit where chains bend, and top and bottom give the vertical span.
     */
    private var bottomExtent: Int = 0
    private var rightExtent: Int = 0
    private var topExtent: Int = 0
    private var leftExtent: Int = 0

    private var boneWidth: Int = 0
    private var boneHeight: Int = 0
    private var boardWidth: Int = 0

    private fun placeOnTopChain(anchorView: View, value: BoneState, last: Rect, animate: Boolean) {
        // On the first top-chain bone the cursor starts one boneHeight left of the first bone.
        if (lastBone == null && firstBone != null) {
            leftCursorX = -boneHeight
            if (topDirection == Direction.TOP) {
                leftCursorX = -boneHeight shr 1
                leftCursorY = -boneHeight
            }
        }

        // Whether the bone's first value is the open one picks which way round it is rotated.
        val match = value.getFirstValue() == topValue

        val rotateTop90 = if (match) 90f else 270f
        val rotateTop180 = if (match) 180f else 0f

        if (topDirection == Direction.LEFT) {
            topHeading = Direction.LEFT

            // Example: boardWidth 600 and rightExtent 200 put the limit at -400; with leftCursorX
            // -380 and boneHeight 80, -460 passes it, so the chain turns up.
            if (leftCursorX - boneHeight < -boardWidth + rightExtent) {
                topDirection = Direction.TOP
                // The step up and sideways depends on whether the last top bone is a double, since
                // a double lies crosswise with a different footprint.
                leftCursorY -= getLastBone()?.takeIf { it.isHorizontal() }?.let { boneHeight } ?: (boneWidth + ((boneHeight - boneWidth) shr 1))
                leftCursorX += getLastBone()?.takeIf { it.isHorizontal() }?.let { boneWidth } ?: (boneHeight shr 1)

                // The same bone is placed again in the new direction; the return keeps this call
                // from placing it a second time.
                placeOnTopChain(anchorView, value, last, animate)
                return
            }

            // A double stays upright across the line and takes boneWidth; other bones lie flat and
            // take boneHeight.
            if (value.isHorizontal()) {
                value.animateRotation(anchorView, 0f, animate)
                last.set(leftCursorX, leftCursorY, leftCursorX + boneWidth, leftCursorY + boneHeight)
                if (-leftCursorX - boneWidth > leftExtent) {
                    leftExtent = -leftCursorX - boneWidth
                }

                leftCursorX -= boneWidth
                value.setGravity(Gravity.RIGHT)
            } else {
                value.animateRotation(anchorView, rotateTop90, animate)
                last.set(leftCursorX, leftCursorY, leftCursorX + boneWidth, leftCursorY + boneHeight)
                if (-leftCursorX > leftExtent) leftExtent = -leftCursorX
                leftCursorX -= boneHeight
            }
        }

        if (topDirection == Direction.TOP) {
            // The first two bones of the upward run are placed upward; after that the first bone
            // that is not a double turns the chain.
            topTurns++
            if (topTurns > 2 && !value.isHorizontal()) {
                // The chain turns opposite to its last horizontal heading, so a run that went left
                // and then up continues to the right.
                topDirection = (if (topHeading == Direction.RIGHT) Direction.LEFT else Direction.RIGHT)
                topTurns = 0
                when (topDirection) {
                    Direction.LEFT -> leftCursorX -= boneWidth
                    else -> leftCursorX += boneHeight - boneWidth
                }
                leftCursorY += boneWidth - ((boneHeight - boneWidth) shr 1)
                placeOnTopChain(anchorView, value, last, animate)
                return
            }

            if (value.isHorizontal()) {
                value.animateRotation(anchorView, 90f, animate)
                last.set(leftCursorX, leftCursorY, leftCursorX + boneWidth, leftCursorY + boneHeight)

                // Crosswise doubles in the vertical run are shifted by medium toward the side of
                // the horizontal run just left, and downward.
                value.setGravity(
                    if (topHeading == Direction.RIGHT) Gravity.BOTTOM or Gravity.LEFT else Gravity.BOTTOM or Gravity.RIGHT
                )
                if (-leftCursorY > topExtent) topExtent = -leftCursorY
                leftCursorY -= boneWidth
            } else {
                value.animateRotation(anchorView, rotateTop180, animate)
                last.set(leftCursorX, leftCursorY, leftCursorX + boneWidth, leftCursorY + boneHeight)
                if (-leftCursorY > topExtent) topExtent = -leftCursorY
                leftCursorY -= boneHeight

                value.setGravity(if (topHeading == Direction.RIGHT) Gravity.LEFT else Gravity.RIGHT)
            }
        }

        if (topDirection == Direction.RIGHT) {
            topHeading = Direction.RIGHT
            // Example: boardWidth 600, leftExtent 200, boneHeight 80, boneWidth 40: any cursor
            // above 280 makes the sum pass 400 and turns the chain up.
            if (leftCursorX + boneHeight + boneWidth > boardWidth - leftExtent) {
                topDirection = Direction.TOP
                leftCursorY -= (if (getLastBone()?.isHorizontal() == true) boneHeight else boneWidth + ((boneHeight - boneWidth) shr 1))
                leftCursorX -= (if (getLastBone()?.isHorizontal() == true) boneWidth else boneHeight shr 1)
                placeOnTopChain(anchorView, value, last, animate)
                return
            } else {
                if (value.isHorizontal()) {
                    value.animateRotation(anchorView, 0f, animate)
                    last.set(leftCursorX, leftCursorY, leftCursorX + boneWidth, leftCursorY + boneHeight)
                    leftCursorX += boneWidth
                    value.setGravity(Gravity.LEFT)
                } else {
                    value.animateRotation(anchorView, if (match) 270f else 90f, animate)
                    last.set(leftCursorX, leftCursorY, leftCursorX + boneWidth, leftCursorY + boneHeight)
                    leftCursorX += boneHeight
                }
            }
        }
        // Recorded only after a placement; turn branches return earlier and their recursive call
        // records it.
        lastBone = value
    }

    fun placeOnBottomChain(view: View, boneState: BoneState, rect: Rect, animate: Boolean) {
        // When a top-chain bone exists but no bottom bone yet, the cursor starts one boneHeight
        // right of the first bone.
        if (lastBone != null && firstBone == null) {
            bottomCursorX = boneHeight
        }

        // For the first bone bottomValue is still -1, so match is false and it gets the unmatched
        // rotation.
        val match = boneState.getSecondValue() == bottomValue
        val rotateBottom180 = if (match) 180f else 0f

        if (bottomDirection == Direction.RIGHT) {
            bottomHeading = Direction.RIGHT

            // For the first bone the cursor and extents are 0, so if boardWidth exceeds boneHeight
            // it is placed at the corner (0, 0).
            if (bottomCursorX + boneHeight > boardWidth - leftExtent) {
                bottomDirection = Direction.BOTTOM
                // The step down and back depends on whether the last bottom bone is a double.
                bottomCursorY += (if (getFirstBone()?.isHorizontal() == true) boneHeight else boneWidth + ((boneHeight - boneWidth) shr 1))
                bottomCursorX -= (if (getFirstBone()?.isHorizontal() == true) boneWidth else boneHeight shr 1)
                placeOnBottomChain(view, boneState, rect, animate)
                return
            }

            if (boneState.isHorizontal()) {
                boneState.animateRotation(view, 0f, animate)
                rect.set(bottomCursorX, bottomCursorY, bottomCursorX + boneWidth, bottomCursorY + boneHeight)
                if (bottomCursorX + boneWidth > rightExtent) rightExtent = bottomCursorX + boneWidth
                bottomCursorX += boneWidth
                boneState.setGravity(Gravity.LEFT)
            } else {
                boneState.animateRotation(view, if (match) 90f else 270f, animate)
                rect.set(bottomCursorX, bottomCursorY, bottomCursorX + boneWidth, bottomCursorY + boneHeight)
                if (bottomCursorX + boneHeight > rightExtent) rightExtent = bottomCursorX + boneHeight
                bottomCursorX += boneHeight
            }
        }

        if (bottomDirection == Direction.BOTTOM) {
            // Same counting as the top chain: two bones go downward, then the first non-double
            // turns.
            bottomTurns++
            if (bottomTurns > 2 && !boneState.isHorizontal()) {
                bottomDirection = if (bottomHeading == Direction.RIGHT) Direction.LEFT else Direction.RIGHT
                bottomTurns = 0

                when (bottomDirection) {
                    Direction.LEFT -> bottomCursorX -= boneWidth
                    else -> bottomCursorX += boneHeight - boneWidth
                }
                // Example: boneHeight 80 and boneWidth 40 raise the cursor by 20 before the
                // horizontal run resumes.
                bottomCursorY -= (boneHeight - boneWidth) shr 1
                placeOnBottomChain(view, boneState, rect, animate)
                return
            }

            if (boneState.isHorizontal()) {
                boneState.animateRotation(view, 90f, animate)
                rect.set(bottomCursorX, bottomCursorY, bottomCursorX + boneWidth, bottomCursorY + boneHeight)
                boneState.setGravity(
                    if (bottomHeading == Direction.RIGHT) Gravity.TOP or Gravity.LEFT else Gravity.TOP or Gravity.RIGHT
                )
                if (bottomCursorY + boneWidth > bottomExtent) bottomExtent = bottomCursorY + boneWidth
                bottomCursorY += boneWidth
            } else {
                boneState.animateRotation(view, rotateBottom180, animate)
                rect.set(bottomCursorX, bottomCursorY, bottomCursorX + boneWidth, bottomCursorY + boneHeight)
                if (bottomCursorY + boneHeight > bottomExtent) bottomExtent = bottomCursorY + boneHeight
                bottomCursorY += boneHeight
                boneState.setGravity(if (bottomHeading == Direction.RIGHT) Gravity.LEFT else Gravity.RIGHT)
            }
        }

        if (bottomDirection == Direction.LEFT) {
            bottomHeading = Direction.LEFT

            // The leftward run bends once the cursor passes -leftExtent, the farthest the top
            // chain reached left.
            if (bottomCursorX < -leftExtent) {
                bottomDirection = Direction.BOTTOM
                bottomCursorY += (if (getFirstBone()?.isHorizontal() == true) boneHeight else boneWidth + ((boneHeight - boneWidth) shr 1))
                bottomCursorX += (if (getFirstBone()?.isHorizontal() == true) boneWidth else boneHeight shr 1)
                placeOnBottomChain(view, boneState, rect, animate)
                return
            }

            if (boneState.isHorizontal()) {
                boneState.animateRotation(view, 0f, animate)
                rect.set(bottomCursorX, bottomCursorY, bottomCursorX + boneWidth, bottomCursorY + boneHeight)
                bottomCursorX -= boneWidth
                boneState.setGravity(Gravity.RIGHT)
            } else {
                boneState.animateRotation(view, if (match) 270f else 90f, animate)
                rect.set(bottomCursorX, bottomCursorY, bottomCursorX + boneWidth, bottomCursorY + boneHeight)
                bottomCursorX -= boneHeight
            }
        }
        // Recorded only after a placement, as in the top chain.
        firstBone = boneState
    }

    fun setup(boardWidth: Int, boardHeight: Int, boneWidth: Int, boneHeight: Int) {
        this.boardWidth = boardWidth
        this.boneWidth = boneWidth
        this.boneHeight = boneHeight
        // Sizes are kept, and every cursor, extent, turn count and open value starts over.
        reset()
    }

    fun reset() {
        topDirection = Direction.LEFT
        topHeading = Direction.RIGHT

        bottomDirection = Direction.RIGHT
        bottomHeading = Direction.RIGHT

        firstBone = null
        lastBone = null
        fallbackBone = null

        leftExtent = 0
        topExtent = 0
        rightExtent = 0
        bottomExtent = 0

        leftCursorX = 0
        leftCursorY = 0

        bottomCursorX = 0
        bottomCursorY = 0

        bottomTurns = 0
        topTurns = 0

        topValue = -1
        bottomValue = -1
    }

    fun place(parent: View, boneState: BoneState, tmpRect: Rect, animate: Boolean) {
        when {
            // The first bone opens both ends with its own values and becomes the fallback for both
            // chains.
            topValue == -1 && bottomValue == -1 -> {
                placeOnBottomChain(parent, boneState, tmpRect, animate)
                topValue = boneState.getFirstValue()
                bottomValue = boneState.getSecondValue()
                fallbackBone = boneState
            }
            // A highlighted bone joins the top end; example: open top 3 and bone [6|3], whose
            // first value 6 differs from 3, so the new open top value is 6.
            boneState.isHighlighted() -> {
                placeOnTopChain(parent, boneState, tmpRect, animate)
                topValue = if (boneState.getFirstValue() == topValue) boneState.getSecondValue() else boneState.getFirstValue()
            }
            else -> {
                placeOnBottomChain(parent, boneState, tmpRect, animate)
                bottomValue = if (boneState.getFirstValue() == bottomValue) boneState.getSecondValue() else boneState.getFirstValue()
            }
        }
    }

    fun getTopValue(): Int = topValue

    fun getBottomValue(): Int = bottomValue

    /**
     * Before any top-chain bone exists, the first bone placed stands in, so the turn code has a
     * bone to test.
     */
    fun getLastBone(): BoneState? = lastBone ?: fallbackBone

    fun getFirstBone(): BoneState? = firstBone ?: fallbackBone

    /**
     * topExtent and bottomExtent are measured from the first bone in opposite directions, so their
     * sum is the height the line covers.
     */
    fun getVerticalSpan(): Int = bottomExtent + topExtent

    /**
     * Example: rightExtent 500, leftExtent 200, boneWidth 40 gives 660.
     */
    fun getHorizontalSpan(): Int = rightExtent + leftExtent - boneWidth

}
