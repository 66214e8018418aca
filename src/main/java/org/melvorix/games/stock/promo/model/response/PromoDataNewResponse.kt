/*
 * Describes one promo code reply for Gson: amount, currency, conditions, usage dates, names,
 * status and section, all in a mutable Value given to XsonResponse as its type argument.
 */
package org.melvorix.games.stock.promo.model.response

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponse
import org.melvorix.games.stock.promo.model.PromoCodeConditions
import java.io.Serializable

@XsonTable
class PromoDataNewResponse : XsonResponse<PromoDataNewResponse.Value>() {

    /**
     * Value is java.io.Serializable, so each field it holds, including the conditions list, is
     * written when it is serialized.
     */
    class Value : Serializable {

        @SerializedName("Amount")
        var promoCodeAmount = 0.0

        @SerializedName("Currency")
        var currency: String? = null

        @SerializedName("Conditions")
        var promoCodeConditions: List<PromoCodeConditions>? = null

        /**
         * The setter is private, so outside code can only read this value; Gson still fills it,
         * since it sets fields by reflection.
         */
        @SerializedName("DateOfUse")
        var promoCodeDateOfUse: Long = 0
            private set

        /**
         * Read-only outside the class for the same reason as promoCodeDateOfUse.
         */
        @SerializedName("DateOfUseBefore")
        var promoCodeDateOfUseBefore: Long = 0
            private set

        @SerializedName("PromoCodeName")
        var promoCodeName: String? = null

        @SerializedName("PromoName")
        var promoDescription: String? = null

        @SerializedName("Status")
        var promoCodeStatus: Int = 0

        @SerializedName("Section")
        var promoCodeSection: Int = 0
    }

}
