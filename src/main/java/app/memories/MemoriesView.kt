/*
 * Lets both the memories fragment and the memories game activity be bound.
 */
package app.memories

import com.melvorix.torsaria.features.promo.memories.MemoriesFragment
import com.melvorix.torsaria.features.promo.memories.MemoriesGameActivity

interface MemoriesView {
    fun bindFragment(fragment: MemoriesFragment)
    fun bindActivity(activity: MemoriesGameActivity)
}
