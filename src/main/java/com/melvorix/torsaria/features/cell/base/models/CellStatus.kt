/*
 * Lets Gson read the server's numeric status codes "1", "2" and "3" as ACTIVE, WON and LOSE.
 */
package com.melvorix.torsaria.features.cell.base.models

import com.google.gson.annotations.SerializedName

/**
 * 1 - ActionNeeded,Done
 * 2 - Win,
 * 3 - Lose
 */
@Suppress("EnumEntryName")
enum class CellStatus {
    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    WON,

    @SerializedName("3")
    LOSE
}
