/*
 * A banner variant of ShowcaseItemLayout that hides the title, installs a
 * ScrollingLinearLayoutManager with a speed of 700 and a 4000 ms delay, and lets
 * BannerScrollListener drive auto-scrolling. Both are lazy, and the listener needs the manager, so
 * the first access to either one creates and attaches the manager.
 */
package com.melvorix.viewcomponents.layout

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvorix.viewcomponents.R

class ShowcaseBannersLayout @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) :
        ShowcaseItemLayout(context, attrs, defStyleAttr) {

    private val bannerScrollListener: BannerScrollListener by lazy {
        BannerScrollListener(bannersManager, this)
    }

    private val bannersManager: ScrollingLinearLayoutManager by lazy {
        ScrollingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 700, 4000L).apply {
            layoutManager = this
        }
    }

    var padding: Boolean = true

    var scrollEnabled: Boolean = true
        set(enabled) {
            field = enabled
            // The first write here creates and attaches the manager if it does not exist yet.
            bannersManager.scrollEnabled = scrollEnabled
        }

    init {
        setTitleVisibility(false)
    }

    /**
     * BannerScrollListener calls this when a drag of at least 5 px starts from idle, so after such
     * a drag auto-scroll stays off for good.
     */
    override fun stopScrolling() {
        bannerScrollListener.stopAutoScroll()
        removeScrollListener(bannerScrollListener)
        super.stopScrolling()
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        if (padding) {
            findViewById<RecyclerView>(R.id.showcase_recycler_view).setPadding(0, 0, 0, 0)
        }
        // On the first adapter, the list jumps to item 0 and starts the idle cycle; on later
        // calls, idle handling re-runs so the delayed scroll is posted again.
        if (findViewById<RecyclerView>(R.id.showcase_recycler_view).adapter == null) {
            super.setAdapter(adapter)
            bannerScrollListener.resetToFirst()
        } else {
            clearRecycledViews()
            bannerScrollListener.handleScrollState(RecyclerView.SCROLL_STATE_IDLE)
        }
    }
}
