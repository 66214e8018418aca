/*
 * Builds ViewPager adapters from ordered lists of titled pages, where a page's position is its
 * list index for count, title and fragment. Both fragment adapters use
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen reaches the resumed state.
 */
package org.melvorix.slots.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

object FragmentPagerAdapterHelper {

    /**
     * Fragments exist before this call, and getItem returns the same instance for a position.
     * FragmentPagerAdapter calls getItem only when it holds no fragment for that position.
     */
    fun <T : Fragment, Z : CharSequence> create(
        manager: FragmentManager,
        titleFragment: List<Pair<Z, T>>
    ): PagerAdapter =
         object : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int = titleFragment.size

            override fun getPageTitle(position: Int): CharSequence = titleFragment[position].first

            override fun getItem(position: Int): Fragment = titleFragment[position].second
        }

    /**
     * Each factory runs inside getItem, so a fragment is created only when the pager first needs
     * that page, and again if the page must be rebuilt.
     */
    fun <T : Fragment, Z : CharSequence> createLazy(
            manager: FragmentManager,
            titleFragment: List<Pair<Z, () -> T>>
    ): PagerAdapter =
            object : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                override fun getCount(): Int = titleFragment.size

                override fun getPageTitle(position: Int): CharSequence = titleFragment[position].first

                override fun getItem(position: Int): Fragment = titleFragment[position].second.invoke()
            }

    fun <T : Any> createTypedAdapter(
        data: Collection<T>,
        instantiate: (Int) -> View
    ): TypedPagerAdapter<T> = TypedPagerAdapter({}, data, instantiate)
}
