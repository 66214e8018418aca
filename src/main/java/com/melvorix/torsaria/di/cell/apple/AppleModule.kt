/*
 * Sets up the shared cell-game code for APPLE_FORTUNE with the game type, an IxteTraManager
 * exposed as BaseCellManager, the apple and grass pictures, and five numbered field states drawn
 * from those pictures. None of the providers is scoped, so Dagger calls them again for each
 * request.
 */
package com.melvorix.torsaria.di.cell.apple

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
class AppleModule {

    @Provides
    fun getGameType(): TorsaRiaType {
        return TorsaRiaType.APPLE_FORTUNE
    }

    @Provides
    fun createManager(
        repository: IxteTraRepository,
        userManager: UserManager
    ): BaseCellManager {
        return IxteTraManager(repository, userManager)
    }

    /**
     * State ids 1 to 5 each take one picture, and every entry calls createBannerResource, which
     * builds five separate resources.
     */
    @Provides
    fun createFieldStates(): Array<CellFieldState> = arrayOf(
        CellFieldState(1, createBannerResource().backImageResource),
        CellFieldState(2, createBannerResource().defImageResource),
        CellFieldState(3, createBannerResource().reverseImageResource),
        CellFieldState(4, createBannerResource().emptyCellImageResource),
        CellFieldState(5, createBannerResource().bombImageResource)
    )

    /**
     * The string and five drawables are passed by position, so their order must match the
     * BaseCellResource constructor.
     */
    @Provides
    fun createBannerResource() = BaseCellResource(
        R.string.apple_fortune_banner_title,
        R.drawable.grass_arrow,
        R.drawable.grass_shadowed,
        R.drawable.grass_arrow_active,
        R.drawable.apple,
        R.drawable.apple_bited
    )

}
