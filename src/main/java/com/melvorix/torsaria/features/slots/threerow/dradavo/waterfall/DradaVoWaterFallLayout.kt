/*
 * Hosts a RecyclerView that scrolls slowly through the endless list. The layout manager and the
 * scroll listener are created lazily on first use, and building the manager also installs it on
 * the recycler found through the view cache. setAdapter attaches the adapter on its first call and
 * starts a scroll from position 0 toward the far end. detachWaterfall and releaseRecycler add or
 * remove the listener, and either let scrolls run or cancel a pending one.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.viewcomponents.layouts.linear.ShowcaseItemLayout
import res.LayoutIds
import app.ui.ids.ViewIds

class DradaVoWaterFallLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShowcaseItemLayout(context, attrs, defStyleAttr) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Read only when waterfallManager is first created, so setDuration must be called before that
     * to change the scroll time.
     */
    private var duration = 100000L

    private val waterfallScrollListener: WaterfallScrollListener by lazy {
        WaterfallScrollListener(waterfallManager, this)
    }

    private val waterfallManager: DradaVoWaterFallLinearLayoutManager by lazy {
        DradaVoWaterFallLinearLayoutManager(context, RecyclerView.VERTICAL, false, duration).apply {
            setWaterFallLayoutManager(this)
            stackFromEnd = true
        }
    }

    override val layoutView: Int
        get() = LayoutIds.pandora_slots_recycler_view_waterfall

    override fun releaseRecycler() {
        // Suspending first cancels a scroll start that the layout manager has already posted.
        waterfallScrollListener.suspend()
        removeScrollListener(waterfallScrollListener)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // The first call, with no adapter yet, installs the adapter and scrolls from the start.
        // Later calls clear the view pool and call scrollToEnd, which does nothing once the
        // listener has already scrolled.
        when {
            (findCachedView(ViewIds.pandora_slots_recycler_view) as RecyclerView).adapter == null -> {
                if ((findCachedView(ViewIds.pandora_slots_recycler_view) as RecyclerView).adapter != adapter) {
                    (findCachedView(ViewIds.pandora_slots_recycler_view) as RecyclerView).adapter = adapter
                }
                waterfallScrollListener.scrollToStart()
            }

            else -> {
                clearRecycledViews()
                waterfallScrollListener.scrollToEnd()
            }
        }
    }

    fun detachWaterfall() {
        addScrollListener(
            waterfallScrollListener
        )
        waterfallScrollListener.resume()
    }

    private fun setWaterFallLayoutManager(value: LinearLayoutManager) {
        (findCachedView(ViewIds.pandora_slots_recycler_view) as RecyclerView).layoutManager = value
    }

    fun findCachedView(id: Int): View? {
        val viewCache = this.viewCache
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // Misses are not cached, so an id that is not inflated yet is searched for again on
            // the next call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun clearRecycledViews() {
        (findCachedView(ViewIds.pandora_slots_recycler_view) as RecyclerView).recycledViewPool.clear()
    }

    override fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        (findCachedView(ViewIds.pandora_slots_recycler_view) as RecyclerView).removeOnScrollListener(listener)
    }

    /**
     * Uses smooth scrolling, so the move is handled by the layout manager's fixed-duration
     * scroller.
     */
    override fun scrollToPosition(position: Int) {
        (findCachedView(ViewIds.pandora_slots_recycler_view) as RecyclerView).smoothScrollToPosition(position)
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        (findCachedView(ViewIds.pandora_slots_recycler_view) as RecyclerView).addOnScrollListener(listener)
    }

}
