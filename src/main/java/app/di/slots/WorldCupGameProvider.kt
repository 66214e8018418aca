package app.di.slots

import app.slots.worldcup.WorldCupView
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import games.GameType

class WorldCupGameProvider {

    fun getGameType() = GameType.WORLD_CUP

    /**
     * WorldCupView is a SlotToolbox, so the same instance comes back unchanged.
     */
    fun createToolbar(toolbox: WorldCupView): SlotToolbox = toolbox
}
