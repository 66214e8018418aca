package gardevik

import com.melvorix.torsaria.features.slots.common.views.SlotToolbox
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GardeVikConfig {

    val gameType = GameType.CLASSIC_SLOTS

    /**
     * Returns the same instance: OneRowGardeVikView already is a SlotToolbox.
     */
    fun wrapToolbox(toolbox: OneRowGardeVikView): SlotToolbox = toolbox
}
