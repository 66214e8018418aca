/*
 * Builds a bet request from the chosen suit rates and a bonus, sends it through the
 * crown-and-anchor API, and turns the reply into a ValdeRix result. It also reads and replaces the
 * suit list kept in a CrownAndAnchorSuitsHolder, which is shared with any other code given the
 * same holder.
 */
package garroto.suits

import app.bet2.Bonus
import app.garroto.mapper.BetResultMapper
import app.garroto.mapper.SuitRatesMapper
import app.network2.ServiceGenerator
import app.response.BaseResponse
import app.crown.CrownAndAnchorResponse
import bet.request.BetRequest
import common.model.GameInfo
import valderix.ValdeRix
import io.reactivex.Observable as Observable2
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.crown_and_anchor.data.CrownAndAnchorApi
import org.melvorix.crown_and_anchor.presentation.custom_views.SuitRateItem

class CrownAndAnchorBetRepository(
    private val serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
    private val dataSource: CrownAndAnchorSuitsHolder,
    private val crownAndAnchorMapper: BetResultMapper,
    private val suitMapper: SuitRatesMapper,
) {

    /**
     * This is a lambda rather than a value, so each applyBet call asks serviceGenerator for the
     * API again.
     */
    private val crownAndAnchorApi = { serviceGenerator.getService(CrownAndAnchorApi::class) }

    fun applyBet(token: String, stake: Long, luckyWheelBonus: Bonus, suits: List<SuitRateItem>): Observable2<ValdeRix> {
        val api = crownAndAnchorApi()
        val bonus = luckyWheelBonus.bonusId
        val bonusType = BonusTypeResponse.fromBonusType(luckyWheelBonus.bonusType)
        val dealerId = appSettingsManager.getExtraInfo()
        // The coefficient is always 0f here, while dealerId and eventType come from GameInfo.
        val betRequest = BetRequest(
            lines = suitMapper.toSuitRates(suits),
            bonusId = bonus,
            bonusType = bonusType,
            coefficient = 0f,
            stake = stake,
            dealerId = dealerId,
            eventType = appSettingsManager.getEventType()
        )
        // The maps run in order: first unwrap the BaseResponse, then hand its
        // CrownAndAnchorResponse to crownAndAnchorMapper.
        return api.applyGames(token, betRequest)
            .map(BaseResponse<CrownAndAnchorResponse>::unwrap)
            .map(crownAndAnchorMapper::invoke)
    }

    fun getSuitRates(): List<SuitRateItem> {
        return dataSource.suits
    }

    /**
     * Replaces the whole shared list; it does not merge with the previous one.
     */
    fun setSuitRates(suitRates: List<SuitRateItem>) {
        dataSource.suits = suitRates
    }
}
