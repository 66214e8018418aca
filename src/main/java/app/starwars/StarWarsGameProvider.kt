/*
 * Gives the STAR_WARS game type, and createToolbox returns the given slot view itself, typed as
 * SlotToolbox.
 */
package app.starwars

import app.games.starwars.StarWarsSlotView
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class StarWarsGameProvider {
    val gameType = GameType.STAR_WARS

    fun createToolbox(toolbox: StarWarsSlotView): SlotToolbox {
        return toolbox
    }
}
