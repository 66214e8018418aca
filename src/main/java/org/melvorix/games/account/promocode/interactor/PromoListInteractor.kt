/*
 * Loads the user's promo-code history through the repository with the user's token, maps it to
 * PromoCodeModel, and filters it by status. Only a load with no code caches the list in the data
 * store, which filterByStatus then reads without a repository call, so filterByStatus relies on an
 * earlier unfiltered getPromoCodeList. getPromoCode narrows the loaded list to one exact-name
 * match.
 */
package org.melvorix.games.account.promocode.interactor

import exceptions.PromocodeNotFoundException as PromoCodeNotFoundException
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import org.melvorix.games.account.promocode.repository.PromoListDataStore
import org.melvorix.games.account.promocode.repository.PromoListRepository
import org.melvorix.games.stock.promo.mappers.PromoCodeModelMapper
import org.melvorix.games.stock.promo.model.PromoCodeModel
import org.melvorix.games.stock.promo.model.PromoCodeStatus

class PromoListInteractor(
    private val repository: PromoListRepository,
    private val dataStore: PromoListDataStore,
    private val promoCodeModelMapper: PromoCodeModelMapper,
    private val userManager: UserManager
) {

    fun getPromoCodeList(
        promoCode: String = "",
        status: PromoCodeStatus = PromoCodeStatus.NONE
    ): Single<List<PromoCodeModel>> {
        return userManager.withTokenSingle { token -> repository.loadPromoHistory(token, promoCode) }
            .map { it.extractValue() }
            .map { listPromoCodes -> listPromoCodes.map { promoCodeModelMapper.toPromoCodeModel(it) } }
            .doOnSuccess {
                // Only the full, unfiltered list is cached
                if (promoCode.isEmpty()) dataStore.setPromoList(it)
            }
            .map { listPromoCodes ->
                listPromoCodes.filter { status == PromoCodeStatus.NONE || PromoCodeStatus.fromCode(it.promoCodeStatus) == status }
            }
    }

    fun filterByStatus(status: PromoCodeStatus): Single<List<PromoCodeModel>> {
        return Single.just(
            dataStore.getPromoList()
                .filter { status == PromoCodeStatus.NONE || PromoCodeStatus.fromCode(it.promoCodeStatus) == status }
        )
    }

    fun getPromoCode(
        promoCode: String,
        status: PromoCodeStatus = PromoCodeStatus.NONE
    ): Single<PromoCodeModel> {
        return getPromoCodeList(promoCode, status)
            .map {
                // Items whose status maps to NONE are skipped, and the name must equal the
                // requested code exactly; no match ends the Single with
                // PromoCodeNotFoundException.
                it.firstOrNull { promoCodeModel ->
                    PromoCodeStatus.fromCode(promoCodeModel.promoCodeStatus) != PromoCodeStatus.NONE && promoCodeModel.promoCodeName == promoCode
                } ?: throw PromoCodeNotFoundException("Promocode not found")
            }
    }
}
