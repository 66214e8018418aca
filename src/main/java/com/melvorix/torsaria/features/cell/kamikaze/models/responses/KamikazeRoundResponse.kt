/*
 * Gson model of a single round listed in KamikazeResponse.gameDescription.
 */
package com.melvorix.torsaria.features.cell.kamikaze.models.responses

import com.google.gson.annotations.SerializedName

/**
 * coef and winSum are doubles here, unlike the String coefficient and Float sums of the game
 * response.
 */
data class KamikazeRoundResponse(@SerializedName("US")
                                 val userAction: Int,
                                 @SerializedName("SS")
                                 val action: Int,
                                 @SerializedName("PCF")
                                 val coef: Double,
                                 @SerializedName("PWS")
                                 val winSum: Double)
