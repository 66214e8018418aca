/*
 * Receives the shop reply, whose Data holds rows of untyped cells that PromoRepository reads by
 * position.
 */
package org.melvorix.games.stock.promo.model.response

import com.google.gson.annotations.SerializedName

class PromoShopResponse {

    @SerializedName("Error")
    private var error: String? = null

    /**
     * Gson reads untyped JSON numbers here as Double.
     */
    @SerializedName("Data")
    var objectData: List<List<Any>>? = null
        private set

    @SerializedName("Success")
    private var success: Boolean = false
}
