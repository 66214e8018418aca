/*
 * Safe contents keyed by the server's subject codes. Negative codes mark the special outcomes.
 */
package com.melvorix.torsaria.features.stepbystep.resident.models

import com.google.gson.annotations.SerializedName

enum class ResidentSafeState {
    @SerializedName("-4")
    WOMAN,
    @SerializedName("-2")
    SOLDIER,
    @SerializedName("-1")
    DYNAMITE,
    @SerializedName("0")
    EMPTY,
    @SerializedName("1")
    CUP,
    @SerializedName("2")
    GOLD,
    @SerializedName("3")
    ALCOHOL,
    /**
     * CLOSED and DYNAMITE_EXTINGUISHER have no numeric code, and the mapper sends both to
     * STATE_CLOSED.
     */
    CLOSED,
    DYNAMITE_EXTINGUISHER
}
