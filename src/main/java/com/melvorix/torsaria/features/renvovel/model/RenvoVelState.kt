package com.melvorix.torsaria.features.renvovel.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the codes "1", "2" and "3". An unknown code gives null, which RenvoVelOpenResult
 * rejects.
 */
enum class RenvoVelState {
    @SerializedName("1") ACTIVE,
    @SerializedName("2") WIN,
    @SerializedName("3") LOSE
}
