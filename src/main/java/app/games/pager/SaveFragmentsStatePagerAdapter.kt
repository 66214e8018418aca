package app.games.pager

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

// behavior flag 1: only the current fragment is resumed
abstract class SaveFragmentsStatePagerAdapter<T : Fragment>(
        manager: FragmentManager
) : FragmentStatePagerAdapter(manager, 1) {
    /**
     * Fragments by position: added when instantiateItem creates one, removed in destroyItem.
     */
    private val fragments = SparseArray<T>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Unchecked cast: at runtime only the Fragment bound is checked.
        @Suppress("UNCHECKED_CAST") val fragment = super.instantiateItem(container, position) as T
        // Any earlier fragment at this position is replaced.
        fragments.append(position, fragment)
        return fragment
    }
}
