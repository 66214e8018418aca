/*
 * Drives paging for a RecyclerView: on every scroll event it finds the last visible position from
 * the layout manager and, when that position comes within a span-scaled threshold of the end,
 * calls onLoadMore with a page number that grows by one each time. A loading flag blocks further
 * calls until the layout manager reports more items than were recorded when the flag was last
 * cleared.
 */
package app.ui.casino

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Абстрактный класс, который реализует эффект "бесконечного" скроллинга при достижении специального маркера
 */
abstract class EndlessScrollListener(layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var previousTotal = 0
    private var visibleThreshold = 5
    private var loading = true

    private var layoutManager: RecyclerView.LayoutManager = layoutManager

    init {
        // The threshold is counted in rows, so with spanCount 2 it becomes 10 items.
        visibleThreshold = visibleThreshold * layoutManager.spanCount
    }

    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val totalItemCount = layoutManager.itemCount

        val adapter = view.adapter ?: return

        val lastVisiblePosition = when (val e = layoutManager) {
            is StaggeredGridLayoutManager -> {

                getLastVisiblePosition(e.findLastVisibleItemPositions(null))
            }
            is GridLayoutManager -> e.findLastVisibleItemPosition()
            is LinearLayoutManager -> e.findLastVisibleItemPosition()
            else -> 0
        }

        // Cleared only once the item count grows past the recorded total, for example from 20 to
        // 40 after a page arrives.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // With a threshold of 10, 20 items and last visible position 11 give 21 > 20, so page 1 is
        // requested.
        if (!loading && lastVisiblePosition + visibleThreshold > totalItemCount && adapter.itemCount > visibleThreshold) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * Returns the largest of the per-span positions, or 0 for an empty array.
     */
    fun getLastVisiblePosition(lastVisibleItemPositions: IntArray): Int {
        var lastVisiblePosition = 0
        lastVisibleItemPositions.forEachIndexed { index, value ->
            if (index == 0) {
                lastVisiblePosition = value
            } else if(value > lastVisiblePosition) {
                lastVisiblePosition = value
            }
        }
        return lastVisiblePosition
    }

    // Событие при достижении специального маркера на экране
    abstract fun onLoadMore(
        page: Int,
        totalItemsCount: Int,
        view: RecyclerView
    )
}
