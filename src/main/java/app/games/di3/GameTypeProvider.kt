/*
 * Fixes the balance type to GAMES and returns a GamesRepositoryImpl unchanged, typed as the
 * GameStateReader it implements.
 */
package app.games.di3

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import gameplay.GameStateReader
import org.melvorix.core.data.GamesRepositoryImpl

class GameTypeProvider {

    fun getGameType(): BalanceType = BalanceType.GAMES

    fun provideRepository(repository: GamesRepositoryImpl): GameStateReader = repository
}
