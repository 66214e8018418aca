/*
 * Extends LinearLayoutManager so that each of two overridden methods calls the superclass inside a
 * try block; BannersLayout installs it in initViews before any scrolling manager replaces it.
 */
package org.melvorix.slots.common.banners

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//Catches exceptions thrown during layout and scrolling instead of crashing
class InconsistencyLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * On an exception the trace is printed and 0 is returned in place of the superclass result.
     */
    override fun H1(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return try {
            super.H1(dx, recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    override fun f1(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.f1(recycler, state)
        } catch (e: Exception) { e.printStackTrace() }
    }
}
