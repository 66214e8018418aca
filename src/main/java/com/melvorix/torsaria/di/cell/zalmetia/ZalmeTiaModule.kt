/*
 * Sets up the shared cell-game code for ZalmeTiaActivity with the BATTLE_CITY game type, an
 * IxteTraManager behind BaseCellManager, the wall, star and tank pictures, and five numbered field
 * states. It has the same structure as AppleModule, except for the type and the resources.
 */
package com.melvorix.torsaria.di.cell.zalmetia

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
class ZalmeTiaModule {

    @Provides
    fun getGameType(): TorsaRiaType {
        return TorsaRiaType.BATTLE_CITY
    }

    /**
     * Because this provider is unscoped, each injection of BaseCellManager gets a new
     * IxteTraManager built on the repository and user manager from the graph.
     */
    @Provides
    fun createManager(
            repository: IxteTraRepository,
            userManager: UserManager
    ): BaseCellManager {
        return IxteTraManager(repository, userManager)
    }

    /**
     * Ids 1 to 5 map to the back, default, reverse, empty and bomb pictures, and each entry builds
     * its own BaseCellResource.
     */
    @Provides
    fun createFieldStates(): Array<CellFieldState> = arrayOf(
            CellFieldState(1, createBannerResource().backImageResource),
            CellFieldState(2, createBannerResource().defImageResource),
            CellFieldState(3, createBannerResource().reverseImageResource),
            CellFieldState(4, createBannerResource().emptyCellImageResource),
            CellFieldState(5, createBannerResource().bombImageResource)
    )

    @Provides
    fun createBannerResource() = BaseCellResource(
            R.string.battle_city_banner_title,
            R.drawable.battle_city_wall,
            R.drawable.battle_city_wall_shadowed,
            R.drawable.battle_city_wall_active,
            R.drawable.battle_city_star,
            R.drawable.battle_city_enemy_tank
    )

}
