/*
 * Turns calls into BonusesService requests, taking the service from serviceGenerator anew on every
 * call. Bonus list and refusal return the service stream unchanged. Register bonuses and the
 * agreement change are unwrapped and mapped: the first into Bonus objects, the second into a plain
 * true. History requests add extraInfo and eventType from the settings. No state is kept between
 * calls.
 */
package app.bonuses

import app.account3.Bonus
import app.gifts.BonusListResponse
import app.network2.ServiceGenerator
import app.response.BaseResponse
import bonusmodel.ChangeBonusRequest
import com.melvorix.onexuser.data.models.profile.registerbonuses.RegisterBonus
import com.melvorix.onexcore.data.errors.ServerError
import common.model.GameInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse
import org.melvorix.slots.feature.profile.data.bonuses.service.BonusesService

class BonusesRepository(
    private val appSettingsManager: GameInfo,
    serviceGenerator: ServiceGenerator
) {
    /**
     * A lambda rather than a value, so getService runs on every request instead of once at
     * construction.
     */
    private val service: () -> BonusesService =
        { serviceGenerator.getService(BonusesService::class) }

    fun getRegisterBonuses2(
        countBonus: Int,
        filter: Int,
        countryId: Long,
        language: String
    ): Observable<List<Bonus>> {
        // The response is unwrapped first, and then the resulting list is mapped to Bonus objects.
        return service().getRegisterBonuses(countBonus, filter, countryId, language)
            .map { it.unwrap() }
            .map(::mapRegisterBonuses)
    }

    /**
     * Each bonus of the response becomes a Bonus, keeping the order of the list.
     */
    private fun mapRegisterBonuses(result: List<RegisterBonus>): List<Bonus> {
        return result.map(::Bonus)
    }

    fun getBonuses2(token: String, language: String): Single<BonusesResponse> {
        return service().getBonuses(token, language)
    }

    fun refuseBonus2(token: String, bonusId: Int): Completable {
        return service().refuseBonus(token, bonusId)
    }

    fun changeBonusAgreement(
        token: String,
        state: Int,
        countryId: Int
    ): Single<Boolean> {
        // The request object is built first and then passed on with the token and country id; a
        // response that passes unwrap always yields true.
        return Single.just(ChangeBonusRequest(state))
            .flatMap { changeUserBonusAgreement2(token, countryId, it) }
            .map { it.unwrap() }
            .map { toTrue(it) }
    }

    /**
     * Ignores its argument, so any value that gets through unwrap becomes true.
     */
    private fun toTrue(it: Any):Boolean = true

    private fun changeUserBonusAgreement2(
        token: String,
        countryId: Int,
        request: ChangeBonusRequest
    ): Single<BaseResponse<Any, ServerError>> {
        return service().changeUserBonusAgreement(token, countryId, request)
    }

    /**
     * The argument order differs from the service call, where extraInfo and eventType sit between
     * startCursor and countLoad.
     */
    fun getBonusesHistoryByDate2(
        token: String,
        startCursor: Long,
        countLoad: Long,
        updateDate: Long
    ): Observable<BonusListResponse> {
        return service().getBonusesHistoryByDate(
            token,
            startCursor,
            appSettingsManager.extraInfo,
            appSettingsManager.eventType,
            countLoad,
            updateDate
        )
    }
}
