/*
 * Request body for a game's bet limits, carrying the wallet, user and game ids under short JSON
 * keys.
 */
package com.melvorix.torsaria.features.common.models.factors

import com.google.gson.annotations.SerializedName

/**
 * gameTypeId defaults to gameId, so a request for game 5 sends GID 5 and GT 5 unless a type is
 * given.
 */
open class FactorsRequest(@SerializedName("BAC")
                          private val walletId: Long = 0L,
                          @SerializedName("UI")
                          private val userId: Long = 0L,
                          @SerializedName("GID")
                          private val gameId: Int,
                          @SerializedName("GT")
                          private val gameTypeId: Int = gameId)
