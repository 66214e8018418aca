/*
 * Builds a PagerAdapter whose page count is the size of items and whose pages are views made by
 * viewFactory for each position. The init callback runs once, during construction.
 */
package org.melvorix.slots.util

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class TypedPagerAdapter<T : Any>(
    init: () -> Unit,
    private val items: Collection<T>,
    private val viewFactory: (Int) -> View
) : PagerAdapter() {

    init {
        init()
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The page key is the view itself, as instantiateItem returns it, which is why
        // isViewFromObject compares by identity.
        container.removeView(view as? View)
    }

    override fun getCount() = items.size

    /**
     * viewFactory builds a new view each time a page is instantiated; the adapter reads only the
     * size of items, not the items themselves.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return viewFactory(position).also {
            container.addView(it)
        }
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun getPageTitle(position: Int) = ""
}
