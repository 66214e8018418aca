/*
 * Pager adapter that remembers the fragment at each live position, filling the map in
 * instantiateItem and clearing it in destroyItem, so getChild returns the page the pager currently
 * keeps.
 */
package org.melvorix.slots.base

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class SaveFragmentsStatePagerAdapter<T : Fragment>(
    manager: FragmentManager,
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = SparseArray<T>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry is removed before super, so getChild never returns a destroyed page.
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as T
        fragments.append(position, fragment)
        return fragment
    }

    /**
     * The fragment instantiated at this position (null while none is, although the type does not
     * say so).
     */
    open fun getChild(position: Int): T = fragments.get(position)
}
