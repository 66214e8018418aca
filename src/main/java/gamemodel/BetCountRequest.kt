/*
 * Request body that adds MaxBetCount, LastBetId and CurrencyId to the base language and app GUID
 * fields.
 */
package gamemodel

import com.google.gson.annotations.SerializedName

class BetCountRequest(
    language: String,
    appGuid: String,
    @SerializedName("MaxBetCount") private val betCount: Int,
    @SerializedName("LastBetId") private val lastBetId: Int,
    @SerializedName("CurrencyId") private val currencyId: Long
) : BaseRequest(language, appGuid)
