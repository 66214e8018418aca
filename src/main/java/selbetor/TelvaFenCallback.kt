package selbetor

import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenFragment

interface TelvaFenCallback {

    /**
     * Called with a TelvaFenFragment so its dependencies can be injected.
     */
    fun inject(fragment: TelvaFenFragment)
}
