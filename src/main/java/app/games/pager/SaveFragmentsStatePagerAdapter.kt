package app.games.pager

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.v_2

// behavior flag 1: only the current fragment is resumed
abstract class SaveFragmentsStatePagerAdapter<T : Fragment>(
        manager: FragmentManager
) : v_2(manager, 1) {
    /**
     * Fragments by position: added when j creates one, removed in b.
     */
    private val fragments = SparseArray<T>()

    override fun b(container: ViewGroup, position: Int, obj: Any) {
        fragments.remove(position)
        super.b(container, position, obj)
    }

    override fun j(container: ViewGroup, position: Int): Any {
        // Unchecked cast: at runtime only the Fragment bound is checked.
        @Suppress("UNCHECKED_CAST") val fragment = super.j(container, position) as T
        // Any earlier fragment at this position is replaced.
        fragments.append(position, fragment)
        return fragment
    }
}
