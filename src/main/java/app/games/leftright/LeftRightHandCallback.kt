/*
 * Declares a single callback that receives a LeftRightHandFragment to handle.
 */
package app.games.leftright

import com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandFragment

interface LeftRightHandCallback {
    fun handleFragment(fragment: LeftRightHandFragment)
}
