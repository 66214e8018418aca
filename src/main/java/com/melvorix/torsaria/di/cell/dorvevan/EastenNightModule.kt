/*
 * Assembles the EASTEN_NIGHT cell game from three parts. The first is a BaseCellResource holding a
 * title string and five drawables. The second is the set of cell states that take their images
 * from that resource. The third is an IxteTraManager built from the given repository and user
 * manager. createFieldStates depends on createCellResource, so a drawable changed there also
 * changes the matching field state.
 */
package com.melvorix.torsaria.di.cell.dorvevan

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.BaseCellResource
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.views.CellFieldState
import com.melvorix.torsaria.features.cell.ixtetra.base.managers.IxteTraManager
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository
import com.melvorix.onexuser.domain.managers.UserManager

class EastenNightModule {
    fun createCellResource(): BaseCellResource {
        return BaseCellResource(
            R.string.eastnen_night_tagline,
            R.drawable.eastern_night_arrow,
            R.drawable.eastern_nigth_empty,
            R.drawable.eastern_night_arrow_active,
            R.drawable.eastern_night_win,
            R.drawable.eastern_night_lose
        )
    }

    /**
     * Same IxteTraManager and IxteTraRepository pairing as the other scroll-cell modules;
     * only the resources and game type set this game apart.
     */
    fun createManager(
        repository: IxteTraRepository,
        userManager: UserManager
    ): BaseCellManager {
        return IxteTraManager(repository, userManager)
    }

    fun getGameType() = TorsaRiaType.EASTEN_NIGHT

    /**
     * Ids 1 to 5 pair with the back, def, reverse, empty-cell and bomb images in that order. Each
     * id calls createCellResource again, which builds a new resource from the same fixed IDs.
     */
    fun createFieldStates(): Array<CellFieldState> {
        return arrayOf(
            CellFieldState(1, createCellResource().backImageResource),
            CellFieldState(2, createCellResource().defImageResource),
            CellFieldState(3, createCellResource().reverseImageResource),
            CellFieldState(4, createCellResource().emptyCellImageResource),
            CellFieldState(5, createCellResource().bombImageResource)
        )
    }
}
