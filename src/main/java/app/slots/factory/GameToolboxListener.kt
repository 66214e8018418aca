/*
 * Single-method callback that receives a GameSelection through onGameSelected.
 */
package app.slots.factory

import slots.selection.GameSelection

interface GameToolboxListener {

    fun onGameSelected(selection: GameSelection)
}
