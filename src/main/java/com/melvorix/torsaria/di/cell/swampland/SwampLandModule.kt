package com.melvorix.torsaria.di.cell.swampland

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.BaseCellResource
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.views.CellFieldState
import com.melvorix.torsaria.features.cell.swampland.managers.SwampLandManager
import com.melvorix.torsaria.features.cell.swampland.repositories.SwampLandRepository
import com.melvorix.onexuser.domain.managers.UserManager
import dagger.Module
import dagger.Provides

@Module
class SwampLandModule {

    /**
     * Binds the base interface, so code asking for BaseCellManager receives the swamp-land
     * implementation.
     */
    @Provides
    fun createCellManager(
        repository: SwampLandRepository,
        userManager: UserManager
    ): BaseCellManager {
        return SwampLandManager(repository, userManager)
    }

    /**
     * Return type is inferred as TorsaRiaType, which is the key Dagger binds.
     */
    @Provides
    fun getGameType() = TorsaRiaType.SWAMP_LAND

    @Provides
    fun createCellResource() = BaseCellResource(
        titleRes = R.string.swamp_land_banner_title,
        backImageResource = R.drawable.ic_lillie,
        defImageResource = R.drawable.ic_lillie,
        reverseImageResource = R.drawable.ic_wave,
        emptyCellImageResource = R.drawable.lillie_sink,
        bombImageResource = R.drawable.frog_sink,
        imageActiveRes = R.drawable.ic_lillie_active
    )

    /**
     * Ids 1 to 6 pair with the back, default, reverse, empty, bomb and active images in that
     * order. Each createCellResource() call here builds a new instance directly, not through
     * Dagger.
     */
    @Provides
    fun createCellFieldStates() = arrayOf(
        CellFieldState(1, createCellResource().backImageResource),
        CellFieldState(2, createCellResource().defImageResource),
        CellFieldState(3, createCellResource().reverseImageResource),
        CellFieldState(4, createCellResource().emptyCellImageResource),
        CellFieldState(5, createCellResource().bombImageResource),
        CellFieldState(6, createCellResource().imageActiveRes)
    )
}
