/*
 * Turns each IxviTecApi call into a cold Flow that emits one IxviTecModel. Each flow awaits the
 * user token and builds its request with extraInfo and eventType. It then calls the endpoint,
 * unwraps the reply with extractValue and maps it through KillerClubsMapper. Nothing is sent until
 * the flow is collected, and every new collection sends the request again.
 */
package org.melvorix.killer_clubs.data.repositories

import app.bet2.Bonus
import app.game.BaseActionRequest
import app.game.BaseBonusRequest
import app.game.BaseWalletRequest
import app.network2.ServiceGenerator
import kotlinx.coroutines.rx2.await
import casino.killer.IxviTecModel
import common.model.GameInfo
import com.melvorix.onexuser.domain.managers.UserManager
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.killer_clubs.data.api.IxviTecApi
import mappers.KillerClubsMapper

class IxviTecRepository(
    private val serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
    private val mapper: KillerClubsMapper,
    private val userManager: UserManager,
    private val dispatchers: DispatcherProvider,
) {
    // Asks the service generator for the API on every call.
    private val api: () -> IxviTecApi = { serviceGenerator.getService(IxviTecApi::class) }

    /**
     * The gameId parameter is sent as walletId.
     */
    fun getActiveGame(gameId: Long): Flow<IxviTecModel> = flow {
        // The token from withTokenSingle is awaited. Language comes from extraInfo and whence
        // from eventType.
        val response = api().getActiveGame(userManager.withTokenSingle { token -> Single.just(token) }.await(), BaseWalletRequest(walletId = gameId, lng = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
        // Any exception from the token, the call, extractValue or the mapper ends the flow and
        // reaches the collector.
        emit(mapper.map(response.extractValue()))
    }.flowOn(dispatchers.ioDispatcher)

    /**
     * The Int gameId is sent as actionStep.
     */
    fun getWin(gameId: Int): Flow<IxviTecModel> = flow {
        val response = api().getWin(userManager.withTokenSingle { token -> Single.just(token) }.await(), BaseActionRequest(actionStep = gameId, lng = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
        emit(mapper.map(response.extractValue()))
    }.flowOn(dispatchers.ioDispatcher)

    /**
     * Builds the same request shape as getWin but posts it to MakeAction.
     */
    fun makeAction(actionId: Int): Flow<IxviTecModel> = flow {
        val response = api().makeAction(userManager.withTokenSingle { token -> Single.just(token) }.await(), BaseActionRequest(actionStep = actionId, lng = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
        emit(mapper.map(response.extractValue()))
    }.flowOn(dispatchers.ioDispatcher)

    /**
     * The return type is inferred as Flow<IxviTecModel>. sum becomes bet, gameId becomes walletId,
     * and bonusId becomes bonus.
     */
    fun play(sum: Double, gameId: Long, gameBonus: Bonus) = flow {
        // The bonus type goes out as its response form through BonusTypeResponse.fromBonusType.
        val response = api().makeGame(userManager.withTokenSingle { token -> Single.just(token) }.await(), BaseBonusRequest(bonus = gameBonus.bonusId, bonusType = BonusTypeResponse.fromBonusType(gameBonus.bonusType), bet = sum, walletId = gameId, lng = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
        emit(mapper.map(response.extractValue()))
    }.flowOn(dispatchers.ioDispatcher)
}
