/*
 * Reports GameType.MERRY_CHRISTMAS as TalvoVan's game type, and createView hands back the given
 * TalvoVanView unchanged as a SlotToolbox.
 */
package app.di.provider3

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import talvovan.TalvoVanView

class TalvoVanGameType {

    val gameType = GameType.MERRY_CHRISTMAS

    fun createView(toolbox: TalvoVanView): SlotToolbox {
        return toolbox
    }
}
