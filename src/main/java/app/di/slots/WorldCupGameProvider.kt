/*
 * Supplies the world-cup game type. It also exposes the given WorldCupView as the slot toolbox,
 * returning the same instance.
 */
package app.di.slots

import app.slots.worldcup.WorldCupView
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class WorldCupGameProvider {

    fun getGameType() = GameType.WORLD_CUP

    fun createToolbar(toolbox: WorldCupView): SlotToolbox = toolbox
}
