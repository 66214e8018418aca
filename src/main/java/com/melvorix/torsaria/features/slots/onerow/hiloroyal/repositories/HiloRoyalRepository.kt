/*
 * Wraps the HiLoRoyal game endpoints as RxJava Singles that emit HiLoRoyalModel values. Each
 * public method asks the generator for the service, builds a request that carries the app
 * settings' userAgent and serverType, unwraps the response with extractValue and then converts it
 * with HiLoRoyalMapper. Apart from the injected settings and generator, nothing is kept between
 * calls, so the methods can be called in any order.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal.repositories

import app.bet2.Bonus
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.mappers.HiLoRoyalMapper
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.request.HiLoRoyalMakeActionRequest
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.request.HiLoRoyalMakeActionRequest.Rate
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.services.HiLoRoyalService
import games.BonusBetRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class HiloRoyalRepository(gamesServiceGenerator: GamesServiceGenerator,
                          private val appSettings: AppSettingsManager) {

    /**
     * Held as a lambda, so getHiLoRoyalService is called again on every invoke rather than once at
     * construction.
     */
    private val serviceProvider: () -> HiLoRoyalService = { gamesServiceGenerator.getHiLoRoyalService() }

    /**
     * accountId travels in the actionStep field of BaseActionRequest, not as a wallet id.
     */
    fun loadCurrentWinGame(token: String, accountId: Int): Single<HiLoRoyalModel> {
        // extractValue runs before the mapper, so an exception it throws ends the Single with an
        // error and the mapper is skipped.
        return serviceProvider.invoke()
                .getCurrentWinGame(token, BaseActionRequest(actionStep = accountId, language = appSettings.userAgent, whence = appSettings.serverType))
                .map { it.extractValue() }.map { HiLoRoyalMapper.mapResponse(it) }
    }

    /**
     * Builds the same request as loadCurrentWinGame; only the service endpoint differs.
     */
    fun loadNotFinishedGame(token: String, accountId: Int): Single<HiLoRoyalModel> {
        return serviceProvider.invoke()
                .getNotFinishedGame(token, BaseActionRequest(actionStep = accountId, language = appSettings.userAgent, whence = appSettings.serverType))
                .map { it.extractValue() }.map { HiLoRoyalMapper.mapResponse(it) }
    }

    /**
     * valueFirst and valueSecond are packed, in that order, into one Rate, followed by action,
     * userAgent and serverType.
     */
    fun makeAction(token: String, action: Int, valueFirst: Int, valueSecond: Int): Single<HiLoRoyalModel> {
        return serviceProvider.invoke()
                .makeAction(token, HiLoRoyalMakeActionRequest(Rate(valueFirst, valueSecond), action, appSettings.userAgent, appSettings.serverType))
                .map { it.extractValue() }.map { HiLoRoyalMapper.mapResponse(it) }
    }

    /**
     * With no bonus, the request sends bonus type NOTHING and bonus id 0L, so a null bonus still
     * yields a complete request.
     */
    fun makeGame(token: String, betSum: Float, accountId: Long, bonus: Bonus?): Single<HiLoRoyalModel> {
        // accountId is a Long here and goes to walletId, while betSum is passed unchanged as bet.
        return serviceProvider.invoke()
                .makeGame(token, BonusBetRequest(bonus = bonus?.bonusId ?: 0L,
                        bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType), bet = betSum, walletId = accountId,
                        lng = appSettings.userAgent, whence = appSettings.serverType))
                .map { it.extractValue() }.map { HiLoRoyalMapper.mapResponse(it) }
    }

}
