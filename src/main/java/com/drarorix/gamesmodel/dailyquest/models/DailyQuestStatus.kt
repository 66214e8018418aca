/*
 * Quest status that Gson reads from the JSON strings "0", "1" and "2".
 */
package com.drarorix.gamesmodel.dailyquest.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class DailyQuestStatus : Serializable {
    @SerializedName("0")
    ACTIVE,
    @SerializedName("1")
    LOSE,
    @SerializedName("2")
    COMPLETE
}
