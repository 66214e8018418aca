/*
 * Serves the Crystal game's data. Each network call first gets a token from the user manager,
 * passes it to the remote data source, and converts the result with an injected mapper. A game
 * request also reads extra info and event type from GameInfo. Its mapped result is then stored in
 * the local data source, and getSavedGame returns what that source holds.
 */
package org.melvorix.crystal.data.repositories

import app.bet2.Bonus
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import crystaldata.CrystalLocalDataSource
import crystaldata.CrystalRemoteDataSource
import kotlinx.coroutines.rx2.await
import app.crystal.mappers.CrystalCoefMapper
import app.crystal.mappers.CrystalResponseMapper
import crystal2.CrystalCoef
import crystal2.CrystalModel
import common.model.GameInfo

class CrystalRepository(
    private val appSettingsManager: GameInfo,
    private val userManager: TokenManager,
    private val crystalRemoteDataSource: CrystalRemoteDataSource,
    private val crystalLocalDataSource: CrystalLocalDataSource,
    private val crystalModelMapper: CrystalResponseMapper,
    private val crystalCoefMapModelMapper: CrystalCoefMapper,
) {

    suspend fun getCoeffs(): CrystalCoef {
        val token = getToken()

        val coeffs = crystalRemoteDataSource.getCoeffs(token)

        return crystalCoefMapModelMapper(coeffs)
    }

    suspend fun makeDalvoVex(coefficient: Float, betId: Long, bet: Bonus): CrystalModel {
        val token = getToken()
        // These context values are read fresh on every call and forwarded unchanged to the remote
        // source.
        val extraInfo = appSettingsManager.getExtraInfo()
        val eventType = appSettingsManager.getEventType()

        // If this call throws, the exception propagates, and the previously saved game is left
        // untouched.
        val addGameResponse =
            crystalRemoteDataSource.makeDalvoVex(
                coefficient = coefficient,
                betId = betId,
                bet = bet,
                token = token,
                extraInfo = extraInfo,
                eventType = eventType
            )

        // The result is mapped before saving, so the cache holds the same CrystalModel that is
        // returned.
        val localData = crystalModelMapper(addGameResponse)

        // Keep the last game so it can be read back later
        crystalLocalDataSource.saveGame(localData)

        return localData
    }

    /**
     * Bridges the Rx token API into coroutines. TokenToJustFunction hands the token back
     * unchanged, and await suspends until the Single emits.
     */
    private suspend fun getToken(): String = userManager.withTokenSingle(TokenToJustFunction).await()

    fun getSavedGame(): CrystalModel {
        return crystalLocalDataSource.getCrystalModel()
    }
}
