/*
 * Exposes the web games repository as a GameEventSource by returning the same instance.
 */
package app.games.bonuses

import gameplay.GameEventSource
import org.melvorix.core.data.web.WebGamesRepositoryImpl

class BonusesModule {

    fun provideRepository(repository: WebGamesRepositoryImpl): GameEventSource {
        return repository
    }
}
