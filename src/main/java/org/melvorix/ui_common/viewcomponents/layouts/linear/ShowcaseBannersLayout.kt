/*
 * A horizontal banner carousel built on ShowcaseItemLayout, with its title row hidden. Reading
 * bannersManager for the first time creates a ScrollingLinearLayoutManager and installs it on the
 * recycler. bannerScrollListener, a BannerAutoScrollListener bound to that manager and this
 * layout, drives the auto-scroll. setAdapter starts scrolling on the first attach, and
 * releaseRecycler resets and detaches the listener before stopping the recycler.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.showcase_item_layout.view.*
import org.melvorix.ui_common.viewcomponents.recycler.managers.ScrollingLinearLayoutManager
import ui.showcase.BannerAutoScrollListener

class ShowcaseBannersLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShowcaseItemLayout(context, attr, defStyleAttr) {

    init {
        setTitleVisibility(false)
    }

    /**
     * Creating this manager also installs it as the layout manager. That happens on first access,
     * which can come from scrollEnabled or from creating bannerScrollListener.
     */
    private val bannersManager by lazy { createBannersManager() }
    private val bannerScrollListener by lazy { createBannerScrollListener() }

    var scrollEnabled: Boolean = true
        set(value) {
            field = value
            bannersManager.scrollEnabled = value
        }

    /**
     * When true, setAdapter sets the recycler's padding to zero on all sides. When false, the
     * layout's padding is kept.
     */
    var padding: Boolean = true

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        if (padding) {
            showcase_recycler_view.setPadding(
                0,
                0,
                0,
                0
            )
        }


        // Only the first adapter is attached. Later calls leave the current adapter in place,
        // clear the recycled-view pool and pass SCROLL_STATE_IDLE to the listener.
        if (showcase_recycler_view.adapter == null) {
            super.setAdapter(adapter)
            bannerScrollListener.restartScroll()
        } else {
            clearRecycledViews()
            bannerScrollListener.handleScrollState(RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    override fun releaseRecycler() {
        // The listener is reset and removed before the base class stops the scroll.
        bannerScrollListener.reset()
        removeScrollListener(bannerScrollListener)
        super.releaseRecycler()
    }

    private fun createBannerScrollListener() = BannerAutoScrollListener(
        bannersManager,
        this
    )

    private fun createBannersManager() =
        ScrollingLinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false,
            700,
            4000L
        ).also { setLayoutManager(it) }
}
