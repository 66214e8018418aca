/*
 * A LinearLayoutManager whose scroll pass and layout-children pass each run inside try/catch. A
 * failure prints its stack trace, and the RecyclerView carries on without the exception reaching
 * it.
 */
package com.melvorix.viewcomponents.linearlayout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Swallows exceptions thrown during layout and scrolling instead of crashing.
class InconsistencyLayoutManager : LinearLayoutManager {

    /**
     * Used when the manager is created in code.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    /**
     * Used when the manager is declared in XML, so its attributes are read from the layout.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    // Scrolls by the given distance; reports no scroll if the layout fails.
    override fun H1(
        distance: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return try {
            super.H1(distance, recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reporting 0 tells RecyclerView that no distance was consumed, so the scroll acts as
            // if it hit an edge.
            0
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Nothing is rethrown, so children stay wherever the interrupted pass left them.
            e.printStackTrace()
        }
    }
}
