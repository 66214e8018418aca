/*
 * Keeps a promo list in memory: it starts empty, and the getter returns whatever list was last
 * passed to the setter.
 */
package org.melvorix.games.account.promocode.repository

import org.melvorix.games.stock.promo.model.PromoCodeModel

class PromoListDataStore {

    private var promoList: List<PromoCodeModel> = emptyList()

    fun getPromoList(): List<PromoCodeModel> = promoList

    fun setPromoList(list: List<PromoCodeModel>) {
        promoList = list
    }
}
