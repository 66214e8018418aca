/*
 * Assembles the DRAGON_GOLD cell game: a BaseCellResource of a title string and five drawables, an
 * IxteTraManager over the shared IxteTraRepository, the game type, and five field states drawn
 * from that resource. The manager setup matches EastenNightModule, so only the resources and game
 * type differ between the two.
 */
package com.melvorix.torsaria.di.cell.rentalia

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.BaseCellResource
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.views.CellFieldState
import com.melvorix.torsaria.features.cell.ixtetra.base.managers.IxteTraManager
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository
import com.melvorix.onexuser.domain.managers.UserManager

class RentaLiaModule {
    fun createCellResource(): BaseCellResource {
        return BaseCellResource(
            R.string.dragon_gold_tagline,
            R.drawable.dragon_rock_arrow,
            R.drawable.dragon_rock_empty,
            R.drawable.dragon_rock_arrow_active,
            R.drawable.dragon_gold_coin,
            R.drawable.dragon_red
        )
    }

    fun createManager(
        repository: IxteTraRepository,
        userManager: UserManager
    ): BaseCellManager {
        return IxteTraManager(repository, userManager)
    }

    fun getGameType() = TorsaRiaType.DRAGON_GOLD

    fun createFieldStates(): Array<CellFieldState> {
        // Ids 1 to 5 pair with the back, def, reverse, empty-cell and bomb images. Each id
        // rebuilds the resource from fixed IDs, so all five read equal values.
        return arrayOf(
            CellFieldState(1, createCellResource().backImageResource),
            CellFieldState(2, createCellResource().defImageResource),
            CellFieldState(3, createCellResource().reverseImageResource),
            CellFieldState(4, createCellResource().emptyCellImageResource),
            CellFieldState(5, createCellResource().bombImageResource)
        )
    }
}
