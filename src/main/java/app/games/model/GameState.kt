/*
 * Game round result mapped from short JSON keys onto AccountBalance; every parameter defaults to
 * zero or empty, and only sumWin and states are public.
 */
package app.games.model

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class GameState(
    @SerializedName("BS")
        private val betSum : Double = 0.0,
        @SerializedName("SW")
        val sumWin : Float = 0f,
        @SerializedName("GF")
        val states : List<List<Int>> = listOf(),
        @SerializedName("GS")
        private val gameStatus : Long = 0,
        @SerializedName("WC")
        private val winCoefficient : Float = 0f,
) : AccountBalance()
