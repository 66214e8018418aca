/*
 * Hosts the horizontal banner RecyclerView and wires up its auto-scrolling through a lazily built
 * ScrollingLinearLayoutManager, a BannerScrollListener that picks the next banner, and a subject
 * that restarts scrolling after a quiet period. On the first setAdapter call the adapter is
 * attached and the list jumps to the end; later calls clear pooled views and rerun the idle
 * handling. startScroll, releaseScroll and the delayed restart add and remove one listener
 * instance.
 */
package org.melvorix.slots.feature.homeGames.banners

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import io.reactivex.subjects.PublishSubject
import io.reactivex.ObservableTransformer as LifecycleTransformer
import org.melvorix.games.R
import org.melvorix.slots.feature.banners.presentation.InconsistencyLayoutManager
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import java.util.concurrent.TimeUnit

class BannersLayout(context: Context, attrs: AttributeSet) : BaseLinearLayout(context, attrs) {
    /**
     * Each emission asks for a restart; bindDelayedStart acts only after two seconds pass with no
     * newer emission.
     */
    private val startWithDelay = PublishSubject.create<Boolean>()

    var scrollEnabled: Boolean = true
        set(value) {
            // Reading bannersManager here creates it if needed, which also installs it on the
            // RecyclerView.
            field = value
            // While false, the manager reports that it cannot scroll on either axis.
            bannersManager.scrollEnabled = value
        }

    override val layoutView: Int
        get() = R.layout.banners_layout

    private val bannersRecyclerView: RecyclerView
        get() = findViewById(ViewIds.banners_recycler_view)

    /**
     * Built on first access; the also block installs it as the RecyclerView's layout manager,
     * replacing the one initViews set. SCROLL_SPEED becomes the scroller's milliseconds per page
     * width.
     */
    private val bannersManager by lazy {
        ScrollingLinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false,
            SCROLL_SPEED,
            AUTO_SCROLL_DURATION
        ).also {
            setLayoutManager(it)
        }
    }

    /**
     * Lazy too; first access also creates bannersManager.
     */
    private val bannerScrollListener by lazy { BannerScrollListener(bannersManager, this) }

    override fun initViews() {
        // Holds until bannersManager is first touched and swaps itself in.
        bannersRecyclerView.layoutManager = InconsistencyLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun startScroll() {
        // restartBannerScroll removes the listener before calling this, so it is not registered
        // twice.
        addScrollListener(bannerScrollListener)
        bannerScrollListener.resume()
    }

    fun bindDelayedStart(lifecycle: LifecycleTransformer<Any, Any>) {
        // throttleWithTimeout emits the latest value once two seconds pass without a newer one;
        // compose applies the caller's lifecycle transformer, and post moves the restart onto the
        // view's thread.
        startWithDelay.throttleWithTimeout(2, TimeUnit.SECONDS)
            .compose(lifecycle)
            .doOnNext { post { restartBannerScroll() } }
            .subscribe()
    }

    private fun restartBannerScroll() {
        removeScrollListener(bannerScrollListener)
        startScroll()
    }

    fun releaseScroll() {
        // Pausing removes any queued step and stops new ones; stopScroll then halts a smooth
        // scroll that is already running.
        bannerScrollListener.pause()
        removeScrollListener(bannerScrollListener)
        bannersRecyclerView.stopScroll()
    }

    fun getStartWithDelay() = startWithDelay

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // With no adapter yet, the adapter is attached and the listener jumps to the end. Later
        // calls keep the current adapter, clear pooled views so items are rebound, and recompute
        // the target as if scrolling had just stopped.
        if (bannersRecyclerView.adapter == null) {
            if (bannersRecyclerView.adapter != adapter) bannersRecyclerView.adapter = adapter
            bannerScrollListener.scrollToEnd()
        } else {
            clearRecycledViews()
            bannerScrollListener.handleScrollState(RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    private fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        bannersRecyclerView.addOnScrollListener(listener)
    }

    private fun clearRecycledViews() {
        bannersRecyclerView.recycledViewPool.clear()
    }

    private fun removeScrollListener(listener: RecyclerView.OnScrollListener) {
        bannersRecyclerView.removeOnScrollListener(listener)
    }

    private fun setLayoutManager(manager: LinearLayoutManager) {
        bannersRecyclerView.layoutManager = manager
    }

    fun scrollToBanner(position: Int) {
        // Negative positions such as NO_POSITION are dropped.
        if (position < 0) return
        bannersRecyclerView.scrollToPosition(position)
    }

    companion object {
        /**
         * Milliseconds before a queued auto-scroll step runs; the listener's own constant has the
         * same value.
         */
        private const val AUTO_SCROLL_DURATION = 4000L
        /**
         * Milliseconds to scroll one page width.
         */
        private const val SCROLL_SPEED = 700
    }
}
