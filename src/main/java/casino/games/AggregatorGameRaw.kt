/*
 * Mirrors one game entry of a JSON response, with each property bound by Gson to the key in its
 * SerializedName and writable only inside the class. Unlike AggregatorGame, equality here compares
 * all thirteen properties. equals, hashCode and toString each cover the same set of properties.
 */
package casino.games

import com.google.gson.annotations.SerializedName

class AggregatorGameRaw {
    /**
     * Keys that are absent from the JSON leave the initial values below: false, 0 or null.
     */
    @SerializedName("DemoNotExists")
    var demoNotExists = false
        private set

    @SerializedName("CntLanmeNo")
    var lanmeNo = 0
        private set

    @SerializedName("Hot")
    var hot = false
        private set

    @SerializedName("Id")
    var id: Long = 0
        private set

    @SerializedName("Limits")
    var limits: String? = null
        private set

    @SerializedName("LogoUrl")
    var logoUrl: String? = null
        private set

    @SerializedName("Name")
    var name: String? = null
        private set

    @SerializedName("NeedTransfer")
    var needTransfer = false
        private set

    @SerializedName("New")
    var newGame = false
        private set

    @SerializedName("Popular")
    var popular = false
        private set

    @SerializedName("ProductId")
    var productId: Long = 0
        private set

    @SerializedName("Promo")
    var promo = false
        private set

    @SerializedName("ProviderId")
    var providerId: Long = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AggregatorGameRaw) {
            return false
        }
        if (other.id != this.id) {
            return false
        }
        // Nullable strings are compared with Kotlin ==, so two nulls count as equal and null never
        // equals a non-null value.
        if (other.logoUrl != this.logoUrl) {
            return false
        }
        if (other.name != this.name) {
            return false
        }
        if (other.providerId != this.providerId) {
            return false
        }
        if (other.productId != this.productId) {
            return false
        }
        if (other.lanmeNo != this.lanmeNo) {
            return false
        }
        if (other.newGame != this.newGame) {
            return false
        }
        if (other.promo != this.promo) {
            return false
        }
        if (other.hot != this.hot) {
            return false
        }
        if (other.popular != this.popular) {
            return false
        }
        if (other.demoNotExists != this.demoNotExists) {
            return false
        }
        if (other.needTransfer != this.needTransfer) {
            return false
        }
        return other.limits == this.limits
    }

    override fun hashCode(): Int {
        // Folds in each field in the order that equals checks them: it adds the field's hash, then
        // multiplies by 31. Null strings and false add 0, true adds 1, and Int overflow simply
        // wraps. With every field at its default the result is 0, since each step multiplies 0 by
        // 31.
        var hashCode = id.hashCode() * 31
        hashCode = (hashCode + (logoUrl?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (name?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + providerId.hashCode()) * 31
        hashCode = (hashCode + productId.hashCode()) * 31
        hashCode = (hashCode + lanmeNo) * 31
        hashCode = (hashCode + (if (newGame) 1 else 0)) * 31
        hashCode = (hashCode + (if (promo) 1 else 0)) * 31
        hashCode = (hashCode + (if (hot) 1 else 0)) * 31
        hashCode = (hashCode + (if (popular) 1 else 0)) * 31
        hashCode = (hashCode + (if (demoNotExists) 1 else 0)) * 31
        // needTransfer is folded in like the other flags, and limits is added last with no
        // multiply after it.
        val hashCode2 = if (needTransfer) 1 else 0
        return ((hashCode2 + hashCode) * 31) + (limits?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AggregatorGameRaw(id=$id, logoUrl=$logoUrl, name=$name, providerId=$providerId, productId=$productId, lanmeNo=$lanmeNo, newGame=$newGame, promo=$promo, hot=$hot, popular=$popular, demoNotExists=$demoNotExists, needTransfer=$needTransfer, limits=$limits)"
    }
}
