/*
 * Loads the current user's promo codes through the repository, maps each response entry to a
 * PromoCodeModel, caches the full list and filters it by status. getPromoCodeList drives this
 * chain. getPromoCode reuses it to find one code by name. getPromoCodesByStatus makes no request
 * and reads only the cached list, so it reflects the last load made with an empty promo code.
 */
package promocode.interactor

import app.di.state.PromoCodeDataStore
import app.di.state.PromoCodeRepository
import app.promo.PromoCodeResponseMapper
import app.promocode.PromoCodeModel
import app.promocode.PromoCodeStatus
import app.promocode2.PromoCodeInfo
import app.response.BaseResponse
import com.melvorix.onexuser.domain.managers.UserManager
import exceptions.PromocodeNotFoundException
import io.reactivex.Single

class PromoCodeInteractor(
    private val repository: PromoCodeRepository,
    private val dataStore: PromoCodeDataStore,
    private val promoCodeModelMapper: PromoCodeResponseMapper,
    private val userManager: UserManager
) {

    fun getPromoCodesByStatus(
        status: PromoCodeStatus
    ): Single<List<PromoCodeModel>> {
        // NONE acts as a wildcard that lets every cached code pass; otherwise a code's status id
        // must map to the requested status.
        val promoCodes = dataStore.promoCodes.filter {
            status == PromoCodeStatus.NONE || PromoCodeStatus.fromId(it.promoCodeStatus) == status
        }
        return Single.just(promoCodes)
    }

    private fun findPromoCode(
        promoCode: String, promoCodeModels: List<PromoCodeModel>
    ): PromoCodeModel {
        return promoCodeModels
            .firstOrNull {
                // Codes whose status maps to NONE never match, even by exact name; no match throws
                // PromocodeNotFoundException, which fails the Single.
                PromoCodeStatus.fromId(it.promoCodeStatus) != PromoCodeStatus.NONE && it.promoCodeName == promoCode
            } ?: throw PromocodeNotFoundException("Promocode not found")
    }

    private fun mapPromoCodes(listPromoCodes: List<PromoCodeInfo.PromoCodeDetails>): List<PromoCodeModel> {
        return listPromoCodes.map {
            promoCodeModelMapper.mapResponse(it)
        }
    }

    private fun cachePromoCodes(promoCode: String, list: List<PromoCodeModel>) {
        // Only a request with an empty name overwrites the cache, so looking up one code never
        // replaces the full list.
        if (promoCode.isEmpty()) {
            dataStore.promoCodes = list
        }
    }

    private fun filterByStatus(status: PromoCodeStatus, list: List<PromoCodeModel>) =
        list.filter {
            status == PromoCodeStatus.NONE || PromoCodeStatus.fromId(it.promoCodeStatus) == status
        }.toList()

    fun getPromoCode(
        promoCode: String,
        status: PromoCodeStatus = PromoCodeStatus.NONE
    ): Single<PromoCodeModel> {
        return getPromoCodeList(promoCode, status).map {
            findPromoCode(promoCode, it)
        }
    }

    fun getPromoCodeList(
        promoCode: String = "",
        status: PromoCodeStatus = PromoCodeStatus.NONE
    ): Single<List<PromoCodeModel>> {
        // Caching runs before the status filter, so the stored list keeps codes of every status.
        return userManager.withTokenSingle { token ->
            repository.getPromoHistory(token, promoCode)
        }.map(PromoCodeInfo::unwrap)
            .map(::mapPromoCodes)
            .doOnSuccess { list -> cachePromoCodes(promoCode, list) }
            .map { list -> filterByStatus(status, list) }
    }
}
