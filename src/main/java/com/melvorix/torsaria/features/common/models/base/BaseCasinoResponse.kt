/*
 * Base of the casino responses: an account id and a new balance, each accepted under several JSON
 * keys and zero when missing.
 */
package com.melvorix.torsaria.features.common.models.base

import com.google.gson.annotations.SerializedName

open class BaseCasinoResponse(
        @SerializedName(value = "AI", alternate = ["BAC"])
        val accountId: Long = 0L,
        @SerializedName(value = "BL", alternate = ["NB", "BA", "Balanse"])
        val balanceNew: Double = 0.0
)
