/*
 * Wraps pairs of a title and a fragment factory in a TitledPagerAdapter and exposes only the
 * PagerAdapter type to callers.
 */
package org.melvorix.ui_common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

object PagerAdapterFactory {

    fun <T : Fragment, Z: CharSequence>createPagerAdapter(manager: FragmentManager, titleFragment: List<Pair<Z, () -> T>>): PagerAdapter {
        return TitledPagerAdapter(manager, titleFragment)
    }

}
