/*
 * Battle royal settings: its game type and the view used as its slot toolbox.
 */
package games.battleroyal

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.slots.battleroyal.BattleRoyalSlotView

class BattleRoyalConfig {

    val gameType = GameType.BATTLE_ROYAL

    /**
     * Returns the given view unchanged, typed only as a SlotToolbox.
     */
    fun provideSlotsToolbox(toolbox: BattleRoyalSlotView): SlotToolbox {
        return toolbox
    }
}
