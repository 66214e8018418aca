/*
 * Assembles the ISLAND cell game: the game type, the field states, a BaseCellResource of a title
 * string and five drawables, and an IslandManager over an IslandRepository returned as
 * BaseCellManager. createFieldStates reads every image from createCellResource, so a drawable
 * changed there reaches the matching state.
 */
package com.melvorix.torsaria.di.cell.island

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.BaseCellResource
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.views.CellFieldState
import com.melvorix.torsaria.features.cell.island.managers.IslandManager
import com.melvorix.torsaria.features.cell.island.repositories.IslandRepository
import com.melvorix.onexuser.domain.managers.UserManager

class IslandModule {
    fun getGameType() = TorsaRiaType.ISLAND

    /**
     * Six states (1 to 6), one more than the other cell modules here, including
     * imageActiveRes. Each entry rebuilds the resource.
     */
    fun createFieldStates(): Array<CellFieldState> {
        // Ids 1 to 5 follow the order the other cell modules use: back, def, reverse, empty-cell,
        // bomb. Id 6 adds the active image.
        return arrayOf(
            CellFieldState(1, createCellResource().backImageResource),
            CellFieldState(2, createCellResource().defImageResource),
            CellFieldState(3, createCellResource().reverseImageResource),
            CellFieldState(4, createCellResource().emptyCellImageResource),
            CellFieldState(5, createCellResource().bombImageResource),
            CellFieldState(6, createCellResource().imageActiveRes)
        )
    }

    fun createCellResource(): BaseCellResource {
        return BaseCellResource(
            R.string.island_title,
            R.drawable.ic_island_box,
            R.drawable.ic_island_box,
            R.drawable.island_boat_swim,
            R.drawable.ic_island_shark,
            R.drawable.ic_island_box_active
        )
    }

    fun createManager(
        repository: IslandRepository,
        userManager: UserManager
    ): BaseCellManager {
        // The return type is BaseCellManager, so callers see only the shared manager type.
        return IslandManager(repository, userManager)
    }
}
