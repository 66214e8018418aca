/*
 * Builds ViewPager adapters from either a view factory or title and fragment pairs. The titled
 * adapter receives fragment instances created up front. The lazy adapter receives factories and
 * builds each fragment only when the pager asks for it.
 */
package org.melvorix.slots.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

object PagerAdapterFactory {

    fun <T> createListPagerAdapter(
        data: Collection<T>,
        instantiate: (position: Int) -> View
    ) = ListPagerAdapter({}, data, instantiate)

    fun <T : Fragment, Z : CharSequence> createTitledPagerAdapter(
        manager: FragmentManager, titleFragment: List<Pair<Z, T>>
    ): PagerAdapter = TitledFragmentPagerAdapter(manager, titleFragment)

    fun <T : Fragment, Z : CharSequence> createLazyPagerAdapter(
        manager: FragmentManager, titleFragment: List<Pair<Z, () -> T>>
    ): PagerAdapter = LazyFragmentPagerAdapter(manager, titleFragment)

    // Behavior 1: only the current fragment is resumed
    private class TitledFragmentPagerAdapter<T : Fragment, Z : CharSequence>(
        fm: FragmentManager,
        private val titles: List<Pair<Z, T>>
    ) : FragmentPagerAdapter(fm, 1) {
        override fun getCount() = titles.size

        override fun getPageTitle(position: Int): CharSequence =
            titles[position].first

        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet, so after state restoration the listed instance may not be the one shown.
        override fun getItem(position: Int) =
            titles[position].second
    }

    // Behavior 1: only the current fragment is resumed
    private class LazyFragmentPagerAdapter<T : Fragment, Z : CharSequence>(
        fm: FragmentManager,
        private val titles: List<Pair<Z, () -> T>>
    ) : FragmentPagerAdapter(fm, 1) {
        override fun getCount() = titles.size

        override fun getPageTitle(position: Int): CharSequence =
            titles[position].first

        /**
         * Each call runs the factory and returns a new fragment.
         */
        override fun getItem(position: Int): Fragment =
            titles[position].second()
    }
}
