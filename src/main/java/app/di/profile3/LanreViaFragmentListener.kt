package app.di.profile3

import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaFragment

/**
 * Callback that receives a LanreViaFragment instance.
 */
interface LanreViaFragmentListener {

    fun onLanreViaFragment(fragment: LanreViaFragment)
}
