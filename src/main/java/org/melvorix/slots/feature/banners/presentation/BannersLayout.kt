/*
 * Hosts the banner RecyclerView and coordinates its auto-scroll through a
 * ScrollingLinearLayoutManager and a BannerScrollListener. Both are created lazily. Creating the
 * manager replaces the InconsistencyLayoutManager set in initViews, which happens on first use of
 * the listener or of setScrollEnabled. After a user drag, the listener pushes into startWithDelay.
 * subscribeDelayedStart turns a quiet period into a fresh auto-scroll start.
 */
package org.melvorix.slots.feature.banners.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.banners_layout.view.*
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import io.reactivex.ObservableTransformer as LifecycleTransformer
import java.util.concurrent.TimeUnit

class BannersLayout(context: Context, attrs: AttributeSet) : BaseLinearLayout(context, attrs) {

    override val layoutView: Int get() = R.layout.banners_layout

    /**
     * Nothing reacts to this until subscribeDelayedStart is called, and a PublishSubject keeps no
     * earlier values.
     */
    val startWithDelay: PublishSubject<Boolean> = PublishSubject.create()

    private val bannerScrollListener: BannerScrollListener by lazy {
        BannerScrollListener(bannersManager, this)
    }

    private val bannersManager: ScrollingLinearLayoutManager by lazy {
        ScrollingLinearLayoutManager(context, HORIZONTAL, false, 700, 4000).also { setLayoutManager(it) }
    }

    override fun initViews() {
        banners_recycler_view.layoutManager = InconsistencyLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private fun onDelayElapsed(o: Any) {
        // Removing first keeps the listener registered only once, since RecyclerView stores every
        // listener added to it.
        removeScrollListener(bannerScrollListener)
        startAutoScroll()
    }

    fun startAutoScroll() {
        addScrollListener(bannerScrollListener)
        bannerScrollListener.resumeAutoScroll()
    }

    fun subscribeDelayedStart(lifecycle: LifecycleTransformer<Any, Any>) {
        startWithDelay
            .throttleWithTimeout(2, TimeUnit.SECONDS)
            .compose(lifecycle)
            .doOnNext { post { onDelayElapsed(it) } }
            .subscribe()
    }

    fun stopAutoScroll() {
        bannerScrollListener.pauseAutoScroll()
        removeScrollListener(bannerScrollListener)
        banners_recycler_view.stopScroll()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Only the first call attaches an adapter and jumps to item 0. Later calls keep the
        // existing adapter, drop pooled views and rerun idle handling (state 0 is
        // SCROLL_STATE_IDLE).
        if (banners_recycler_view.adapter == null) {
            if (banners_recycler_view.adapter != adapter) {
                banners_recycler_view.adapter = adapter
            }
            bannerScrollListener.restartScroll()
        } else {
            clearRecycledViews()
            bannerScrollListener.handleScrollState(0)
        }
    }

    fun setScrollEnabled(newScrollEnabled: Boolean) {
        this.scrollEnabled = newScrollEnabled
        bannersManager.setScrollEnabled(newScrollEnabled)
    }

    fun scrollToPage(position: Int) {
        // Skips the -1 the scroll listener passes when no item is visible.
        if (position < 0) return
        banners_recycler_view.scrollToPosition(position)
    }

    fun setPageListener(listener: (Int) -> Unit) {
        bannerScrollListener.setPageListener(listener)
    }

    private fun addScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        banners_recycler_view.addOnScrollListener(scrollListener)
    }

    private fun removeScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        banners_recycler_view.removeOnScrollListener(scrollListener)
    }

    private fun clearRecycledViews() {
        banners_recycler_view.recycledViewPool.clear()
    }

    private fun setLayoutManager(layoutManager: LinearLayoutManager) {
        banners_recycler_view.layoutManager = layoutManager
    }

    private var scrollEnabled = true

}
