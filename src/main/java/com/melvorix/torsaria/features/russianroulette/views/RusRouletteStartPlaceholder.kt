/*
 * Draws two copies of one revolver drawable, crossed at -45 and +45 degrees about the view centre
 * with one of them mirrored, and animates them in or out. onMeasure fills the given size, then
 * sets each revolver's size and its sideways base offset. animateVisibility builds animators that
 * write each revolver's animated rotation and offset, while a separate animator calls invalidate
 * each frame so onDraw repaints from those fields. Because the slide distance is read from the
 * size set in onMeasure, animating before the first measure gives no slide.
 */
package com.melvorix.torsaria.features.russianroulette.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.AttrRes
import androidx.annotation.Keep
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.ui_common.utils.AndroidUtils
import resources.R
import kotlin.math.min
import kotlin.math.sqrt

class RusRouletteStartPlaceholder @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    /**
     * Height divided by width of the drawable's intrinsic size, used to keep its proportions
     * whenever onMeasure scales it.
     */
    private val aspectRatio: Float
    /**
     * Upper bound on a revolver's width, 300dp converted to pixels.
     */
    private val maxSizePx = AndroidUtils.dpToPx(context, 300f)
    /**
     * Index 0 is mirrored and turned -45 degrees, index 1 turned +45; onDraw paints 1 first, so 0
     * ends up on top.
     */
    private val revolvers: Array<Revolver>

    private val showInterpolator = AccelerateInterpolator()
    private val hideInterpolator = AccelerateInterpolator()

    init {
        // The !! throws if the drawable resource cannot be loaded; both revolvers then share this
        // one instance.
        val revolverDrawable = AppCompatResources.getDrawable(context, R.drawable.rus_roulette_revolver)!!
        aspectRatio = revolverDrawable.intrinsicHeight / revolverDrawable.intrinsicWidth.toFloat()
        revolvers = arrayOf(Revolver(revolverDrawable), Revolver(revolverDrawable))
        revolvers[0].setBaseRotation(-45f)
        revolvers[1].setBaseRotation(45f)
        revolvers[0].setFlipped(true)
    }

    /**
     * Fades the whole view over 1000 ms while each revolver slides and spins over 800 ms, all
     * started together; a listener gets the set's callbacks, so its end comes after the longest
     * child.
     */
    fun animateVisibility(show: Boolean, stateListener: Animator.AnimatorListener?) {
        val animatorSet = AnimatorSet()
        // Revolver animators only change plain fields, so this animator exists just to request a
        // redraw on every frame.
        val invalidateAnimator = ValueAnimator.ofFloat(0f, 1f)
        invalidateAnimator.addUpdateListener {
            invalidate()
        }
        invalidateAnimator.setTarget(this)
        invalidateAnimator.duration = 800

        val alphaAnim = ObjectAnimator.ofFloat(this, View.ALPHA, if (show) 0f else 1f, if (show) 1f else 0f)
        alphaAnim.duration = 1000
        if (!show) alphaAnim.startDelay = -200

        // play(...).with(...) makes every child start at the same time as the invalidate animator.
        val builder = animatorSet.play(invalidateAnimator)
        builder.with(alphaAnim)
        for (revolver in revolvers) {
            val translationAnim = revolver.createTranslationAnimator(show)
            translationAnim.duration = 800
            val rotationAnim = revolver.createRotationAnimator(show)
            rotationAnim.duration = 800
            builder
                .with(translationAnim)
                .with(rotationAnim)
        }
        stateListener?.let { animatorSet.addListener(it) }

        animatorSet.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        revolvers[1].draw(canvas)
        revolvers[0].draw(canvas)
    }

    /**
     * Needs a size bound on both axes and throws IllegalArgumentException otherwise; the view
     * takes the whole given size and only the revolvers are scaled inside it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
            || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
        ) {
            throw IllegalArgumentException()
        }
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Example: 1000x600 available, limit 900, aspect 0.5 gives 900x450; diagonal is about
        // 1006, above 600, so ratio 0.596 scales it to 536x268 and the turned revolver fits the
        // height.
        var desiredWidth = min(maxSizePx, availableWidth)
        var desiredHeight = (desiredWidth * aspectRatio).toInt()

        // the rotated revolver must fit into the available height, so its diagonal is scaled down
        val diagonal = sqrt((desiredWidth * desiredWidth + desiredHeight * desiredHeight).toDouble()).toInt()
        if (diagonal > availableHeight) {
            val ratio = availableHeight / diagonal.toFloat()
            desiredWidth = (desiredWidth * ratio).toInt()
            desiredHeight = (desiredHeight * ratio).toInt()
            // Guard that clamps the height to the available height and derives the width from the
            // aspect ratio.
            if (desiredHeight > availableHeight) {
                desiredWidth = (availableHeight / aspectRatio).toInt()
                desiredHeight = availableHeight
            }
        }

        revolvers[0].setSize(desiredWidth, desiredHeight)
        revolvers[1].setSize(desiredWidth, desiredHeight)
        // Pushes the two revolvers apart by a fifteenth of their width each way, e.g. width 536
        // gives -35 and +35 px.
        revolvers[0].setBaseTranslationX((-desiredWidth / 15).toFloat())
        revolvers[1].setBaseTranslationX((desiredWidth / 15).toFloat())
    }

    /**
     * Inner class, so draw can read the outer view's size; base values come from layout and
     * animated values from animators, and they are summed at draw time.
     */
    private inner class Revolver(private val drawable: Drawable) {

        /**
         * The revolver's own size from setSize; draw reaches the view's size through
         * this@RusRouletteStartPlaceholder.
         */
        private var width: Int = 0
        private var height: Int = 0

        private var flipped: Boolean = false
        private var baseRotation: Float = 0.toFloat()
        private var baseTranslationX: Float = 0.toFloat()
        private var animatedRotation: Float = 0.toFloat()
        private var animatedTranslationX: Float = 0.toFloat()

        fun createRotationAnimator(show: Boolean): Animator {
            // Show spins from ±220 degrees to 0, hide from 0 to ±220; the flipped one uses the
            // negative sign so the two turn opposite ways.
            val rotation = if (flipped) -220f else 220f
            val rotationAnim = ValueAnimator.ofFloat(if (show) rotation else 0f, if (show) 0f else rotation)
            rotationAnim.addUpdateListener { setRotation(it.animatedValue as Float) }
            rotationAnim.interpolator = if (show) showInterpolator else hideInterpolator
            return rotationAnim
        }

        fun createTranslationAnimator(show: Boolean): Animator {
            // Slides 1.5 revolver widths; the flipped revolver, which sits left of centre, comes
            // in from and leaves to the left.
            val translationX = if (flipped) -width * 1.5f else width * 1.5f
            val translationAnim = ValueAnimator.ofFloat(
                if (show) translationX else 0f,
                if (show) 0f else translationX
            )
            translationAnim.addUpdateListener { setTranslationX(it.animatedValue as Float) }
            translationAnim.interpolator = if (show) showInterpolator else hideInterpolator
            return translationAnim
        }

        fun draw(canvas: Canvas) {
            val centerX = this@RusRouletteStartPlaceholder.width / 2
            val centerY = this@RusRouletteStartPlaceholder.height / 2

            canvas.save()
            // Translating first keeps the sideways offset horizontal on screen instead of along
            // the rotated axis.
            canvas.translate(baseTranslationX + animatedTranslationX, 0f)
            val rotation = baseRotation + animatedRotation
            canvas.rotate(rotation, centerX.toFloat(), centerY.toFloat())
            // Bounds are centred on the view centre; odd sizes lose a pixel to the integer
            // division.
            drawable.setBounds(
                    centerX - width / 2,
                    centerY - height / 2,
                    centerX + width / 2,
                    centerY + height / 2
            )
            // Mirroring about the centre takes effect on the drawable before the rotation, so the
            // flipped one at -45 is the mirror image of the unflipped one at +45.
            if (flipped) {
                canvas.scale(-1f, 1f, centerX.toFloat(), centerY.toFloat())
            }
            drawable.draw(canvas)
            // Undoes the translate, rotate and scale so the next revolver starts from an untouched
            // canvas.
            canvas.restore()

        }

        fun setSize(width: Int, height: Int) {
            this.width = width
            this.height = height
        }

        /**
         * The rotation animator calls this setter on every frame.
         */
        @Keep
        private fun setRotation(rotation: Float) {
            this.animatedRotation = rotation
        }

        /**
         * The translation animator calls this setter on every frame.
         */
        @Keep
        private fun setTranslationX(translationX: Float) {
            this.animatedTranslationX = translationX
        }

        fun setFlipped(flipped: Boolean) {
            this.flipped = flipped
        }

        fun setBaseRotation(baseRotation: Float) {
            this.baseRotation = baseRotation
        }

        fun setBaseTranslationX(baseTranslationX: Float) {
            this.baseTranslationX = baseTranslationX
        }
    }
}
