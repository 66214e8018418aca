/*
 * Buys, fetches and extends a bingo card through BingoService and keeps the card state in the
 * CaptchaSession held as bingoDataSource. Each call wraps its request in
 * userManager.withTokenSingle and passes the value that lambda receives as the first argument to
 * the service. The same GameInfo supplies extraInfo and eventType to every request. buyBingoCard
 * and getBingoCard store the card id that buyBingoField later sends, so one of them has to succeed
 * first. All three cache the mapped items, which getBingoItems returns. A separate min-bet flag is
 * kept in UnsecurePreferences.
 */
package app.bingo

import com.melvorix.onexuser.domain.managers.UserManager
import app.bonus5.ActionRequest
import app.prefs2.UnsecurePreferences
import cashback.factory2.GamesResponseMapper
import captcha.CaptchaSession
import common.model.GameInfo
import common.model.defaultString
import bingodata.BingoFieldRequest
import io.reactivex.Single
import bingodomain.BingoFieldResult
import org.melvorix.games_section.feature.bingo.data.service.BingoService

class BingoInteractor(
    private val service: BingoService,
    private val bingoDataSource: CaptchaSession,
    private val userManager: UserManager,
    private val appSettingsManager: GameInfo,
    private val bingoCardModelMapper: GamesResponseMapper,
    private val prefs: UnsecurePreferences
) {

    fun buyBingoCard(): Single<BingoFieldResult> {
        return userManager.withTokenSingle {
            service.buyBingoCard(it, ActionRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
        }
            .doOnSuccess {
                // The id is read from the raw response before mapping. A missing card or id stores
                // the default string, and buyBingoField then sends that value.
                bingoDataSource.cardId = it.card?.id ?: String.defaultString()
            }
            .map {
                bingoCardModelMapper.mapResponse(it)
            }
            .doOnSuccess {
                // This runs only on success, so after a failed call getBingoItems still returns
                // the items from the last successful one.
                bingoDataSource.captchas = it.items
            }
    }

    fun buyBingoField(buyValue: Long, value: Int): Single<BingoFieldResult> {
        return userManager.withTokenSingle {
            // The request takes value before buyValue, the reverse of this method's parameter
            // order. cardId is whatever the last successful buy or get call stored.
            service.buyBingoField(it, BingoFieldRequest(bingoDataSource.cardId, value, buyValue, appSettingsManager.extraInfo, appSettingsManager.eventType))
        }
            .map {
                bingoCardModelMapper.mapResponse(it)
            }
            .doOnSuccess {
                bingoDataSource.captchas = it.items
            }
    }

    fun getBingoCard(): Single<BingoFieldResult> {
        return userManager.withTokenSingle {
            service.getBingoCard(it, ActionRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
        }
            .doOnSuccess {
                bingoDataSource.cardId = it.card?.id ?: String.defaultString()
            }
            .map {
                bingoCardModelMapper.mapResponse(it)
            }
            .doOnSuccess {
                bingoDataSource.captchas = it.items
            }
    }

    /**
     * Returns the cached items without a network call. They reflect the most recent successful
     * call to any of the three methods above.
     */
    fun getBingoItems() = bingoDataSource.captchas

    /**
     * Passes true as the default value when reading the flag stored under KEY by setMinBetEnabled.
     */
    fun isMinBetEnabled() = prefs.getBoolean(KEY, true)

    fun setMinBetEnabled(minBet: Boolean) {
        prefs.putBoolean(KEY, minBet)
    }

    private companion object {
        private const val KEY = "BINGO_MIN_BET_KEY"
    }
}
