package org.melvorix.ui_common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s_2

class TitledPagerAdapter<T : Fragment, Z : CharSequence>(manager: FragmentManager, private val titleFragment: List<Pair<Z, () -> T>>) : s_2(manager) {
    override fun e(): Int =
            titleFragment.size

    override fun g(position: Int): CharSequence? =
            titleFragment[position].first

    /**
     * Calls the factory each time, so every call builds a new fragment. A position outside the
     * list throws.
     */
    override fun v(position: Int): Fragment =
            titleFragment[position].second()
}
