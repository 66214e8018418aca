/*
 * Shows a row or column of dot views that marks the current page of a RecyclerView with a
 * SnapHelper, a ViewPager or a ViewPager2. The constructor reads XML attributes into settings and
 * animators, which every later method relies on. rebuildDots recreates one child view per item and
 * highlights currentPosition. selectDot then moves the highlight by swapping drawables and running
 * the hide animator on the old dot and the show animator on the new one. Page and scroll listeners
 * feed positions into selectDot, and the adapter observer rebuilds the dots whenever the data
 * changes. Detaching from the window removes the scroll listener, the ViewPager2 callback and all
 * adapter observers.
 */
package org.melvorix.ui_common.circleindicator

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import ui.animation.IndicatorStyle
import ui.animation.TransitionAnimators
import org.melvorix.ui_common.AnimatorResources
import org.melvorix.ui_common.DrawableResources
import org.melvorix.ui_common.StyleableRes
import drawables.DrawableUtils

class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Both are assigned by readAttributes during init, so they are ready before any other method
     * runs.
     */
    private lateinit var settings: IndicatorStyle
    private lateinit var animators: TransitionAnimators
    /**
     * Tracks the highlighted dot, with -1 meaning none; selectDot compares against it to skip
     * repeat positions.
     */
    private var selectedPosition: Int = -1
    /**
     * Tracks the position that rebuildDots draws as selected.
     */
    private var currentPosition: Int = -1

    private var itemCount: Int = -1
    private var snapHelper: SnapHelper? = null
    private var recyclerView: RecyclerView? = null
    private var viewPager2: ViewPager2? = null
    /**
     * Holds the adapters registered with adapterDataObserver so that registration happens once and
     * every adapter can be unregistered later.
     */
    private val adapterObservers = ArrayList<RecyclerView.Adapter<*>>()
    private val pageChangeListener = ViewPagerPageListener()
    private val viewPager2PageListener = ViewPager2PageListener()
    private val recyclerScrollListener = RecyclerScrollListener()
    private val adapterDataObserver = AdapterDataObserver()

    init {
        readAttributes(context, attrs)
    }

    @Suppress("DEPRECATION")
    private fun createDot(
        orientation: Int,
        selectedDrawable: Int,
        animator: Animator,
    ) {
        // The same reset animator is passed for many dots, so any run in progress is ended and
        // cancelled before it is retargeted.
        animator.run {
            if (isRunning) {
                end()
                cancel()
            }
        }

        val dot = View(context)
        dot.background = DrawableUtils.getDrawable(context, selectedDrawable)
        // Width is settings.endSize and height is settings.minSize, and startSize is used as the
        // margin on both sides along the orientation axis.
        this.addView(dot, settings.endSize, settings.minSize)
        val indicator = dot.layoutParams as LayoutParams

        if (orientation == HORIZONTAL) {
            indicator.leftMargin = settings.startSize
            indicator.rightMargin = settings.startSize
        } else {
            indicator.topMargin = settings.startSize
            indicator.bottomMargin = settings.startSize
        }
        dot.layoutParams = indicator

        animator.setTarget(dot)
        animator.start()
    }

    private fun selectDot(newSelectedPosition: Int) {
        // Scroll callbacks report the same snap position many times, and returning early keeps the
        // animators from restarting on each one.
        if (selectedPosition == newSelectedPosition) {
            return
        }

        animators.run {
            if (hideAnimator.isRunning) {
                hideAnimator.end()
                hideAnimator.cancel()
            }
            if (showAnimator.isRunning) {
                showAnimator.end()
                showAnimator.cancel()
            }
        }

        // getChildAt returns null for -1 or an out-of-range index, so the first selection after a
        // reset animates only the new dot.
        val currentDot = getChildAt(selectedPosition)
        if (selectedPosition >= 0 && currentDot != null) {
            currentDot.background =
                DrawableUtils.getDrawable(context, settings.maxCornerRadius)
            animators.hideAnimator.setTarget(currentDot)
            animators.hideAnimator.start()
        }

        // When the position is NO_POSITION, no dot is animated, but selectedPosition still becomes
        // -1.
        val nextDot = getChildAt(newSelectedPosition)
        nextDot?.let { selectedDot ->
            selectedDot.background =
                DrawableUtils.getDrawable(context, settings.cornerRadius)
            animators.showAnimator.setTarget(selectedDot)
            animators.showAnimator.start()
        }

        selectedPosition = newSelectedPosition
    }

    private fun rebuildDots() {
        // For example, with itemCount 3 and currentPosition 1, dots 0 and 2 get maxCornerRadius
        // with hideResetAnimator and dot 1 gets cornerRadius with showResetAnimator. A count of
        // -1, 0 or 1 leaves the layout empty.
        this.removeAllViews()
        // A single page gets no indicator
        if (itemCount >= 2) {
            for (i in 0 until itemCount) {
                var animator = animators.hideResetAnimator
                var drawable = settings.maxCornerRadius

                if (currentPosition == i) {
                    drawable = settings.cornerRadius
                    animator = animators.showResetAnimator
                }

                createDot(
                    selectedDrawable = drawable,
                    animator = animator,
                    orientation = orientation,
                )
            }
        }
    }

    /**
     * Returns NO_POSITION when there is no layout manager, no snap helper or no snapped view.
     */
    private fun getSnapPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        return when {
            layoutManager == null -> RecyclerView.NO_POSITION
            else -> snapHelper?.findSnapView(layoutManager)?.let(layoutManager::getPosition)
                ?: RecyclerView.NO_POSITION
        }
    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        // Missing dimensions are read as -1 and passed to IndicatorStyle.create unchanged, and a
        // missing stroke color falls back to the background resource.
        val array = context.obtainStyledAttributes(attrs, StyleableRes.CircleIndicator)
        val corner = array.getDimensionPixelSize(8, -1)
        val size = array.getDimensionPixelSize(5, -1)
        val minorSize = array.getDimensionPixelSize(6, -1)
        val animateId = array.getResourceId(0, AnimatorResources.scale_with_alpha)
        val strokeWidth = array.getResourceId(1, 0)
        val backgroundId = array.getResourceId(2, DrawableResources.white_radius)
        val strokeColor = array.getResourceId(3, backgroundId)
        // Only the value 1 gives a vertical layout, and a missing or negative gravity falls back
        // to CENTER.
        orientation = if (array.getInt(7, -1) == 1) VERTICAL else HORIZONTAL
        gravity =
            array.getInt(
                4,
                -1,
            ).takeIf { it >= 0 }
                ?: Gravity.CENTER
        settings =
            IndicatorStyle.create(
                minorSize,
                corner,
                size,
                animateId,
                strokeWidth,
                backgroundId,
                strokeColor,
            )
        animators =
            TransitionAnimators.create(
                context,
                settings.animationStyle,
                settings.strokeWidth,
            )
        // The TypedArray is recycled only after every attribute has been read.
        array.recycle()
    }

    private fun registerAdapter(adapter: RecyclerView.Adapter<*>) {
        if (adapterObservers.contains(adapter)) return
        adapter.registerAdapterDataObserver(adapterDataObserver)
        adapterObservers.add(adapter)
    }

    private fun unregisterAdapters() {
        adapterObservers.forEach { it.unregisterAdapterDataObserver(adapterDataObserver) }
        adapterObservers.clear()
    }

    private fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
        // Copying selectedPosition makes the rebuilt dots keep the current highlight, and
        // selectDot then ignores that same position.
        currentPosition = selectedPosition
        rebuildDots()
    }

    override fun onDetachedFromWindow() {
        recyclerView?.removeOnScrollListener(recyclerScrollListener)
        viewPager2?.unregisterOnPageChangeCallback(viewPager2PageListener)
        unregisterAdapters()
        super.onDetachedFromWindow()
    }

    fun setRecyclerView(
        recyclerView: RecyclerView,
        pagerSnapHelper: SnapHelper,
    ) {
        // The old RecyclerView's listener and the adapter observers are removed first so the
        // previous source no longer drives the dots.
        this.recyclerView?.removeOnScrollListener(recyclerScrollListener)
        unregisterAdapters()
        this.recyclerView = recyclerView
        this.snapHelper = pagerSnapHelper
        // With no adapter, the old hooks stay removed, but no new listener or observer is
        // attached.
        recyclerView.adapter?.let { adapter ->
            registerAdapter(adapter)
            // Resetting to -1 lets the first scroll event run selectDot for the snapped dot even
            // though that dot is already drawn as selected.
            selectedPosition = -1

            itemCount = adapter.itemCount

            currentPosition = getSnapPosition(recyclerView.layoutManager)

            rebuildDots()
            recyclerView.addOnScrollListener(recyclerScrollListener)
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        viewPager.adapter?.let { adapter ->

            selectedPosition = -1
            itemCount = adapter.count
            currentPosition = viewPager.currentItem

            rebuildDots()
            // Removing before adding prevents a duplicate listener when this is called again. The
            // direct onPageSelected call syncs the selection, because the listener only fires on
            // later changes.
            viewPager
                .apply {
                    removeOnPageChangeListener(pageChangeListener)
                    addOnPageChangeListener(pageChangeListener)
                }.run {
                    pageChangeListener.onPageSelected(currentItem)
                }
        }
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        viewPager2.adapter?.let { adapter ->
            this.viewPager2?.unregisterOnPageChangeCallback(viewPager2PageListener)
            this.viewPager2 = viewPager2
            selectedPosition = -1
            itemCount = adapter.itemCount
            currentPosition = viewPager2.currentItem

            rebuildDots()
            viewPager2
                .apply {
                    registerOnPageChangeCallback(viewPager2PageListener)
                }.run {
                    viewPager2PageListener.onPageSelected(currentItem)
                }
        }
    }

    private inner class ViewPagerPageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) = selectDot(position)
    }

    private inner class ViewPager2PageListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = selectDot(position)
    }

    private inner class RecyclerScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            super.onScrolled(recyclerView, dx, dy)
            // Every scroll event recomputes the snapped position, and selectDot drops values that
            // have not changed.
            val position = getSnapPosition(recyclerView.layoutManager)
            selectDot(position)
        }
    }

    private inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshItemCount()

        override fun onItemRangeChanged(
            positionStart: Int,
            itemCount: Int,
        ) = refreshItemCount()

        override fun onItemRangeInserted(
            positionStart: Int,
            itemCount: Int,
        ) = refreshItemCount()

        override fun onItemRangeRemoved(
            positionStart: Int,
            itemCount: Int,
        ) = refreshItemCount()

        /**
         * Any change re-reads the count from the current RecyclerView's adapter and rebuilds every
         * dot.
         */
        private fun refreshItemCount() {
            recyclerView?.adapter?.let { setItemCount(it.itemCount) }
        }
    }
}
