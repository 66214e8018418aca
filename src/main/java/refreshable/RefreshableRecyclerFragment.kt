/*
 * A base fragment whose shared layout places a content layout supplied by the subclass inside a
 * SwipeRefreshLayout. onCreateView inflates the shared layout and inserts the content as the
 * refresh layout's first child. onScreenReady then sends pull-to-refresh gestures to onRefresh,
 * which does nothing unless a subclass overrides it.
 */
package refreshable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import base.BaseToolbarFragment
import kotlinx.android.synthetic.main.fragment_refreshable_recycler.*
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout

/**
 * Base fragment for any recycler view that can be refreshed via [SwipeRefreshLayout]
 */
abstract class RefreshableRecyclerFragment : BaseToolbarFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_refreshable_recycler

    @LayoutRes
    protected abstract fun getContentLayout(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // If the root has no swipeRefreshView, the content layout is never added.
        root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshView)?.apply {
            val view = layoutInflater.inflate(getContentLayout(), null)
            // Index 0 puts the content before any child the shared layout already declares.
            addView(view, 0)
        }
        return root
    }

    open fun setSwipeRefreshing(refreshing: Boolean) {
        // The indicator is written only when the value changes, so repeated calls with the same
        // value leave it alone.
        if (swipeRefreshView.isRefreshing != refreshing) {
            swipeRefreshView.isRefreshing = refreshing
        }
    }

    override fun onRefresh() = Unit

    override fun onScreenReady() {
        swipeRefreshView.setOnRefreshListener(::onRefresh)
    }
}
