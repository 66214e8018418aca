/*
 * Callback that receives a MarioFragment when onFragmentReady is invoked.
 */
package games.mario

import com.melvorix.torsaria.features.getbonus.MarioFragment

interface MarioFragmentListener {
    fun onFragmentReady(fragment: MarioFragment)
}
