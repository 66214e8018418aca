/*
 * Gson model of a cashback date string and a nullable sum, defaulting to empty and zero.
 */
package cashback3

import com.google.gson.annotations.SerializedName

class CashbackDefaultResponse(): CashbackResponse() {
    @SerializedName("DtCacheBack")
    val dtCacheBack: String = ""
    @SerializedName("SummCashBack")
    val summ: Double? = 0.0
}
