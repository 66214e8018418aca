/*
 * Calls the memory-game endpoints through the inherited service and maps each reply into a
 * GameStateModel. Each public method builds a request that carries extraInfo and eventType from
 * the injected GameInfo. It sends that request with the caller's token, unwraps the reply with
 * extractValue, and converts the payload with toMemoryBaseGameResult. The three private mappers
 * all do the same conversion, so every endpoint yields the same model shape. No state is kept
 * between calls, so the methods can be called in any order.
 */
package promo.games

import app.commands.CommandHolder
import app.di.jackpot2.JackpotRepository
import common.model.GameInfo
import games.WalletRequest
import imageloader.ApiServiceProvider
import memory.GameStateModel
import memory.MemoryGameResponse
import memory.MemoryMakeStepRequest
import memory.MemoryStartGameRequest
import memory.toMemoryBaseGameResult
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class PromoGamesRepository(
    gamesServiceGenerator: ApiServiceProvider,
    promoTorsaRiaDataSource: CommandHolder,
    private val appSettingsManager: GameInfo,
) : JackpotRepository(gamesServiceGenerator, appSettingsManager, promoTorsaRiaDataSource) {

    /**
     * Fetches the game already in progress. The WalletRequest carries accountId alongside the
     * GameInfo values.
     */
    fun loadActiveGame(token: String, accountId: Long): Single<GameStateModel> {
        return service.getActiveGame(
            token,
            WalletRequest(accountId, appSettingsManager.extraInfo, appSettingsManager.eventType)
        )
            .map { it.extractValue() }
            .map(::mapActiveGameResult)
    }

    /**
     * Sends one move, identified by continentIndex and mapIndex, and maps the reply the same way
     * as the other calls.
     */
    fun makeStep2(token: String, continentIndex: Int, mapIndex: Int): Single<GameStateModel> {
        return service.makeStep(
            token,
            MemoryMakeStepRequest(
                continentIndex,
                mapIndex,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::mapStepResult)
    }

    /**
     * Starts a memory game with the given bet. Here the bet is an Int, unlike the Float bet sums
     * of the case game.
     */
    fun playMemory2(token: String, bet: Int): Single<GameStateModel> {
        return service.playMemory(
            token,
            MemoryStartGameRequest(
                bet,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::mapPlayMemoryResult)
    }

    private fun mapActiveGameResult(it: MemoryGameResponse.Response): GameStateModel {
        return it.toMemoryBaseGameResult()
    }

    private fun mapStepResult(it: MemoryGameResponse.Response): GameStateModel {
        return it.toMemoryBaseGameResult()
    }

    private fun mapPlayMemoryResult(it: MemoryGameResponse.Response): GameStateModel {
        return it.toMemoryBaseGameResult()
    }
}
