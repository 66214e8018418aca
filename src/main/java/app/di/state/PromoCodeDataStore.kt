/*
 * Keeps a mutable, in-memory list of promo code models that starts empty.
 */
package app.di.state

import app.promocode.PromoCodeModel

class PromoCodeDataStore {
    var promoCodes: List<PromoCodeModel> = listOf()
}
