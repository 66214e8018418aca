/*
 * List response whose items describe promo codes: currency and amount, conditions, use dates,
 * name, section, status and description. PromoCodeDetails is the item type passed to ListResponse.
 */
package app.promocode2

import app.promocode.PromoCodeConditions
import app.response.ListResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@DataTable
class PromoCodeInfo : ListResponse<PromoCodeInfo.PromoCodeDetails>() {
    /**
     * Java serialization of these details succeeds only if every PromoCodeConditions in the list is
     * itself Serializable. The setters are private, so values come only from parsing.
     */
    class PromoCodeDetails : Serializable {
        @SerializedName("Currency")
        var currency: String? = null
            private set
        @SerializedName("Amount")
        var promoCodeAmount = 0.0
            private set
        @SerializedName("Conditions")
        var promoCodeConditions: List<PromoCodeConditions>? = null
            private set
        /**
         * Both dates are raw Long values that stay 0 when the field is missing from the reply.
         */
        @SerializedName("DateOfUse")
        var promoCodeDateOfUse: Long = 0
            private set
        @SerializedName("DateOfUseBefore")
        var promoCodeDateOfUseBefore: Long = 0
            private set
        @SerializedName("PromoCodeName")
        var promoCodeName: String? = null
            private set
        /**
         * Section and status are plain integer codes that default to 0 when absent.
         */
        @SerializedName("Section")
        var promoCodeSection = 0
            private set
        @SerializedName("Status")
        var promoCodeStatus = 0
            private set
        @SerializedName("PromoName")
        var promoDescription: String? = null
            private set
    }
}
