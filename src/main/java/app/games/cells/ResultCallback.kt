/*
 * Declares a single-method callback that receives a SwampLandFragment, and because it is a fun
 * interface it can be written as a lambda.
 */
package app.games.cells

import games.swampland.SwampLandFragment

fun interface ResultCallback {
    fun onResult(fragment: SwampLandFragment)
}
