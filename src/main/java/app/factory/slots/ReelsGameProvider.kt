/*
 * Ties REELS_OF_GODS to its view and returns that view unchanged as a SlotToolbox, which the view
 * must subtype.
 */
package app.factory.slots

import app.slots.reelsofgods.ReelsOfGodsView
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class ReelsGameProvider {

    val gameType = GameType.REELS_OF_GODS

    fun checkToolbox(toolbox: ReelsOfGodsView): SlotToolbox {
        return toolbox
    }
}
