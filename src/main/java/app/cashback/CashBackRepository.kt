/*
 * Wraps three CashBackService calls, each sending the token and a request built from GameInfo's
 * extraInfo and eventType, then unwraps the response with extractValue. getCashBackInfo emits the
 * value, while playCashBack and setCategory discard it.
 */
package app.cashback

import app.bonus5.ActionRequest
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResponse
import com.drarorix.gamesmodel.cashback.models.SetCategoryRequest as SetCashBackRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import common.model.GameInfo
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.games_section.feature.cashback.data.services.CashBackService

class CashBackRepository(
    private val cashBackService: CashBackService,
    private val appSettingsManager: GameInfo
) {

    fun getCashBackInfo(token: String): Single<CashBackInfoResponse.Value> {
        return cashBackService
            .getCashBackInfo(token, ActionRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map { it.extractValue() }
    }

    /**
     * ignoreElement turns the Single into a Completable, so callers see only completion or an
     * error, including any exception thrown inside the extractValue map.
     */
    fun playCashBack(token: String): Completable {
        return cashBackService
            .playCashBack(token, ActionRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map { it.extractValue() }
            .ignoreElement()
    }

    /**
     * gamesIds goes into the request as given, and an empty or duplicated list is not checked
     * here.
     */
    fun setCategory(token: String, gamesIds: List<Int>): Completable {
        return cashBackService
            .setCategory(token, SetCashBackRequest(gamesIds, appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map { it.extractValue() }
            .ignoreElement()
    }
}
