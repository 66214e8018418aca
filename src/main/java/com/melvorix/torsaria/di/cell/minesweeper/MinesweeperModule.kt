/*
 * Supplies Dagger with the minesweeper game type, a cell manager, the five cell field states and
 * the banner and image resources. The manager is bound to a concrete IxteTraManager whose
 * repository and user manager Dagger resolves from the rest of the graph. createFieldStates builds
 * its states from getResources, so the drawables given there decide each state's image.
 */
package com.melvorix.torsaria.di.cell.minesweeper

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

/**
 * Game type, manager, field states and banner resource for MinesweeperActivity. The cell states
 * 1 to 5 are: closed field shadowed, closed field, next field, opened field, dynamite.
 */
@Module
class MinesweeperModule {

    /**
     * Every request for the game type in this graph receives MINESWEEPER.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.MINESWEEPER

    /**
     * Binds the BaseCellManager abstraction to a new IxteTraManager built from the injected
     * repository and user manager.
     */
    @Provides
    fun createManager(
        repository: IxteTraRepository,
        userManager: UserManager
    ): BaseCellManager = IxteTraManager(repository, userManager)

    /**
     * Calls getResources directly five times, and each call constructs a fresh BaseCellResource,
     * so none of these reads share an instance with the one Dagger provides.
     */
    @Provides
    fun createFieldStates(): Array<CellFieldState> = arrayOf(
        CellFieldState(1, getResources().backImageResource),
        CellFieldState(2, getResources().defImageResource),
        CellFieldState(3, getResources().reverseImageResource),
        CellFieldState(4, getResources().emptyCellImageResource),
        CellFieldState(5, getResources().bombImageResource)
    )

    /**
     * The first argument is the banner title string; the remaining five are drawables, with
     * iron_field passed in both the second and the fourth position.
     */
    @Provides
    fun getResources() = BaseCellResource(
        R.string.minesweeper_banner_title,
        R.drawable.iron_field_next_shadowed,
        R.drawable.iron_field,
        R.drawable.iron_field_next,
        R.drawable.iron_field,
        R.drawable.dynamite
    )
}
