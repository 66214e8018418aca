/*
 * Callback that hands a KamikazeFragment to whoever handles a cell click.
 */
package app.ixvolin

import app.kamikaze2.KamikazeFragment

interface CellClickListener {
    fun onCellClick(fragment: KamikazeFragment)
}
