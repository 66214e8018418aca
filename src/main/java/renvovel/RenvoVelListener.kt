package renvovel

import com.melvorix.torsaria.features.renvovel.RenvoVelFragment

/**
 * Receives the RenvoVelFragment instance through a single callback.
 */
interface RenvoVelListener {
    fun onFragment(fragment: RenvoVelFragment)
}
