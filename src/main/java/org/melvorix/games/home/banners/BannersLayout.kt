/*
 * Hosts the banners RecyclerView inflated from R.layout.banners_layout and wires it to a lazily
 * built ScrollingLinearLayoutManager and a CasesModule built over that manager. Every helper looks
 * the recycler up by ViewIds.banners_recycler_view and asserts it exists. Creating the manager
 * also installs it on the recycler. attachBannerScroll registers the listener before calling into
 * it, while detachBannerScroll calls into it before unregistering.
 */
package org.melvorix.games.home.banners

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.common.banners.InconsistencyLayoutManager
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class BannersLayout(
    context: Context,
    attrs: AttributeSet
) : BaseLinearLayout(context, attrs) {

    /**
     * Reading this first forces bannersManager to be built, so the recycler's layout manager is
     * swapped for the scrolling one at that moment.
     */
    private val bannerScrollListener: CasesModule by lazy {
        CasesModule(bannersManager, this)
    }
    private val bannersManager: ScrollingLinearLayoutManager by lazy {
        // 700 and 4000 become millisecondsPerInch and scrollDelay; the also block installs the
        // manager on the recycler as soon as it is created.
        ScrollingLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, 700, 4000)
            .also {
                setLayoutManager(it)
            }
    }

    private fun clearRecycledViews() {
        this.findViewById<RecyclerView>(ViewIds.banners_recycler_view)!!
            .recycledViewPool
            .b()
    }

    private fun addScrollListener(scrollListener: RecyclerView.s_2) {
        this.findViewById<RecyclerView>(ViewIds.banners_recycler_view)!!
            .l(scrollListener)
    }

    private fun removeScrollListener(scrollListener: RecyclerView.s_2) {
        this.findViewById<RecyclerView>(ViewIds.banners_recycler_view)!!
            .c1(scrollListener)
    }

    private fun setLayoutManager(manager: LinearLayoutManager) {
        this.findViewById<RecyclerView>(ViewIds.banners_recycler_view)!!
            .setLayoutManager(manager)
    }

    override fun getLayoutView(): Int {
        return R.layout.banners_layout
    }

    override fun c() {
        // If bannersManager is built after this runs, its also block replaces this
        // InconsistencyLayoutManager.
        this.findViewById<RecyclerView>(ViewIds.banners_recycler_view)!!.layoutManager =
            InconsistencyLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    fun scrollToPosition(position: Int) = when {
        // Negative positions are ignored.
        position < 0 -> Unit
        else -> this.findViewById<RecyclerView>(ViewIds.banners_recycler_view)!!
            .t1(position)
    }

    fun attachBannerScroll() {
        addScrollListener(bannerScrollListener)
        bannerScrollListener.g()
    }

    fun detachBannerScroll() {
        bannerScrollListener.h()
        removeScrollListener(bannerScrollListener)
        this.findViewById<RecyclerView>(ViewIds.banners_recycler_view)!!.y1()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.findViewById<RecyclerView>(ViewIds.banners_recycler_view)!!.run {
            // With no adapter set yet, the given one is attached; with one already set, the given
            // adapter is not attached, and the recycled view pool is cleared instead.
            if (this.adapter == null) {
                if (this.adapter != adapter) {
                    this.adapter = adapter
                }
                bannerScrollListener.d()
            } else {
                clearRecycledViews()
                bannerScrollListener.i(0)
            }
        }
    }

    /**
     * Only flips the flag read by the manager's v() and w(); already scheduled scrolls are not
     * cancelled.
     */
    fun setScrollEnabled(enable: Boolean) = bannersManager.setScrollEnabled(enable)
}
