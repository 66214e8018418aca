/*
 * Gson model of a cashback payment: a sum, a currency and a date string. All three are private, so
 * the object is used only through its value equality, hash and text, and through the inherited
 * message check.
 */
package cashback3

import com.google.gson.annotations.SerializedName

class CashbackPaymentResponse(
    @SerializedName("SummCashBack") private val cashbackSum: Double = 0.0,
    @SerializedName("Currency") private val currency: String? = "",
    @SerializedName("DtCacheBack") private val dateCashback: String? = "",
) : CashbackResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashbackPaymentResponse) return false

        if (cashbackSum != other.cashbackSum) return false
        if (currency != other.currency) return false
        if (dateCashback != other.dateCashback) return false

        return true
    }

    override fun hashCode(): Int {
        // A null currency or date contributes 0, so null and an empty string hash differently, and
        // equals also tells them apart.
        var result = cashbackSum.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (dateCashback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CashbackPaymentResponse(cashbackSum=$cashbackSum, currency=$currency, dateCashback=$dateCashback)"
    }


}
