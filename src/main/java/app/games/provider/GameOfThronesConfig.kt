/*
 * Holds the GAME_OF_THRONES game type and lets a ThronesSlotView be used where a SlotToolbox is
 * expected. wrapToolbox returns the same object upcast and does no wrapping.
 */
package app.games.provider

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import slots.thrones.ThronesSlotView

class GameOfThronesConfig {
    val gameType = GameType.GAME_OF_THRONES

    /**
     * @return [toolbox] as far as [ThronesSlotView] extends [SlotToolbox]
     */
    fun wrapToolbox(toolbox: ThronesSlotView): SlotToolbox {
        return toolbox
    }
}
