/*
 * Mutable Gson target for one game record, which AggregatorGame's constructor turns into the app
 * model. The class has a no-argument constructor, so any field whose key is absent from the JSON
 * keeps its initial value of 0, null or false. equals, hashCode and toString cover all twelve
 * fields, unlike AggregatorGame, whose equality looks only at id.
 */
package org.melvorix.slots.casino.base.model

import com.google.gson.annotations.SerializedName

class AggregatorGameRaw {
    @SerializedName("Id")
    var id: Long = 0L

    @SerializedName("LogoUrl")
    var logoUrl: String? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("ProviderId")
    var providerId: Long = 0L

    @SerializedName("ProductId")
    var productId = 0L

    /**
     * Filled from the CntLanmeNo key.
     */
    @SerializedName("CntLanmeNo")
    var lanmeNo = 0

    @SerializedName("New")
    var isNewGame = false

    @SerializedName("Promo")
    var isPromo = false

    @SerializedName("Hot")
    var isHot = false

    @SerializedName("Popular")
    var isPopular = false

    @SerializedName("DemoNotExists")
    var isDemoNotExists = false

    @SerializedName("NeedTransfer")
    var isNeedTransfer = false

    /**
     * Checks identity first, then each field in declaration order, stopping at the first mismatch,
     * so two records differing only in one flag are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AggregatorGameRaw) return false

        if (id != other.id) return false
        if (logoUrl != other.logoUrl) return false
        if (name != other.name) return false
        if (providerId != other.providerId) return false
        if (productId != other.productId) return false
        if (lanmeNo != other.lanmeNo) return false
        if (isNewGame != other.isNewGame) return false
        if (isPromo != other.isPromo) return false
        if (isHot != other.isHot) return false
        if (isPopular != other.isPopular) return false
        if (isDemoNotExists != other.isDemoNotExists) return false
        if (isNeedTransfer != other.isNeedTransfer) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field with multiplier 31. A null string adds 0, and each Boolean adds 1 or 0,
        // so flipping one flag changes the hash. For example, a running result of 5 and lanmeNo
        // 3 give 31*5+3 = 158. Int overflow wraps silently.
        var result = id.hashCode()
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + lanmeNo
        result = 31 * result + (if (isNewGame) 1 else 0)
        result = 31 * result + (if (isPromo) 1 else 0)
        result = 31 * result + (if (isHot) 1 else 0)
        result = 31 * result + (if (isPopular) 1 else 0)
        result = 31 * result + (if (isDemoNotExists) 1 else 0)
        result = 31 * result + (if (isNeedTransfer) 1 else 0)
        return result
    }

    /**
     * Labels the flags without their is prefix, for example newGame=true.
     */
    override fun toString(): String {
        return "AggregatorGameRaw(id=$id, logoUrl=$logoUrl, name=$name, providerId=$providerId, " +
            "productId=$productId, lanmeNo=$lanmeNo, newGame=$isNewGame, promo=$isPromo, " +
            "hot=$isHot, popular=$isPopular, demoNotExists=$isDemoNotExists, needTransfer=$isNeedTransfer)"
    }
}
