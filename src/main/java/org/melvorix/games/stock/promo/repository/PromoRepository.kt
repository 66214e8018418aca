/*
 * Builds promo requests from app settings and sends them through a PromoListService. It turns the
 * replies into a purchase result, a bonus summary or a list of shop items. Each method wraps its
 * request in Single.just, so nothing is sent until the Single is subscribed. It then flatMaps into
 * the service call.
 */
package org.melvorix.games.stock.promo.repository

import com.drarorix.gamesmodel.common.configs.backgroundUrl
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import io.reactivex.Single
import org.melvorix.games.stock.promo.model.PromoRequest
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.games.stock.promo.model.PromoUtil
import org.melvorix.games.stock.promo.model.response.PromoBonusDataResponse
import org.melvorix.games.stock.promo.model.response.PromoBuyDataResponse
import org.melvorix.games.stock.promo.model.response.PromoShopResponse
import org.melvorix.games.stock.promo.service.PromoListService
import org.melvorix.slots.common.module.ServiceModule

class PromoRepository(
    private val appSettingsManager: AppSettingsManager,
    private val casinoUrlDataSource: CasinoUrlDataSource,
    serviceGenerator: ServiceGenerator
) {

    /**
     * The lambda calls getService again each time it is invoked, instead of keeping one service
     * from construction.
     */
    private val service: () -> PromoListService = { serviceGenerator.getService(PromoListService::class) }

    /**
     * Reads each row by column: 0 id, 1 name, 2 points, 9 code, 12 description. Numeric cells are
     * Double, so 7.0 becomes 7. A cell of another type throws ClassCastException.
     */
    private fun getShopData(response: PromoShopResponse): List<PromoShopItemData> {
        val temp = mutableListOf<PromoShopItemData>()
        // A null Data yields an empty list rather than an error.
        val data = response.objectData ?: listOf()

        data.forEach {
            // rows with fewer than 13 columns are skipped
            if (it.size < 13) return@forEach

            // The image URL joins the base URL, the preview path and the background path of the
            // game type looked up from the item id.
            temp.add(
                PromoShopItemData(
                    itemId = (it[0] as Double).toInt(),
                    name = it[1].toString(),
                    code = it[9].toString(),
                    description = it[12].toString(),
                    points = (it[2] as Double).toInt(),
                    url = ServiceModule.baseUrl + casinoUrlDataSource.getPreviewPath() + PromoUtil.getGameType((it[0] as Double).toInt()).backgroundUrl
                )

            )
        }
        return temp
    }

    /**
     * The value list is id, gameType and promoType in that order. id also fills both the language
     * and articles fields, and partnerId goes in source.
     */
    fun buyPromo(token: String, id: Long, gameType: Int, promoType: Int): Single<PromoBuyDataResponse.Value> = Single.just(PromoRequest(
            language = id,
            articles = id,
            countryCode = appSettingsManager.countryCode,
            supportedLanguage = appSettingsManager.userAgent,
            value = listOf(id, gameType, promoType),
            source = appSettingsManager.partnerId
    ))
            .flatMap { service().buyPromo(token, it) }
            .map { it.single() }

    /**
     * Sends a BaseServiceRequest whose value list holds only id. Unlike buyPromo, no partnerId is
     * passed.
     */
    fun getPromoBonus(token: String, id: Long): Single<PromoBonusDataResponse.Value> =
            Single.just(
                BaseServiceRequest(
                    id,
                    id,
                    appSettingsManager.countryCode,
                    appSettingsManager.userAgent,
                    listOf(id)
                )
            )
                    .flatMap { service().getPromoBonus(token, it) }
                    .map { it.single() }

    /**
     * The bound reference evaluates service() once, when the chain is built, not on each
     * subscription. The value list holds only partnerId.
     */
    fun getPromoList(id: Long): Single<List<PromoShopItemData>> {
        return Single.just(PromoRequest(
            language = id,
            articles = id,
            countryCode = appSettingsManager.countryCode,
            supportedLanguage = appSettingsManager.userAgent,
            value = listOf(appSettingsManager.partnerId),
            source = appSettingsManager.partnerId
        ))
            .flatMap(service()::getPromoList)
            .map { getShopData(it) }
    }
}
