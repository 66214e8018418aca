/*
 * Declares a single callback that receives a GalroRelFragment to handle.
 */
package app.games.galrorel

import com.melvorix.torsaria.features.galrorel.GalroRelFragment

interface GalroRelCallback {
    fun handleFragment(fragment: GalroRelFragment)
}
