/*
 * Wraps a subclass's content layout in a shared swipe-to-refresh screen. onCreateView inflates the
 * shared layout and inserts the getContentLayoutRes content into the SwipeRefreshLayout. initViews
 * routes pull gestures to onSwipeRefresh, and setRefreshing shows or hides the spinner.
 */
package org.melvorix.slots.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvorix.moxy.views.BaseNewView
import kotlinx.android.synthetic.main.fragment_refreshable_recycler.*
import org.melvorix.games.R
import org.melvorix.slots.base.BaseFragment

abstract class RefreshableContentFragment : BaseFragment(),
    BaseNewView {

    @LayoutRes
    protected abstract fun getContentLayoutRes(): Int

    override fun getLayoutId(): Int {
        return R.layout.fragment_refreshable_recycler
    }

    override fun initViews() {
        swipeRefreshView.setOnRefreshListener { onSwipeRefresh() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The content is inflated with no parent, so its root gets no layout params from the
        // container; if the id is absent, nothing is added.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshView)?.addView(layoutInflater.inflate(getContentLayoutRes(), null), 0)
        return view
    }

    protected open fun onSwipeRefresh() {}

    open fun setRefreshing(refreshing: Boolean) {
        if (swipeRefreshView.isRefreshing != refreshing) {
            swipeRefreshView.isRefreshing = refreshing
        }
    }
}
