/*
 * Request body that adds MaxBetCount, LastBetId and CurrencyId to the base keys; all three are
 * required constructor arguments with no defaults.
 */
package com.melvorix.torsaria.features.branodex.models

import com.google.gson.annotations.SerializedName

class StatisticRequest(
    language: String,
    appGuid: String,
    @SerializedName("MaxBetCount")
    private val betCount: Int,
    @SerializedName("LastBetId")
    private val lastBetId: Int,
    @SerializedName("CurrencyId")
    private val currencyId: Long
) : BaseFairProvablyRequest(language, appGuid)
