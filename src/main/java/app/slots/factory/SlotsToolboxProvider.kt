/*
 * Reports WALKING_DEAD as its game type and hands back the given WalkingDeadSlotsView, unchanged,
 * as a SlotToolbox.
 */
package app.slots.factory

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import slots.walkingdead.WalkingDeadSlotsView

class SlotsToolboxProvider {

    fun getType() = GameType.WALKING_DEAD

    fun provideToolbox(toolbox: WalkingDeadSlotsView): SlotToolbox {
        return toolbox
    }
}
