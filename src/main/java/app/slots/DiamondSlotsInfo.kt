/*
 * Fixes the game type to DIAMOND_SLOTS and hands back the given toolbox as a SlotToolbox, building
 * no new view.
 */
package app.slots

import app.slots.toolbox.DiamondSlotsToolbox
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class DiamondSlotsInfo {
    fun createView(toolbox: DiamondSlotsToolbox): SlotToolbox = toolbox
    val gameType: GameType = GameType.DIAMOND_SLOTS
}
