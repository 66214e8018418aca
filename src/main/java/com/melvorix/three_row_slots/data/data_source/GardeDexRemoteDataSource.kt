/*
 * Builds a cold Flow that places one bet for each collection. When collected, it looks up the API,
 * reads the user's token, builds the request from the stake, bonus and game type plus app
 * settings, and emits the unwrapped response.
 */
package com.melvorix.three_row_slots.data.data_source

import app.bet2.Bonus
import app.network2.ServiceGenerator
import common.model.GameInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.three_row_slots.data.api.GardeDexApi
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import org.melvorix.core.data.BonusTypeResponse
import alrono.GardeDexRequest
import com.melvorix.torsaria.features.slots.threerow.common.models.GardeDexResponse as ThreeRowSlotsResponse

internal class GardeDexRemoteDataSource(
    private val userManager: UserManager,
    private val appSettingsManager: GameInfo,
    private val serviceGenerator: ServiceGenerator
) {

    /**
     * This is a lambda rather than a value, so the service is requested inside the flow each time
     * it is collected.
     */
    private val apiProvider = { serviceGenerator.getService(GardeDexApi::class) }

    fun startPlay(
        accountId: Long,
        sum: Double,
        bonus: Bonus?,
        type: GameType
    ): Flow<ThreeRowSlotsResponse> = flow {
        val api = apiProvider()
        // This bridges the Rx token lookup into the coroutine, suspending until the Single yields
        // the token.
        val token = userManager.withTokenSingle { token -> Single.just(token) }.await()
        // The game id is sent both on its own and as a one-item list. A null bonus sends id 0L.
        val request = GardeDexRequest(
            type.getGameId(),
            sum,
            listOf(type.getGameId()),
            bonus?.bonusId ?: 0L,
            BonusTypeResponse.fromBonusType(bonus?.bonusType),
            appSettingsManager.getExtraInfo(),
            appSettingsManager.getEventType(),
            accountId
        )
        // The flow emits once per collection; anything thrown by the call or by extractValue ends
        // the flow with that error.
        emit(api.startPlay(token, request).extractValue())
    }
}
