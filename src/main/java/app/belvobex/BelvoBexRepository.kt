/*
 * Wraps a games API service for one game: each public method builds a request object, calls the
 * service, unwraps the reply with extractValue and sometimes wraps it in a model type, all inside
 * an Rx Single. getMoney and getZenviTra send the same action 1 and differ only in the field list.
 * makeActionZenviTra sends caller coordinates with an offset action code, and createGame sends a
 * bonus bet request. getActiveGame turns the raw reply into ActiveGame through parseActiveGame,
 * which rejects incomplete data with BadDataResponseException.
 */
package app.belvobex

import app.bet2.Bonus
import app.belvobex.models.ActiveGame
import app.belvobex.models.ActiveGameResponse
import app.belvobex.models.ZenviTraAction
import app.belvobex.models.Cell
import app.belvobex.models.Coeffs
import app.belvobex.models.GameRequest
import app.belvobex.models.BelvoBexGame
import app.belvobex.models.Money
import com.melvorix.onexcore.BadDataResponseException
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class BelvoBexRepository(gamesServiceGenerator: ApiServiceProvider) {

    /**
     * A lambda, not a value: each method calls service() anew, so getBelvoBexApiService runs on
     * every request and no service instance is held here.
     */
    private val service = { gamesServiceGenerator.getBelvoBexApiService() }

    /**
     * Sends action 1 with the single field 2. The count argument goes out as actionNumber.
     */
    fun getMoney(
        token: String,
        bet: Float,
        balanceId: Long,
        count: Int,
        language: String
    ): Single<Money> =
        service().getMoney(
            token = token,
            request = GameRequest(
                bet = bet,
                balanceId = balanceId,
                actionNumber = count,
                action = 1,
                fields = listOf(2),
                lng = language
            )
        ).map { it.extractValue() }

    /**
     * The unwrapped value is passed straight to the Coeffs constructor.
     */
    fun getCoeffs(): Single<Coeffs> =
        service().getCoeffs().map { it.extractValue() }.map(::Coeffs)

    /**
     * Produces either a board (field set, game null) or a running game (game set, field null),
     * chosen by whether the first result carries gameInfo. A throw here becomes an error of the
     * Single, because it runs inside map.
     */
    private fun parseActiveGame(response: ActiveGameResponse): ActiveGame {
        // A null or empty results list is rejected, and so is a result with neither field nor
        // gameInfo.
        val result = response.results?.firstOrNull() ?: throw BadDataResponseException()
        if (result.field == null && result.gameInfo == null) throw BadDataResponseException()
        val field: List<List<Cell>>?
        val infoGame: BelvoBexGame?
        val gameInfo = result.gameInfo
        if (gameInfo == null) {
            // Null rows are dropped, but a null cell inside a kept row throws. For example, rows
            // [[a, b], null] become [[a, b]], while [[a, null]] fails.
            field = result.field?.cells?.mapNotNull { row ->
                row?.map { it ?: throw BadDataResponseException() }
            } ?: throw BadDataResponseException()
            infoGame = null
        } else {
            field = null
            // cell and cellKind are required here; betSum and winSum pass through even if null.
            val info = gameInfo.let { d ->
                BelvoBexGame.Info(
                    d.betSum,
                    d.cell ?: throw BadDataResponseException(),
                    d.cellKind ?: throw BadDataResponseException(),
                    d.winSum
                )
            }
            // Only state is required from the top-level reply; winSum, accountId and bonusBalance
            // pass through as they are.
            infoGame = BelvoBexGame(
                info,
                response.state ?: throw BadDataResponseException(),
                response.winSum,
                response.accountId,
                response.bonusBalance
            )
        }

        // The result's own cell and cellKind are required in both branches.
        return ActiveGame(
            response.accountId,
            infoGame,
            field,
            response.bonusBalance,
            result.cell ?: throw BadDataResponseException(),
            result.cellKind ?: throw BadDataResponseException()
        )
    }

    fun getActiveGame(token: String): Single<ActiveGame> =
        service().getActiveGame(token).map { it.extractValue() }.map { response ->
            parseActiveGame(response)
        }

    /**
     * Same request as getMoney except fields is [1]. The reply is only unwrapped, not typed.
     */
    fun getZenviTra(token: String, bet: Float, balanceId: Long, actionNumber: Int, language: String): Single<Any> =
        service().getZenviTra(
            token = token,
            request = GameRequest(
                bet = bet,
                balanceId = balanceId,
                actionNumber = actionNumber,
                action = 1,
                fields = listOf(1),
                lng = language
            )
        ).map { it.extractValue() }

    /**
     * The caller's action is shifted by two on the wire, so 0 is sent as 2. Action 1 is the one
     * getMoney and getZenviTra send.
     */
    fun makeActionZenviTra(
        token: String, bet: Float, balanceId: Long, actionNumber: Int,
        actionCoord: List<Int>, action: Int, language: String
    ): Single<ZenviTraAction> =
        service().makeActionZenviTra(
            token = token,
            request = GameRequest(
                bet = bet,
                balanceId = balanceId,
                actionNumber = actionNumber,
                action = action + 2,
                fields = actionCoord,
                lng = language
            )
        ).map { it.extractValue() }.map(::ZenviTraAction)

    /**
     * With no bonus, bonusId is 0 and fromBonusType gets null. The bet goes out as userGold and
     * balanceId as accountId.
     */
    fun createGame(
        token: String, bet: Float, actionNumber: Int, userChoice: List<Int>,
        bonus: Bonus?, balanceId: Long, lng: String
    ): Single<BelvoBexGame> =
        service().createGame(
            token = token,
            request = BonusBetRequest(
                choice = userChoice,
                bonusId = bonus?.bonusId ?: 0L,
                gameBonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                userGold = bet,
                accountId = balanceId,
                lang = lng,
                actionNumber = actionNumber
            )
        ).map { it.extractValue() }.map(::BelvoBexGame)
}
