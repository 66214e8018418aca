/*
 * Only vertical scrolling and child layout are guarded; every other LinearLayoutManager call
 * passes straight through.
 */
package org.melvorix.slots.feature.banners.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// LinearLayoutManager that logs and swallows exceptions thrown while scrolling or laying out children
class InconsistencyLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            // Returning 0 reports that nothing was scrolled, so the RecyclerView does not move its
            // content for this step.
            0
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (exception: java.lang.Exception) {
            // After a failure, the children already placed stay as they are.
            exception.printStackTrace()
        }
    }

}
