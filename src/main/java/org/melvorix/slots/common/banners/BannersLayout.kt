/*
 * Hosts a horizontal banner RecyclerView that scrolls on its own through a BannerScrollListener
 * paired with a ScrollingLinearLayoutManager. initViews installs an InconsistencyLayoutManager
 * first, and the first use of the listener, the manager or setScrollEnabled replaces it with the
 * scrolling manager. Callers set an adapter, then attach the listener. They can push to
 * startWithDelay to restart scrolling or call releaseBannerScroll to stop it.
 */
package org.melvorix.slots.common.banners

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class BannersLayout(context: Context, attrs: AttributeSet) : BaseLinearLayout(context, attrs) {

    /**
     * Creating the listener reads bannersManager, so it also installs the scrolling manager on the
     * recycler.
     */
    private val bannerScrollListener by lazy { BannerScrollListener(bannersManager, this) }

    private val bannersManager by lazy {
        ScrollingLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, BANNER_SCROLL_DURATION, AUTO_SCROLL_DELAY).also {
            setLayoutManager(it)
        }
    }

    override fun initViews() {
        findViewById<RecyclerView>(ViewIds.banners_recycler_view).layoutManager = InconsistencyLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getLayoutView() = R.layout.banners_layout

    /**
     * Each value emitted here, whatever it is, asks for a listener restart once the stream
     * settles; see subscribeStartDelay.
     */
    val startWithDelay: PublishSubject<Boolean> = PublishSubject.create()

    fun scrollToPosition(position: Int) {
        if (position < 0) return
        findViewById<RecyclerView>(ViewIds.banners_recycler_view).t1(position)
    }

    private fun setLayoutManager(layoutManager: LinearLayoutManager) {
        findViewById<RecyclerView>(ViewIds.banners_recycler_view).layoutManager = layoutManager
    }

    fun attachScrollListener() {
        addScrollListener(bannerScrollListener)
        bannerScrollListener.startAutoScroll()
    }

    private fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        findViewById<RecyclerView>(ViewIds.banners_recycler_view).l(listener)
    }

    fun subscribeStartDelay(lifecycle: ObservableTransformer<Any, Any>) {
        // throttleWithTimeout emits only after START_WITH_DELAY seconds pass with no new value, so
        // a burst of requests gives a single restart; removing the listener first keeps it from
        // being added twice.
        startWithDelay.throttleWithTimeout(START_WITH_DELAY, TimeUnit.SECONDS)
            .compose(lifecycle)
            .doOnNext { removeScrollListener(bannerScrollListener) ;attachScrollListener() }.subscribe()
    }

    fun releaseBannerScroll() {
        bannerScrollListener.stopAutoScroll()
        removeScrollListener(bannerScrollListener)
        findViewById<RecyclerView>(ViewIds.banners_recycler_view).y1()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Only the first call installs an adapter and notifies the listener; once one is set,
        // later calls keep it, drop recycled views and reset the listener's position to 0.
        if(findViewById<RecyclerView>(ViewIds.banners_recycler_view).adapter == null) {
            if (findViewById<RecyclerView>(ViewIds.banners_recycler_view).adapter != adapter) {
                findViewById<RecyclerView>(ViewIds.banners_recycler_view).adapter = adapter
            }
            bannerScrollListener.onAdapterAttached()
        } else {
            clearRecycledViews()
            bannerScrollListener.setCurrentPosition(0)
        }
    }

    private fun clearRecycledViews() {
        findViewById<RecyclerView>(ViewIds.banners_recycler_view).recycledViewPool.b()
    }

    private fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        findViewById<RecyclerView>(ViewIds.banners_recycler_view).c1(listener)
    }

    fun setPageListener(action: (Int) -> Unit) {
        bannerScrollListener.setPageListener(action)
    }

    fun setScrollEnabled(enabled: Boolean) {
        bannersManager.scrollEnabled = enabled
    }

    /**
     * The 700 goes to the manager as the smooth scroller's speed target, 4000 ms is the pause
     * before each auto-scroll, and 2 seconds is the restart throttle.
     */
    companion object {
        private const val BANNER_SCROLL_DURATION = 700
        private const val START_WITH_DELAY = 2L
        private const val AUTO_SCROLL_DELAY = 4000L
    }
}
