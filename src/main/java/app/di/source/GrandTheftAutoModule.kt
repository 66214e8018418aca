/*
 * Supplies the Grand Theft Auto slot's game type and exposes its GtaSlotView as the generic
 * SlotToolbox.
 */
package app.di.source

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import slots.gta.GtaSlotView

class GrandTheftAutoModule {
    private val gameType: GameType = GameType.GRAND_THEFT_AUTO

    fun getGameType() = gameType

    fun adaptToolbox(toolbox: GtaSlotView): SlotToolbox = toolbox
}
