package app.service.config

import com.melvorix.torsaria.features.mivevan.MiveVanFragment

/**
 * Receives the MiveVanFragment instance from the implementing side.
 */
interface MiveVanListener {

    fun bindFragment(fragment: MiveVanFragment)
}
