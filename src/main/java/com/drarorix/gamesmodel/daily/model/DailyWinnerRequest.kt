package com.drarorix.gamesmodel.daily.model

import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.google.gson.annotations.SerializedName

class DailyWinnerRequest(
    @SerializedName("PR") private val partnerId: Int,
    language: String,
    whence: Int
) : BaseRequest(language, whence)
