/*
 * Draws stroked circles that grow and fade out from the centre, staggered in time, optionally
 * around a centred image. Styling is read once from XML attributes in init. The image and ripple
 * views, with their animators, are built on the first measure pass that gives a nonzero size,
 * because their sizes come from the measured bounds. startAnimation and stopAnimation drive one
 * shared AnimatorSet. A start requested before that first measure is remembered and replayed once
 * the ripples exist, and all ripples draw with the one Paint held by the outer view.
 */
package com.garretia.sip.presentation.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import drawables.DrawableUtils
import kotlin.math.min
import res.R
import ui.attributes.AttributeLoader

class WaveCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var color: Int = 0
    private var strokeWidth: Float = 0f
    /**
     * Ring radius in pixels before scaling; addImage replaces it with half the image width when an
     * image is set.
     */
    private var radius: Float = 0f
    /**
     * Full cycle length in milliseconds; the attribute is given in seconds, so the default 3
     * becomes 3000.
     */
    private var duration: Int = 0
    private var rippleAmount: Int = 0
    /**
     * Factor each ripple grows to from its laid-out size; 2.0 doubles its diameter.
     */
    private var scale: Float = 0f
    private val ripples: MutableList<RippleView> = mutableListOf()
    private val paint: Paint
    /**
     * Set on the first sized measure so the image and ripples are added only once.
     */
    private var started = false
    /**
     * Remembers a start call so onMeasure can start the set once the ripples are built.
     */
    private var startRequested = false
    private var imageSet = false
    /**
     * Created on first access, which comes from init when a drawable attribute is present.
     */
    private val image by lazy(ImageViewFactory(context))

    private val animatorSet: AnimatorSet by lazy(AnimatorSetFactory)

    private object AnimatorSetFactory : () -> AnimatorSet {
        override fun invoke(): AnimatorSet = AnimatorSet()
    }

    private class ImageViewFactory(private val context: Context) : () -> ImageView {
        override fun invoke(): ImageView = ImageView(context).apply { id = R.id.wave_image }
    }

    init {
        paint = Paint().also {
            it.isAntiAlias = true
            it.style = Paint.Style.STROKE
        }

        // Without attributes every field keeps its zero value, so rippleAmount is 0 and
        // createRipples builds nothing.
        if (attrs != null) {
            AttributeLoader(context, attrs, R.styleable.WaveCallView)
                .use { loader ->
                    loader.getResourceId(R.styleable.WaveCallView_wc_drawable) {
                        // Only a positive resource id counts as a drawable; the image is then
                        // added on the first sized measure.
                        if (it > 0) {
                            imageSet = true
                            val drawable = DrawableUtils.getDrawable(context, it)
                            image.setImageDrawable(drawable)
                        }
                    }
                    loader.getColorAttribute(
                        R.styleable.WaveCallView_wc_color,
                        ContextCompat.getColor(context, R.color.blue)
                    ) { it ->
                        color = it
                        paint.color = it
                    }
                    loader.getDimensionAttribute(
                        R.styleable.WaveCallView_wc_strokeWidth,
                        resources.getDimension(R.dimen.space_2)
                    ) {
                        strokeWidth = it
                        paint.strokeWidth = strokeWidth
                    }
                    loader.getDimensionAttribute(
                        R.styleable.WaveCallView_wc_radius,
                        resources.getDimension(R.dimen.space_64)
                    ) {
                        radius = it
                    }
                    loader.getIntAttributeOrDefault(R.styleable.WaveCallView_wc_duration, 3) {
                        duration = it * 1000
                    }
                    loader.getIntAttributeOrDefault(R.styleable.WaveCallView_wc_rippleAmount, 6) {
                        rippleAmount = it
                    }
                    loader.getFloatAttribute(R.styleable.WaveCallView_wc_scale, 2.0f) {
                        scale = it
                    }
                }
        }
    }

    /**
     * Ring drawn with the outer view's stroke width and paint; it starts hidden and is made
     * visible through the scale-X animator's listener.
     */
    private inner class RippleView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {

        init {
            visibility = INVISIBLE
        }

        override fun onDraw(canvas: Canvas) {
            // Centres the circle in the square view and insets it by the stroke width so the
            // stroke stays inside the bounds; a 140 px side with a 4 px stroke gives radius 70 and
            // a 66 px circle.
            val radius = (min(width, height) / 2).toFloat()
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint)
        }
    }

    /**
     * Loops the animator forever from its start value. The start delay applies to the first start
     * only, and because every animator shares one duration, the offset between ripples carries
     * over into later loops.
     */
    private fun createObjectAnimator(
        animator: ObjectAnimator,
        delay: Long,
        duration: Long
    ): ObjectAnimator {
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.startDelay = delay
        animator.duration = duration
        return animator
    }

    private fun addImage() {
        // The image takes 30% of the smaller side, and its height follows the drawable's aspect; a
        // 400x600 view gives width 120 and radius 60, so the rings start at the image edge.
        val width = (min(measuredWidth, measuredHeight) * 0.3).toInt()
        val height = imageHeightFor(width)
        image.alpha = 0.5f
        addView(image, LayoutParams(width, height, Gravity.CENTER))
        // createRipples reads radius, so onMeasure calls this first.
        radius = (width / 2).toFloat()
    }

    private fun createRipples() {
        // No ripples are built unless rippleAmount is above zero. The integer division sets the
        // stagger, e.g. 3000 / 6 = 500 ms; 1000 / 6 = 166 gives a cycle of 996 ms.
        if (rippleAmount <= 0) return
        val tmpDuration: Long = (duration / rippleAmount).toLong()
        val tmpRadius = radius
        // Each ripple's cycle spans all the slices, so ripple i waits i slices and the rings stay
        // evenly spaced.
        val animationDuration = tmpDuration * rippleAmount
        val animatorList = ArrayList<Animator>()
        // The set's interpolator applies to every child animator added below.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        for (i in 0 until rippleAmount) {
            val ripple = RippleView(context)
            // Each ripple's side is 2 × (radius + stroke); radius 60 with a 4 px stroke gives 128
            // px.
            addView(
                ripple, LayoutParams(
                    ((tmpRadius + strokeWidth) * 2).toInt(),
                    ((tmpRadius + strokeWidth) * 2).toInt(),
                    Gravity.CENTER
                )
            )
            ripples.add(ripple)
            val delay = tmpDuration * i
            val scaleXAnimator = ObjectAnimator.ofFloat(ripple, SCALE_X, 1.0f, scale)
            // Only the X animator carries the listener that makes the hidden ripple visible.
            scaleXAnimator.addListener(AnimatorCallbacks(VisibilityAction(ripple)))
            animatorList.add(
                createObjectAnimator(
                    scaleXAnimator,
                    delay,
                    animationDuration
                )
            )

            val scaleYAnimator = ObjectAnimator.ofFloat(ripple, SCALE_Y, 1.0f, scale)
            animatorList.add(
                createObjectAnimator(
                    scaleYAnimator,
                    delay,
                    animationDuration
                )
            )

            // Opacity rises to half and falls back to zero in each cycle, so a ring fades in and
            // out as it grows.
            val alphaAnimator = ObjectAnimator.ofFloat(ripple, "Alpha", 0.0f, 0.5f, 0.0f)
            animatorList.add(
                createObjectAnimator(
                    alphaAnimator,
                    delay,
                    animationDuration
                )
            )
        }
        animatorSet.playTogether(animatorList)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The image and ripples are built once, as soon as the view has a size.
        if (measuredHeight != 0 && measuredWidth != 0) {
            if (!started) {
                started = true
                if (imageSet) {
                    addImage()
                }
                createRipples()
                // Replays a start call made before the view had a size.
                if (startRequested) {
                    startAnimation()
                }
            }
        }
    }

    /**
     * Requires a drawable on the image. The height is width × intrinsic height / intrinsic width,
     * so 120 wide with a 200x100 drawable gives 60.
     */
    fun imageHeightFor(width: Int): Int {
        val aspectRatio = image.getDrawable().intrinsicHeight.toFloat() / image
            .getDrawable().intrinsicWidth
        return (width * aspectRatio).toInt()
    }

    fun startAnimation() {
        startRequested = true
        // Starting only when the set is neither running nor started keeps repeated calls from
        // restarting the cycle.
        if (!animatorSet.isRunning && !animatorSet.isStarted) {
            animatorSet.start()
        }
    }

    fun stopAnimation() {
        // Clearing the flag also keeps a later first measure from starting the set.
        startRequested = false
        if (animatorSet.isRunning && animatorSet.isStarted) {
            animatorSet.end()
        }
    }

    /**
     * Function object handed to AnimatorCallbacks; invoking it shows the ripple.
     */
    private class VisibilityAction(private val view: RippleView) : () -> Unit {
        fun show() {
            view.visibility = VISIBLE
        }

        override fun invoke() {
            show()
        }
    }

    companion object
}
