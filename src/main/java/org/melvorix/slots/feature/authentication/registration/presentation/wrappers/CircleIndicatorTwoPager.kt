/*
 * Draws one dot view per page of a ViewPager's adapter, in a row or column, and animates the dot
 * of the selected page. XML attributes are read first, and then sizes and animators are resolved
 * from them. setViewPager builds the dots and attaches a listener. The listener swaps backgrounds
 * and plays animators on the new dot and on the previous one, which it tracks in lastPosition.
 * linkViewPagers is independent: it keeps two pagers' scrolling and settled page mirrored in both
 * directions.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.wrappers

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import androidx.core.content.ContextCompat
import java.util.Objects
import org.melvorix.games.R

class CircleIndicatorTwoPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The animated pair plays on page changes. The immediate pair has duration 0, so dots start in
     * their final look when built.
     */
    private lateinit var mAnimatorOut: Animator
    private lateinit var mAnimatorIn: Animator
    private lateinit var mImmediateAnimatorOut: Animator
    private lateinit var mImmediateAnimatorIn: Animator

    /**
     * -1 marks a size missing from XML, and initAnimators replaces it with a dp default.
     */
    private var indicatorMargin: Int = -1
    private var indicatorWidth: Int = -1
    private var indicatorHeight: Int = -1

    private var mAnimatorResId: Int = R.animator.scale
    /**
     * 0 means no reverse resource, so the in animator is the forward one run through
     * ReverseInterpolator.
     */
    private var mAnimatorReverseResId: Int = 0
    private var indicatorBackgroundResId: Int = R.drawable.circle_brand_1
    private var indicatorUnselectedBackgroundResId: Int = R.drawable.circle_indicator

    private var viewPager: ViewPager? = null

    /**
     * readAttributes must run first because initAnimators inflates from the resource ids it sets.
     */
    init {
        readAttributes(context, attrs)
        initAnimators(context)
    }

    /**
     * This is the index of the dot shown as selected, or -1 before any. setViewPager resets it
     * before rebuilding.
     */
    private var lastPosition: Int = -1

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, poffset: Float, pOffsetInPx: Int) {}
        // Returns early with no adapter or no pages. Running animators are ended before being
        // retargeted. With lastPosition 1 and i 2, dot 1 gets the unselected background and the in
        // animator, and dot 2 gets the selected background and the out animator. getChildAt gives
        // null past the last dot, so such an index is skipped.
        override fun onPageSelected(i: Int) {
            if (viewPager?.adapter == null) {
                return
            }
            val itemCount = viewPager?.adapter?.count ?: 0
            if (itemCount <= 0) {
                return
            }
            if (mAnimatorIn.isRunning) {
                mAnimatorIn.end()
                mAnimatorIn.cancel()
            }
            if (mAnimatorOut.isRunning) {
                mAnimatorOut.end()
                mAnimatorOut.cancel()
            }
            if (lastPosition >= 0) {
                val currentIndicator: View? = getChildAt(lastPosition)
                if (currentIndicator != null) {
                    currentIndicator.background =
                        ContextCompat.getDrawable(context, indicatorUnselectedBackgroundResId)
                    mAnimatorIn.setTarget(currentIndicator)
                    mAnimatorIn.start()
                }
            }
            val selectedIndicator: View? = getChildAt(i)
            if (selectedIndicator != null) {
                selectedIndicator.background =
                    ContextCompat.getDrawable(context, indicatorBackgroundResId)
                mAnimatorOut.setTarget(selectedIndicator)
                mAnimatorOut.start()
            }
            lastPosition = i
        }

        override fun onPageScrollStateChanged(i: Int) {}
    }

    // Attribute indices follow the order of the CircleIndicator styleable.
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without XML attributes, every field keeps its declared default.
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator)
        indicatorWidth = typedArray.getDimensionPixelSize(8, -1)
        indicatorHeight = typedArray.getDimensionPixelSize(5, -1)
        indicatorMargin = typedArray.getDimensionPixelSize(6, -1)
        mAnimatorResId = typedArray.getResourceId(0, R.animator.scale)
        mAnimatorReverseResId = typedArray.getResourceId(1, 0)
        indicatorBackgroundResId =
            typedArray.getResourceId(2, R.drawable.circle_brand_1)
        indicatorUnselectedBackgroundResId =
            typedArray.getResourceId(3, indicatorUnselectedBackgroundResId)
        // Only a value equal to VERTICAL gives a vertical layout. Anything else, including the
        // missing -1, gives horizontal.
        orientation = if (typedArray.getInt(
                7,
                -1
            ) == VERTICAL
        ) VERTICAL else HORIZONTAL
        val gravity = typedArray.getInt(4, -1)
        // A negative value, meaning none given, centres the dots.
        setGravity(if (gravity < 0) Gravity.CENTER else gravity)
        typedArray.recycle()
    }

    private fun initAnimators(context: Context) {
        // All three fall back to DEFAULT_INDICATOR_WIDTH dp, giving 5 dp square dots with 5 dp
        // margins.
        indicatorWidth = if (indicatorWidth < 0) dpToPx(DEFAULT_INDICATOR_WIDTH.toFloat()) else indicatorWidth
        indicatorHeight = if (indicatorHeight < 0) dpToPx(DEFAULT_INDICATOR_WIDTH.toFloat()) else indicatorHeight
        indicatorMargin = if (indicatorMargin < 0) dpToPx(DEFAULT_INDICATOR_WIDTH.toFloat()) else indicatorMargin
        mAnimatorResId = if (mAnimatorResId == 0) R.animator.scale else mAnimatorResId
        mAnimatorOut = createAnimatorOut(context)
        mImmediateAnimatorOut = createAnimatorOut(context)
        mImmediateAnimatorOut.setDuration(0)
        mAnimatorIn = createAnimatorIn(context)
        mImmediateAnimatorIn = createAnimatorIn(context)
        mImmediateAnimatorIn.setDuration(0)
        // An unselected background of 0 falls back to the selected one.
        indicatorBackgroundResId =
            if (indicatorBackgroundResId == 0) R.drawable.circle_brand_1 else indicatorBackgroundResId
        indicatorUnselectedBackgroundResId =
            if (indicatorUnselectedBackgroundResId == 0) indicatorBackgroundResId else indicatorUnselectedBackgroundResId
    }

    /**
     * Detaches the listener from any earlier pager first. With no adapter, the pager is stored but
     * no dots or listener are set up. Otherwise the dots are rebuilt and the listener is removed
     * before being added, so it is never registered twice. onPageSelected then marks the current
     * item, and the reset lastPosition leaves no earlier dot to restore.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        if (viewPager != null && viewPager.adapter != null) {
            lastPosition = -1
            createIndicators()
            this.viewPager?.removeOnPageChangeListener(pageChangeListener)
            this.viewPager?.addOnPageChangeListener(pageChangeListener)
            pageChangeListener.onPageSelected(this.viewPager?.currentItem ?: -1)
        }
    }

    /**
     * Zero pages leave the view empty. The current page's dot gets the selected look at once and
     * all others the unselected look. The same two animator instances serve every dot.
     */
    private fun createIndicators() {
        removeAllViews()
        val count: Int = viewPager?.adapter?.count ?: 0
        if (count <= 0) {
            return
        }
        val currentItem = viewPager?.currentItem ?: -1
        val orientation: Int = orientation
        for (i in 0 until count) {
            if (currentItem == i) {
                addIndicator(orientation, indicatorBackgroundResId, mImmediateAnimatorOut)
            } else {
                addIndicator(orientation, indicatorUnselectedBackgroundResId, mImmediateAnimatorIn)
            }
        }
    }

    /**
     * Throws NullPointerException with this message if no pager was set. Removing first keeps the
     * listener from being added twice.
     */
    fun setOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
        Objects.requireNonNull(viewPager, "can not find Viewpager , setViewPager first")
        viewPager?.removeOnPageChangeListener(onPageChangeListener)
        viewPager?.addOnPageChangeListener(onPageChangeListener)
    }

    /**
     * Margins go on both sides along the orientation, so 5 dp margins put horizontal dots 10 dp
     * apart.
     */
    private fun addIndicator(orientation: Int, backgroundDrawableId: Int, animator: Animator) {
        if (animator.isRunning) {
            animator.end()
            animator.cancel()
        }
        val indicator = View(context)
        indicator.background = ContextCompat.getDrawable(context, backgroundDrawableId)
        addView(indicator, indicatorWidth, indicatorHeight)
        val params = indicator.layoutParams as LayoutParams
        if (orientation == HORIZONTAL) {
            params.leftMargin = indicatorMargin
            params.rightMargin = indicatorMargin
        } else {
            params.topMargin = indicatorMargin
            params.bottomMargin = indicatorMargin
        }
        indicator.layoutParams = params
        animator.setTarget(indicator)
        animator.start()
    }

    // Keeps the scroll position and the current page of both pagers in step.
    fun linkViewPagers(topViewPager: ViewPager, fragmentViewPager: ViewPager) {
        topViewPager.addOnPageChangeListener(TopPagerSyncListener(fragmentViewPager, topViewPager))
        fragmentViewPager.addOnPageChangeListener(FragmentPagerSyncListener(topViewPager, fragmentViewPager))
    }

    private fun createAnimatorIn(context: Context): Animator {
        val animatorIn: Animator
        if (mAnimatorReverseResId == 0) {
            animatorIn = AnimatorInflater.loadAnimator(context, mAnimatorResId)
            animatorIn.setInterpolator(ReverseInterpolator())
        } else {
            animatorIn = AnimatorInflater.loadAnimator(context, mAnimatorReverseResId)
        }
        return animatorIn
    }

    private fun createAnimatorOut(context: Context): Animator {
        return AnimatorInflater.loadAnimator(context, mAnimatorResId)
    }

    /**
     * Rounds to the nearest pixel. For example, 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
     */
    private fun dpToPx(dp: Float): Int {
        return (dp * getResources().getDisplayMetrics().density + 0.5f).toInt()
    }

    /**
     * Maps t to |1 - t|, so 0 gives 1, 0.25 gives 0.75 and 1 gives 0, playing the forward animator
     * backwards.
     */
    private inner class ReverseInterpolator : Interpolator {
        override fun getInterpolation(value: Float): Float {
            return Math.abs(1.0f - value)
        }
    }

    /**
     * Listens on source and mirrors it into target. scrollState starts at SCROLL_STATE_IDLE, so
     * scroll callbacks before any drag are ignored. While dragging or settling, target takes
     * source's horizontal offset and keeps its own vertical one. Back at idle, target jumps
     * without animation to source's page.
     */
    private class TopPagerSyncListener internal constructor(
        private val target: ViewPager,
        private val source: ViewPager,
    ) : ViewPager.OnPageChangeListener {
        private var scrollState: Int = 0

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                return
            }
            target.scrollTo(source.getScrollX(), target.getScrollY())
        }

        override fun onPageScrollStateChanged(state: Int) {
            this.scrollState = state
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                target.setCurrentItem(source.currentItem, false)
            }
        }

        override fun onPageSelected(position: Int) {}
    }

    /**
     * Same code as TopPagerSyncListener. linkViewPagers registers it on the fragment pager with
     * the top pager as target.
     */
    private class FragmentPagerSyncListener internal constructor(
        private val target: ViewPager,
        private val source: ViewPager,
    ) : ViewPager.OnPageChangeListener {
        private var scrollState: Int = 0

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                return
            }
            target.scrollTo(
                source.getScrollX(),
                target.getScrollY()
            )
        }

        override fun onPageScrollStateChanged(state: Int) {
            this.scrollState = state
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                target.setCurrentItem(source.currentItem, false)
            }
        }

        override fun onPageSelected(position: Int) {}
    }

    companion object {
        /**
         * Used in dp as each dot's default width, height and margin.
         */
        private const val DEFAULT_INDICATOR_WIDTH = 5
    }
}
