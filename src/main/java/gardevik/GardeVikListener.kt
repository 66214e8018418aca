package gardevik

import onerow.BonusMiteToFragment

/**
 * Receives the BonusMiteToFragment instance from the implementing side.
 */
interface GardeVikListener {

    fun bindSlots(fragment: BonusMiteToFragment)
}
