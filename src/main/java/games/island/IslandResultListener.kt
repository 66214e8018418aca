/*
 * Callback interface that receives an IslandCellFragment through onResult.
 */
package games.island

import app.island.IslandCellFragment

interface IslandResultListener {
    fun onResult(result: IslandCellFragment)

}
