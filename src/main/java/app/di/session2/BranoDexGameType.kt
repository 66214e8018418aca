/*
 * Dagger module that provides a nullable game type; the stored value is always PROVABLY_FAIR.
 */
package app.di.session2

import dagger.Module
import dagger.Provides
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

@Module
class BranoDexGameType {
    private val gameType: GameType = GameType.PROVABLY_FAIR

    @Provides
    fun provideGameType(): GameType? {
        return gameType
    }
}
