/*
 * Declares view-model providers for the crystal game, together with companion helpers that return
 * fixed settings and a fresh local data source.
 */
package app.crystal.di

import androidx.lifecycle.ViewModel
import crystaldata.CrystalLocalDataSource
import org.melvorix.crystal.presentation.game.CrystalCoeffsDataViewModel as CrystalCoeffsViewModel
import org.melvorix.crystal.presentation.game.CrystalGameViewModel as CrystalGameParams
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

public interface CrystalModule {
    public companion object {
        /**
         * These three values are private and never reassigned, so isDebugEnabled always returns
         * false, isFeatureEnabled always returns true and getGameType always returns CRYSTAL.
         */
        private val isDebugMode: Boolean = false

        private val gameType: GameType = GameType.CRYSTAL

        private val featureEnabled: Boolean = true

        /**
         * Builds a new CrystalLocalDataSource on every call, so separate callers never share an
         * instance through this method.
         */
        public fun createStyle(): CrystalLocalDataSource = CrystalLocalDataSource()

        public fun isFeatureEnabled(): Boolean = featureEnabled

        public fun getGameType(): GameType = gameType

        public fun isDebugEnabled(): Boolean = isDebugMode
    }

    public fun provideCrystalViewModel(
        coeffsViewModel: CrystalCoeffsViewModel
    ): ViewModel

    public fun provideGameViewModel(
        params: CrystalGameParams
    ): ViewModel
}
