/*
 * Dagger module whose property getter provides a nullable game type, always SOLITAIRE.
 */
package app.di.service4

import dagger.Module
import dagger.Provides
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

@Module
class SolitaireGameType {
    @get:Provides
    val gameType: GameType? = GameType.SOLITAIRE
}
