/*
 * Adapts a ViewPager to a collection: the page count comes from data.size, each page view comes
 * from the instantiate callback and is added to the container, destroyItem removes it again, and
 * the init callback runs once at construction.
 */
package org.melvorix.slots.util

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ListPagerAdapter<T>(init: () -> Unit, private val data: Collection<T>, private val instantiate: (position: Int) -> View) : PagerAdapter() {
    init {
        init()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = instantiate(position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as? View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun getCount() = data.size

    override fun isViewFromObject(view: View, anObject: Any) = view === anObject
}
