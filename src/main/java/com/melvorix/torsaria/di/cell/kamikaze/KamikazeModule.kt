/*
 * Assembles the KAMIKAZE cell game: its game type, five field states, a BaseCellResource of a
 * title string and five drawables, and a KamikazeManager over a KamikazeRepository, exposed as
 * BaseCellManager. The field states take their images from createCellResource, which is called
 * again for each state.
 */
package com.melvorix.torsaria.di.cell.kamikaze

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.BaseCellResource
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.views.CellFieldState
import com.melvorix.torsaria.features.cell.kamikaze.managers.KamikazeManager
import com.melvorix.torsaria.features.cell.kamikaze.repositories.KamikazeRepository
import com.melvorix.onexuser.domain.managers.UserManager

class KamikazeModule {
    fun getGameType() = TorsaRiaType.KAMIKAZE

    fun createFieldStates(): Array<CellFieldState> {
        // Ids 1 to 5 pair with the back, def, reverse, empty-cell and bomb images. Unlike
        // IslandModule, no state here reads imageActiveRes.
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
            R.string.kamikaze_title,
            R.drawable.kamikaze_box,
            R.drawable.kamikaze_box,
            R.drawable.kamikaze_box_sink,
            R.drawable.kamikaze_plane_sink,
            R.drawable.kamikaze_box_shadow
        )
    }

    fun createManager(
        repository: KamikazeRepository,
        userManager: UserManager
    ): BaseCellManager {
        return KamikazeManager(repository, userManager)
    }
}
