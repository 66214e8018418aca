/*
 * Holds the cashback loyalty data that Gson maps from the JSON keys shown. CashbackUserInfo reads
 * only loyalityLevel and procCashback; the three private date and interval fields are not read in
 * these files.
 */
package org.melvorix.slots.account.cashback.slots.models.new_arch

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.account.cashback.slots.models.CashbackLevel

class CashbackInfoAuthResponce {
    @SerializedName("DT_IntervalGetCashback")
    private val intevalGetCashback: Long = 0
    @SerializedName("DT_LastGetCashback")
    private val lastGetCashback: String? = null
    @SerializedName("LoyaltyLevel")
    val loyalityLevel: CashbackLevel? = null
    @SerializedName("DT_NextGetCashback")
    private val nextGetCashback: String? = null
    @SerializedName("ProcCashback")
    val procCashback = 0f
}
