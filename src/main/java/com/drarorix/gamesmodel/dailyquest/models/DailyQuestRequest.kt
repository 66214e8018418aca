/*
 * Request body for daily quests: a balance id that Gson writes under the key BAC, plus language
 * and source handled by BaseRequest.
 */
package com.drarorix.gamesmodel.dailyquest.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class DailyQuestRequest(
    @SerializedName("BAC")
    private val balanceId: Long,
    lng: String,
    source: Int
) : BaseRequest(lng, source)
