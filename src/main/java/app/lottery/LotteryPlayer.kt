/*
 * Plays a lottery round for an account, reusing the service and settings of JackpotRepository and
 * adding the request and result mapping for this game.
 */
package app.lottery

import app.commands.CommandHolder
import app.di.jackpot2.JackpotRepository
import common.model.GameInfo
import imageloader.ApiServiceProvider
import io.reactivex.Single
import yj.LotteryPlayRequest
import yj.PlayLotteryResult
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class LotteryPlayer constructor(
    gamesServiceGenerator: ApiServiceProvider,
    promoTorsaRiaDataSource: CommandHolder,
    private val appSettings: GameInfo
) : JackpotRepository(gamesServiceGenerator, appSettings, promoTorsaRiaDataSource) {

    /**
     * Builds the request from the account id plus the language and source in appSettings, unwraps
     * the server reply with extractValue, then wraps it in PlayLotteryResult.
     */
    fun playLottery2(token: String, accountId: Int): Single<PlayLotteryResult> {
        val request = LotteryPlayRequest(accountId, appSettings.language(), appSettings.source())

        return service.playLottery(token, request)
            .map { it.extractValue() }
            .map { PlayLotteryResult(it) }
    }
}
