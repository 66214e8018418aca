/*
 * Supplies the PARTY game type, a CellGameManager over CellGameState and a repository for
 * BrareRixState. Unlike the property-based modules in this package, it uses plain @Provides
 * functions. None of them carries a scope annotation, so Dagger calls each one again for every
 * request.
 */
package com.melvorix.torsaria.di.party

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.party.base.managers.CellGameManager
import com.melvorix.torsaria.features.party.base.models.CellGameState
import com.melvorix.torsaria.features.party.base.models.BrareRixState
import com.melvorix.torsaria.features.party.base.repositories.BaseCellGameRepository
import com.melvorix.torsaria.features.party.repositories.BrareRixRepository
import dagger.Module
import dagger.Provides

@Module
class PartyModule {
    @Provides
    fun provideGameType(): TorsaRiaType = TorsaRiaType.PARTY

    /**
     * Dagger matches generic keys exactly, so the BaseCellGameRepository<BrareRixState> bound
     * below cannot satisfy this BaseCellGameRepository<CellGameState> parameter.
     */
    @Provides
    fun provideCellGameManager(
        repository: BaseCellGameRepository<CellGameState>,
        appSettingsManager: AppSettingsManager
    ): CellGameManager<CellGameState> = CellGameManager(repository, appSettingsManager)

    /**
     * Bound only under the base type with BrareRixState; a request for BrareRixRepository itself
     * finds no binding here.
     */
    @Provides
    fun provideBrareRixRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        appSettingsManager: AppSettingsManager
    ): BaseCellGameRepository<BrareRixState> {
        // Every call returns a new instance built from the injected service generator and settings
        // manager.
        return BrareRixRepository(gamesServiceGenerator, appSettingsManager)
    }
}
