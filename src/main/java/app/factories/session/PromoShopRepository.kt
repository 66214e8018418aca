/*
 * Wraps the promo list service behind Rx Singles for buying a promo, reading promo balance and
 * bonus info, and listing shop items. Each public method builds a request from the account id and
 * fields of the GameInfo settings, and sends it with the caller's token where the method has one.
 * It then narrows the reply: firstItem() for purchase and bonus, an account-id check for balance,
 * and row parsing for the list. Shop items also get a preview image URL built from the API base
 * URL, the casino preview path and the game type mapped from the promo id.
 */
package app.factories.session

import app.network2.ServiceGenerator
import app.promocode.GameTypeMapper
import app.promocode.PartnerRequest
import app.promocode2.ObjectDataResponse
import app.promocode2.PromoCodeResponse
import app.promocode2.XCoinsResponse
import casino.CasinoUrlDataSource
import com.melvorix.onexcore.BadDataResponseException
import common.model.GameInfo
import games.GameIdRequest
import gametype.gameTypeImagePath
import io.reactivex.Single
import io.reactivex.SingleSource
import org.melvorix.core.data.BalanceResult
import org.melvorix.core.data.RotationResponse
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData
import org.melvorix.slots.feature.stockGames.promo.data.service.PromoListService
import request.BaseRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class PromoShopRepository(
    private val appSettingsManager: GameInfo,
    private val casinoUrlDataSource: CasinoUrlDataSource,
    serviceGenerator: ServiceGenerator
) {

    /**
     * A function rather than a stored instance: getService is invoked again on every service()
     * call, not once at construction.
     */
    private val service: () -> PromoListService = { serviceGenerator.getService(PromoListService::class) }

    fun getPromoBuyData(
        token: String,
        accountId: Long,
        promoCode: Int,
        sum: Int
    ): Single<PromoCodeResponse.PromoCodeData> {
        // Single.just only holds the request, so no network call happens until subscription; the
        // service is resolved inside requestBuyPromo only when flatMap runs. items carries the
        // account id, promo code and sum in that order.
        return Single.just(
            PartnerRequest(
                userId = accountId,
                partnerId = accountId,
                leagueName = appSettingsManager.leagueName,
                keyWord = appSettingsManager.extraInfo,
                items = listOf(accountId, promoCode, sum),
                sportId = appSettingsManager.sportId
            )
        )
            .flatMap {
                requestBuyPromo(token, it)
            }
            .map { it.firstItem() }
    }

    fun getPromoBalance(
        token: String,
        bonusId: Int,
        accountId: Long
    ): Single<BalanceResult> {
        return service().getBalance(
            token,
            GameIdRequest(
                walletId = accountId,
                gameId = bonusId,
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map { validateResult(accountId, it) }
    }

    fun getPromoBonusInfo(
        token: String,
        accountId: Long
    ): Single<XCoinsResponse.XCoinsData> {
        return Single.just(
            BaseRequest(
                userId = accountId,
                userBonusId = accountId,
                appGUID = appSettingsManager.leagueName,
                language = appSettingsManager.extraInfo,
                params = listOf(accountId)
            )
        )
            .flatMap {
                requestPromoBonus(token, it)
            }
            .map { it.firstItem() }
    }

    fun getPromoList(accountId: Long): Single<List<PromoShopItemData>> {
        return Single.just(
            PartnerRequest(
                userId = accountId,
                partnerId = accountId,
                leagueName = appSettingsManager.leagueName,
                keyWord = appSettingsManager.extraInfo,
                items = listOf(appSettingsManager.sportId),
                sportId = appSettingsManager.sportId
            )
        )
            .flatMap(service()::getPromoList)
            .map { parseShopItems(it) }
    }

    private fun requestBuyPromo(
        token: String,
        partnerRequest: PartnerRequest
    ): SingleSource<PromoCodeResponse> {
        return service().buyPromo(
            token,
            partnerRequest
        )
    }

    private fun requestPromoBonus(
        token: String,
        baseRequest: BaseRequest
    ): SingleSource<XCoinsResponse> {
        return service().getPromoBonus(
            token,
            baseRequest
        )
    }

    private fun validateResult(accountId: Long, result: RotationResponse.Value): BalanceResult {
        if (result.accountId != accountId) throw BadDataResponseException()
        return BalanceResult(result)
    }

    // Rows shorter than 13 columns are skipped
    private fun parseShopItems(objectDataParent: ObjectDataResponse): List<PromoShopItemData> {
        // A null objectData yields an empty list rather than an error.
        return objectDataParent.objectData?.mapNotNull { objectData ->
            if (objectData.size < 13) return@mapNotNull null

            // Columns 0 and 2 are cast to Double and truncated by toInt, and columns 1, 9 and 12
            // are read via toString. For example, a row starting 7.0, "Spring", 150.0 gives
            // promoId 7 and promoSum 150.
            val promoId = (objectData[0] as Double).toInt()
            val bannerName = objectData[1].toString()
            val promoSum = (objectData[2] as Double).toInt()
            val promoType = objectData[9].toString()
            val promoDescription = objectData[12].toString()

            PromoShopItemData(
                promoId,
                bannerName,
                promoType,
                promoDescription,
                promoSum,
                ApiConfig.baseUrl + casinoUrlDataSource.getPreviewPath() +
                    gameTypeImagePath(GameTypeMapper.toGameType(promoId))
            )
        } ?: emptyList()
    }
}
