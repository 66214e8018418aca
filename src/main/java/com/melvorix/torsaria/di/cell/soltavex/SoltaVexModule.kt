/*
 * Assembles the GOLD_OF_WEST cell game under the SoltaVex names: its game type, five field states,
 * a BaseCellResource of a title string and five drawables, and a SoltaVexManager.
 * createFieldStates reads each image through a fresh createCellResource call, so edits to the
 * resources there flow straight into the states.
 */
package com.melvorix.torsaria.di.cell.soltavex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.BaseCellResource
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.views.CellFieldState
import com.melvorix.torsaria.features.cell.soltavex.managers.SoltaVexManager
import com.melvorix.torsaria.features.cell.soltavex.repositories.SoltaVexRepository
import com.melvorix.onexuser.domain.managers.UserManager

class SoltaVexModule {
    /**
     * The game type is GOLD_OF_WEST, matching the gold_of_west and gow resources below.
     */
    fun getGameType() = TorsaRiaType.GOLD_OF_WEST

    fun createFieldStates(): Array<CellFieldState> {
        // Ids 1 to 5 pair with the back, def, reverse, empty-cell and bomb images in that order,
        // the same mapping as the other five-state modules.
        return arrayOf(
            CellFieldState(1, createCellResource().backImageResource),
            CellFieldState(2, createCellResource().defImageResource),
            CellFieldState(3, createCellResource().reverseImageResource),
            CellFieldState(4, createCellResource().emptyCellImageResource),
            CellFieldState(5, createCellResource().bombImageResource)
        )
    }

    fun createCellResource(): BaseCellResource {
        return BaseCellResource(
            R.string.gold_of_west_banner_title,
            R.drawable.gow_plate_arrow,
            R.drawable.gow_plate_empty,
            R.drawable.gow_plate_arrow_active,
            R.drawable.gow_gold_bag,
            R.drawable.gow_bomb
        )
    }

    /**
     * Uses its own SoltaVexManager and repository instead of the shared scroll-cell ones.
     * Callers only see BaseCellManager.
     */
    fun createManager(
        repository: SoltaVexRepository,
        userManager: UserManager
    ): BaseCellManager {
        return SoltaVexManager(repository, userManager)
    }
}
