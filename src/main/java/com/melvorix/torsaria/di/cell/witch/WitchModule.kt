/*
 * Supplies the Dagger bindings for WitchComponent: a BaseCellManager backed by IxteTraRepository
 * and UserManager, the WITCH type key, a resource set of a title and drawables, and field states
 * read from that resource set.
 */
package com.melvorix.torsaria.di.cell.witch

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.BaseCellResource
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.views.CellFieldState
import com.melvorix.torsaria.features.cell.ixtetra.base.managers.IxteTraManager
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository
import com.melvorix.onexuser.domain.managers.UserManager
import dagger.Module
import dagger.Provides

@Module
class WitchModule {

    @Provides
    fun createCellManager(
        repository: IxteTraRepository,
        userManager: UserManager
    ): BaseCellManager {
        return IxteTraManager(repository, userManager)
    }

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.WITCH

    /**
     * The arguments are positional, so their order must match the BaseCellResource constructor;
     * swapping two drawables silently swaps their roles.
     */
    @Provides
    fun createCellResource() = BaseCellResource(
        R.string.witch_banner_title,
        R.drawable.witch_rock_arrow,
        R.drawable.witch_rock_empty,
        R.drawable.witch_rock_arrow_active,
        R.drawable.witch_bottle,
        R.drawable.witch_poison_bottle
    )

    /**
     * Builds five states, ids 1 to 5, from the back, default, reverse, empty and bomb images; no
     * active-image state is built here.
     */
    @Provides
    fun createCellFieldStates() = arrayOf(
        CellFieldState(1, createCellResource().backImageResource),
        CellFieldState(2, createCellResource().defImageResource),
        CellFieldState(3, createCellResource().reverseImageResource),
        CellFieldState(4, createCellResource().emptyCellImageResource),
        CellFieldState(5, createCellResource().bombImageResource)
    )
}
