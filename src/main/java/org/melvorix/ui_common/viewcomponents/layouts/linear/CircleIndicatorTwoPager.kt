/*
 * Draws one small view per page of a ViewPager or ViewPager2 adapter inside a LinearLayout and
 * marks the current page. Construction reads XML attributes, fills in defaults and loads four
 * animators: a pair used on page changes and a zero-duration pair used while building the
 * indicators. setViewPager or setViewPager2 rebuilds the children from the adapter's count,
 * attaches the matching page listener and calls it once with the current item. On each selection
 * the previous child gets the unselected drawable and animatorIn, the new child gets the selected
 * drawable and animatorOut, and lastPosition records the index.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.annotation.AnimatorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import org.melvorix.ui_common.R

class CircleIndicatorTwoPager : LinearLayout {

    /**
     * Each listener checks only its own pager's adapter, but both listeners share lastPosition and
     * the animators.
     */
    private var viewPager2: ViewPager2? = null
    private var viewPager: ViewPager? = null

    /**
     * Resource id of a separate reverse animator. 0 means animatorIn is built from animatorResId
     * with DecelerateInterpolator2 instead.
     */
    private var animatorResReverse = 0
    /**
     * -1 marks an unset pixel size, and initAnimators replaces any negative value with the dp
     * default.
     */
    private var indicatorMargin = -1
    private var indicatorWidth = -1
    private var indicatorHeight = -1

    @AnimatorRes
    private var animatorResId = R.animator.scale_with_alpha

    @DrawableRes
    private var selectedDrawableId = R.drawable.white_radius

    @DrawableRes
    private var unselectedDrawableId = R.drawable.white_radius

    /**
     * animatorOut runs on the newly selected child and animatorIn on the one left behind. The
     * immediate pair has duration 0 and is used only when the children are created.
     */
    private lateinit var animatorOut: Animator
    private lateinit var animatorIn: Animator
    private lateinit var immediateAnimatorOut: Animator
    private lateinit var immediateAnimatorIn: Animator

    /**
     * Index of the child drawn as selected, or -1 for none. It is reset to -1 whenever a pager
     * with an adapter is attached.
     */
    private var lastPosition = -1
    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener
    private lateinit var pageChangeListener2: ViewPager2.OnPageChangeCallback

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun init(context: Context, attrs: AttributeSet?) {
        initAttributes(context, attrs)
        initAnimators(context)
        lastPosition = -1
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Returns early when there is no adapter or no pages, leaving lastPosition and the
                // children unchanged.
                if (viewPager?.adapter == null || (viewPager?.adapter?.count
                        ?: 0) <= 0
                ) {
                    return
                }
                // One animator instance is retargeted on every selection, so a running one is
                // first ended, jumping it to its end values, rather than left partway on the old
                // child.
                if (animatorIn.isRunning) {
                    animatorIn.end()
                    animatorIn.cancel()
                }
                if (animatorOut.isRunning) {
                    animatorOut.end()
                    animatorOut.cancel()
                }
                // Skipped on the first selection after a pager is attached, while lastPosition is
                // -1.
                if (lastPosition >= 0) {
                    val currentIndicator: View? = getChildAt(lastPosition)
                    if (currentIndicator != null) {
                        currentIndicator.background = AppCompatResources.getDrawable(context, unselectedDrawableId)
                        animatorIn.setTarget(currentIndicator)
                        animatorIn.start()
                    }
                }
                // getChildAt returns null for an index outside the children, such as -1, and then
                // nothing is highlighted.
                val selectedIndicator: View? = getChildAt(position)
                if (selectedIndicator != null) {
                    selectedIndicator.background = AppCompatResources.getDrawable(context, selectedDrawableId)
                    animatorOut.setTarget(selectedIndicator)
                    animatorOut.start()
                }

                // Stored even when no child exists at that index, so the next selection finds
                // nothing to reset.
                lastPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        pageChangeListener2 = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Same steps as the ViewPager listener, but the page count comes from itemCount.
                if (viewPager2?.adapter == null || (viewPager2?.adapter?.itemCount
                        ?: 0) <= 0
                ) {
                    return
                }
                if (animatorIn.isRunning) {
                    animatorIn.end()
                    animatorIn.cancel()
                }
                if (animatorOut.isRunning) {
                    animatorOut.end()
                    animatorOut.cancel()
                }
                if (lastPosition >= 0) {
                    val currentIndicator: View? = getChildAt(lastPosition)
                    if (currentIndicator != null) {
                        currentIndicator.background = AppCompatResources.getDrawable(context, unselectedDrawableId)
                        animatorIn.setTarget(currentIndicator)
                        animatorIn.start()
                    }
                }
                val selectedIndicator: View? = getChildAt(position)
                if (selectedIndicator != null) {
                    selectedIndicator.background = AppCompatResources.getDrawable(context, selectedDrawableId)
                    animatorOut.setTarget(selectedIndicator)
                    animatorOut.start()
                }

                lastPosition = position
            }
        }
    }

    /**
     * The given animator is shared across all children, so any earlier run is finished before it
     * is retargeted at the new view. With the zero-duration animators the create methods pass in,
     * each child is set to the animator's end values at once.
     */
    private fun addIndicator(orientation: Int, @DrawableRes backgroundDrawableId: Int, animator: Animator) {
        if (animator.isRunning) {
            animator.end()
            animator.cancel()
        }
        val indicator = View(context)
        indicator.background = AppCompatResources.getDrawable(context, backgroundDrawableId)
        // addView with a width and height builds LinearLayout params, which the cast below relies
        // on.
        addView(indicator, indicatorWidth, indicatorHeight)
        val lp = indicator.layoutParams as LayoutParams
        // Margins go on both sides along the layout axis only, so neighbours are two margins
        // apart. With the 5 dp default that is 10 dp.
        if (orientation == HORIZONTAL) {
            lp.leftMargin = indicatorMargin
            lp.rightMargin = indicatorMargin
        } else {
            lp.topMargin = indicatorMargin
            lp.bottomMargin = indicatorMargin
        }
        indicator.layoutParams = lp
        animator.setTarget(indicator)
        animator.start()
    }

    private fun initAnimators(context: Context) {
        // Must run after initAttributes. Only values still unset (negative sizes, zero ids) get
        // defaults, and the animators are inflated from the resource ids as they stand at this
        // point.
        indicatorWidth = if (indicatorWidth < 0) dpToPx(DEFAULT_WIDTH.toFloat()) else indicatorWidth
        indicatorHeight =
            if (indicatorHeight < 0) dpToPx(DEFAULT_HEIGHT.toFloat()) else indicatorHeight
        indicatorMargin =
            if (indicatorMargin < 0) dpToPx(DEFAULT_MARGIN.toFloat()) else indicatorMargin
        animatorResId = if (animatorResId == 0) R.animator.scale_with_alpha else animatorResId
        // Inflated the same way as immediateAnimatorOut, but it keeps the duration from the
        // resource.
        animatorOut = createImmediateAnimator(context)
        immediateAnimatorOut = createImmediateAnimator(context)
        immediateAnimatorOut.duration = 0

        animatorIn = createAnimatorIn(context)
        immediateAnimatorIn = createAnimatorIn(context)
        immediateAnimatorIn.duration = 0

        selectedDrawableId =
            if (selectedDrawableId == 0) R.drawable.white_radius else selectedDrawableId
        // An unset unselected drawable falls back to the selected one, so both states look alike
        // unless both are given.
        unselectedDrawableId =
            if (unselectedDrawableId == 0) selectedDrawableId else unselectedDrawableId
    }

    private fun createAnimatorIn(context: Context): Animator {
        val animatorIn: Animator
        // Without a reverse resource, the forward animator is reused with an interpolator mapping
        // t to 1 − t, so it plays from end to start. For example, at t = 0.25 the value is taken
        // at 0.75.
        animatorIn = if (animatorResReverse == 0) {
            val temp = AnimatorInflater.loadAnimator(context, animatorResId)
            temp.interpolator = DecelerateInterpolator2()
            temp
        } else {
            AnimatorInflater.loadAnimator(context, animatorResReverse)
        }
        return animatorIn
    }

    private fun createImmediateAnimator(context: Context): Animator =
        AnimatorInflater.loadAnimator(context, animatorResId)

    private fun createIndicatorsForViewPager() {
        removeAllViews()
        // A missing pager or adapter counts as 0 pages, which leaves the layout empty after the
        // removal above.
        val count = viewPager?.adapter?.count ?: 0
        if (count <= 0) return
        val currentItem = viewPager?.currentItem ?: -1
        val orientation = orientation
        // Children are added in page order, so child i stands for page i, which getChildAt in the
        // listeners relies on.
        for (i in 0 until count) {
            if (currentItem == i) {
                addIndicator(orientation, selectedDrawableId, immediateAnimatorOut)
            } else {
                addIndicator(orientation, unselectedDrawableId, immediateAnimatorIn)
            }
        }
    }

    private fun createIndicatorsForViewPager2() {
        removeAllViews()
        // Same build as for ViewPager, but the count comes from itemCount.
        val count = viewPager2?.adapter?.itemCount ?: 0
        if (count <= 0) return
        val currentItem = viewPager2?.currentItem ?: -1
        val orientation = orientation
        for (i in 0 until count) {
            if (currentItem == i) {
                addIndicator(orientation, selectedDrawableId, immediateAnimatorOut)
            } else {
                addIndicator(orientation, unselectedDrawableId, immediateAnimatorIn)
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 5 dp at density
     * 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
     */
    private fun dpToPx(dp: Float): Int = (
            dp * resources
                .displayMetrics.density + 0.5f
            ).toInt()

    // Runs the animation backwards.
    private inner class DecelerateInterpolator2 : Interpolator {
        // For input between 0 and 1 this is 1 − input. abs keeps the result non-negative when
        // input exceeds 1.
        override fun getInterpolation(input: Float): Float = abs(1.0f - input)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes, every field keeps its declared value for initAnimators to complete,
        // and orientation and gravity stay at LinearLayout's own defaults.
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicatorTwoPager)
        // The -1 default keeps the unset marker for initAnimators.
        indicatorWidth = typedArray.getDimensionPixelSize(
            R.styleable.CircleIndicatorTwoPager_ci_width,
            -1
        )
        indicatorHeight = typedArray.getDimensionPixelSize(
            R.styleable.CircleIndicatorTwoPager_ci_height,
            -1
        )
        indicatorMargin = typedArray.getDimensionPixelSize(
            R.styleable.CircleIndicatorTwoPager_ci_margin,
            -1
        )
        animatorResId = typedArray.getResourceId(
            R.styleable.CircleIndicatorTwoPager_ci_animator,
            R.animator.scale_with_alpha
        )
        animatorResReverse = typedArray.getResourceId(
            R.styleable.CircleIndicatorTwoPager_ci_animator_reverse,
            0
        )
        selectedDrawableId = typedArray.getResourceId(
            R.styleable.CircleIndicatorTwoPager_ci_drawable,
            R.drawable.white_radius
        )
        // Defaults to the selected drawable read just above.
        unselectedDrawableId = typedArray.getResourceId(
            R.styleable.CircleIndicatorTwoPager_ci_drawable_unselected,
            selectedDrawableId
        )
        val orientation =
            typedArray.getInt(R.styleable.CircleIndicatorTwoPager_ci_orientation, -1)
        // Any value other than VERTICAL, including a missing attribute, gives HORIZONTAL.
        setOrientation(if (orientation == VERTICAL) VERTICAL else HORIZONTAL)
        val gravity = typedArray.getInt(R.styleable.CircleIndicatorTwoPager_ci_gravity, -1)
        // A missing or negative gravity falls back to CENTER.
        setGravity(if (gravity >= 0) gravity else Gravity.CENTER)
        typedArray.recycle()
    }

    fun setViewPager(viewPager: ViewPager) {
        // Detaches from the previous pager first. With a null adapter, the old children and
        // lastPosition stay as they were and no listener is attached.
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        if (this.viewPager?.adapter != null) {
            lastPosition = -1
            createIndicatorsForViewPager()
            // Removing before adding keeps a single registration even when the same pager is
            // passed again.
            this.viewPager?.removeOnPageChangeListener(pageChangeListener)
            this.viewPager?.addOnPageChangeListener(pageChangeListener)
            // Marks the current page directly. Since lastPosition is -1, only the selected
            // drawable and animatorOut are applied.
            pageChangeListener.onPageSelected(this.viewPager?.currentItem ?: -1)
        }
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        this.viewPager2?.unregisterOnPageChangeCallback(pageChangeListener2)
        this.viewPager2 = viewPager2
        if (this.viewPager2?.adapter != null) {
            lastPosition = -1
            createIndicatorsForViewPager2()
            this.viewPager2?.registerOnPageChangeCallback(pageChangeListener2)
            // Marks the current page at once, as in setViewPager, without waiting for a page
            // change.
            pageChangeListener2.onPageSelected(this.viewPager2?.currentItem ?: -1)
        }
    }

    companion object {
        /**
         * Sizes in dp, converted to pixels by dpToPx in initAnimators.
         */
        private const val DEFAULT_WIDTH: Int = 5
        private const val DEFAULT_HEIGHT: Int = 5
        private const val DEFAULT_MARGIN: Int = 5
    }
}
