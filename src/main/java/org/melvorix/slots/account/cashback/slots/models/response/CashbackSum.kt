/*
 * Cashback amount and date from the server, both nullable; CashbackPaymentSumModel wraps it
 * through CashbackSumResult.
 */
package org.melvorix.slots.account.cashback.slots.models.response

import com.google.gson.annotations.SerializedName

class CashbackSum : BaseResponse() {
    @SerializedName("SummCashBack")
    val summ: Double? = 0.0

    @SerializedName("DtCacheBack")
    val dtCacheBack: String? = ""
}
