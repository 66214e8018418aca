/*
 * Maps the numeric prize type codes onto enum constants through their SerializedName values.
 */
package com.garretia.tournaments.data.response

import com.google.gson.annotations.SerializedName

enum class PrizeType {
    @SerializedName("1")
    REAL_MONEY,

    @SerializedName("2")
    BONUSES,

    @SerializedName("3")
    FREE_SPINS,

    @SerializedName("6")
    PERCENTS
}
