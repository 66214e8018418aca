/*
 * Serves pages in list order from pairs of a title and a factory. getItem invokes the factory, so
 * every call builds a new fragment, and a position outside the list throws.
 */
package org.melvorix.ui_common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TitledPagerAdapter<T : Fragment, Z : CharSequence>(manager: FragmentManager, private val titleFragment: List<Pair<Z, () -> T>>) : FragmentPagerAdapter(manager) {
    override fun getCount(): Int =
            titleFragment.size

    override fun getPageTitle(position: Int): CharSequence? =
            titleFragment[position].first

    override fun getItem(position: Int): Fragment =
            titleFragment[position].second()
}
