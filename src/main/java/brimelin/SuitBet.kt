/*
 * Gson-serialized pair of a suit number and the stake placed on it.
 */
package brimelin

import com.google.gson.annotations.SerializedName

class SuitBet(
    @SerializedName("NM") private var suitNumber: Int,
    @SerializedName("BNM") private var bet: Double
)
