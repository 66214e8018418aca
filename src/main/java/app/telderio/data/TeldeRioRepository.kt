package app.telderio.data

import app.bet2.Bonus
import app.luckywheel.model.BonusType
import app.network2.ServiceGenerator
import app.telderio.mapping.TeldeRioBetMapper
import app.telderio.mapping.TeldeRioSpinMapper
import app.telderio.request.RequestMapper
import common.model.GameInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import models.AfricanRouletteBet
import models.AfricanRouletteGameModel
import models.BetType
import org.melvorix.african_roulette.data.api.TeldeRioApi

/**
 * Bets, selected field, bonus and last spin of the African roulette table (the rules of the
 * sibling roulette2.TeldeRioStore), and the spin request through TeldeRioApi.
 */
class TeldeRioRepository(
    private val gameInfo: GameInfo,
    private val serviceGenerator: ServiceGenerator,
    private val resultMapper: TeldeRioSpinMapper,
    private val betMapper: TeldeRioBetMapper,
    private val requestMapper: RequestMapper
) {

    private val betsState = MutableStateFlow<List<AfricanRouletteBet>>(emptyList())
    private var betType: BetType = BetType.EMPTY
    private var bonus: BonusType = BonusType.NOTHING
    private var gameModel = AfricanRouletteGameModel()

    /** Looked up on every call: ServiceGenerator caches its services for a while only. */
    private val service = { serviceGenerator.getService(TeldeRioApi::class) }

    /**
     * Sends all bets in one request and maps the spin; the model carries the total stake and the
     * bonus of the game settings. The caller stores it with [setGameModel].
     */
    suspend fun play(
        token: String,
        betsList: List<AfricanRouletteBet>,
        balanceId: Long,
        gameSettings: Bonus
    ): AfricanRouletteGameModel {
        val request = requestMapper.mapRequest(
            betsList.map(betMapper::mapBet),
            gameSettings,
            balanceId,
            gameInfo.lng,
            gameInfo.whence
        )
        val spin = resultMapper.mapSpinResponse(service().play(token, request).extractValue())
        return AfricanRouletteGameModel(
            bet = betsList.sumOf { it.amount },
            winAmount = spin.sumWin,
            coefficient = spin.coef,
            balanceNew = spin.balanceNew,
            accountId = spin.accountId,
            bonusType = gameSettings.bonusType,
            winSector = spin.spinResult,
            winBetTypes = spin.cellRoulleteColor
        )
    }

    fun getGameModel(): AfricanRouletteGameModel = gameModel

    fun setGameModel(model: AfricanRouletteGameModel) {
        gameModel = model
    }

    /** Drops the bets and the last spin; the selected field and the bonus stay. */
    fun resetGame() {
        clearBets()
        clearHistory()
    }

    /** A bet on a field that already holds one replaces it in place. */
    fun addBet(bet: AfricanRouletteBet) {
        val bets = betsState.value.toMutableList()
        val index = bets.indexOfFirst { it.betType == bet.betType }
        if (index > -1) bets[index] = bet else bets.add(bet)
        betsState.value = bets
    }

    /** Removes the last bet on the bet's field. */
    fun removeBet(bet: AfricanRouletteBet) {
        val bets = betsState.value.toMutableList()
        bets.findLast { it.betType == bet.betType }?.let { bets.remove(it) }
        betsState.value = bets
    }

    fun getSelectedBetType(): BetType = betType

    fun setBetType(type: BetType) {
        betType = type
    }

    fun setBonus(bonus: BonusType) {
        this.bonus = bonus
    }

    fun getBonus(): BonusType = bonus

    /** Forgets the last spin. */
    fun clearHistory() {
        gameModel = AfricanRouletteGameModel()
    }

    fun observeBets(): Flow<List<AfricanRouletteBet>> = betsState

    fun clearBets() {
        betsState.value = emptyList()
    }
}
