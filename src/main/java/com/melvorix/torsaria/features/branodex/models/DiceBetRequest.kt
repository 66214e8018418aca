/*
 * Dice bet request body: it holds the base Lang and AppGuid keys plus a bet condition, a stake and
 * an MD5 string, each written under its SerializedName key.
 */
package com.melvorix.torsaria.features.branodex.models

import com.google.gson.annotations.SerializedName

/**
 * The stake field sum is a var, unlike the other fields, so it can be changed on an existing
 * request; it starts at 0f.
 */
class DiceBetRequest(
    language: String,
    appGuid: String,
    @SerializedName("BetCondition")
    private val betCondition: BetCondition? = null,
    @SerializedName("Summa")
    var sum: Float = 0f,
    @SerializedName("CurMd5Result")
    private val md5: String? = null
) : BaseFairProvablyRequest(language, appGuid) {

    /**
     * Nested object written as BetCondition, with Coef, From and To all defaulting to 0.0.
     */
    class BetCondition(
        @SerializedName("Coef")
        private val odds: Double = 0.0,
        @SerializedName("From")
        private val from: Double = 0.0,
        @SerializedName("To")
        private val to: Double = 0.0
    )
}
