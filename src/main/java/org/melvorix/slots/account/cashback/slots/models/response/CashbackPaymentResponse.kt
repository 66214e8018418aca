/*
 * Holds a cashback payment result made of amount, currency and date. Equality, hashing and
 * toString cover only these three fields. CashbackPaymentModel reads just the inherited error and
 * message.
 */
package org.melvorix.slots.account.cashback.slots.models.response

import com.google.gson.annotations.SerializedName

class CashbackPaymentResponse(
    @SerializedName("SummCashBack") private val cashbackSum: Double = 0.0,
    @SerializedName("Currency")   private val currency: String? = "",
    @SerializedName("DtCacheBack") private val dateCashback: String? = ""
) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CashbackPaymentResponse &&
            cashbackSum.compareTo(other.cashbackSum) == 0 &&
            currency == other.currency &&
            dateCashback == other.dateCashback
    }

    override fun hashCode(): Int {
        // Starts from the Double hash and folds in currency and then date with 31, with a null
        // field counting as 0.
        var result = cashbackSum.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (dateCashback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CashbackPaymentResponse(cashbackSum=$cashbackSum, currency=$currency, dateCashback=$dateCashback)"
}
