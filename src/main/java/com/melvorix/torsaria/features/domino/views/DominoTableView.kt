/*
 * Shows played dominoes on the table. The view keeps a list of BoneState objects, asks a MoveTo
 * layout for each bone's rectangle, and draws all bones translated by animated offsets and scaled
 * about the view centre. onMeasure configures the layout from the view size, re-places every bone,
 * recentres the chain and starts shrinking the scale to 0.75. addBone attaches a played bone at
 * the head or tail, reports user moves through the put-on-table listener, and animates the bone
 * into place. updateActiveBone picks which chain end a dragged bone targets and dims the table;
 * reset undoes only that dimming.
 */
package com.melvorix.torsaria.features.domino.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import domino.DominoMoveRequest
import androidx.appcompat.content.res.AppCompatResources
import java.util.LinkedList
import kotlin.math.pow
import org.melvorix.ui_common.utils.AndroidUtils
import res.AppResources
import res.StyleableRes

class DominoTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * After setBones, the bones from firstBone onward come first, followed by the earlier bones in
     * reverse order.
     */
    var bones: MutableList<BoneState> = mutableListOf()
    /**
     * Called only for user moves, with the end value the bone was attached to and its highlight
     * flag; it does nothing until setPutOnTableListener is called.
     */
    private var putOnTableListener: (Pair<BoneState, DominoMoveRequest.DominoFlags>) -> Unit = {}

    /**
     * Приватные переменные
     */
    private val faceDrawable = AppCompatResources.getDrawable(context, AppResources.domino_face)!!

    private var boneWidth: Int = 0
    private var boneHeight: Int = 0
    /**
     * This value is negative and is applied only in animateOffsetY, which moves the whole chain up
     * by 30dp.
     */
    private var verticalOffset: Int = 0

    private var offsetX = 0
    private var offsetY = 0
    /**
     * scale is the animated current value, while targetScale is set at once to the final value;
     * offsets are multiplied by targetScale so that centring uses the end scale even
     * mid-animation.
     */
    private var scale: Float = 1.0f
    private var targetScale: Float = 1.0f
    private var activeBone: BoneState? = null

    private val layout = MoveTo()

    private var padding = 30
    private val tempRect = Rect()

    private var dimFactor = 1.0f
    private var dimmed: Boolean = false
    private var scaleAnimator: ValueAnimator? = null

    init {
        val array =
            context.theme.obtainStyledAttributes(attrs, StyleableRes.Domino, 0, 0)
        try {
            // Falls back to 200 px when the attribute is absent.
            boneHeight = array.getDimensionPixelSize(StyleableRes.Domino_bone_height, 200)
            // Width keeps the face drawable's aspect ratio: a height of 200 with a 100x200 face
            // gives a width of 100.
            boneWidth =
                ((boneHeight * faceDrawable.intrinsicWidth).toFloat() / faceDrawable.intrinsicHeight).toInt()
        } finally {
            array.recycle()
        }

        padding = AndroidUtils.dpToPx(context, 8f)

        setLayerType(LAYER_TYPE_HARDWARE, null)

        // Сдвиг наверх, для попадания в стол
        val topOffset = AndroidUtils.dpToPx(context, 30f)
        verticalOffset = -topOffset
    }

    /**
     * Анимация затемнения костей с подсветкой активной
     */
    private fun animateDimming(dim: Boolean) {
        // Returns early when the state is unchanged, so repeated calls from updateActiveBone do
        // not restart the animation.
        if (dim == dimmed) return

        scaleAnimator?.cancel()

        // Only activeBone is fixed; when it is null, no bone is fixed.
        bones.forEach {
            when (it) {
                activeBone -> it.setFixed(true)
                else -> it.setFixed(false)
            }
        }

        dimmed = dim
        // Starts from the current dimFactor, so reversing the animation midway continues smoothly;
        // dimming runs toward 0.3.
        scaleAnimator = ValueAnimator.ofFloat(dimFactor, if (dim) 0.3f else 1.0f)
            .also {
                it.addUpdateListener { dimAnimation ->
                    dimFactor = dimAnimation.animatedValue as Float
                    invalidate()
                }
            }
        scaleAnimator?.start()
    }

    /**
     * Перемещение на стол
     */
    private fun layoutBones() {
        // Places every bone in list order through the layout without animation.
        val positions = Array(bones.size) { Rect() }
        for (x in bones.indices) {
            layout.place(this, bones[x], tempRect, false)
            positions[x] = Rect(tempRect)
            bones[x].copyBounds(positions[x])
        }

        // Centres the chain: a width of 1080 with a span of 600 gives 240, and 240 * 0.75 gives
        // 180.
        val targetOffsetX = (measuredWidth - layout.getHorizontalSpan()) shr 1
        animateOffsetX((targetOffsetX * targetScale).toInt())

        val targetOffsetY = (measuredHeight - layout.getVerticalSpan()) shr 1
        animateOffsetY((targetOffsetY * targetScale).toInt())
    }

    private fun animateOffsetX(targetOffset: Int) {
        ValueAnimator.ofInt(offsetX, targetOffset).also {
            it.addUpdateListener { animation ->
                offsetX = animation.animatedValue as Int
                invalidate()
            }
        }.also {
            it.start()
            it.duration = 600L
        }
    }

    private fun animateOffsetY(targetOffset: Int) {
        // verticalOffset is added here, so the Y target sits 30dp above centre.
        ValueAnimator.ofInt(offsetY, targetOffset + verticalOffset).also {
            it.addUpdateListener { animation ->
                offsetY = animation.animatedValue as Int
                invalidate()
            }
        }.also {
            it.start()
            it.duration = 600L
        }
    }

    private fun animateScaleDown() {
        // targetScale is set before the animation starts, so offset calculations already use 0.75.
        if (scale == 0.75f) return

        targetScale = 0.75f
        ValueAnimator.ofFloat(scale, 0.75f)
            .also {
                it.addUpdateListener { animation ->
                    scale = animation.animatedValue as Float
                    invalidate()
                }
            }
            .also {
                it.start()
                it.duration = 600L
            }
    }

    /**
     * Публичные методы для взаимодействия
     */
    fun addBone(fromView: View, bone: BoneState, fromUser: Boolean, side: Int) {
        // Side -1 chooses the end automatically. A bone matching both ends is highlighted when the
        // active bone is the first bone. Otherwise it is highlighted when it does not match the
        // bottom value. Side 0 means highlighted; any other side means not highlighted.
        when (side) {
            -1 -> {
                if (bone.hasValue(layout.getTopValue()) && bone.hasValue(layout.getBottomValue())) {
                    bone.setHighlighted(activeBone == layout.getFirstBone())
                } else {
                    bone.setHighlighted(!bone.hasValue(layout.getBottomValue()))
                }
            }
            else -> bone.setHighlighted(side == 0)
        }

        bone.setLifted(false)
        bones.add(bone)

        if (fromUser) {
            // The end value is read before layout.place, so it is the value the bone is joined to;
            // highlighted selects the top value.
            putOnTableListener(bone to DominoMoveRequest.DominoFlags(if (bone.isHighlighted())
                layout.getTopValue() else layout.getBottomValue(), bone.isHighlighted()))
        }

        if (targetScale != 1.0f) {
            // Counteracts the view's scale: with targetScale 0.75 the bone gets a scale of about
            // 1.333.
            bone.setScale(1.0f / targetScale)
        }

        // The bone is placed relative to fromView; a null move animator means no move animation
        // runs.
        layout.place(fromView, bone, tempRect, true)

        val moveAnimator = bone.createMoveAnimator(this, tempRect, offsetX, offsetY)
        moveAnimator?.start()

        val targetOffsetX = (measuredWidth - layout.getHorizontalSpan()) shr 1
        animateOffsetX((targetOffsetX * targetScale).toInt())

        val targetOffsetY = (measuredHeight - layout.getVerticalSpan()) shr 1
        animateOffsetY((targetOffsetY * targetScale).toInt())
    }

    fun getBoneSize() = bones.size

    fun getHeadValue() = layout.getTopValue()

    fun getTailValue() = layout.getBottomValue()

    fun setPutOnTableListener(listener: (Pair<BoneState, DominoMoveRequest.DominoFlags>) -> Unit) {
        putOnTableListener = listener
    }

    /**
     * Clears only the highlight and dimming state; the bones and layout stay as they are.
     */
    fun reset() {
        activeBone = null
        scaleAnimator?.cancel()
        dimmed = false
        dimFactor = 1.0f
        invalidate()
    }

    /**
     * Отрисовка кубиков на поле
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.translate(offsetX.toFloat(), offsetY.toFloat())
        // Scales about the view centre after translating, so the offsets are not scaled.
        canvas.scale(scale, scale, (measuredWidth shr 1).toFloat(), (measuredHeight shr 1).toFloat())

        bones.forEach {
            it.setIdleAlpha(dimFactor)
            it.draw(canvas, measuredWidth shr 1, measuredHeight shr 1)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Offsets restart from the centre on each measure; layoutBones then animates them to the
        // centred targets.
        offsetX = measuredWidth shr 1
        offsetY = measuredHeight shr 1

        // Bounds are divided by 0.75 so the layout still fills the view after shrinking: a width
        // of 800 with padding 24 gives 1066 - 24 = 1042.
        val boundLeft: Int = ((measuredWidth) / 0.75f).toInt() - padding
        val boundsTop: Int = ((measuredHeight) / 0.75f).toInt() - padding
        layout.setup(boundLeft, boundsTop, boneWidth, boneHeight)
        layoutBones()
        animateScaleDown()
    }

    fun updateActiveBone(bone: BoneState, x: Float, y: Float) {
        // With one bone or none, no end is chosen and nothing is dimmed.
        if (bones.size > 1) {
            if (bone.hasValue(layout.getTopValue()) && bone.hasValue(layout.getBottomValue())) {
                // Touch coordinates are moved into table space by removing the offsets only; the
                // scale is not removed.
                val xPrime = x - offsetX
                val yPrime = y - offsetY

                val tail = layout.getLastBone()
                // Squared distance to the tail centre; a missing bone counts as the point (0, 0).
                val tailDist =
                    (((tail?.getBounds()?.centerX() ?: 0) - xPrime).toDouble().pow(2.0) +
                                ((tail?.getBounds()?.centerY() ?: 0) - yPrime).toDouble().pow(2.0)).toInt()

                val head = layout.getFirstBone()
                val headDist =
                    (((head?.getBounds()?.centerX() ?: 0) - xPrime).toDouble().pow(2.0) +
                            ((head?.getBounds()?.centerY() ?: 0) - yPrime).toDouble().pow(2.0)).toInt()

                head?.setFixed(false)
                tail?.setFixed(false)

                // On equal distances the tail is chosen.
                activeBone = if (tailDist > headDist) {
                    head
                } else {
                    tail
                }
                activeBone?.setFixed(true)
                invalidate()
            } else if (bone.hasValue(layout.getBottomValue())) {
                activeBone = layout.getLastBone()
            } else if (bone.hasValue(layout.getTopValue())) {
                activeBone = layout.getFirstBone()
            }

            // Runs even when the bone matches neither end, in which case activeBone keeps its
            // previous value.
            animateDimming(true)
        }
    }

    /**
     * firstBone must be non-null whenever bones is non-null. Example: bones [a, b, c, d] with
     * firstBone c gives highlighted a and b, stored as [c, d, b, a].
     */
    fun setBones(bones: List<List<Int>>?, firstBone : List<Int>?) {
        this.bones.clear()
        layout.reset()
        if (bones == null) {
            invalidate()
            return
        }
        val extendBones = LinkedList<BoneState>()

        var isRotate = true
        bones.forEach { value ->
            if (firstBone!![0] == value[0] && firstBone[1] == value[1]) {
                isRotate = false
            }
            val bone = BoneState(context, faceDrawable, value[0], value[1])
            bone.setHighlighted(isRotate)
            if (isRotate) {
                extendBones.add(bone)
            } else {
                this.bones.add(bone)
            }
        }
        extendBones.reverse()
        this.bones.addAll(extendBones)
        layoutBones()
        invalidate()
    }

    companion object
}
